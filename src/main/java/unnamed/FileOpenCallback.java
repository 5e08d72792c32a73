/*
 * Handles a successful licence download. It clears the loading view, turns the downloaded file
 * into a content URI through FileProvider, and asks the system to open it with a viewer the user
 * picks from a chooser. When no installed activity can handle the view intent, a message is shown
 * through MainActivity instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.uma.plus.activities.MainActivity;

import java.io.File;

final class FileOpenCallback implements Consumer {
    @NonNull
    private final ProviderDialogFragment fragment;

    @Override
    public final void accept(@NonNull final Object p1) {
        final File licencePdfFile = (File)p1;
        fragment.setLoading(false);
        //noinspection ConstantConditions
        final Uri uriForFile = FileProvider.getUriForFile(fragment.cE(), "com.uma.plus.fileprovider", licencePdfFile);
        final Intent intent = new Intent("android.intent.action.VIEW");
        //noinspection ConstantConditions
        intent.setDataAndType(uriForFile, fragment.cE().getContentResolver().getType(uriForFile));
        intent.setFlags(67108865);
        //noinspection ConstantConditions
        final Intent intent2 = Intent.createChooser(intent, fragment.cE().getString(R.string.open_file_with));
        //noinspection ConstantConditions
        if (intent.resolveActivity(fragment.cE().getPackageManager()) != null) {
            //noinspection ConstantConditions
            fragment.cE().startActivity(intent2);
        } else {
            //noinspection ConstantConditions
            ((MainActivity)fragment.cE()).showMessage(fragment.cE().getString(R.string.file_open_error));
        }
    }

    FileOpenCallback(@NonNull final ProviderDialogFragment fragment) {
        this.fragment = fragment;
    }
}
