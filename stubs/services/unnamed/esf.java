// Stands in for the image cropper's entry point (shrunk): the picked image's uri, the crop screen's request and its result.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Imitates the cropper's entry point with far fewer options, checks and result fields.
 */
public final class esf {
    private esf() {
    }

    /**
     * The image picker's chooser (getPickImageChooserIntent): the gallery's pick intent
     * (ACTION_GET_CONTENT of image/*), with the documents picker and the camera only when asked.
     */
    public static Intent a(Context context, CharSequence title, boolean includeDocuments, boolean includeCamera) {
        // Fixed intents here, where the cropper asks the package manager for each gallery and
        // camera app.
        final Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        final Intent chooser = Intent.createChooser(pick, title);
        final java.util.List<Intent> extra = new java.util.ArrayList<>();
        if (includeDocuments) {
            extra.add(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"));
        }
        if (includeCamera) {
            extra.add(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
        }
        if (!extra.isEmpty()) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extra.toArray(new Parcelable[0]));
        }
        return chooser;
    }

    /** The uri of the image that the picker returned, or null. */
    public static Uri j(Context context, Intent data) {
        // Null data gives null here; the cropper returns the camera capture uri for null data or a
        // camera result.
        return data != null ? data.getData() : null;
    }

    /** The crop screen's request: source, options and the screen that crops. */
    public static final class a {
        public final Uri dHV;
        public final Options dHW = new Options();
        public Class<?> dHX;

        public a(Uri source, byte marker) {
            this.dHV = source;
        }
    }

    /** The crop options; ak() checks them. */
    public static final class Options implements Parcelable {
        public int dIx = 1;
        public int dIy = 1;
        public boolean dIw;
        public boolean dIY = true;
        public boolean dIZ = true;
        public boolean dJa = true;
        public int dHG = 40;
        public int dHH = 40;
        public int dHI = 99999;
        public int dHJ = 99999;
        public int dIS;
        public int dIT;
        public CropImageView.i dIU = CropImageView.i.NONE;
        public int dIR = 90;

        public Options() {
        }

        /**
         * Checks fewer fields than the cropper's CropImageOptions.validate, which also rejects bad
         * zoom, touch radius and border sizes.
         */
        public void ak() {
            if (dIx <= 0 || dIy <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            if (dHG < 0 || dHH < 0 || dHI < dHG || dHJ < dHH) {
                throw new IllegalArgumentException("Invalid crop result size limits.");
            }
            if (dIS < 0 || dIT < 0 || dIR < 0 || dIR > 100) {
                throw new IllegalArgumentException("Invalid output size or quality.");
            }
        }

        Options(Parcel in) {
            dIx = in.readInt();
            dIy = in.readInt();
            dIw = in.readInt() != 0;
            dIY = in.readInt() != 0;
            dIZ = in.readInt() != 0;
            dJa = in.readInt() != 0;
            dHG = in.readInt();
            dHH = in.readInt();
            dHI = in.readInt();
            dHJ = in.readInt();
            dIS = in.readInt();
            dIT = in.readInt();
            dIU = CropImageView.i.values()[in.readInt()];
            dIR = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(dIx);
            out.writeInt(dIy);
            out.writeInt(dIw ? 1 : 0);
            out.writeInt(dIY ? 1 : 0);
            out.writeInt(dIZ ? 1 : 0);
            out.writeInt(dJa ? 1 : 0);
            out.writeInt(dHG);
            out.writeInt(dHH);
            out.writeInt(dHI);
            out.writeInt(dHJ);
            out.writeInt(dIS);
            out.writeInt(dIT);
            out.writeInt(dIU.ordinal());
            out.writeInt(dIR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
    }

    /** The crop screen's result, sent back in the result intent. */
    public static final class b extends CropImageView.a implements Parcelable {
        public b(Uri uri, Exception error) {
            super(uri, error);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only the uri and error are written; the cropper's ActivityResult also parcels crop
            // points, rectangles and rotation.
            out.writeParcelable(JQ, flags);
            out.writeSerializable(dJO);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<b> CREATOR = new Creator<b>() {
            @Override
            public b createFromParcel(Parcel in) {
                return new b(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override
            public b[] newArray(int size) {
                return new b[size];
            }
        };
    }
}
