/*
 * Every library call here reaches its data through two pieces of shared state that setUp installs.
 * One is the current FacesContext, whose view root holds the popup. The other is the static
 * BindingContext, whose container maps IT to an iterator over the view object and CountRows to an
 * operation. setUp must therefore run before anything else, and each later call sees the rows and
 * current row left by the calls before it. JobsTest reuses the helpers added, key and popup to
 * assert the results printed here.
 */
package MTS.adf12c;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import MTS.adf12c.msg.BundleMessageMgr;
import MTS.adf12c.ui.RichTables;
import MTS.adf12c.validation.IntegerValidator;
import MTS.adf12c.validation.MobileValidator;
import MTS.adf12c.validation.NameValidator;
import MTS.adf12c.validation.Validator;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.binding.OperationBinding;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

/** Does what an ADF page and its host would, then calls each job of the library once. */
public class Example {
  /**
   * The library finds the iterator by this binding name, and setUp registers the iterator under
   * the same name.
   */
  static final String IT = "EmployeesIterator";
  /**
   * The view object's only key attribute, so a row's key text is its Id in brackets, such as [3].
   */
  static final String[] ID = { "Id" };

  /** A view root holding the popup "confirm", and bindings over employees with Id 1 to 4. */
  static ViewObject setUp() {
    // Constructing the mock makes it the current FacesContext, which every later
    // getCurrentInstance() call here depends on.
    MockFacesContext22 fc = new MockFacesContext22(new MockExternalContext22(
        new MockServletContext(), new MockHttpServletRequest(), new MockHttpServletResponse()));
    fc.setApplication(new MockApplication22());
    UIViewRoot root = new UIViewRoot();
    root.setLocale(Locale.ENGLISH);
    fc.setViewRoot(root);
    // The popup is a direct child of the view root, so findComponent("confirm") finds it by its
    // plain id.
    RichPopup popup = new RichPopup();
    popup.setId("confirm");
    root.getChildren().add(popup);
    ViewObject vo = new ViewObject(ID);
    // Inserting at id - 1 keeps the range in Id order, 1 to 4 at indexes 0 to 3, which the index
    // checks rely on.
    for (int id = 1; id <= 4; id++) {
      Row row = vo.createRow();
      row.setAttribute("Id", id);
      vo.insertRowAtRangeIndex(id - 1, row);
    }
    // The rows were never given a state and keep the default 0, so the re-run drops none of them
    // and makes the Id 1 row current.
    vo.executeQuery();
    DCBindingContainer bindings = new DCBindingContainer();
    bindings.put(IT, new DCIteratorBinding(vo));
    // Counts the range each time it runs rather than once here, so it gives 4 only until rows are
    // added.
    bindings.put("CountRows", (OperationBinding)() -> vo.getAllRowsInRange().length);
    // There is one static BindingContext, so each setUp call replaces the previous call's
    // bindings.
    BindingContext.getCurrent().setCurrentBindingsEntry(bindings);
    return vo;
  }

  /** Runs an addRow call and returns the row it added. */
  static Row added(ViewObject vo, Runnable addRow) {
    // Row keeps Object's equals, so contains compares by identity and a new row never matches an
    // old one.
    List<Row> before = Arrays.asList(vo.getAllRowsInRange());
    addRow.run();
    for (Row row : vo.getAllRowsInRange()) {
      if (!before.contains(row)) {
        return row;
      }
    }
    // Null when the call added no row.
    return null;
  }

  static String key(ViewObject vo) {
    // Key text of the current row, [3] for the row with Id 3; a row with no Id shows a
    // handle-based key instead.
    return vo.getCurrentRow().getKey().toStringFormat(true);
  }

  static RichPopup popup() {
    return (RichPopup)FacesContext.getCurrentInstance().getViewRoot().findComponent("confirm");
  }

