/*
 * Looks up an operation binding by name in the current binding container and runs it, returning
 * whatever the operation returns. Both calls read the binding context at call time.
 */
package MTS.adf12c;

import oracle.adf.model.BindingContext;
import oracle.binding.BindingContainer;
import oracle.binding.OperationBinding;

public class Operations {
  public static OperationBinding getOperationBinding(String operationName) {
    BindingContainer bc = BindingContext.getCurrent().getCurrentBindingsEntry();
    return bc.getOperationBinding(operationName);
  }

  public static Object executeOperation(String operationBindingName) {
    OperationBinding oBindings = getOperationBinding(operationBindingName);
    return oBindings.execute();
  }

}
