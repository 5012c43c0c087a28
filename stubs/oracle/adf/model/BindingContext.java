// Stand-in for Oracle ADF's oracle.adf.model.BindingContext: holds the current binding container,
// which the host sets as an ADF page's lifecycle would.
package oracle.adf.model;

import oracle.binding.BindingContainer;

public class BindingContext {
  /**
   * Static for the JVM here; ADF keeps one per session.
   */
  private static final BindingContext current = new BindingContext();
  private BindingContainer bindings;

  public static BindingContext getCurrent() {
    return current;
  }

  public BindingContainer getCurrentBindingsEntry() {
    return bindings;
  }

  public void setCurrentBindingsEntry(BindingContainer bindings) {
    this.bindings = bindings;
  }
}
