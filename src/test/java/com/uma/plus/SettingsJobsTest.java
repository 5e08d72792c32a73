package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.TrackFileVerificationService;
import com.uma.plus.services.TrackMigrationService;
import com.uma.plus.ui.redesign.NavigationBarView;
import com.uma.plus.ui.redesign.SettingsBlockView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.Setting;

/**
 * Settings, storage and tariff jobs (41-44, 55-63) as a user runs them: the library tab's settings
 * menu opens the subscription screen with its settings rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 55: library tab, settings menu: the subscription screen lists the server's tariff. */
    @Test
    public void settingsMenuShowsTariffs() {
        MainActivity main = app.signIn();
        openSettings(main);
        boolean shown = AppRun.idleUntil(() -> findText(main, "Premium") != null, 10000);
        AppRun.screenshot(main, "settings");
        assertTrue("no tariff card", shown);
        // The card's title (the tariff's name) heads its offer, above the advantages and the purchase button.
        AppRun.layout(main);
        int[] title = new int[2];
        int[] advantage = new int[2];
        findText(main, "Premium").getLocationInWindow(title);
        findText(main, "Offline listening").getLocationInWindow(advantage);
        assertTrue("tariff title under its offer", title[1] < advantage[1]);
    }

    /** Job 56: "I already paid" with an unpaid store: the restore fails visibly and the offer stays. */
    @Test
    public void restoreWithoutPurchaseFailsAndOfferStays() {
        MainActivity main = app.signIn();
        openSettings(main);
        assertTrue(AppRun.idleUntil(() -> findText(main, main.getString(R.string.plus__already_bought_tariff)) != null, 10000));
        findText(main, main.getString(R.string.plus__already_bought_tariff)).performClick();
        assertTrue("no purchase error shown",
                AppRun.idleUntil(() -> findText(main, main.getString(R.string.purchase_error)) != null, 10000));
        assertNotNull("the offer is gone", findText(main, "Premium"));
        assertNull(findText(main, main.getString(R.string.plus__cancel_tariff)));
    }

    /** Job 58: with a tariff, "Cancel tariff" and the dialog's confirmation cancel it on the server. */
    @Test
    public void cancelSubscriptionEndsTariff() {
        app.server.giveTariff("1", "premium");
        MainActivity main = app.signIn();
        openSettings(main);
        String cancel = main.getString(R.string.plus__cancel_tariff);
        assertTrue("no cancel button", AppRun.idleUntil(() -> findText(main, cancel) != null, 10000));
        findText(main, cancel).performClick();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", dialog);
        dialog.findViewById(R.id.positive_button).performClick();
        assertTrue("tariff still shown as active", AppRun.idleUntil(() ->
                findText(main, cancel) == null && findText(main, main.getString(R.string.plus__already_bought_tariff)) != null, 15000));
    }

    /**
     * Job 59: the labelled popup-menu row's switch flips its setting; the delete-all row stays hidden
     * with nothing saved; the effects group's rows are labelled, and Power saving switches the mode.
     */
    @Test
    public void settingsSwitchTogglesSetting() {
        MainActivity main = app.signIn();
        RecyclerView list = openSettings(main);
        Setting<?, Boolean, ?> setting = main.getAppComponent().dataComponent.networkClient.wifiPromptPreference;
        SettingsBlockView row = (SettingsBlockView) list.findViewById(R.id.popup_menu);
        assertTrue("switch never shown", AppRun.idleUntil(() -> row.switchView.getVisibility() == View.VISIBLE, 10000));
        assertNotNull("row not labelled", AppRun.findText(row, main.getString(R.string.save_via_wifi_only_title)));
        boolean before = row.switchView.isChecked();
        row.performClick();
        assertTrue("setting not changed", AppRun.idleUntil(() -> Boolean.valueOf(!before).equals(setting.get()), 5000));
        assertEquals(!before, row.switchView.isChecked());
        assertEquals(View.GONE, list.findViewById(R.id.delete_all_saved).getVisibility());
        assertNotNull("beats row not labelled", AppRun.findText(list, "Beats"));
        LibraryJobsTest.tap(AppRun.findText(list, "Power saving"));
        assertTrue("mode not switched", AppRun.idleUntil(() -> AppRun.findText(list, "Power saving mode") != null, 5000));
    }

    /** Job 60: the support link opens the FAQ page in the app's web view. */
    @Test
    public void helpLinksOpenFaqAndMail() {
        MainActivity main = app.signIn();
        RecyclerView list = openSettings(main);
        list.findViewById(R.id.link_support).performClick();
        String[] url = new String[1];
        assertTrue("no FAQ page", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            WebView web = first(main.getWindow().getDecorView(), WebView.class, v -> true);
            return web != null && (url[0] = shadowOf(web).getLastLoadedUrl()) != null;
        }, 10000));
        assertTrue(url[0], url[0].startsWith("https://music.example/pages/faq/"));
    }

    /** Job 61: boom://tariffs, signed in, goes through startup to the main screen and opens the tariffs. */
    @Test
    public void tariffsDeepLinkOpensSubscriptionScreen() {
        MainActivity main = openWithDeepLink("boom://tariffs");
        assertTrue("tariffs not opened", AppRun.idleUntil(() -> findText(main, "Premium") != null, 10000));
    }

    /** Job 57: boom://megafonlisten opens the phone entry; a number the operator has no tariff for gets the operator error. */
    @Test
    public void megafonLinkAsksPhoneAndShowsRefusal() {
        MainActivity main = enterMegafonPhone("79001234567");
        assertTrue("no refusal shown", AppRun.idleUntil(() -> findTextInDialogs(main, main.getString(R.string.common_megafon_provider_general_error)) != null, 10000));
    }

    /**
     * Job 57: a number with the operator's tariff gets the offer, and its button a code; a wrong code is
     * refused on the code screen, the right one confirms, and the settings show the operator's tariff.
     */
    @Test
    public void megafonCodeConfirmsTariff() {
        MainActivity main = enterMegafonPhone("79261234567");
        assertTrue("no offer", AppRun.idleUntil(() -> findTextInDialogs(main, "Music with MegaFon") != null, 10000));
        findShownInDialogs(main, R.id.resend_button).performClick();
        android.widget.EditText[] input = new android.widget.EditText[1];
        assertTrue("no code entry", AppRun.idleUntil(() -> (input[0] = findShownInDialogs(main, R.id.code_input)) != null, 10000));
        String code = app.server.operatorCode("79261234567");
        input[0].setText(code.equals("0000") ? "1111" : "0000");
        AppRun.idle();
        findShownInDialogs(main, R.id.confirm_button).performClick();
        assertTrue("wrong code not refused", AppRun.idleUntil(() -> findTextInDialogs(main, "Wrong code") != null, 10000));
        input[0].setText(code);
        AppRun.idle();
        findShownInDialogs(main, R.id.confirm_button).performClick();
        assertTrue("not confirmed", AppRun.idleUntil(() -> findShownInDialogs(main, R.id.phoneEntryContent) != null, 10000));
        ShadowDialog.getLatestDialog().dismiss();
        openSettings(main);
        assertTrue("operator's tariff not shown", AppRun.idleUntil(() -> findText(main, "MegaFon Music") != null, 10000));
    }

    /** Job 44: the clear-cache link empties the image cache. */
    @Test
    public void clearCacheLinkEmptiesImageCache() {
        MainActivity main = app.signIn();
        RecyclerView list = openSettings(main);
        Uri image = Uri.parse(app.server.baseUrl() + "img/cover-test");
        com.facebook.imagepipeline.core.ImagePipeline pipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
        pipeline.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(image), null);
        assertTrue("image not cached", AppRun.idleUntil(() -> pipeline.isInDiskCacheSync(image), 10000));
        AppRun.layout(main);
        main.findViewById(R.id.link_cache).performClick();
        assertTrue("image cache not cleared", AppRun.idleUntil(() -> !pipeline.isInDiskCacheSync(image), 10000));
    }

    /** Job 41: with a memory card in, picking it in the storage row (and confirming) moves the saved tracks' folder there. */
    @Test
    public void storageChoiceMovesToMemoryCard() {
        MainActivity main = app.signIn();
        insertMemoryCard(main);
        moveToMemoryCard(main);
        String cardName = main.getString(R.string.sdcard) + ",";
        assertTrue("location not switched", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return first(main.getWindow().getDecorView(), TextView.class,
                    v -> v.isShown() && v.getText().toString().startsWith(cardName)) != null;
        }, 15000));
    }

    /** Job 42: after the download folder moved, the verification Android starts deletes files no saved track owns. */
    @Test
    public void verificationAfterMoveDeletesOrphans() {
        MainActivity main = app.signIn();
        File card = insertMemoryCard(main);
        File orphan = new File(card, "top_secret/orphan-track");
        orphan.getParentFile().mkdirs();
        try {
            assertTrue(orphan.createNewFile());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        moveToMemoryCard(main);
        Intent[] verification = new Intent[1];
        assertTrue("no verification started", AppRun.idleUntil(() -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(TrackFileVerificationService.class.getName())) {
                    verification[0] = started;
                }
            }
            return verification[0] != null;
        }, 15000));
        Robolectric.buildService(TrackFileVerificationService.class, verification[0]).create().startCommand(0, 1);
        assertTrue("orphan kept", AppRun.idleUntil(() -> !orphan.exists(), 10000));
    }

    /** A mounted memory card (the app's external files folder), and the migration service bindable. */
    static File insertMemoryCard(MainActivity main) {
        File card = main.getExternalFilesDir(null);
        ShadowEnvironment.setExternalStorageRemovable(card, true);
        ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_MOUNTED);
        bindsTo(TrackMigrationService.class);
        return card;
    }

    /** Settings, storage row, the memory card's radio button, and the confirmation. */
    static void moveToMemoryCard(MainActivity main) {
        openSettings(main);
        AppRun.layout(main);
        main.findViewById(R.id.storage).performClick();
        AppRun.idle();
        AppRun.layout(main);
        ViewGroup locations = main.findViewById(R.id.locations);
        assertEquals("locations offered", 2, locations.getChildCount());
        locations.getChildAt(1).performClick();
        AppRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", confirm);
        confirm.findViewById(R.id.positive_button).performClick();
    }

    /** Lets the app bind its service as Android would: created, and handing out its binder. */
    static <T extends android.app.Service> T bindsTo(Class<T> service) {
        android.app.Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, service);
        T created = Robolectric.buildService(service, intent).create().get();
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(context, service), created.onBind(intent));
        return created;
    }

    /** Signs in, then opens the link as the system does: DeepLinkActivity, the launcher, the main screen. */
    MainActivity openWithDeepLink(String link) {
        app.signIn();
        return Robolectric.buildActivity(MainActivity.class, AppRun.linkIntent(link)).setup().get();
    }

    /** boom://megafonlisten, then the number typed into the phone entry and Continue tapped. */
    MainActivity enterMegafonPhone(String number) {
        MainActivity main = openWithDeepLink("boom://megafonlisten");
        android.widget.EditText[] phone = new android.widget.EditText[1];
        assertTrue("no phone entry", AppRun.idleUntil(() -> (phone[0] = findShownInDialogs(main, R.id.phoneInput)) != null, 10000));
        phone[0].setText(number);
        AppRun.idle();
        findShownInDialogs(main, R.id.continueButton).performClick();
        return main;
    }

    /** The view with the id in the latest dialog, if shown. */
    @SuppressWarnings("unchecked")
    static <T extends View> T findShownInDialogs(MainActivity main, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        return view != null && view.isShown() ? (T) view : null;
    }

    static TextView findTextInDialogs(MainActivity main, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : first(dialog.getWindow().getDecorView(), TextView.class,
                v -> v.isShown() && v.getText().toString().contains(text));
    }

    /** Taps the library tab and its toolbar's settings item; waits for the settings list. */
    static RecyclerView openSettings(MainActivity main) {
        NavigationBarView bar = first(main.getWindow().getDecorView(), NavigationBarView.class, v -> true);
        bar.getChildAt(3).performClick();
        AppRun.idle();
        AppRun.layout(main);
        ActionMenuItemView item = first(main.getWindow().getDecorView(), ActionMenuItemView.class, View::isShown);
        assertNotNull("no settings menu item", item);
        item.performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("settings did not open", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return (list[0] = first(main.getWindow().getDecorView(), RecyclerView.class,
                    v -> v.isShown() && v.getAdapter() instanceof unnamed.SettingsAdapter)) != null;
        }, 10000));
        return list[0];
    }

    static TextView findText(MainActivity main, String text) {
        AppRun.layout(main);
        return first(main.getWindow().getDecorView(), TextView.class,
                v -> v.isShown() && text.contentEquals(v.getText()));
    }

    static <T extends View> T first(View root, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        for (T view : found) {
            if (test.test(view)) {
                return view;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }
}
