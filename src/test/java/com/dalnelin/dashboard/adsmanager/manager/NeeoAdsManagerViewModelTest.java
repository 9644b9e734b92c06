/*
 * Covers the ads manager view model and several ad and promotion screens, with answers served by a
 * CannedServer that each test loads with JSON. setUp builds a fresh view model for each test over
 * a repository whose executors all run tasks on the calling thread, with preferences that hold a
 * user named ann. Screen tests instead replace WebServicesFactory's static retrofit with one aimed
 * at the canned server and set it back to null in finally, so later tests do not inherit it.
 * checkedIndex backs the selection tests by asserting that at most one row of a list is checked.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.models.PromotionImageRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.AddDescriptionActivity;
import com.dalnelin.chatmessenger.ui.activities.AddPhotosNearbyActivity;
import com.dalnelin.chatmessenger.ui.activities.PromotionsHistoryActivity;
import com.dalnelin.chatmessenger.ui.adapters.AddNearbyPhotosAdapter;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterBottomSheet;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterModel;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterViewModel;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoBaseAdFilterStatusModel;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardActivity;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingFragment;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.google.gson.Gson;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;
import com.stripe.android.view.CardInputWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The ads manager lists the user's ads and lets the user pick one filter and one status. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoAdsManagerViewModelTest {
    /**
     * A new server comes with each test instance; its answer call loads the reply body, and its
     * paths list shows which URLs were requested.
     */
    private final CannedServer server = new CannedServer();
    private NeeoAdsManagerViewModel viewModel;

    @Before
    public void setUp() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        // The repository reads the user from these preferences, and the stored username ann is
        // what the list path must end with.
        SharedPreferences prefs = app.getSharedPreferences("ads", Context.MODE_PRIVATE);
        prefs.edit().putString("User_object", "{\"username\":\"ann\"}").commit();
        // Runnable::run as every executor runs each task on the calling thread, so the
        // repository's work finishes inside the call that starts it.
        viewModel = new NeeoAdsManagerViewModel(new NeeoAdsManagerRepository(prefs,
                new AppExecutors(Runnable::run, Runnable::run, Runnable::run), app,
                server.create(NeeoWebServices.class)));
    }

    @Test
    public void userAdsAreListedFromTheAnswerForThatUser() {
        // Two ads; the second has isStatus 8, which the test expects to equal NeeoAdStatus.DRAFT's
        // status value.
        server.answer("{\"status\":{\"code\":200,\"message\":\"ok\"},\"response\":["
                + "{\"promotionId\":1,\"isStatus\":1,\"title\":\"Shoes\"},"
                + "{\"promotionId\":2,\"isStatus\":8,\"title\":\"Draft ad\"}]}");

        viewModel.callAdsListApi();
        // Keeps reading until a value other than LOADING arrives, so an early loading value does
        // not end the wait.
        Resource<List<NeeoAdModel>> ads = LiveDataWait.until(viewModel.getGetAdsList(),
                r -> r.status != Status.LOADING);

        assertEquals(Status.SUCCESS, ads.status);
        assertEquals(2, ads.data.size());
        assertEquals(NeeoAdStatus.DRAFT.status, ads.data.get(1).getIsStatus());
        // The request path ends with the username read from preferences.
        assertTrue(server.paths.get(0).endsWith("/promotionlistbyuser/ann"));
    }

    @Test
    public void answerWithoutStatus200IsAnErrorWithItsMessage() {
        // The body is well formed, but its status code of 401 makes the outcome an error.
        server.answer("{\"status\":{\"code\":401,\"message\":\"Not allowed\"},\"response\":[]}");

        viewModel.callAdsListApi();
        Resource<List<NeeoAdModel>> ads = LiveDataWait.until(viewModel.getGetAdsList(),
                r -> r.status != Status.LOADING);

        assertEquals(Status.ERROR, ads.status);
        assertEquals("Not allowed", ads.message);
        // On error no list is passed on, only the server's message.
        assertNull(ads.data);
    }

    /**
     * Returns the index of the checked row, or -1 when no row is checked, and fails the test as
     * soon as a second checked row is found.
     */
    private static int checkedIndex(List<? extends NeeoBaseAdFilterStatusModel> list) {
        int found = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                assertEquals("only one row may be checked", -1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void statusRowsMatchAdStatusValuesAndOneChoiceStaysChecked() {
        // Status values double as indices into statusList, so each enum's status must point at its
        // own row.
        assertEquals("Active", viewModel.statusList.get(NeeoAdStatus.ACTIVE.status).getTitle());
        assertEquals("Declined", viewModel.statusList.get(NeeoAdStatus.DECLINE.status).getTitle());
        assertEquals("Draft", viewModel.statusList.get(NeeoAdStatus.DRAFT.status).getTitle());
        // Row 0 is the one checked at the start.
        assertEquals(0, checkedIndex(viewModel.statusList));

        // Selecting moves the single check, so afterwards only the PLANNED row and filter row 3
        // are checked.
        viewModel.setStatusSelection(NeeoAdStatus.PLANNED.status);
        viewModel.setFilterSelection(3);
        assertEquals(NeeoAdStatus.PLANNED.status, checkedIndex(viewModel.statusList));
        assertEquals(3, checkedIndex(viewModel.filterList));
    }

    @Test
    public void filterSheetGetsTheManagersRowsUnderItsKey() {
        // Row 2 is checked before the list is handed to the sheet, and the sheet must keep that
        // choice.
        viewModel.setFilterSelection(2);
        Bundle arguments = new Bundle();
        // as NeeoAdsManagerActvity.onClick builds the sheet's arguments
        arguments.putParcelableArrayList("DATA", viewModel.filterList);
        // The literal key must equal the sheet's DATA constant, or the sheet would look under a
        // different key.
        assertTrue(arguments.containsKey(NeeoAdsFilterBottomSheet.DATA));

        NeeoAdsFilterViewModel<NeeoAdsFilterModel> sheet = new NeeoAdsFilterViewModel<>();
        sheet.handleListArgument(arguments);

        // assertSame shows the sheet holds the very list passed in, so checks made in the sheet
        // change the manager's rows too.
        assertSame(viewModel.filterList, sheet.getList());
        assertEquals(2, checkedIndex(sheet.getList()));
    }

    @Test
    public void promotionDescriptionWithPhotosToAddGoesOnToThePhotos() {
        // The reply returns promotion 7 for ann with an empty image list.
        server.answer("{\"returnValue\":{\"promotionId\":7,\"username\":\"ann\",\"description\":\"Bakery\",\"ImagesXml\":[]}}");
        // The screen gets its service through WebServicesFactory, so its static retrofit is
        // replaced here and cleared in finally.
        ReflectionHelpers.setStaticField(WebServicesFactory.class, "retrofit", server.retrofit());
        try {
            // ADD_IMAGE set to true means the screen should go on to the photos screen after
            // saving.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDescriptionActivity.class).putExtra("ADD_IMAGE", true);
            AddDescriptionActivity screen = Robolectric.buildActivity(AddDescriptionActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.description_edittext)).setText("Bakery");
            screen.findViewById(R.id.doneButton).performClick();
            Intent next = null;
            // Idles the main looper until the screen starts another activity or ten seconds pass,
            // because the reply may arrive off the main thread.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A missing next intent becomes a null class name, so the assertion reports a mismatch
            // instead of throwing a NullPointerException.
            assertEquals(AddPhotosNearbyActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(WebServicesFactory.class, "retrofit", null);
        }
    }

    @Test
    public void promotionsHistoryLeftWhileLoadingClosesItsProgress() {
        // Holds the history request back until countDown in finally, so the screen is torn down
        // while its progress dialog is still showing.
        CountDownLatch left = new CountDownLatch(1);
        Retrofit canned = server.retrofit();
        // Rebuilds the canned client with an extra interceptor placed at index 0, ahead of those
        // already present.
        OkHttpClient.Builder client = ((OkHttpClient) canned.callFactory()).newBuilder();
        // the history's answer comes only once the screen is gone
        client.interceptors().add(0, chain -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting is rethrown as an IOException, so the call fails the
                // way a network error would.
                throw new InterruptedIOException();
            }
            return chain.proceed(chain.request());
        });
        ReflectionHelpers.setStaticField(WebServicesFactory.class, "retrofit", canned.newBuilder().client(client.build()).build());
        try {
            ActivityController<PromotionsHistoryActivity> screen = Robolectric.buildActivity(PromotionsHistoryActivity.class).setup();
            // The most recent dialog shown during setup is taken to be the progress dialog.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Taking the screen through pause, stop and destroy before any reply must dismiss the
            // dialog.
            screen.pause().stop().destroy();
            assertFalse(progress.isShowing());
        } finally {
            // Releases the held request even when an assertion fails, so the waiting interceptor
            // does not stay blocked.
            left.countDown();
            ReflectionHelpers.setStaticField(WebServicesFactory.class, "retrofit", null);
        }
    }

    @Test
    public void audienceCustomizedOnAnUncheckedRowIsKeptForThatRow() {
        // The post-ad screen reads the user from its own preferences file, so ann is stored there
        // as well.
        RuntimeEnvironment.getApplication().getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE)
                .edit().putString("User_object", "{\"username\":\"ann\"}").commit();
        NeeoPostAdActivity screen = Robolectric.buildActivity(NeeoPostAdActivity.class).setup().get();
        NeeoAudienceSettingFragment audience = null;
        // Picks the audience step out of the screen's fragments; if there were several matches,
        // the last one would win.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NeeoAudienceSettingFragment) audience = (NeeoAudienceSettingFragment) f;
        }
        // commitNow shows the fragment at once, so its view exists before the rows are looked up.
        screen.getSupportFragmentManager().beginTransaction().show(audience).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // no row checked yet: the third row's "customize" is tapped and the audience comes back
        RecyclerView rows = audience.requireView().findViewById(R.id.recyclerView);
        // Measures and lays out the list by hand, so the row at position 2 has a view holder to
        // click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCustomize).performClick();
        NeeoCustomAudienceModel model = new NeeoCustomAudienceModel();
        model.setLocationIncluded(new ArrayList<>());
        model.setLocationExculded(new ArrayList<>());
        // Delivers the customize result straight to the fragment with the model under DATA, as if
        // the customize screen had returned it; both location lists are set to empty first.
        audience.onActivityResult(619, Activity.RESULT_OK, new Intent().putExtra("DATA", model));

        // The customized row's position, 2, becomes the audience type even though that row was not
        // checked before.
        assertEquals(2, audience.getAudienceType());
        assertEquals(model.getMinAge(), audience.getAudience().getMinAge());
    }

    @Test
    public void recreatedPostAdScreenKeepsOneFragmentPerStep() {
        RuntimeEnvironment.getApplication().getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE)
                .edit().putString("User_object", "{\"username\":\"ann\"}").commit();
        ActivityController<NeeoPostAdActivity> screen = Robolectric.buildActivity(NeeoPostAdActivity.class).setup();
        // recreate destroys and rebuilds the activity along with its saved fragments, so any
        // duplicates would push the count above three.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void promotionPhotosOpenWithTheFeaturedPhotoTheyWereSavedWith() {
        // Two images, with only the second marked featured; both are saved as Gson JSON in the
        // preferences the screen reads.
        PromotionImageRequest shop = new PromotionImageRequest();
        shop.setImagePath("http://cdn.example/shop.jpg");
        PromotionImageRequest shelf = new PromotionImageRequest();
        shelf.setImagePath("http://cdn.example/shelf.jpg");
        shelf.setFeaturedImage(true);
        PromotionDataRequest data = new PromotionDataRequest();
        data.setImagesXml(Arrays.asList(shop, shelf));
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE)
                .edit().putString(Constants.promotionData, new Gson().toJson(data)).commit();

        AddPhotosNearbyActivity screen = Robolectric.buildActivity(AddPhotosNearbyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter is a private field, so it is read by reflection.
        AddNearbyPhotosAdapter photos = ReflectionHelpers.getField(screen, "adapter");
        // The first image is not featured, so the featured path must follow the saved flag, not
        // list order.
        assertEquals("http://cdn.example/shelf.jpg", photos.pathGetFeaturedPath());
    }

    @Test
    public void savedCardOpensWithItsSecurityCodeLeadingZeroKept() {
        // The cvv is parsed from JSON as the string 012, so its leading zero is present in the
        // card passed to the screen.
        NeeoUserCardDetails card = new Gson().fromJson("{\"cardId\":3,\"cvv\":\"012\","
                + "\"cardNo\":\"4242424242424242\",\"expiredDate\":\"12/30\"}", NeeoUserCardDetails.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeeoAddStripeCardActivity.class)
                .putExtra(NeeoAddStripeCardActivity.DATA, card);
        NeeoAddStripeCardActivity screen = Robolectric.buildActivity(NeeoAddStripeCardActivity.class, intent).setup().get();

        CardInputWidget input = screen.findViewById(R.id.cardInputLayout);
        // Reads the CVC back from the card widget's params, where 12 instead of 012 would fail the
        // check.
        assertEquals("012", String.valueOf(input.getCardParams().getTypeDataParams().get("cvc")));
    }
}
