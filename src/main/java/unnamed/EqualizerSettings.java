/*
 * Holder of band count, current band levels and the level range, built by
 * EqualizerManager.observeSettings from the live equalizer.
 */
package unnamed;

import java.util.List;

public final class EqualizerSettings {

    public final int numberOfBands;
    public final List<Integer> bandLevels;
    public final int minLevel;
    public final int maxLevel;

    public EqualizerSettings(int numberOfBands, List<Integer> bandLevels, int minLevel, int maxLevel) {
        this.numberOfBands = numberOfBands;
        // Stored as given, not copied.
        this.bandLevels = bandLevels;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }
}
