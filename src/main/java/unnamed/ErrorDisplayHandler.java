/*
 * Hands an emitted Throwable to the screen's activity to display; any other object fails the cast.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ErrorDisplayHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        screen.context.showError((Throwable) obj);
    }

    ErrorDisplayHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
