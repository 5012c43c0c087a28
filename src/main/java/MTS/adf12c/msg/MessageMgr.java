/*
 * Abstract contract for posting message text to Faces, with a given severity, with one the
 * subclass picks, or as an error.
 */
package MTS.adf12c.msg;

import javax.faces.application.FacesMessage;

public abstract class MessageMgr {
  public abstract void addMessage(String message, FacesMessage.Severity severity);

  public abstract void addMessage(String message);

  public abstract void addErrorMessage(String message);
}
