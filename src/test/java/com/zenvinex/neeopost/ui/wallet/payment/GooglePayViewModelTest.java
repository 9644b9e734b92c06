package com.zenvinex.neeopost.ui.wallet.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.wallet.utis.PaymentFlowStatusLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Recharge through Google Pay: without a Play Store the real BillingClient answers unavailable,
 * so no flow starts and nothing is granted; a purchase counts only once the server verifies it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class GooglePayViewModelTest {
    private final CannedServer server = new CannedServer();
    private NPWalletRepository repository;

    @Before
    public void setUp() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        repository = new NPWalletRepository(app.getSharedPreferences("wallet", Context.MODE_PRIVATE),
                new AppExecutors(Runnable::run, Runnable::run, Runnable::run), app,
                server.create(NPWebService.class));
        PaymentFlowStatusLiveData.Companion.get().postUpdatedValue(PaymentFlowStatus.IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rechargeWithoutAStoreShowsBillingErrorAndStartsNoPayment() {
        GooglePayViewModel viewModel = new GooglePayViewModel(repository);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        viewModel.setupBillingFor(100, "diamonds_100");
        assertEquals(BillingClientStatus.CONNECTION_ERROR,
                LiveDataWait.until(viewModel.getClientConnectionStatus(), s -> true));

        viewModel.startBillingFlow(activity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_billing_error2),
                LiveDataWait.until(viewModel.getToast(), t -> true));
        assertFalse(viewModel.isPaymentInProcess());
        assertFalse(viewModel.isBillingReady().getValue());
        assertTrue(server.paths.isEmpty());
    }

    private PaymentFlowStatus handle(int purchaseState) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"o1\",\"packageName\":\"p\","
                + "\"productId\":\"diamonds_100\",\"purchaseTime\":1,\"purchaseState\":"
                + purchaseState + ",\"purchaseToken\":\"tok\"}", "sig");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.handlePurchase(purchase, continuation));
        return LiveDataWait.until(PaymentFlowStatusLiveData.Companion.get(),
                s -> s != PaymentFlowStatus.IDLE);
    }

    @Test
    public void pendingPurchaseWaitsAndUnverifiedPurchaseIsNotGranted() throws Exception {
        assertEquals(PaymentFlowStatus.PENDING, handle(4));
        assertTrue(server.paths.isEmpty());

        PaymentFlowStatusLiveData.Companion.get().postUpdatedValue(PaymentFlowStatus.IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        server.answer("{\"code\":0,\"data\":{\"userWallet\":500}}");
        assertEquals(PaymentFlowStatus.CONSUME_FAILED, handle(0));
        assertTrue(server.paths.get(0).startsWith("/api/rechargewallet/"));
    }
}
