/*
 * Turns resource-bundle keys into JSF messages and queues them on the current faces context as
 * global messages. The key-only methods read from a bundle loaded once at construction. The
 * parameterized ones look the key up again by bundle name through StringManager. Every message
 * uses the same text for summary and detail.
 */
package MTS.adf12c.msg;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.jbo.common.StringManager;

public class BundleMessageMgr extends MessageMgr {
  /**
   * Loaded in the view root's locale at construction, so a later locale change does not reach the
   * key-only methods.
   */
  ResourceBundle resourceBundle;
  private String bundleName;

  /**
   * Needs a current FacesContext with a view root at construction time. ResourceBundle.getBundle
   * throws if no bundle of that name exists.
   */
  public BundleMessageMgr(String bundleName) {
    resourceBundle =
        ResourceBundle.getBundle(bundleName, FacesContext.getCurrentInstance().getViewRoot().getLocale());
    this.bundleName = bundleName;
  }
  
  public String getBundleName() {
    return bundleName;
  }

  @Override
  public void addMessage(String message, FacesMessage.Severity severity) {
    // getString throws MissingResourceException for an unknown key, so the message key must exist
    // in the bundle.
    FacesMessage facesMessage =
        new FacesMessage(severity, resourceBundle.getString(message), resourceBundle.getString(message));
    // A null client id makes this a global message rather than one tied to a component.
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }

  @Override
  public void addMessage(String message) {
    FacesMessage facesMessage =
        new FacesMessage(FacesMessage.SEVERITY_INFO, resourceBundle.getString(message),
                         resourceBundle.getString(message));
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }

  @Override
  public void addErrorMessage(String message) {
    FacesMessage facesMessage =
        new FacesMessage(FacesMessage.SEVERITY_ERROR, resourceBundle.getString(message),
                         resourceBundle.getString(message));
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }

  public void addMessage(String message, String[] parameters) {
    // The empty string is the default handed to StringManager, and the parameters array is passed
    // on for insertion into the bundle text.
    String msg = StringManager.getString(bundleName, message, "", parameters);
    FacesMessage facesMessage =
      new FacesMessage(FacesMessage.SEVERITY_INFO, msg, msg);
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }

  public void addMessage(String message, String[] parameters, FacesMessage.Severity severity) {
    String msg = StringManager.getString(bundleName, message, "", parameters);
    FacesMessage facesMessage =
      new FacesMessage(severity, msg, msg);
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }

  public void addErrorMessage(String message, String[] parameters) {
    String msg = StringManager.getString(bundleName, message, "", parameters);
    FacesMessage facesMessage =
      new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
    FacesContext.getCurrentInstance().addMessage(null, facesMessage);
  }
}
