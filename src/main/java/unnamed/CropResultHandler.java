/*
 * Handles activity results for the playlist edit screen's cover image. For request 200, a URI
 * resolved by esf.j is handed to CropResultListener once read access to external storage is
 * granted. For request 203, the crop result is read from the intent and either becomes the header
 * cover or has its error shown. Results that are handled are then cleared from the activity by
 * request code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.uma.plus.activities.MainActivity;

final class CropResultHandler implements lyq
{
    private final PlaylistEditFragment presenter;


    @Override
    public final void bK(Object o)
    {
        ActivityResult res = (ActivityResult) o;
        int requestCode = res.requestCode;
        int responseCode = res.resultCode;
        Intent data = res.data;
        // Without an OK result there is no image to use, so the result is only cleared.
        if (requestCode == 200)
        {
            if (responseCode == Activity.RESULT_OK)
            {
                Uri pickImageResultUri = esf.j(presenter.activity, data);

                //Check permission
                if (pickImageResultUri != null)
                {
                    esa imageCropObservable = presenter.activity.rxPermissions;
                    // When rxPermissions is null the permission subscription is skipped, but the
                    // result is still cleared below.
                    if (imageCropObservable != null)
                    {
                        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                        presenter.subscribe(lyb.df(null).a(new esa$1(imageCropObservable, permissions)), new CropResultListener(presenter, pickImageResultUri));
                    }
                    presenter.activity.clearActivityResult(requestCode);
                }
            } else presenter.activity.clearActivityResult(requestCode);

        }
        if (requestCode == 203)
        {
            // A missing intent or extra leaves cropResult null, and then nothing is applied or
            // cleared.
            CropImageView.a cropResult = data != null ? (esf.b) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (cropResult != null)
            {
                switch (responseCode)
                {
                    case Activity.RESULT_OK:
                        Uri croppedUri = cropResult.JQ;
                        if (croppedUri == null)
                        {
                            return;
                        }
                        EditablePlaylistAdapter.HeaderItem headerItem = presenter.appState.getState().getHeader();
                        if (headerItem != null)
                        {
                            // The header is replaced with the item withCover returns for a static
                            // image at the cropped URI; with no header, the crop is not applied.
                            presenter.appState.getState().setHeader(headerItem.withCover(ImageObject.ofStatic(croppedUri.toString())));
                        }
                        break;
                    // 204 is treated as the error result, and its exception is passed to the
                    // activity to show.
                    case 204:
                        Exception error = cropResult.dJO;
                        presenter.activity.showError(error);
                        break;
                }
                presenter.activity.clearActivityResult(requestCode);
            }

        }
    }

    CropResultHandler(final PlaylistEditFragment presenter)
    {
        this.presenter = presenter;
    }
}
