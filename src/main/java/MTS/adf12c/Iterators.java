/*
 * Resolves a named iterator binding in the current page's binding container and returns the view
 * object behind it, repeating the lookup on every call.
 */
package MTS.adf12c;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.ViewObject;

public class Iterators {
  public static ViewObject getViewObject(String voName) {
    // The argument is used as an iterator binding name, not a view object name.
    return getIteratorBinding(voName).getViewObject();
  }

  private static DCIteratorBinding getIteratorBinding(String iteratorName) {
    DCBindingContainer bindings =
      (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
    DCIteratorBinding iteratorBinding = (DCIteratorBinding)bindings.get(iteratorName);
    return iteratorBinding;
  }
}
