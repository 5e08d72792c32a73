/*
 * Reads every preset name from an equalizer into a new list, so position i holds the name of
 * preset i; EqualizerManager uses it for observePresetNames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class PresetNamesMapper implements Function2<AudioEqualizer, List<String>> {

    static final Function2<AudioEqualizer, List<String>> INSTANCE = new PresetNamesMapper();

    private PresetNamesMapper() { }

    @Override
    public List<String> apply(final AudioEqualizer equalizer) {
        final List<String> presetNames = new ArrayList<>();
        // The preset count is re-read each iteration, and the index is cast to short for the
        // equalizer call.
        for (int i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presetNames.add(equalizer.getPresetName((short) i));
        }
        return presetNames;
    }
}
