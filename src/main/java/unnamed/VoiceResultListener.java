/*
 * Handles results from the speech recognizer started with request code 566. Only an OK result that
 * carries data is used, and its first recognized match is searched through the presenter.
 */
package unnamed;

import android.app.Activity;
import android.speech.RecognizerIntent;

import java.util.List;

final class VoiceResultListener implements Consumer<ActivityResult> {

    private final SearchFragment fragment;

    @Override
    public void accept(ActivityResult result) {
        // The stored result is cleared before the checks, so cancelled and empty results are
        // cleared too.
        fragment.activity.clearActivityResult(566);
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return;
        }

        final List<String> matches = result.data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (!ObjectUtils.isEmpty(matches)) {
            fragment.presenter.search(matches.get(0));
        }
    }

    VoiceResultListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
