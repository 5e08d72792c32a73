package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class CollageRequestHelper {
	/**
	 * Returns null when the image object is invalid, is null or has no stored file. Otherwise it
	 * decodes that file, resized to the target size, through the given postprocessor.
	 */
	public static DataSource<Optional<Artwork>> createCollageFromFile(ImageRequestData imageRequest, FileStorage fileStorage, Postprocessor postprocessor) {
		ImageTargetSize requestSize = imageRequest.targetSize;
		ImageObjectWrapper imageObject = imageRequest.imageObject;

		if (!imageObject.isValid() || imageObject.getImageObject() == null || !FileStorage.hasFile(imageObject.getImageObject())) {
			return null;
		}

		FileStorage.Entry entry = fileStorage.lookup(imageObject.getImageObject());
		if (entry == null) {
			return null;
		}

		ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(entry.file));
		builder.mResizeOptions = ResizeOptions.forDimensions(requestSize.width, requestSize.height);
		builder.mPostprocessor = postprocessor;
		return Pipelines.getImagePipeline().fetchDecodedImage(builder.build());
	}
}
