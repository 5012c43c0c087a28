// Stand-in for Oracle ADF's oracle.jbo.common.StringManager: texts from a resource bundle.
package oracle.jbo.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class StringManager {
  public static String getString(String bundleName, String key, String defaultText) {
    return getString(bundleName, key, defaultText, null);
  }

  /** The bundle's text for the key with the parameters filled in, or the default when it has none. */
  public static String getString(String bundleName, String key, String defaultText, Object[] params) {
    try {
      String text = ResourceBundle.getBundle(bundleName).getString(key);
      return params == null ? text : MessageFormat.format(text, params);
    } catch (MissingResourceException | NullPointerException e) {
      return defaultText;
    }
  }
}
