/*
 * Builds a real wallet repository over a canned server, inline executors and shared preferences
 * before each test. The tests then check the wallet's connection, bundles and balance, the Google
 * Pay flow status, the back-press guard, and how handlePurchase maps purchase states to statuses
 * and server calls. Values are awaited with LiveDataWait and a predicate, and server.paths records
 * which requests were made.
 */
package com.zenvinex.neeopost.ui.wallet.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;
import com.zenvinex.neeopost.ui.wallet.utis.PaymentFlowStatusLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The wallet and a recharge through Google Play: the billing stand-in connects and gives the
 * packages' details, and its purchase flow ends cancelled, so nothing is granted; a purchase counts
 * only once the server verifies it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class GooglePayViewModelTest {
    /**
     * Answers the web service's requests with the JSON given to answer and records each request
     * path in paths.
     */
    private final CannedServer server = new CannedServer();
    private NPWalletRepository repository;

    @Before
    public void setUp() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        // Runnable::run executes each task on the calling thread, so repository work finishes
        // before the call returns.
        repository = new NPWalletRepository(app.getSharedPreferences("wallet", Context.MODE_PRIVATE),
                new AppExecutors(Runnable::run, Runnable::run, Runnable::run), app,
                server.create(NPWebService.class));
        // The payment status LiveData is process-wide and outlives a test, so it is reset to IDLE
        // and the main looper idled so the reset lands first.
        PaymentFlowStatusLiveData.Companion.get().postUpdatedValue(PaymentFlowStatus.IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletShowsBalanceAndPackagesAndARechargeEndsUnpaid() {
        // One answer serves both the bundle list and the 250 balance read below.
        server.answer("{\"code\":1,\"data\":{\"walletBalance\":250,\"packages\":["
                + "{\"id\":1,\"bundleId\":\"coins_100\",\"coins\":100,\"price\":0.99},"
                + "{\"id\":2,\"bundleId\":\"coins_550\",\"coins\":550,\"price\":4.99}]}}");
        NPWalletViewModel wallet = new NPWalletViewModel(repository);
        wallet.startBillingClient();
        assertEquals(BillingClientStatus.CONNECTED,
                LiveDataWait.until(wallet.getClientConnectionStatus(), s -> true));
        wallet.loadBundles();
        List<RechargeBundleModel> bundles = LiveDataWait.until(wallet.getBundles(), b -> true);
        // The expected models take id, coins and bundle id from the JSON with an empty string as
        // third value; the prices are not among their arguments.
        assertEquals(Arrays.asList(new RechargeBundleModel(1, 100, "", "coins_100"),
                new RechargeBundleModel(2, 550, "", "coins_550")), bundles);
        assertEquals(250, (int) LiveDataWait.until(wallet.getBalanceLiveData(), b -> true));

        GooglePayViewModel viewModel = new GooglePayViewModel(repository);
        viewModel.setupBillingFor(100, "coins_100");
        viewModel.startBillingFlow(Robolectric.buildActivity(Activity.class).setup().get());
        // Waits for the first status past IDLE, the value setUp reset it to.
        assertEquals(PaymentFlowStatus.USER_CANCEL,
                LiveDataWait.until(viewModel.getPaymentFlowStatus(), s -> s != PaymentFlowStatus.IDLE));
        // No request may reach the recharge endpoint that a handled, verified purchase calls.
        assertFalse(server.paths.stream().anyMatch(p -> p.startsWith("/api/rechargewallet/")));
    }

    @Test
    public void backWhileAPaymentIsInProcessKeepsTheScreen() {
        PaymentFlowActivity activity = Robolectric.buildActivity(PaymentFlowActivity.class).setup().get();
        // Its factory is needed in case the activity has not created this model yet.
        new ViewModelProvider(activity, activity.factory).get(GooglePayViewModel.class).setPaymentInProcess(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    /**
     * Builds a Purchase from JSON with the given purchaseState, runs handlePurchase to completion,
     * then returns the first status other than IDLE.
     */
    private PaymentFlowStatus handle(int purchaseState) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"o1\",\"packageName\":\"p\","
                + "\"productId\":\"diamonds_100\",\"purchaseTime\":1,\"purchaseState\":"
                + purchaseState + ",\"purchaseToken\":\"tok\"}", "sig");
        // handlePurchase is a suspend function, so from Java it takes the continuation runBlocking
        // supplies; runBlocking returns once it completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.handlePurchase(purchase, continuation));
        return LiveDataWait.until(PaymentFlowStatusLiveData.Companion.get(),
                s -> s != PaymentFlowStatus.IDLE);
    }

    @Test
    public void pendingPurchaseWaitsAndUnverifiedPurchaseIsNotGranted() throws Exception {
        // A pending purchase must stop before any server request, so paths stays empty.
        assertEquals(PaymentFlowStatus.PENDING, handle(4));
        assertTrue(server.paths.isEmpty());

        // Without this reset the next wait would return the earlier PENDING at once.
        PaymentFlowStatusLiveData.Companion.get().postUpdatedValue(PaymentFlowStatus.IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        server.answer("{\"code\":0,\"data\":{\"userWallet\":500}}");
        // Code 0 in the verification answer must end as CONSUME_FAILED, after the request was
        // sent.
        assertEquals(PaymentFlowStatus.CONSUME_FAILED, handle(0));
        assertTrue(server.paths.get(0).startsWith("/api/rechargewallet/"));
    }
}
