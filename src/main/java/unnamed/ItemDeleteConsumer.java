/*
 * Unfollow handler for search list rows: sends a subscription change request for the row's profile
 * and shows a loading dialog while the request runs.
 */
package unnamed;

import android.app.Dialog;

final class ItemDeleteConsumer implements Consumer {
    private final SearchListFragment list;

    ItemDeleteConsumer(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void accept(Object e) {
        // Throws ClassCastException for anything but a ProfileItem.
        ProfileItem item = (ProfileItem) e;
        User profile = item.profile;
        Dialog dialog = UiHelper.createLoadingDialog(list.activity);
        // The dialog shows on subscribe and is dismissed after completion or error. Only a
        // successful request removes the row.
        list.subscribe(list.requestManager.prepareUseCase(new SubscriptionChangeRequest(profile)).doOnSubscribe(new DialogShower
                (dialog)).doAfterTerminate(dialog::dismiss), () -> {
            list.removeItem(item);
        }, new ListErrorConsumer(list));
    }
}
