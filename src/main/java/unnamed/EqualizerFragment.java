/*
 * Equalizer form screen: from one shared manager source, it loads the preset names into the
 * selector and the band settings into seek bar rows. Helper classes share its package fields.
 * minLevel and seekBars come from the band builder, and levels comes from the level consumer. User
 * moves are sent back as full level lists.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.uma.plus.R;
import com.uma.plus.ui.redesign.HorizontalCenteredScrollingSelectorView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EqualizerFragment extends BaseFormFragment {
    final LinearLayout bandsContainer;
    final HorizontalCenteredScrollingSelectorView<String> presetSelector;

    final int animationDuration;

    /**
     * Null until the first level list arrives; seek bar listeners replace it with a changed copy
     * rather than editing it.
     */
    List<Integer> levels;

    int minLevel;

    /**
     * The running level animation, kept so that a new level list can cancel it first.
     */
    AnimatorSet animatorSet;

    /**
     * Every stream in these classes starts here and takes a single manager with firstOrError
     * before reading or writing through it.
     */
    final EventStream<EqualizerManager> levelsSource = ReplayStreams.replay(activity.getComponent().userSettings.observeEqualizerManager(), 1).autoConnect();

    public EqualizerFragment(ScreenHost.ScreenFactory screenFactory, Bundle arguments) {
        super(screenFactory, arguments);

        animationDuration = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);

        View v = ViewUtils2.inflate(R.layout.fragment_equalizer_form, getContainer());
        bandsContainer = v.findViewById(R.id.system_equalizer_levels_container);
        presetSelector = v.findViewById(R.id.system_equalizer_preset);

        subscribe(levelsSource.flatMap(EqualizerManager::observePresetNames).firstOrError(), new PresetsConsumer(this));
        subscribe(levelsSource.flatMap(EqualizerManager::observeSettings).firstOrError(), new BandsBuilder(this));
    }

    /**
     * Reads the current band levels once and animates the seek bars to them on the main thread; it
     * runs after the bands are built and after a preset is applied.
     */
    Completion subscribeLevels() {
        return Completion.from(levelsSource
                .flatMap(EqualizerManager::observeBandLevels)
                .firstOrError()
                .observeOn(UiSchedulers.mainThread())
                .doOnSuccess(new LevelsConsumer(this)));
    }

    @Override
    protected boolean isAlwaysVisible() {
        return true;
    }

    // Keeps the scrolling parent from taking over touches meant for a seek bar
    static boolean disallowParentIntercept(View view) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the touch unconsumed, so the seek bar still handles the drag.
        return false;
    }

    // The selector's first item is not a preset, so presets start at position 1
    static Completion levelAt(int position, EqualizerManager equalizerManager) {
        return equalizerManager.usePreset(position - 1);
    }

    @SuppressWarnings("NullableProblems")
    static final Property<SeekBar, Integer> progressProperty = new Property<SeekBar, Integer>(Integer.class, "progress") {
        @Override
        public Integer get(SeekBar seekBar) {
            return seekBar.getProgress();
        }

        @Override
        public void set(SeekBar seekBar, Integer value) {
            seekBar.setProgress(value);
        }
    };

    final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    /**
     * Up to two decimals with a literal K, so 3.6 formats as "3.6K" and 14.0 as "14K".
     */
    final DecimalFormat levelFormat = new DecimalFormat("#.##K");
    final List<SeekBar> seekBars = new ArrayList<>();
}
