package unnamed;
import com.google.common.base.CharMatcher;

/**
 * A matcher for a specific {@code char} value.
 */
public final class ExactCharMatcher extends CharMatcher {
  public final char match;

  public ExactCharMatcher(char match) {
    this.match = match;
  }

  @Override
  public final boolean matches(char c) {
    return c == match;
  }

  @Override
  public final String toString() {
    char[] unicode = new char[6];
    int i = 0;
    unicode[0] = '\\';
    unicode[1] = 'u';
    unicode[2] = '\0';
    unicode[3] = '\0';
    unicode[4] = '\0';
    unicode[5] = '\0';
    char value = this.match;
    // fill the four hex digits from the lowest nibble backwards
    for (; i < 4; i++) {
      unicode[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
      value >>= 4;
    }
    String escaped = String.copyValueOf(unicode);
    // 18 is the length of the fixed text added around the escape: "CharMatcher.is('" has 16
    // characters and "')" has 2.
    int capacity = String.valueOf(escaped).length() + 18;
    return new StringBuilder(capacity)
         .append("CharMatcher.is('")
         .append(escaped)
         .append("')")
         .toString();
  }
}
