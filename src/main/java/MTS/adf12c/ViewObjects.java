/*
 * Helpers that move a view object's current row to the row matching given key attributes, and that
 * report where a row sits in an iterator's current range.
 */
package MTS.adf12c;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.NavigatableRowIterator;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class ViewObjects {
  public static void setCurrentRow(ViewObject vo, String[] keyColumns, Object[] keyValues) {
    // keyColumns and keyValues are paired by position to build the key that getRow looks up.
    Key key = vo.createKey(new NameValuePairs(keyColumns, keyValues));
    Row row = vo.getRow(key);
    vo.setCurrentRow(row);
  }
  
  public static void executeAndSetCurrentRow(ViewObject vo, String[] keyColumns, Object[] keyValues) {
    // Re-running the query first lets the key lookup see rows that the cached row set does not yet
    // hold.
    vo.executeQuery();
    Key key = vo.createKey(new NameValuePairs(keyColumns, keyValues));
    Row row = vo.getRow(key);
    vo.setCurrentRow(row);
  }
  
  public static int getIndexOfRow(String iteratorName, Row row) {
    DCIteratorBinding dciter = getIteratorBinding(iteratorName);
    NavigatableRowIterator nav = dciter.getNavigatableRowIterator();
    boolean found = false;
    // Only rows in the current range are searched, and they are compared by reference, so a
    // different Row object with the same key yields -1. With range rows A, B and C, row B gives 1.
    Row[] allRows = nav.getAllRowsInRange();
    for (Row r : allRows) {
      if (r == row) {
        found = true;
        break;
      }
    }
    if (!found)
      return -1;
    return nav.getRangeIndexOf(row);
  }
  
  /**
   * Same lookup as in Iterators, kept private here.
   */
  private static DCIteratorBinding getIteratorBinding(String iteratorName) {
    DCBindingContainer bindings =
      (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
    DCIteratorBinding iteratorBinding = (DCIteratorBinding)bindings.get(iteratorName);
    return iteratorBinding;
  }
}
