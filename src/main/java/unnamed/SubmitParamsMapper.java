/*
 * Wraps an incoming raw map in a KeyedItemsHolder and returns whatever remoteTextsSetting's cU
 * yields for it.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.util.Map;

public final class SubmitParamsMapper implements lyx {

    private final MainActivity activity;

    public SubmitParamsMapper(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object bJ(final Object o) {
        final Map stringBooleanMap = (Map) o;
        return activity.getComponent().remoteTextsSetting.cU(new KeyedItemsHolder(stringBooleanMap));
    }

}
