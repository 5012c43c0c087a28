// Stand-in for Oracle ADF's oracle.binding.BindingContainer: only what this library calls.
package oracle.binding;

public interface BindingContainer {
  OperationBinding getOperationBinding(String name);
}
