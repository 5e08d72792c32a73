/*
 * Screen arguments that hold an observable edit flag, which starts as false.
 */
package unnamed;

public final class EditState extends ScreenArgs {

    public final ObservableValue<Boolean> editState = new ObservableValue<>(false);

}
