/*
 * For a collection of tracks, runs each one through DownloadStateMapper and filters with a lambda
 * that returns each Boolean unchanged. It then applies kb(1) and finishes with an mbo built from
 * false.
 */
package unnamed;

import java.util.Collection;

final class DownloadedAnyChecker implements lyx {
    private final AnalyticsCore core;

    DownloadedAnyChecker(AnalyticsCore core) {
        this.core = core;
    }

    @Override
    public final Object bJ(Object tracks) {
        lyb observable = lyb.l((Collection) tracks)
                .o(new DownloadStateMapper(core))
                .q(downloaded -> (Boolean) downloaded);
        Boolean obj = false;
        mbo defaultOperator = new mbo(obj);
        observable = observable.kb(1);
        return observable.a(defaultOperator);
    }
}
