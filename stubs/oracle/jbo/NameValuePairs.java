// Stand-in for Oracle ADF's oracle.jbo.NameValuePairs: attribute names with their values.
package oracle.jbo;

import java.util.Arrays;

public class NameValuePairs {
  private final String[] names;
  private final Object[] values;

  public NameValuePairs(String[] names, Object[] values) {
    this.names = names;
    this.values = values;
  }

  /**
   * Package-private here; ADF's getAttribute is public.
   */
  Object getAttribute(String name) {
    int index = Arrays.asList(names).indexOf(name);
    return index < 0 ? null : values[index];
  }
}
