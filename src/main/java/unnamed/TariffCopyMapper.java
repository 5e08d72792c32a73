/*
 * For each TariffInfo from a Setting, builds a copy marked wasRebooted and passes it to that
 * Setting's cU. FlattenTariffStatus pairs it with the same Setting's observe stream.
 */
package unnamed;

final class TariffCopyMapper implements lyx {

    private final Setting sink;

    @Override
    public final Object bJ(final Object data) {
        final Setting setting = sink;
        final TariffInfo source = (TariffInfo) data;
        // A null source gives lyb.empty() and no copy is made.
        if (source == null) {
            return lyb.empty();
        } else {
            // Fields are copied one by one, so referenced objects such as activeTariff stay shared
            // with the source. Any field not listed here keeps its default value in the copy.
            TariffInfo copy = new TariffInfo();
            copy.activeTariff = source.activeTariff;
            copy.connectedTariffs = source.connectedTariffs;
            copy.notConnectedTariffs = source.notConnectedTariffs;
            copy.usedLimit = source.usedLimit;
            copy.shouldBlockPlaying = source.shouldBlockPlaying;
            copy.secureKey = source.secureKey;
            copy.key = source.key;
            copy.creationTime = source.creationTime;
            copy.creationServerTime = source.creationServerTime;
            copy.expirationTime = source.expirationTime;
            copy.displayedExpirationTimeSeconds = source.displayedExpirationTimeSeconds;
            // The flag is set to true whatever the source held.
            copy.wasRebooted = true;
            return setting.cU(copy);
        }
    }

    TariffCopyMapper(final Setting setting) {
        this.sink = setting;
    }
}
