/*
 * Builds and shows the main activity's alert dialogs, keyed by DialogType so that a type already
 * in the dialogs map is not shown again. showDialog and showDialogWithActions choose button
 * actions per type, fill in any missing ones through resolveAction, and build a HeaderedDialog.
 * registerDialog stores each dialog before showing it. Each HeaderedDialog is given a callback
 * that calls dismissDialog, which closes the dialog and drops its entry so the type can be shown
 * again. The share dialog is built from a layout and is never entered in the map.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.SettingsBlockView;

import java.util.HashMap;

/**
 * Shows at most one dialog per DialogType. An entry stays in the dialogs map until
 * dismissDialog removes it.
 */
public final class DialogManager {

    /**
     * The Action classes read this field to reach the activity's component, its navigation holder
     * and its bottom sheet.
     */
    public final MainActivity activity;
    /**
     * Taken from the component's remoteTextsSetting once, at construction, and passed to
     * FormatUtils for titles and messages.
     */
    private final Setting<String, KeyedItemsHolder, String> stringFormatter;
    public final HashMap<DialogType, PopupHandle> dialogs;

    public DialogManager(MainActivity activity) {
        this.dialogs = new HashMap<>();
        this.activity = activity;
        this.stringFormatter = activity.getComponent().remoteTextsSetting;
    }

    public final void showDialog(DialogType type) {
        // A type that is already open is ignored; for example, a second NO_TARIFF_ERROR request
        // while the first is shown does nothing.
        if (dialogs.containsKey(type)) return;
        switch (type) {
            // These three subscription prompts build their HeaderedDialog here rather than in
            // showDialogInternal, because only this path passes a purchase source to
            // resolveAction.
            case UNAVAILABLE_WITHOUT_TARIFF:
            case AUDIO_LISTENING_LIMITED:
            case NO_TARIFF_ERROR:
                OfferFrom purchaseType;
                // The class of the show event picks the source: a TrackSubscribeDialogShownEvent
                // gives PurchaseRestricted, and the cache and background events give their
                // matching sources. Any other event, including null, gives Unknown.
                AnalyticsEvent showEvent = type.showEvent;
                if (showEvent instanceof TrackSubscribeDialogShownEvent) {
                    purchaseType = OfferFrom.PurchaseRestricted;
                } else if (showEvent instanceof CacheSubscribeDialogShownEvent) {
                    purchaseType = OfferFrom.PurchaseCache;
                } else if (showEvent instanceof BackgroundSubscribeDialogShownEvent) {
                    purchaseType = OfferFrom.PurchaseBackground;
                } else {
                    purchaseType = OfferFrom.Unknown;
                }

                String messageTitle = messageText(type, activity, stringFormatter);
                String messageText = FormatUtils.getMessageText(type, activity, stringFormatter);
                String positiveButton = FormatUtils.getButtonText(type, activity, true);
                String negativeButton = FormatUtils.getButtonText(type, activity, false);
                // No caller action exists here, so a button gets a GoToSettingsAction only if its
                // string id is a settings, tariff or subscription label; otherwise the action is
                // null.
                lyp positiveAction = resolveAction(null, type.positiveStringId, purchaseType);
                lyp negativeAction = resolveAction(null, type.negativeStringId, purchaseType);
                registerDialog(
                        type,
                        new HeaderedDialog(
                                activity,
                                messageTitle,
                                messageText,
                                positiveButton,
                                negativeButton,
                                positiveAction,
                                negativeAction,
                                () -> dismissDialog(type),
                                type.showEvent
                        )
                );
                return;
            case SEIZED_BY_SERVICE_RULE:
            case SEIZED_BY_SUBSCRIPTION_SUSPEND:
            case SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK:
            case SEIZED_BY_FORBIDDEN_COUNTRY:
            case EQUALIZER_APPLICATION_ERROR:
            case EQUALIZER_APPLICATION_NO_SESSION:
            case EQUALIZER_SYSTEM_ERROR:
            case SEIZED:
            case SEIZED_BY_TIME:
            case SEIZED_IN_REGION:
            case SAVING_VIA_WIFI_ERROR:
            case STORAGE_NOT_AVAILABLE:
            case DISABLE_ADS:
            case DEEPLINK_TO_OTHER_USER_TYPE:
            case ENERGY_OPTIMIZATION_COMMON:
                showDialogInternal(type, null, null);
                return;
            // The positive button runs ChoosePlanAction, while the negative button still goes
            // through resolveAction.
            case FAVORITE_WITH_NO_TARIFF:
            case FAVORITE_OUT_OF_TARIFF:
                showDialogInternal(type, new ChoosePlanAction(this), null);
                return;
            case FAVORITE_WITH_NO_BONUS_TARIFF:
            case MIGRATION_NO_SPACE:
            case SUBSCRIPTION_EXISTS:
            case OUT_OF_MEMORY_ERROR:
                showDialogInternal(type, new OpenSettingsAction(this), null);
                return;
            case LOGOUT:
            case LOGOUT_WITH_ACTIVE_OR_SUSPENDED_TARIFF:
                showDialogInternal(type, new SyncThenLogoutAction(this), null);
                return;
            case LOGOUT_SYNC_ERROR:
                showDialogInternal(type, new LogoutSyncErrorAction(this), null);
                return;
            case OBSOLETE_VERSION_ERROR:
                showDialogInternal(type, new RestartAppAction(this), null);
                return;
            // Uses a TextListDialog with no dismiss callback, so the entry stays in dialogs until
            // a caller invokes dismissDialog(SUBSCRIPTION_DONE).
            case SUBSCRIPTION_DONE:
                String message = type.formatText(activity);
                registerDialog(type, new TextListDialog(activity, message, type.textListParam));
                return;

            // This type needs caller-supplied actions and is shown only through
            // showDialogWithActions; passing it here throws.
            case ENERGY_OPTIMIZATION_MIUI:
                throw new IllegalStateException("Call showDialog method!");
            // Any other type is logged, and nothing is shown or registered.
            default:
                Logger.logError("Unknown type of dialog");
        }
    }

