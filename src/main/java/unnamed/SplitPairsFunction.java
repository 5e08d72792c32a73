/*
 * Splits track/model pairs into two lists, each kept in input order, and returns them as a new
 * SafePair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class SplitPairsFunction implements lyx<List<SafePair<Track, Object>>, SafePair<List<String>, List<Object>>> {
    static final lyx<List<SafePair<Track, Object>>, SafePair<List<String>, List<Object>>> INSTANCE = new SplitPairsFunction();
    private SplitPairsFunction()
    {

    }

    // first: ids of tracks without a model, second: the models found
    @Override
    public final SafePair<List<String>, List<Object>> bJ(List<SafePair<Track, Object>> pairs) {
        List<Object> models = new ArrayList<>();
        List<String> missingIds = new ArrayList<>();

        for(SafePair<Track,Object> pair : pairs)
        {
            // E.g. pairs (t1, m1), (t2, null), (t3, m3) give first [t2.trackId] and second [m1,
            // m3]; an empty input gives two empty lists.
            if(pair.second != null) models.add(pair.second);
            else missingIds.add(pair.first.trackId);
        }
        return new SafePair<>(missingIds, models);
    }
}
