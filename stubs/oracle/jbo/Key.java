// Stand-in for Oracle ADF's oracle.jbo.Key: a row's key values.
package oracle.jbo;

import java.util.Arrays;

public class Key {
  private final Object[] values;

  Key(Object[] values) {
    this.values = values;
  }

  /**
   * Ignores full; ADF returns an encoded key string, not bracketed values.
   */
  public String toStringFormat(boolean full) {
    return Arrays.toString(values);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Key && Arrays.equals(values, ((Key)other).values);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values);
  }
}
