/*
 * A Writer that sends text to Android's debug log one line at a time. Characters collect in
 * lineBuffer until a newline; flush and close also log any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
  private final String tag;
  private StringBuilder lineBuffer = new StringBuilder(128);

  public LogWriter(String tag) {
    this.tag = tag;
  }

  @Override
  public final void close() {
    flushLine();
  }

  @Override
  public final void flush() {
    flushLine();
  }

  @Override
  public final void write(char[] buffer, int offset, int count) {
    for (int i = 0; i < count; ++i) {
      char ch = buffer[offset + i];
      // The newline itself is never logged, and "\n\n" logs nothing because flushLine skips an
      // empty buffer.
      if (ch == '\n') {
        flushLine();
      } else {
        lineBuffer.append(ch);
      }
    }
  }

  private void flushLine() {
    if (lineBuffer.length() > 0) {
      Log.d(tag, lineBuffer.toString());
      lineBuffer.delete(0, lineBuffer.length());
    }
  }
}
