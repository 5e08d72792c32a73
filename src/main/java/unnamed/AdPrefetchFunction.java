/*
 * Counts the posts in a loaded page whose action equals the AD feed type id, asks for one native
 * ad per such post through AdBufferFunction, and pairs the page with the resulting ad list.
 * AdMixedPageLoader then places those ads, in order, into the AD slots.
 */
package unnamed;

import lombok.val;

final class AdPrefetchFunction implements lyx {
        private final AdMixedPageLoader loader;

        @Override
        public final Object bJ(final Object value) {
            final ReferencedPosts posts = (ReferencedPosts) value;
            int adPosts = 0;
            for (final Feed feed: posts.items) {
                if (feed.action.intValue() == Feed.FeedType.AD.id) {
                    adPosts++;
                }
            }

            // With no AD posts the range is empty and no ad request is made. EmptyListFunction,
            // which always returns an empty list, is passed into the chain before the pairing
            // step.
            return lyb.range(0, adPosts)
                    .s(new AdBufferFunction(loader))
                    .toList().toSingle()
                    .H(EmptyListFunction.INSTANCE)
                    .G(ads -> new SafePair<>(posts, ads));
        }

        /**
         * Constructs AdPrefetchFunction.
         */
        AdPrefetchFunction(final AdMixedPageLoader loader) {
            super();
            this.loader = loader;
        }
    }