  public static void main(String[] args) {
    ViewObject vo = setUp();
    // Compares by identity, so this is true only if the library hands back the very view object
    // that setUp built.
    System.out.println("getViewObject: the page's view object " + (Iterators.getViewObject(IT) == vo));
    System.out.println("executeOperation(CountRows): " + Operations.executeOperation("CountRows"));
    Popups.showPopup("confirm");
    // The state is read between the two calls because after hidePopup only the hidden state is
    // left to see.
    boolean shown = popup().isShown();
    Popups.hidePopup("confirm");
    System.out.println("showPopup: shown " + shown + "; hidePopup: shown " + popup().isShown());
    ViewObjects.setCurrentRow(vo, ID, new Object[] { 3 });
    String key = key(vo);
    // JobsTest expects key [2] afterwards, although the re-run query on its own would leave the Id
    // 1 row current.
    ViewObjects.executeAndSetCurrentRow(vo, ID, new Object[] { 2 });
    System.out.println("setCurrentRow(3): key " + key + "; executeAndSetCurrentRow(2): key " + key(vo));
    // The row with Id 4 sits at range index 3; a row made by createRow but never inserted has no
    // index, which JobsTest expects as -1.
    System.out.println("getIndexOfRow(Id 4): " + ViewObjects.getIndexOfRow(IT, vo.getAllRowsInRange()[3]) +
                       ", of a row not in the range: " + ViewObjects.getIndexOfRow(IT, vo.createRow()));
    // These calls run in turn on the same rows, and unlike JobsTest they never reset the current
    // row to Id 2. The before and after calls therefore place their rows next to whatever row the
    // previous call left current.
    print(vo, "addRowAtFirst", () -> RichTables.addRowAtFirst(IT));
    print(vo, "addRowAtLast", () -> RichTables.addRowAtLast(IT));
    print(vo, "addRowBeforeSelectedRow", () -> RichTables.addRowBeforeSelectedRow(IT));
    print(vo, "addRowAfterSelectedRow", () -> RichTables.addRowAfterSelectedRow(IT));

    BundleMessageMgr messages = new BundleMessageMgr("example");
    // The range count after the four additions, 8 when each added one row, becomes the rowCount
    // message's parameter.
    String[] rows = { String.valueOf(vo.getAllRowsInRange().length) };
    messages.addMessage("saved");
    messages.addMessage("saved", FacesMessage.SEVERITY_WARN);
    messages.addErrorMessage("failed");
    messages.addMessage("rowCount", rows);
    messages.addMessage("rowCount", rows, FacesMessage.SEVERITY_WARN);
    messages.addErrorMessage("rowCount", rows);
    // getMessageList returns every message posted on this context in the order it was added, so
    // the six lines print in call order.
    for (FacesMessage message : FacesContext.getCurrentInstance().getMessageList()) {
      System.out.println("message: " + message.getSeverity() + " " + message.getSummary());
    }
    // Each validator is given the bundle name and the keys of its title text and its message text.
    print(new IntegerValidator("example", "errorTitle", "notInteger"), "42", "4.2");
    print(new MobileValidator("example", "errorTitle", "notMobile"), "011-234-56789", "01512345678");
    print(new NameValidator("example", "errorTitle", "notName"), "Ann \u0645\u0646\u0649", "Ann2");
  }

  private static void print(ViewObject vo, String call, Runnable addRow) {
    // If no row was added, row is null: the index prints -1, and current prints false unless there
    // is no current row.
    Row row = added(vo, addRow);
    System.out.println(call + ": new row at " + vo.getRangeIndexOf(row) + ", current " + (row == vo.getCurrentRow()));
  }

  private static void print(Validator validator, String good, String bad) {
    String name = validator.getClass().getSimpleName();
    // The good value is validated outside the try, so a ValidatorException for it would end main
    // instead of being printed.
    validator.validate(FacesContext.getCurrentInstance(), null, good);
    try {
      // A bad value that passes prints nothing for this validator, since the only print is in the
      // catch.
      validator.validate(FacesContext.getCurrentInstance(), null, bad);
    } catch (ValidatorException e) {
      FacesMessage message = e.getFacesMessage();
      System.out.println(name + ": \"" + good + "\" passes, \"" + bad + "\" rejected: " + message.getSummary() +
                         " / " + message.getDetail());
    }
  }
}
