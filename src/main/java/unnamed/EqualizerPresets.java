package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the preset names reported by the equalizer to localized string ids. Matching is exact and
 * case-sensitive, so "SMALL SPEAKERS" and "Small Speakers" are separate keys with the same id.
 */
public final class EqualizerPresets {

    private static final ArrayMapCollections<String, Integer> presetResIds;

    static {
        presetResIds = new ArrayMapCollections<>(32);
        presetResIds.put("Normal", 2131755380);
        presetResIds.put("Classical", 2131755368);
        presetResIds.put("Dance", 2131755370);
        presetResIds.put("Flat", 2131755374);
        presetResIds.put("Folk", 2131755375);
        presetResIds.put("Heavy Metal", 2131755376);
        presetResIds.put("Hip Hop", 2131755377);
        presetResIds.put("Jazz", 2131755378);
        presetResIds.put("Pop", 2131755382);
        presetResIds.put("Rock", 2131755384);
        presetResIds.put("ELECTRONIC", 2131755373);
        presetResIds.put("SMALL SPEAKERS", 2131755385);
        presetResIds.put("MULTIMEDIA", 2131755379);
        presetResIds.put("Bass Boost", 2131755365);
        presetResIds.put("Treble Boost", 2131755387);
        presetResIds.put("Easy Listening", 2131755372);
        presetResIds.put("Off", 2131755381);
        presetResIds.put("Unique", 2131755390);
        presetResIds.put("Soul", 2131755386);
        presetResIds.put("Vocal Booster", 2131755391);
        presetResIds.put("Treble Reducer", 2131755389);
        presetResIds.put("Treble Booster", 2131755388);
        presetResIds.put("Small Speakers", 2131755385);
        presetResIds.put("R&B", 2131755383);
        presetResIds.put("Deep", 2131755371);
        presetResIds.put("Bass Reducer", 2131755367);
        presetResIds.put("Bass Booster", 2131755366);
        presetResIds.put("Acoustic", 2131755364);
    }


    /**
     * The result is one longer than the input. Index 0 is a fixed extra entry, so input index i
     * lands at i+1. For example, ["Rock", "Foo"] gives the fixed entry, the localized "Rock", then
     * "Foo" with a warning. Unknown names pass through unlocalized.
     */
    public static List<String> getLocalizedPresetNames(Context context, List<String> orgPresetNames) {
        List<String> presets = new ArrayList<>(orgPresetNames.size());
        presets.add(context.getString(2131755369));
        for (String preset : orgPresetNames) {
            Integer resId = presetResIds.get(preset);
            if (resId == null) {
                presets.add(preset);
                Logger.warn("Equalizer preset not found: '" + preset + "'");
            } else
                presets.add(context.getString(resId));
        }
        return presets;
    }

}
