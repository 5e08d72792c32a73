/*
 * A single check that takes a text and an int offset and returns whether it matches.
 */
package unnamed;

public interface TextMatcher {

	boolean matches(CharSequence text, int offset);
}
