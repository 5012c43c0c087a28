// Stand-in for Oracle ADF's oracle.jbo.NavigatableRowIterator: an ordered in-memory row set,
// whose range is all its rows, with a current row.
package oracle.jbo;

import java.util.ArrayList;
import java.util.List;

public class NavigatableRowIterator {
  final List<Row> rows = new ArrayList<Row>();
  final String[] keyAttributes;
  Row currentRow;

  NavigatableRowIterator(String[] keyAttributes) {
    this.keyAttributes = keyAttributes;
  }

  /**
   * Every row here; ADF returns only the rows of the current range.
   */
  public Row[] getAllRowsInRange() {
    return rows.toArray(new Row[rows.size()]);
  }

  public int getRangeIndexOf(Row row) {
    return rows.indexOf(row);
  }

  public Row createRow() {
    return new Row(keyAttributes);
  }

  public void insertRowAtRangeIndex(int index, Row row) {
    rows.add(index, row);
  }

  /** Inserts the row before the current row, or first when there is none. */
  public void insertRow(Row row) {
    rows.add(Math.max(0, rows.indexOf(currentRow)), row);
  }

  public Row last() {
    currentRow = rows.isEmpty() ? null : rows.get(rows.size() - 1);
    return currentRow;
  }

  public Row getCurrentRow() {
    return currentRow;
  }
}
