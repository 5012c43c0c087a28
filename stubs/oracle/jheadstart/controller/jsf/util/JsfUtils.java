// Stand-in for JHeadstart's oracle.jheadstart.controller.jsf.util.JsfUtils: only what this library calls.
package oracle.jheadstart.controller.jsf.util;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class JsfUtils {
  /** The component with that id anywhere under the current view root, or null. */
  public static UIComponent findComponentInRoot(String id) {
    return find(FacesContext.getCurrentInstance().getViewRoot(), id);
  }

  private static UIComponent find(UIComponent base, String id) {
    if (id.equals(base.getId())) {
      return base;
    }
    for (Iterator<UIComponent> children = base.getFacetsAndChildren(); children.hasNext();) {
      UIComponent found = find(children.next(), id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
