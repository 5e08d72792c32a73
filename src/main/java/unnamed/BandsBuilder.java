/*
 * Builds one seek bar row for each equalizer band from the settings and records the minimum level
 * for later use. Only then does it request the current band levels and the enabled state. Each
 * bar's progress runs from zero to maxLevel minus minLevel, and each row's listener knows its band
 * index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.uma.plus.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class BandsBuilder implements ValueConsumer {
    private final EqualizerFragment owner;

    BandsBuilder(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        EqualizerSettings equalizerSettings = (EqualizerSettings) o;
        owner.minLevel = equalizerSettings.minLevel;

        // Clearing the views and seekBars together keeps index i of seekBars matched to band i,
        // which LevelsConsumer relies on.
        owner.bandsContainer.removeAllViews();
        ViewGroup levelsContainer = owner.bandsContainer;

        owner.seekBars.clear();

        for (int i = 0; i < equalizerSettings.numberOfBands; ++i) {
            final ViewGroup levelView = (ViewGroup) LayoutInflater.from(levelsContainer.getContext())
                    .inflate(R.layout.layout_equalizer_level, levelsContainer, false);
            final SeekBar seekBar = levelView.findViewById(R.id.equalizer_seek_bar);
            // For example, minLevel -1500 and maxLevel 1500 give a range of 0 to 3000.
            seekBar.setMax(equalizerSettings.maxLevel - equalizerSettings.minLevel);
            seekBar.setOnSeekBarChangeListener(new BandSeekBarListener(owner, i));
            seekBar.setOnTouchListener(ParentInterceptTouchListener.INSTANCE);

            owner.seekBars.add(seekBar);

            // Values of 1000 and above (after dividing by 1000) are shown in thousands with a K suffix
            final TextView textView = levelView.findViewById(R.id.equalizer_band_text);
            // Integer division comes first: 60000 shows as "60", while 14000000 gives 14000, then
            // 14.0 through levelFormat, shown as "14K".
            textView.setText(String.format(Locale.US, "%s", equalizerSettings.bandLevels.get(i) / 1000 < 1000 ? String.valueOf(equalizerSettings.bandLevels.get(i) / 1000) : owner.levelFormat.format(equalizerSettings.bandLevels.get(i) / 1000 / 1000f)));

            levelsContainer.addView(levelView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // Levels are requested only after every seek bar exists, because the level consumer
        // indexes seekBars by band.
        owner.execute(owner.subscribeLevels());
        owner.subscribe(owner.levelsSource.flatMap(EqualizerManager::observeEnabled).firstOrError().delay(1L, TimeUnit.MILLISECONDS), new EnabledConsumer(owner));
    }
}
