package unnamed;

final class PlayerStateMapper2 implements Function2 {
    static final Function2 INSTANCE = new PlayerStateMapper2();

    @Override
    public final Object apply(Object eventObj) {
        AudioSessionEvent event = (AudioSessionEvent) eventObj;
        // The event must be a BasePlayer, or the cast fails.
        return ((BasePlayer) event).state.asObservable();
    }

    private PlayerStateMapper2() {
    }

}
