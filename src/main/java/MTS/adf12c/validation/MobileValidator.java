/*
 * Faces validator that accepts a value only when its text starts with one of three fixed digit
 * prefixes and then matches an eleven-digit pattern grouped 3-3-5. Any other value raises a
 * bundle-backed error.
 */
package MTS.adf12c.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.jbo.common.StringManager;

public class MobileValidator extends Validator {
  public MobileValidator() {
    super();
  }

  public MobileValidator(String bundleName, String errorTitle, String errorMessage) {
    super(bundleName, errorTitle, errorMessage);
  }

  @Override
  public void validate(FacesContext facesContext, UIComponent uIComponent, Object object) {
    // Configuration is checked before the value, so a missing bundleName or errorMessage fails
    // even for null input.
    if (this.bundleName == null || this.errorMessage == null) {
      if (this.bundleName == null && this.errorMessage == null)
        throw new RuntimeException("'bundleName' and 'errorMessage' are required");
      if (this.bundleName == null)
        throw new RuntimeException("'bundleName' is required");
      if (this.errorMessage == null)
        throw new RuntimeException("'errorMessage' is required");
    } 
    if (object == null)
      return; 
    String phoneNumber = object.toString();
    boolean isValid = false;
    // Values without one of these prefixes stay invalid and never reach the pattern, so an empty
    // string fails.
    if (phoneNumber.startsWith("011") || phoneNumber.startsWith("010") ||
        phoneNumber.startsWith("012")) {
      // Allows one optional dash or space between groups. "01012345678" and "010-123-45678" pass,
      // while "010--123-45678" and the ten-digit "0101234567" fail.
      String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";
      // The pattern is compiled again on every call.
      Pattern pattern = Pattern.compile(expression);
      Matcher matcher = pattern.matcher(phoneNumber);
      if (matcher.matches()) {
        isValid = true;
      }
    } 
    if (!isValid)
      throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR,
              StringManager.getString(this.bundleName, this.errorTitle, ""),
              StringManager.getString(this.bundleName, this.errorMessage, "")));
  }
}
