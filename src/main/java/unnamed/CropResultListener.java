/*
 * Receives a Boolean telling whether a picked image source was accepted. On true it fills crop
 * options for sourceUri, packs the source and options into an Intent aimed at
 * CustomCropImageActivity, and starts it from the fragment's activity with request code 203. On
 * false it shows the "image not supported" toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.uma.plus.activities.CustomCropImageActivity;
import com.uma.plus.activities.MainActivity;

final class CropResultListener implements lyq {
    private final PlaylistEditFragment fragment;
    private final Uri sourceUri;

    @Override
    public final void bK(final Object o) {
        if ((Boolean) o) {

            esf.a cropper = new esf.a(sourceUri, (byte) 0);

            cropper.dHW.dIx = 1;
            cropper.dHW.dIy = 1;
            cropper.dHW.dIw = true;
            cropper.dHW.dIw = true;
            cropper.dHW.dIZ = false;
            cropper.dHW.dIY = false;

            cropper.dHW.dJa = false;

            cropper.dHW.dHG = 300;
            cropper.dHW.dHH = 300;

            cropper.dHW.dHI = 1000;
            cropper.dHW.dHJ = 1000;
            CropImageView.i mResizeType = CropImageView.i.RESIZE_EXACT;

            cropper.dHW.dIS = 0;
            cropper.dHW.dIT = 0;
            cropper.dHW.dIU = mResizeType;

            cropper.dHW.dIR = 80;
            // The builder carries the target activity class separately from its options; it is
            // read back into activityClass below for the Intent.
            cropper.dHX = CustomCropImageActivity.class;

            Activity activity = fragment.activity;
            // ak() is called on the options before they are put into the bundle, once before the
            // class is read and once after.
            cropper.dHW.ak();
            Class activityClass = cropper.dHX;
            cropper.dHW.ak();
            Intent intent = new Intent();
            intent.setClass(activity, activityClass);
            // Source and options travel in one nested Bundle under the outer extra key, not as
            // top-level Intent extras.
            Bundle mOptionsBundle = new Bundle();
            mOptionsBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cropper.dHV);
            mOptionsBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropper.dHW);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mOptionsBundle);
            // The crop result comes back tagged with request code 203, distinct from the 200 used
            // by pickCoverImage.
            activity.startActivityForResult(intent, 203);

        } else {
            /* failed to accept source */
            fragment.activity.showToast(R.string.image_not_supported);
        }
    }

    CropResultListener(PlaylistEditFragment fragment, Uri sourceUri) {
        this.fragment = fragment;
        this.sourceUri = sourceUri;
    }
}