    /**
     * Mind the order: firstAction becomes the negative button and secondAction the positive one.
     * For example, passing (cancel, delete) puts delete on the positive button.
     */
    public final void showDialogWithActions(DialogType type, lyp firstAction, lyp secondAction) {
        if (dialogs.containsKey(type)) return;
        switch (type) {
            case DELETE_PLAYLIST:
            case DELETE_ALL_SAVED:
            case UNSUBSCRIBE_PROVIDER_SUBSCRIPTION:
            case DELETE_TRACK:
                // The four confirmation types exclude each other: requesting DELETE_TRACK while
                // DELETE_PLAYLIST is open dismisses the playlist dialog first. The early return
                // means the requested type itself is never open at this point.
                DialogType[] keysList = {DialogType.DELETE_PLAYLIST, DialogType.DELETE_TRACK, DialogType.DELETE_ALL_SAVED, DialogType.UNSUBSCRIBE_PROVIDER_SUBSCRIPTION};
                for (DialogType key : keysList) {
                    if (dialogs.containsKey(key)) {
                        dismissDialog(key);
                    }
                }
                showDialogInternal(type, secondAction, firstAction);
                return;

            case MIGRATION_START:
            case ENERGY_OPTIMIZATION_MIUI:
            case ADD_VK_MUSIC_ERROR:
            case ADD_VK_MUSIC:
            case RESTORE_PURCHASES_ERROR:
                showDialogInternal(type, secondAction, firstAction);
                return;

            default:
                Logger.logError("Unknown type of dialog");
        }
    }

