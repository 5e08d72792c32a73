// Stands in for Fresco's entry point under its shrunk name: controller builders and the image pipeline.
package unnamed;

public final class adc {
    private adc() {
    }

    public static ade nE() {
        return new ade();
    }

    public static ImagePipeline nG() {
        return Pipelines.getImagePipeline();
    }
}
