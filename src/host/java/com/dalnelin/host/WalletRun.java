package com.dalnelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The wallet and the ads manager, from the launcher on a new install. The person
 * registers (LauncherRun.register) and has a post (made through the backend: see post), then
 * - the wallet: the drawer's Wallet with the backend's packages (Google Play's details from
 *   the billing stand-in), one tapped, whose payment flow ends unpaid with the balance unchanged;
 *   the ads' payment settings with a Stripe card (its token from the backend's Stripe stand-in:
 *   the card is saved and listed, nothing charged), the receipts and the total spent;
 * - the ads manager: an ad from the post (post, audience, schedule, preview, finalize),
 *   the list with its status filter, paying it with the card (refused: unpaid) and deleting it;
 *   then the nearby promotion (description, photos) and its packages: bought, paused, resumed,
 *   deleted, history.
 * Nothing in the app starts NeeoAdsActivity (the ads home: ads manager, payments) nor
 * NearbyProfileActivity (the nearby promotion, whose promote button opens the packages); the run
 * starts them as their callers would.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletRun {

    static final String ME = System.getProperty("phone", "2025552401");

    @Test
    public void walletAndAds() throws Exception {
        Screens screens = LauncherRun.register(ME, "Wally Wallet", false);
        if (screens == null) {
            return;
        }
        post(screens);
        wallet(screens);
        adsManager(screens);
        promotionPackages(screens);
    }

    /**
     * A post of one's own, for the post ad. The app's only way to a new post is the camera button
     * on a post of the home wall, and a new install's wall stays empty here (the Global tab lists
     * nothing even after another person posts), so the post goes to the backend as the app's
     * upload service sends it (createpostV2).
     */
    private void post(Screens screens) throws Exception {
        step("A post of mine (through the backend: no camera button on an empty wall)");
        OtherSide.post("/api/createpostV2", "{\"username\":\"1" + ME + "\",\"description\":\"Fresh bread every morning\","
                + "\"isAllowComment\":1,\"isViewStatus\":0,\"mediaXml\":[{\"mediaPath\":\"http://neeo-posts.s3.amazonaws.com/posts/bread.jpg\","
                + "\"fileName\":\"bread.jpg\",\"type\":\"1\",\"width\":64,\"height\":48,\"size\":100}]}");
    }

    private void wallet(Screens screens) throws Exception {
        step("Wallet: the drawer's Wallet, its packages; the backend's balance");
        OtherSide.request("GET", "/api/userwallet/1" + ME, null, null);
        screens.tap("navigation_home");
        screens.tap("back_arrow");
        screens.tap("Wallet");
        screens.until(() -> screens.find("coin_count") != null, 15);
        screens.show();

        step("A package tapped: Google Play's flow ends unpaid, the balance unchanged");
        screens.tap("Buy");
        screens.tap("Continue");
        screens.idle(2000);
        System.out.println("   payment flow: " + com.zenvinex.neeopost.ui.wallet.utis.PaymentFlowStatusLiveData.Companion.get().getValue());
        screens.tap("cross");
        OtherSide.request("GET", "/api/userwallet/1" + ME, null, null);
        screens.back();

        step("Ads payments: a Stripe card added and listed, the receipts");
        open(screens, "com.dalnelin.dashboard.adsmanager.ads.NeeoAdsActivity");
        screens.tap("Payments");
        screens.tap("tvPaymentMethods");
        screens.tap("tvAddOrEdit");
        com.stripe.android.view.CardInputWidget card = (com.stripe.android.view.CardInputWidget) screens.find("cardInputLayout");
        System.out.println("   type card 4242 4242 4242 4242, 12/30, 123");
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 30);
        card.setCvcCode("123");
        menu(screens, "onAddCard");
        screens.until(() -> screens.find("progressbar") == null, 30);
        screens.follow();
        screens.show();
        screens.back();
        screens.tap("tvReceipts");
        screens.idle(2000);
        screens.show();
        backToDashboard(screens);
    }

    /** An ad from the post, listed, filtered, paid (unpaid) and deleted. */
    private void adsManager(Screens screens) throws Exception {
        step("Ads manager: create an ad from the post");
        open(screens, "com.dalnelin.dashboard.adsmanager.ads.NeeoAdsActivity");
        screens.tap("Ads manager");
        screens.tap("tvcreatead");
        screens.tap("Promote your post");
        screens.until(() -> screens.find("adaptorGalleryImagesIv") != null, 15);
        screens.tap("adaptorGalleryImagesIv");
        screens.tap("tvNext");

        step("Target an audience");
        stepBar(screens, 2);
        screens.tap("People who have liked your posts");

        step("Set a schedule: a total budget from tomorrow");
        stepBar(screens, 3);
        screens.tap("rbTotal");
        screens.type("etBudget", "20");
        screens.tap("tvTextStartDate");
        pickTomorrow(screens);

        step("Preview and finalize");
        menu(screens, "finalize");
        screens.type("etCompaignTitle", "Bakery mornings");
        screens.tap("btnConfirm");
        screens.tap("OK");
        screens.until(() -> screens.find("Bakery mornings") != null, 15);
        screens.show();

        step("Filter the ads by status, pay one, delete it");
        screens.tap("tvStatus");
        screens.tap("Active");
        screens.until(() -> screens.find("Bakery mornings") == null, 10);
        screens.show();
        screens.tap("tvStatus");
        screens.tap("Planned");
        screens.until(() -> screens.find("Bakery mornings") != null, 10);
        screens.show();
        screens.tap("tvPay");
        screens.tap("radioButton");
        screens.tap("btnPay");
        screens.back();
        screens.tap("tv_delete");
        screens.until(() -> screens.find("Bakery mornings") == null, 15);
        screens.show();
        backToDashboard(screens);
    }

    /**
     * The nearby promotion (a description, photos, the featured one), then its packages:
     * bought, paused, resumed and deleted.
     */
    private void promotionPackages(Screens screens) throws Exception {
        step("Promotion data: a description and photos (the first one featured)");
        android.net.Uri shop = Screens.photoInGallery("shop.jpg");
        android.net.Uri shelf = Screens.photoInGallery("shelf.jpg");
        open(screens, "com.dalnelin.chatmessenger.ui.NearbyProfileActivity");
        screens.tap("image_promote");
        screens.tap("button_uploadNow");
        screens.type("description_edittext", "Bakery on Main Street, open from six");
        screens.tap("doneButton");
        screens.until(() -> screens.top().getClass().getSimpleName().equals("AddPhotosNearbyActivity"), 15);
        screens.follow();
        pickPhotos(screens, shop, shelf);
        screens.tap("Save");
        screens.until(() -> screens.top().getClass().getSimpleName().equals("NearbyProfileActivity"), 20);
        screens.follow();

        step("Promotion packages: promote one, pause, resume, delete");
        screens.tap("image_promote");
        screens.tap("Promote package");
        screens.type("edtLable", "Summer sale");
        screens.tap("btnPlus");
        screens.tap("rb_package");
        screens.tap("btnLocation");
        screens.until(() -> screens.find("iv_addcountry").isEnabled(), 15);
        screens.tap("iv_addcountry");
        pick(screens, "act_country", "Germany");
        screens.tap("bt_toolbar_done");
        screens.tap("btnPromote");
        screens.until(() -> screens.find("iv_play_pause") != null, 15);
        screens.tap("iv_play_pause");
        packages("paused");
        screens.tap("iv_play_pause");
        packages("resumed");
        screens.tap("iv_delete_promo");
        screens.tap("Promotions history");
    }

    /** The user's running packages as the backend lists them (status 1 running, 3 paused). */
    private static void packages(String after) throws Exception {
        java.net.URL url = new java.net.URL("http://services.chatapp.example/api/v1/near-by-me-promotion-package/GetUserPromotionPackages/1" + ME + "/active");
        try (java.io.InputStream in = url.openStream()) {
            System.out.println("   packages " + after + ": " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The system's photo picker, started by the app for a result: the person picks these photos. */
    private static void pickPhotos(Screens screens, android.net.Uri... photos) throws Exception {
        Activity top = screens.top();
        for (android.net.Uri photo : photos) {
            System.out.println("   pick " + photo + " in the photo picker");
            shadowOf(top).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(photo));
        }
        screens.follow();
        screens.show();
    }

    private static void step(String title) {
        System.out.println("#### " + title);
    }

    /** Starts the screen that nothing in the app starts, on top of what shows, as its caller would. */
    private static void open(Screens screens, String activity) throws Exception {
        System.out.println("   open " + activity + " (no caller in the app)");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        screens.top().startActivity(intent);
        screens.follow();
    }

    /** Back, until the dashboard shows. */
    private static void backToDashboard(Screens screens) throws Exception {
        for (int i = 0; i < 10 && !screens.top().getClass().getSimpleName().equals("NeeoDashboardActivity"); i++) {
            screens.back();
        }
    }

    /** Taps the toolbar's menu item: its button when it shows as one, else the item in the overflow. */
    private static void menu(Screens screens, String id) throws Exception {
        if (screens.find(id) != null) {
            screens.tap(id);
            return;
        }
        System.out.println("   tap menu \"" + id + "\"");
        Activity top = screens.top();
        shadowOf(top).clickMenuItem(top.getResources().getIdentifier(id, "id", top.getPackageName()));
        screens.follow();
        screens.show();
    }

    /** A finger on the n-th step of the step bar (pbStep). */
    private static void stepBar(Screens screens, int n) throws Exception {
        System.out.println("   tap step " + n);
        View bar = screens.find("pbStep");
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.5f) / 3;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        screens.follow();
        screens.show();
    }

    /** Types into the field with suggestions and taps the suggestion with that text. */
    private static void pick(Screens screens, String field, String text) throws Exception {
        screens.type(field, text);
        android.widget.AutoCompleteTextView suggesting = (android.widget.AutoCompleteTextView) screens.find(field);
        suggesting.requestFocus();
        boolean shown = screens.until(() -> {
            suggesting.showDropDown();
            return suggesting.isPopupShowing();
        }, 5);
        if (shown && screens.find(text) != suggesting) {
            screens.tap(text);
            return;
        }
        // The suggestion list that the field's filter gives: the tap on its row
        android.widget.ListAdapter suggestions = suggesting.getAdapter();
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (text.equals(String.valueOf(suggestions.getItem(i)))) {
                System.out.println("   tap suggestion \"" + text + "\"");
                suggesting.getOnItemClickListener().onItemClick(null, null, i, suggestions.getItemId(i));
                screens.follow();
                screens.show();
                return;
            }
        }
        throw new IllegalStateException("no suggestion " + text);
    }

    /** In the date picker that shows: tomorrow, then OK. */
    private static void pickTomorrow(Screens screens) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        System.out.println("   pick " + tomorrow.getTime());
        DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        screens.tap("OK");
    }
}
