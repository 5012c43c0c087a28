// Stand-in for ADF Faces' oracle.adf.view.rich.component.rich.RichPopup: a popup component
// that keeps whether it is shown; nothing is rendered.
package oracle.adf.view.rich.component.rich;

import javax.faces.component.UIComponentBase;

public class RichPopup extends UIComponentBase {
  private boolean shown;

  public static class PopupHints {
  }

  @Override
  public String getFamily() {
    return "oracle.adf.RichPopup";
  }

  /**
   * Only sets a flag; ADF opens the popup in the browser.
   */
  public void show(PopupHints hints) {
    shown = true;
  }

  public void hide() {
    shown = false;
  }

  public boolean isShown() {
    return shown;
  }
}
