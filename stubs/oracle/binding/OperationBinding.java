// Stand-in for Oracle ADF's oracle.binding.OperationBinding: an operation a page can run.
package oracle.binding;

public interface OperationBinding {
  Object execute();
}
