/*
 * When run, shows the banner's image in the holder through setImage, so the image's size and URI
 * are read at run time rather than at construction.
 */
package unnamed;

import com.my.target.nativeads.banners.NativePromoBanner;

public final class ImageUpdateRunnable implements Runnable {
    private final AdPostViewHolder holder;
    private final NativePromoBanner banner;

    @Override
    public final void run() {
        holder.setImage(banner.getImage());
    }

    public ImageUpdateRunnable(AdPostViewHolder holder, NativePromoBanner banner) {
        this.holder = holder;
        this.banner = banner;
    }
}
