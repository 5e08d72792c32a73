/*
 * When bK is called, binds the promo's image into the header's image view with a target size equal
 * to the view's current width and height.
 */
package unnamed;

final class ProjectImageLoader implements lyq {
    final PromoFull promo;
    final ProjectHeaderHolder header;
    final PromoFull content;

    ProjectImageLoader(PromoFull promoContent, ProjectHeaderHolder projectHeaderHolder, PromoFull promoContent2) {
        promo = promoContent;
        header = projectHeaderHolder;
        content = promoContent2;
    }

    @Override
    public final void bK(Object obj) {
        ImageBinder.bind(ProjectHeaderHolder.getImageView(header), promo, new ImageTargetSize(ProjectHeaderHolder.getImageView(header).getWidth(),ProjectHeaderHolder.getImageView(header).getHeight()), null);
    }
}
