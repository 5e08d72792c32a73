package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.views.LoadingContentView;

/**
 * A track's lyrics, loaded by their id (music/lyrics) under the track's title and artist; lyrics
 * once loaded are kept in the database (SavedLyric) and read from there. Shown in a
 * StatefulFragment dialog; the retry button loads them again.
 */
public class LyricsDialogFragment extends StatefulScreen<LyricsArgs> {

    final LoadingContentView loadingView;
    final TextView lyricsView;

    public LyricsDialogFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);

        final View view = ViewUtils2.inflate(R.layout.screen_lyrics, getContainer());
        loadingView = (LoadingContentView) view.findViewById(R.id.lyrics_loading);
        ((TextView) view.findViewById(R.id.lyrics_title)).setText(getState().title);
        ((TextView) view.findViewById(R.id.lyrics_artist)).setText(getState().artist);
        lyricsView = (TextView) view.findViewById(R.id.lyrics_text);
        loadingView.setOnRefreshClickListener(this::loadLyrics);
        loadLyrics();
    }

    private void loadLyrics() {
        loadingView.showLoading();
        final DataComponent data = getComponent().dataComponent;
        final int lyricsId = getState().lyricsId;
        subscribe(data.boomDatabase.getGenre(lyricsId).flatMap(new NameLoader(new ServiceHolder(data.boomDatabase, data.cacheStore), lyricsId)),
                text -> {
                    lyricsView.setText((String) text);
                    loadingView.showContent();
                }, loadingView::showError);
    }

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }
}
