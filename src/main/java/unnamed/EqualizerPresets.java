/*
 * Turns the preset names an equalizer reports into localized labels. A static table maps known
 * English preset names to string resources. getLocalizedPresetNames builds a list that starts with
 * the custom-preset label, then holds one label per input name, in input order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class EqualizerPresets {

    /**
     * Keyed by the exact preset name. Spellings that differ only in case, such as "SMALL SPEAKERS"
     * and "Small Speakers", are entered separately and share one resource id.
     */
    private static final ArrayMapCollections<String, Integer> presetResIds;

    static {
        // Sized 32 for the 28 entries below.
        presetResIds = new ArrayMapCollections<>(32);
        presetResIds.put("Normal", R.string.preset_normal);
        presetResIds.put("Classical", R.string.preset_classical);
        presetResIds.put("Dance", R.string.preset_dance);
        presetResIds.put("Flat", R.string.preset_flat);
        presetResIds.put("Folk", R.string.preset_folk);
        presetResIds.put("Heavy Metal", R.string.preset_heavy_metal);
        presetResIds.put("Hip Hop", R.string.preset_hip_hop);
        presetResIds.put("Jazz", R.string.preset_jazz);
        presetResIds.put("Pop", R.string.preset_pop);
        presetResIds.put("Rock", R.string.preset_rock);
        presetResIds.put("ELECTRONIC", R.string.preset_electronic);
        presetResIds.put("SMALL SPEAKERS", R.string.preset_small_speakers);
        presetResIds.put("MULTIMEDIA", R.string.preset_multimedia);
        presetResIds.put("Bass Boost", R.string.preset_bass_boost);
        presetResIds.put("Treble Boost", R.string.preset_treble_boost);
        presetResIds.put("Easy Listening", R.string.preset_easy_listening);
        presetResIds.put("Off", R.string.preset_off);
        presetResIds.put("Unique", R.string.preset_unique);
        presetResIds.put("Soul", R.string.preset_soul);
        presetResIds.put("Vocal Booster", R.string.preset_vocal_booster);
        presetResIds.put("Treble Reducer", R.string.preset_treble_reducer);
        presetResIds.put("Treble Booster", R.string.preset_treble_booster);
        presetResIds.put("Small Speakers", R.string.preset_small_speakers);
        presetResIds.put("R&B", R.string.preset_rnb);
        presetResIds.put("Deep", R.string.preset_deep);
        presetResIds.put("Bass Reducer", R.string.preset_bass_reducer);
        presetResIds.put("Bass Booster", R.string.preset_bass_booster);
        presetResIds.put("Acoustic", R.string.preset_acoustic);
    }


    /**
     * Because the custom label comes first, output index i+1 matches input index i. For example,
     * ["Rock", "Foo"] gives [custom label, localized Rock, "Foo"]. An empty input gives a list
     * holding only the custom label.
     */
    public static List<String> getLocalizedPresetNames(Context context, List<String> orgPresetNames) {
        List<String> presets = new ArrayList<>(orgPresetNames.size());
        presets.add(context.getString(R.string.preset_custom));
        for (String preset : orgPresetNames) {
            Integer resId = presetResIds.get(preset);
            // An unknown name is kept as it came in, so the list length and order still match the
            // input, and a warning is logged.
            if (resId == null) {
                presets.add(preset);
                Logger.warn("Equalizer preset not found: '" + preset + "'");
            } else
                presets.add(context.getString(resId));
        }
        return presets;
    }

}
