// Stand-in for Oracle ADF's oracle.adf.model.binding.DCBindingContainer: the page's bindings
// (iterators and operations) by name, in memory.
package oracle.adf.model.binding;

import java.util.HashMap;
import java.util.Map;

import oracle.binding.BindingContainer;
import oracle.binding.OperationBinding;

public class DCBindingContainer implements BindingContainer {
  private final Map<String, Object> bindings = new HashMap<String, Object>();

  public Object get(String name) {
    return bindings.get(name);
  }

  public void put(String name, Object binding) {
    bindings.put(name, binding);
  }

  public OperationBinding getOperationBinding(String name) {
    return (OperationBinding)bindings.get(name);
  }
}
