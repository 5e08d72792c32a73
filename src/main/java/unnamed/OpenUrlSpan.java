/*
 * A URLSpan whose click opens its URL through UiHelper.openInBrowser with the clicked view's
 * context, in place of the inherited click handling. CREATOR rebuilds instances from a Parcel
 * through the protected constructor, so unparceled spans are OpenUrlSpan again.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.URLSpan;
import android.view.View;

public final class OpenUrlSpan extends URLSpan {
    public static final Parcelable.Creator<OpenUrlSpan> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int size) {
            return new OpenUrlSpan[size];
        }

        @Override
        public final Object createFromParcel(Parcel source) {
            return new OpenUrlSpan(source);
        }
    };

    public OpenUrlSpan(String url) {
        super(url);
    }

    protected OpenUrlSpan(Parcel src) {
        super(src);
    }

    @Override
    public final void onClick(View widget) {
        UiHelper.openInBrowser(widget.getContext(), getURL());
    }
}
