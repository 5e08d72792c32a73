package unnamed;

import android.media.audiofx.Equalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The system equalizer of one audio session, with its band levels as a list.
 */
public final class AudioEqualizer {

    private final Equalizer equalizer;

    private AudioEqualizer(final Equalizer equalizer) {
        this.equalizer = equalizer;
    }

    /**
     * Throws RuntimeException when the system has no equalizer for the session.
     */
    public static AudioEqualizer create(final int sessionId) {
        return new AudioEqualizer(new Equalizer(0, sessionId));
    }

    public final boolean getEnabled() {
        return equalizer.getEnabled();
    }

    /**
     * Returns AudioEffect.SUCCESS or the error status.
     */
    public final int setEnabled(final boolean enabled) {
        return equalizer.setEnabled(enabled);
    }

    public final short getCurrentPreset() {
        return equalizer.getCurrentPreset();
    }

    public final void usePreset(final short preset) {
        equalizer.usePreset(preset);
    }

    public final short getNumberOfPresets() {
        return equalizer.getNumberOfPresets();
    }

    public final String getPresetName(final short preset) {
        return equalizer.getPresetName(preset);
    }

    public final short getNumberOfBands() {
        return equalizer.getNumberOfBands();
    }

    /**
     * Minimum and maximum band level, millibel.
     */
    public final short[] getBandLevelRange() {
        return equalizer.getBandLevelRange();
    }

    public final void setBandLevel(final short band, final short level) {
        equalizer.setBandLevel(band, level);
    }

    public final List<Integer> getBandLevels() {
        return getBandLevelsValues();
    }

    /**
     * The level of each band, millibel, in band order.
     */
    public final List<Integer> getBandLevelsValues() {
        final List<Integer> levels = new ArrayList<>();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            levels.add((int) equalizer.getBandLevel(band));
        }
        return levels;
    }

    public final void release() {
        equalizer.release();
    }
}