    /**
     * Shared builder for types without a purchase source. Any null action falls back to
     * resolveAction, which here always receives a null source.
     */
    private void showDialogInternal(DialogType type, lyp positive, lyp negative) {
        String messageTitle = messageText(type, activity, stringFormatter);
        String messageText = FormatUtils.getMessageText(type, activity, stringFormatter);
        String positiveButton = FormatUtils.getButtonText(type, activity, true);
        String negativeButton = FormatUtils.getButtonText(type, activity, false);
        lyp positiveAction = resolveAction(positive, type.positiveStringId, null);
        lyp negativeAction = resolveAction(negative, type.negativeStringId, null);

        registerDialog(
                type,
                new HeaderedDialog(
                        activity,
                        messageTitle,
                        messageText,
                        positiveButton,
                        negativeButton,
                        positiveAction,
                        negativeAction,
                        () -> dismissDialog(type),
                        type.showEvent
                )
        );
    }

    /**
     * Returns the dialog title: formatTitle on the type when messageType is null, otherwise the
     * remote-text title from FormatUtils.
     */
    private static String messageText(DialogType dialog, MainActivity activity, Setting<String, KeyedItemsHolder, String> stringFormatter) {
        return dialog.messageType == null ? dialog.formatTitle(activity) : FormatUtils.getMessageTitle(dialog, activity, stringFormatter);
    }

    /**
     * The entry is stored before show is called, so the type counts as open from that point on.
     */
    public final void registerDialog(DialogType type, PopupHandle dialog) {
        dialogs.put(type, dialog);
        dialog.show();
    }

    /**
     * For a type with no entry, only a no-op remove runs, so repeated calls, such as one from the
     * dismiss callback, do nothing more.
     */
    public final void dismissDialog(DialogType dialogMessage) {
        if (dialogs.get(dialogMessage) != null)
            dialogs.get(dialogMessage).dismiss();
        dialogs.remove(dialogMessage);
    }

    /**
     * A supplied action always wins. Otherwise only the settings, read_tariff and subscription ids
     * map to a GoToSettingsAction carrying offerFrom, and any other id, including null, yields
     * null. For example, a null action with the subscription id and PurchaseCache opens the
     * subscription screen with PurchaseCache.
     */
    private lyp resolveAction(lyp action, Integer id, OfferFrom offerFrom) {
        if (action == null && id != null && (id == R.string.settings || id == R.string.read_tariff || id == R.string.subscription)) {
            return new GoToSettingsAction(this, offerFrom);
        } else {
            return action;
        }
    }

    /**
     * Rejects PostTargetFactory events, which must go through the visibility variant, and passes
     * false, so the wall row is always shown.
     */
    public final void showShareDialog(final TargetFactory event) {
        if (event instanceof PostTargetFactory) {
            throw new IllegalStateException("Use other version of method!");
        }
        showShareDialogWithVisibility(event, false);
    }

    public final void showShareDialogWithVisibility(final TargetFactory event, boolean isHidden) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.share_dialog, (ViewGroup) activity.getWindow().getDecorView(), false);
        final lu dialog = new lu.a(activity).H(true).aw(dialogView).fu();
        SettingsBlockView shareToWallView = dialogView.findViewById(R.id.sharing_to_wall);
        // The wall row is hidden only for a PostTargetFactory with isHidden true. Otherwise its
        // title comes from the user type, and a click runs ShareWallConfirmAction.
        if (event instanceof PostTargetFactory && isHidden) {
            shareToWallView.setVisibility(View.GONE);
        } else {
            shareToWallView.setVisibility(View.VISIBLE);
            shareToWallView.setTitle(activity.getString(activity.userInfo.userType.shareToWallText));
            ViewUtils2.setOnClick(shareToWallView, new ShareWallConfirmAction(this, dialog, event));

        }
        View shareToMessageView = dialogView.findViewById(R.id.sharing_to_message);
        // The message row depends only on the user type's sharingToMessageAllowed flag, not on the
        // event.
        if (activity.userInfo.userType.sharingToMessageAllowed) {
            shareToMessageView.setVisibility(View.VISIBLE);
            ViewUtils2.setOnClick(shareToMessageView, new ShareToMessageAction(this, dialog, event));
        } else {
            shareToMessageView.setVisibility(View.GONE);
        }
    }
}
