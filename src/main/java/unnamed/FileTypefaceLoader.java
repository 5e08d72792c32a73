/*
 * Builds a Typeface from the font entry picked by findBestFontInfo. It opens the entry's content
 * URI. If the descriptor resolves to a readable regular file, the font is loaded directly from
 * that path; otherwise the descriptor's contents are streamed through createFromStream. Both an
 * empty entry array and any IOException end in null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class FileTypefaceLoader extends FontResolver {

    @Override
    public Typeface createFromFontInfoEntries(Context context,
            FontRequest.FontFile[] entries, int customFontIndex) {
        // An empty array means there is no font to load, which gives null rather than an
        // exception.
        if (entries.length <= 0) return null;
        FontRequest.FontFile fontInfo = findBestFontInfo(entries, customFontIndex);
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontInfo.uri, "r", null)) {
            File descriptorFile = resolveDescriptorFile(pfd);
            if (descriptorFile != null && descriptorFile.canRead()) {
                return Typeface.createFromFile(descriptorFile);
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                return createFromStream(context, fis);
            }
        } catch (IOException e) {
            // Ignored.
        }
        return null;
    }

    private static File resolveDescriptorFile(ParcelFileDescriptor pfd) {
        try {
            // Reads the /proc symlink for the open descriptor to learn the real file path behind
            // the content URI.
            String descriptorPath = Os.readlink("/proc/self/fd/" + pfd.getFd());
            // Only regular files qualify; anything else returns null, so the caller falls back to
            // the stream path.
            return OsConstants.S_ISREG(Os.stat(descriptorPath).st_mode)
                    ? new File(descriptorPath)
                    : null;
        } catch (ErrnoException e) {
            // A failing readlink or stat is not an error here; null just selects the stream path.
            return null;
        }
    }
}
