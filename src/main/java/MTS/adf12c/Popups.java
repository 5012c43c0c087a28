/*
 * Finds a popup component by id from the view root and hides or shows it. showPopup passes empty
 * hints, so the popup's own placement settings apply.
 */
package MTS.adf12c;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.jheadstart.controller.jsf.util.JsfUtils;

public class Popups {
  public static void hidePopup(String popupName) {
    RichPopup p = (RichPopup)JsfUtils.findComponentInRoot(popupName);
    p.hide();
  }
  
  public static void showPopup(String popupName) {
    RichPopup p = (RichPopup)JsfUtils.findComponentInRoot(popupName);
    p.show(new RichPopup.PopupHints());
  }

}
