/*
 * Asserts, one job per test, the results that Example prints, over the same fixture. Because setUp
 * reuses Example.setUp, every test starts from a fresh FacesContext, popup and four-row view
 * object, with Id 1 current, so no test sees another's rows or messages. Row positions are checked
 * by range index and current rows by key text such as [2]. Validators are called with a null
 * component and checked on the texts they put into ValidatorException and on the error each names
 * when its bundle or message is not set.
 */
package MTS.adf12c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import MTS.adf12c.msg.BundleMessageMgr;
import MTS.adf12c.ui.RichTables;
import MTS.adf12c.validation.IntegerValidator;
import MTS.adf12c.validation.MobileValidator;
import MTS.adf12c.validation.NameValidator;
import MTS.adf12c.validation.Validator;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.Before;
import org.junit.Test;

public class JobsTest {
  private static final String IT = Example.IT;
  private ViewObject vo;

  @Before
  public void setUp() {
    vo = Example.setUp();
  }

  @Test
  public void getViewObject() {
    assertSame(vo, Iterators.getViewObject(IT));
  }

  @Test
  public void executeOperation() {
    // Four is the number of rows setUp inserts; the operation counts the range when it is
    // executed.
    assertEquals(4, Operations.executeOperation("CountRows"));
  }

  @Test
  public void showAndHidePopup() {
    Popups.showPopup("confirm");
    assertTrue(Example.popup().isShown());
    Popups.hidePopup("confirm");
    assertFalse(Example.popup().isShown());
  }

  @Test
  public void setCurrentRowAlsoAfterTheQueryIsRerun() {
    ViewObjects.setCurrentRow(vo, Example.ID, new Object[] { 3 });
    assertEquals("[3]", Example.key(vo));
    // Adds a blank row in front, which the re-run below must drop again.
    RichTables.addRowAtFirst(IT);
    ViewObjects.executeAndSetCurrentRow(vo, Example.ID, new Object[] { 2 });
    // Back to 4 rows shows that the added row was dropped when the query re-ran; the stub's
    // executeQuery drops only rows still in the initialized state.
    assertEquals(4, vo.getAllRowsInRange().length);
    // [2] rather than [1] shows the current row was set after the query ran, since executeQuery
    // alone makes the first remaining row, Id 1, current.
    assertEquals("[2]", Example.key(vo));
  }

  @Test
  public void getIndexOfRowInAndOutOfTheRange() {
    // Index 2 holds the row with Id 3; a created row that was never inserted gets -1.
    assertEquals(2, ViewObjects.getIndexOfRow(IT, vo.getAllRowsInRange()[2]));
    assertEquals(-1, ViewObjects.getIndexOfRow(IT, vo.createRow()));
  }

  @Test
  public void addRowsAtEachPlaceAsCurrentRowsAlsoBesideOtherNewRows() {
    // Id 2 is current at index 1.
    ViewObjects.setCurrentRow(vo, Example.ID, new Object[] { 2 });
    assertAdded(0, () -> RichTables.addRowAtFirst(IT));
    // After the first add the rows are new, 1, 2, 3, 4, so this add lands at 5 and becomes
    // current.
    assertAdded(5, () -> RichTables.addRowAtLast(IT));
    // The row added last is now current; without this reset the next add would go before it at 5,
    // not at 2.
    ViewObjects.setCurrentRow(vo, Example.ID, new Object[] { 2 });
    assertAdded(2, () -> RichTables.addRowBeforeSelectedRow(IT));
    // The selected row is now the one just added at 2, so this checks placement after another new
    // row: index 3, which pushes Id 2 to 4.
    assertAdded(3, () -> RichTables.addRowAfterSelectedRow(IT));
    // The rows end as new, 1, new, new, 2, 3, 4, new, so Id 2 sits at index 4.
    assertEquals("[2]", vo.getAllRowsInRange()[4].getKey().toStringFormat(true));
  }

  private void assertAdded(int index, Runnable addRow) {
    Row row = Example.added(vo, addRow);
    assertEquals(index, vo.getRangeIndexOf(row));
    assertSame(row, vo.getCurrentRow());
  }

