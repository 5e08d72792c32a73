/*
 * Screen arguments carrying a value holder that starts out null, and a set of strings.
 */
package unnamed;

import java.util.Set;

public final class ExpandedPostsHolder extends ScreenArgs {
    final ValueHolder<String> refChangeable = new ValueHolder<>(null);

    Set<String> expandedPosts;
}
