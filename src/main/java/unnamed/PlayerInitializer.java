package unnamed;

/**
 * One-time set-up that BasePlayer runs when it loads, before the first player is made. The
 * player stand-in needs no library set-up, so there is nothing to do here.
 */
final class PlayerInitializer {

    final void initialize() {
    }
}
