/*
 * Faces validator that accepts a value only when it consists entirely of the listed letters and
 * whitespace. Anything else raises a bundle-backed error.
 */
package MTS.adf12c.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.jbo.common.StringManager;

public class NameValidator extends Validator {
  public NameValidator() {
    super();
  }

  public NameValidator(String bundleName, String errorTitle, String errorMessage) {
    super(bundleName, errorTitle, errorMessage);
  }

  @Override
  public void validate(FacesContext facesContext, UIComponent uIComponent, Object object) {
    if (this.bundleName == null || this.errorMessage == null) {
      if (this.bundleName == null && this.errorMessage == null)
        throw new RuntimeException("'bundleName' and 'errorMessage' are required");
      if (this.bundleName == null)
        throw new RuntimeException("'bundleName' is required");
      if (this.errorMessage == null)
        throw new RuntimeException("'errorMessage' is required");
    } 
    // Null values pass; an empty string fails because the pattern requires at least one character.
    if (object == null)
      return; 

      String name = object.toString();
      // The class admits ASCII letters, a range of code points plus several single ones given as
      // Unicode escapes, and whitespace. Digits, hyphens and apostrophes are rejected, so "abc
      // def" passes while "abc1" and "ab-cd" fail.
      String expression = "^[A-Za-z\u0627-\u0649\u0623\u0625\u064a\u0624\u0621\u0626\\s]+$";
      // CASE_INSENSITIVE changes nothing here, since both ASCII cases are already listed and the
      // flag alone does not fold non-ASCII characters.
      Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
      Matcher matcher = pattern.matcher(name);
      if (!matcher.matches())
        throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR,
             StringManager.getString(this.bundleName, this.errorTitle, ""),
             StringManager.getString(this.bundleName, this.errorMessage, "")));
  }
}
