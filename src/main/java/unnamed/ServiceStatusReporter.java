/*
 * For each value, logs a ServiceStateException that carries the service's recorded foreground and
 * started flags plus playback's playing and active flags. The exception is passed to the logger as
 * a state report and is never thrown.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ServiceStatusReporter implements Consumer {
    private final PlayerService playerService;

    @Override
    public final void accept(Object obj) {
        InstallIdStore.logException(new PlayerService.ServiceStateException(playerService.runningForeground, playerService.component.playback.isPlaying(), playerService.runningStarted, playerService.component.playback.isActive()));
    }

    public ServiceStatusReporter(PlayerService playerService) {
        this.playerService = playerService;
    }
}
