// Stand-in for Oracle ADF's oracle.adf.model.binding.DCIteratorBinding: an iterator binding
// over one in-memory view object.
package oracle.adf.model.binding;

import oracle.jbo.NavigatableRowIterator;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class DCIteratorBinding {
  private final ViewObject viewObject;

  public DCIteratorBinding(ViewObject viewObject) {
    this.viewObject = viewObject;
  }

  public ViewObject getViewObject() {
    return viewObject;
  }

  public NavigatableRowIterator getNavigatableRowIterator() {
    return viewObject;
  }

  public void setCurrentRowWithKey(String key) {
    for (Row row : viewObject.getAllRowsInRange()) {
      if (row.getKey().toStringFormat(true).equals(key)) {
        viewObject.setCurrentRow(row);
        return;
      }
    }
  }
}
