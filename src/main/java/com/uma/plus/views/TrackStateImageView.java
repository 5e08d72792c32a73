/*
 * Maps a TrackItemStatus to one of five icons and skips the work when the status has not changed.
 */
package com.uma.plus.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.uma.plus.R;

import unnamed.TrackItemStatus;

/**
 * The icon beside a track that shows its save state: add, downloading, downloaded or not yet
 * synchronized.
 */
public class TrackStateImageView extends AppCompatImageView {

    private TrackItemStatus state;

    public TrackStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(TrackItemStatus state) {
        // Repeating the same status keeps the current image and does not load the resource again.
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
            case ADD_TO_FAVORITES:
                setImageResource(R.drawable.ic_plus);
                break;
            // Three in-progress or pending statuses share the download icon, and the four saved
            // statuses below share the check mark.
            case DOWNLOADING:
            case ADDING_TO_LOAD:
            case NOT_SYNCHRONIZED:
                setImageResource(R.drawable.ic_download);
                break;
            case DOWNLOADED:
            case SAVED_NO_TARIFF:
            case SAVED_NO_BONUS_TARIFF:
            case SAVED_OUT_OF_TARIFF:
                setImageResource(R.drawable.ic_check_done);
                break;
            case REMOVING:
                setImageResource(R.drawable.ic_delete_dark);
                break;
            // Any status not listed falls back to the info outline icon.
            default:
                setImageResource(R.drawable.ic_info_outline);
                break;
        }
    }
}
