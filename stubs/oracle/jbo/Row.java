// Stand-in for Oracle ADF's oracle.jbo.Row: one in-memory row, its attribute values by name.
package oracle.jbo;

import java.util.HashMap;
import java.util.Map;

public class Row {
  public static final byte STATUS_INITIALIZED = -1;
  private static int handles;
  private final Map<String, Object> attributes = new HashMap<String, Object>();
  private final String[] keyAttributes;
  private final int handle = ++handles;
  byte state;

  Row(String[] keyAttributes) {
    this.keyAttributes = keyAttributes;
  }

  public void setAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  public void setNewRowState(byte state) {
    this.state = state;
  }

  /** The key attributes' values; while they are all empty, a key made from the row's handle. */
  public Key getKey() {
    Object[] values = new Object[keyAttributes.length];
    boolean empty = true;
    for (int i = 0; i < values.length; i++) {
      values[i] = attributes.get(keyAttributes[i]);
      empty = empty && values[i] == null;
    }
    return new Key(empty ? new Object[] { "#" + handle } : values);
  }
}
