/*
 * Filter for migration pairs. It passes an entry only when the key is a readable regular file and
 * the value is either null (no meta file) or also a readable regular file. Operator precedence
 * groups the value's two checks together.
 */
package unnamed;

import java.io.File;
import java.util.Map;

final class FileMigrationPairValidator implements Function {
  static final Function INSTANCE = new FileMigrationPairValidator();

  @Override
  public final Object apply(Object input) {
    Map.Entry<File, File> entry = (Map.Entry) input;
    return entry
      .getKey().isFile()
      && entry.getKey().canRead()
      && (entry.getValue() == null
      || entry.getValue().isFile()
      && entry.getValue().canRead());
  }

  private FileMigrationPairValidator() {
  }
}
