/*
 * Consumer that ignores its argument and records a hard background block through notifyHardLimit.
 */
package unnamed;

final class HardLimitNotifier implements Consumer<Object> {
    static final Consumer<Object> INSTANCE = new HardLimitNotifier();

    private HardLimitNotifier() {
    }

    @Override
    public final void accept(Object it) {
        BackgroundRestrictionManager.notifyHardLimit();
    }
}