  @Test
  public void messagesCarryTheBundlesTextAndSeverity() {
    BundleMessageMgr messages = new BundleMessageMgr("example");
    messages.addMessage("saved");
    messages.addMessage("saved", FacesMessage.SEVERITY_WARN);
    messages.addErrorMessage("failed");
    messages.addMessage("rowCount", new String[] { "4" });
    messages.addMessage("rowCount", new String[] { "5" }, FacesMessage.SEVERITY_FATAL);
    messages.addErrorMessage("rowCount", new String[] { "6" });
    String posted = "";
    for (FacesMessage message : FacesContext.getCurrentInstance().getMessageList()) {
      posted += message.getSeverity() + " " + message.getSummary() + "|" + message.getDetail() + "\n";
    }
    // Each severity prints as its name and ordinal, such as INFO 0 or FATAL 3. Summary and detail
    // carry the same bundle text, with the rowCount parameters filled in as 4, 5 and 6.
    assertEquals("INFO 0 Saved.|Saved.\nWARN 1 Saved.|Saved.\nERROR 2 Not saved.|Not saved.\n" +
                 "INFO 0 4 rows.|4 rows.\nFATAL 3 5 rows.|5 rows.\nERROR 2 6 rows.|6 rows.\n", posted);
  }

  @Test
  public void integerValidator() {
    // -42 passing shows a minus sign is accepted; a decimal point or a letter is not.
    assertValidates(new IntegerValidator("example", "errorTitle", "notInteger"), "Not a whole number.", "-42",
                    "4.2", "12a");
  }

  @Test
  public void mobileValidator() {
    // One accepted value and two rejected ones, the last a digit shorter than the accepted one.
    assertValidates(new MobileValidator("example", "errorTitle", "notMobile"), "Not a mobile number.",
                    "01012345678", "01512345678", "0121234567");
  }

  @Test
  public void nameValidator() {
    assertValidates(new NameValidator("example", "errorTitle", "notName"), "Not a name.",
                    "Ann \u0623\u062d\u0645\u062f", "Ann2");
    // The no-argument constructor plus setters must behave the same as the three-argument
    // constructor.
    NameValidator bean = new NameValidator();
    bean.setBundleName("example");
    bean.setErrorTitle("errorTitle");
    bean.setErrorMessage("notName");
    assertValidates(bean, "Not a name.", "Ann", "Ann2");
  }

  /** Passes good and null; rejects each bad value with the bundle's title and the detail. */
  private void assertValidates(Validator validator, String detail, String good, String... bad) {
    FacesContext fc = FacesContext.getCurrentInstance();
    // The component argument is null, so these checks hold only for validators that do not read
    // it.
    validator.validate(fc, null, good);
    validator.validate(fc, null, null);
    for (String value : bad) {
      try {
        validator.validate(fc, null, value);
        // fail throws an AssertionError, which the ValidatorException catch does not take, so a
        // bad value that passes fails the test.
        fail(value + " passed");
      } catch (ValidatorException e) {
        // Invalid value is the example bundle's errorTitle text, the summary for every validator.
        assertEquals("Invalid value", e.getFacesMessage().getSummary());
        assertEquals(detail, e.getFacesMessage().getDetail());
      }
    }
  }

  @Test
  public void validatorsNameWhatTheyMiss() {
    // The messages repeat with period three, matching the validators below in groups of three:
    // bundle missing, message missing, both missing.
    String[] missing = { "'bundleName' is required", "'errorMessage' is required",
                         "'bundleName' and 'errorMessage' are required" };
    // The second of each group also lacks errorTitle, yet only errorMessage is named, so the title
    // is not required; the first has a title and still fails on bundleName.
    Validator[] validators = { new IntegerValidator(null, "errorTitle", "x"), new IntegerValidator("example", null, null),
                               new IntegerValidator(), new MobileValidator(null, null, "x"),
                               new MobileValidator("example", null, null), new MobileValidator(),
                               new NameValidator(null, null, "x"), new NameValidator("example", null, null),
                               new NameValidator() };
    for (int i = 0; i < validators.length; i++) {
      try {
        // Missing settings are reported even for a null value, which a configured validator
        // passes.
        validators[i].validate(FacesContext.getCurrentInstance(), null, null);
        // Example: i = 4 is MobileValidator("example", null, null), and 4 % 3 = 1 picks
        // "'errorMessage' is required".
        fail(missing[i % 3]);
      } catch (RuntimeException e) {
        assertEquals(missing[i % 3], e.getMessage());
      }
    }
  }
}
