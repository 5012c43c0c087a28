/*
 * Inserts a blank row into a named iterator at the first, last, before-current or after-current
 * position and makes it current. The four public methods only choose a position label for the
 * shared private routine.
 */
package MTS.adf12c.ui;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.NavigatableRowIterator;
import oracle.jbo.Row;

public class RichTables {
  private static DCIteratorBinding getIteratorBinding(String iteratorName) {
    DCBindingContainer bindings =
      (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
    DCIteratorBinding iteratorBinding = (DCIteratorBinding)bindings.get(iteratorName);
    return iteratorBinding;
  }
  
  private static void addRow(String iteratorName, String location) {
    DCIteratorBinding dciter = getIteratorBinding(iteratorName);
    NavigatableRowIterator nav = dciter.getNavigatableRowIterator();
    Row newRow = nav.createRow();
    // Marking the row initialized keeps an untouched blank row from counting as a pending new row.
    newRow.setNewRowState(Row.STATUS_INITIALIZED);
    // Any label other than First, Last or Before falls to the final branch, which is where "After"
    // is handled.
    if (location.equals("First")) {
      nav.insertRowAtRangeIndex(0, newRow);
    }
    else if (location.equals("Last")) {
      // last() also moves the iterator's current row to the last row before its range index is
      // read.
      Row lastRow = nav.last();
      int lastRowIndex = nav.getRangeIndexOf(lastRow);
      nav.insertRowAtRangeIndex(lastRowIndex + 1, newRow);
    }
    else if (location.equals("Before")) {
      // insertRow places the row at the current row's position, which puts it before the selected
      // row.
      nav.insertRow(newRow);
    }
    else {
      Row currentRow = nav.getCurrentRow();
      int currentRowIndex = nav.getRangeIndexOf(currentRow);
      // With range rows at indexes 0 to 4 and the current row at 2, the new row goes in at index
      // 3.
      nav.insertRowAtRangeIndex(currentRowIndex + 1, newRow);
    }
    // Setting the current row by the new row's key string selects the inserted row, whatever
    // position the branches moved the iterator to.
    dciter.setCurrentRowWithKey(newRow.getKey().toStringFormat(true));
  }

  public static void addRowAtFirst(String iteratorName) {
    addRow(iteratorName, "First");
  }

  public static void addRowAtLast(String iteratorName) {
    addRow(iteratorName, "Last");
  }

  public static void addRowBeforeSelectedRow(String iteratorName) {
    addRow(iteratorName, "Before");
  }

  public static void addRowAfterSelectedRow(String iteratorName) {
    addRow(iteratorName, "After");
  }
}
