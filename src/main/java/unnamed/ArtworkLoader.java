/*
 * Runnable that PromoAdapter posts to a promo image view. When it runs, it asks the item's image
 * object for a URL scaled to the view's current width and height, and loads that URL into the
 * view.
 */
package unnamed;

import lombok.val;

final class ArtworkLoader implements Runnable {
        private final PromoViewHolder viewHolder;
        private final PromoFull item;

        @Override
        public final void run() {
            viewHolder.imageView.setImageURI(item.getImageObject().getScaledUrl(
                    viewHolder.imageView.getWidth(), viewHolder.imageView.getHeight()));
        }

        /**
         * Constructs ArtworkLoader.
         */
        ArtworkLoader(final PromoViewHolder viewHolder, final PromoFull item) {
            super();
            this.viewHolder = viewHolder;
            this.item = item;
        }
    }
