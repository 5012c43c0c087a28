/*
 * Faces validator that accepts a value only if its string form parses as a Java int. A failure is
 * reported with title and message texts read from a resource bundle.
 */
package MTS.adf12c.validation;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.jbo.common.StringManager;

public class IntegerValidator extends Validator {
  public IntegerValidator() {
    super();
  }

  public IntegerValidator(String bundleName, String errorTitle, String errorMessage) {
    super(bundleName, errorTitle, errorMessage);
  }

  @Override
  public void validate(FacesContext facesContext, UIComponent uIComponent, Object object) {
    // bundleName and errorMessage must both be set before validation runs; errorTitle is not
    // checked.
    if (this.bundleName == null || this.errorMessage == null) {
      if (this.bundleName == null && this.errorMessage == null)
        throw new RuntimeException("'bundleName' and 'errorMessage' are required");
      if (this.bundleName == null)
        throw new RuntimeException("'bundleName' is required");
      if (this.errorMessage == null)
        throw new RuntimeException("'errorMessage' is required");
    } 
    // A null value passes without any check.
    if (object == null)
      return; 
    try {
      // parseInt does not trim and rejects anything outside the int range, so " 12" and
      // "2147483648" both fail while "-42" passes.
      Integer.parseInt(object.toString());
    } catch (RuntimeException e) {
      throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, StringManager.getString(this.bundleName, this.errorTitle, ""), StringManager.getString(this.bundleName, this.errorMessage, "")));
    }
  }
}
