/*
 * Turns a request for an item that has a pending local file into a pipeline fetch of that file,
 * resized to the target size and passed through the given postprocessor. It returns null instead
 * when there is nothing local to fetch, so callers can fall back to other sources.
 */
package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.Postprocessor;

public final class CollageRequestHelper {
	public static DataSource<CloseableReference<CloseableImage>> createCollageFromFile(ImageRequestData imageRequest, FileStorage fileStorage, Postprocessor postprocessor) {
		ImageTargetSize requestSize = imageRequest.targetSize;
		HasImageObject imageObject = imageRequest.imageObject;

		// Invalid items, items without an object and objects that are not pending all give null.
		if (!imageObject.isValid() || imageObject.getImageObject() == null || !FileStorage.isPendingImage(imageObject.getImageObject())) {
			return null;
		}

		FileStorage.PendingFile entry = fileStorage.pendingFileFor(imageObject.getImageObject());
		// A pending object with no file entry in this storage also gives null.
		if (entry == null) {
			return null;
		}

		ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(entry.file));
		// Resize options let the decode happen near the target size rather than at the file's full
		// size.
		builder.setResizeOptions(ResizeOptions.forDimensions(requestSize.width, requestSize.height));
		builder.setPostprocessor(postprocessor);
		return Pipelines.getImagePipeline().fetchDecodedImage(builder.build());
	}
}
