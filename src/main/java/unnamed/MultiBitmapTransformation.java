/*
 * Chains up to two aln processors, feeding each one's output bitmap to the next and returning a
 * reference to the final result.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public final class MultiBitmapTransformation extends all {

  private final List<aln> processors;

  public MultiBitmapTransformation(aln... processors) {
    this.processors = new ArrayList<>(2);
    // Reads exactly the first two arguments, so at least two must be passed; null entries are
    // skipped.
    for (int i = 0; i < 2; i++) {
      final aln processor = processors[i];
      if (processor != null) {
        this.processors.add(processor);
      }
    }
  }

  @Override public final CloseableReference<Bitmap> a(Bitmap source, PlatformBitmapFactory bitmapPool) {
    if (processors.isEmpty()) {
      // With no processors, the superclass's own a is used.
      return super.a(source, bitmapPool);
    }

    CloseableReference<Bitmap> produced = null;
    for (aln processor : processors) {
      CloseableReference<Bitmap> next;
      try {
        next =
            processor.a(produced != null ? produced.get() : source, bitmapPool);
      } finally {
        // The previous step's bitmap is released once the next one is made, even if that step
        // throws.
        CloseableReference.closeSafely(produced);
      }
      produced = next;
    }

    try {
      // Returns a clone and closes the local reference, so the caller holds the only reference; a
      // null final result returns null.
      return CloseableReference.cloneOrNull(produced);
    } finally {
      CloseableReference.closeSafely(produced);
    }
  }
}
