/*
 * Abstract base that holds a bundle name plus the keys for an error's title and message, set by
 * constructor or setters. The actual check is left to each subclass's validate.
 */
package MTS.adf12c.validation;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public abstract class Validator {
  /**
   * bundleName names the bundle; errorTitle and errorMessage are keys looked up in it when
   * validation fails. The fields are package-private so subclasses read them directly.
   */
  String bundleName;

  String errorTitle;

  String errorMessage;

  /**
   * Leaves all three fields null, so the setters must be called before validate or the subclasses
   * throw.
   */
  public Validator() {
  }

  public Validator(String bundleName, String errorTitle, String errorMessage) {
    this.bundleName = bundleName;
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
  }

  public String getBundleName() {
    return this.bundleName;
  }

  public void setBundleName(String bundleName) {
    this.bundleName = bundleName;
  }

  public void setErrorTitle(String errorTitle) {
    this.errorTitle = errorTitle;
  }

  public String getErrorTitle() {
    return this.errorTitle;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public abstract void validate(FacesContext facesContext, UIComponent uIComponent, Object object);
}
