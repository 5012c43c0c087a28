// Stand-in for Oracle ADF's oracle.jbo.ViewObject: an in-memory row set with key attributes;
// its query's result is the rows it holds.
package oracle.jbo;

public class ViewObject extends NavigatableRowIterator {
  public ViewObject(String... keyAttributes) {
    super(keyAttributes);
  }

  public Key createKey(NameValuePairs pairs) {
    Object[] values = new Object[keyAttributes.length];
    for (int i = 0; i < values.length; i++) {
      values[i] = pairs.getAttribute(keyAttributes[i]);
    }
    return new Key(values);
  }

  public Row getRow(Key key) {
    for (Row row : rows) {
      if (row.getKey().equals(key)) {
        return row;
      }
    }
    return null;
  }

  /**
   * Returns nothing here; ADF's setCurrentRow returns a boolean.
   */
  public void setCurrentRow(Row row) {
    currentRow = row;
  }

  /** Re-runs the query: rows left in the initialized state are dropped, the first row is current. */
  public void executeQuery() {
    rows.removeIf(row -> row.state == Row.STATUS_INITIALIZED);
    currentRow = rows.isEmpty() ? null : rows.get(0);
  }
}
