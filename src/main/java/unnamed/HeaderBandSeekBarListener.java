/*
 * Sends one band's user-made seek bar change to the equalizer: that band is updated in a copy of
 * the owner's level list, and the whole list is written through HeaderLevelsMapper.
 */
package unnamed;

import android.widget.SeekBar;

import java.util.ArrayList;

final class HeaderBandSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EqualizerHeaderFragment owner;
    final int index;

    HeaderBandSeekBarListener(EqualizerHeaderFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Animation-driven changes have fromUser false and are skipped, as are moves made before
        // the levels first load.
        if (fromUser && owner.levels != null) {
            owner.levels = new ArrayList<>(owner.levels);
            // Adding minLevel turns zero-based progress back into a level: 1500 with minLevel
            // -1500 gives 0.
            owner.levels.set(index, progress + owner.minLevel);
            owner.subscribe(owner.levelsSource.firstOrError().flatMap(new HeaderLevelsMapper(this)), Actions.empty());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
