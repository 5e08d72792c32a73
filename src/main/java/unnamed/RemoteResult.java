/*
 * Holds loading, refresh, error and cache flags for a request, plus debug strings built with
 * DebugUtils.buildShortClassTag.
 */
package unnamed;

import android.support.v4.util.DebugUtils;

public final class RemoteResult<D> {

    public Callback<D> listener;

    public boolean isLoading;

    public boolean isRefreshing;

    public boolean hasError;

    public boolean isFailed;

    public boolean isCached;

    /**
     * The id printed by toString.
     */
    public int requestId;

    public interface Callback<D> {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        DebugUtils.buildShortClassTag(this, builder);
        // The appended "}" closes the brace that buildShortClassTag opens.
        builder.append(" id=").append(requestId).append("}");
        return builder.toString();
    }

    /**
     * Builds the same short tag for any object, without an id.
     */
    public static String dataToString(Object data) {
        StringBuilder builder = new StringBuilder(64);
        DebugUtils.buildShortClassTag(data, builder);
        builder.append("}");
        return builder.toString();
    }

}
