// Stands in for the app's access to Fresco's initialised pipeline and its factory.
package unnamed;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

public final class Pipelines {
    private static ImagePipeline pipeline;

    private Pipelines() {
    }

    public static synchronized ImagePipeline getImagePipeline() {
        // Rebuilt when Fresco was initialised again.
        com.facebook.imagepipeline.core.ImagePipeline current = Fresco.getImagePipeline();
        if (pipeline == null || pipeline.fresco != current) {
            pipeline = new ImagePipeline(current);
        }
        return pipeline;
    }

    public static ImagePipelineFactory getFactoryPipeline() {
        return Fresco.getImagePipelineFactory();
    }
}
