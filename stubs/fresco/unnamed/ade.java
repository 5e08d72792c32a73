// Stands in for Fresco's PipelineDraweeControllerBuilder under its shrunk name; nY() builds with Fresco's own builder.
package unnamed;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;

public class ade extends adv {
    public adw aIM;
    private DraweeController oldController;

    public ade a(DraweeController oldController) {
        this.oldController = oldController;
        return this;
    }

    @SuppressWarnings("unchecked")
    public DraweeController nY() {
        // Only the old controller, data source supplier and listener reach Fresco's builder.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setOldController(oldController);
        if (aHi != null) {
            builder.setDataSourceSupplier(aHi);
        }
        if (aIM != null) {
            builder.setControllerListener(aIM);
        }
        return builder.build();
    }
}
