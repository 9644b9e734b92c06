package localserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's wallet and payment service: the coin balance and the coin packages
 * sold through Google Play (coinspackage, userwallet, rechargewallet), and the ads' payments: the
 * payment methods with the user's cards, cards added and changed, a payment for a promotion, the
 * transactions (receipts) and the user's expense on ads. Written from the app's callers:
 * com.zenvinex.neeopost.repository.NPWalletRepository, WalletBalanceLiveData and
 * com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository.
 * Billing ends unpaid: a Play purchase token can't be verified with Google Play from here, and a
 * card can't be charged through Stripe, so no recharge adds coins and each payment is stored as an
 * unpaid transaction; only paid transactions count as receipts and expense.
 */
public final class Wallet {

    /** The coin packages on sale: Play product id (bundleId), coins, price in dollars. */
    private static final Object[][] PACKAGES = {
            {"coins_100", 100, 0.99f},
            {"coins_550", 550, 4.99f},
            {"coins_1200", 1200, 9.99f},
            {"coins_6500", 6500, 49.99f},
    };
    /** The payment methods the ads are paid with: type id and name; cards belong to a type. */
    private static final Object[][] METHODS = {
            {1, "Credit or debit card"},
    };
    private static final int STATUS_UNPAID = 0;
    private static final int STATUS_PAID = 1;

    private static final Map<String, Integer> BALANCES = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> CARDS = new LinkedHashMap<>();
    private static final List<JsonObject> TRANSACTIONS = new ArrayList<>();
    private static int lastCardId;
    private static int lastTransactionId;

    private Wallet() {
    }

    public static void register(Http.Router router) {
        router.get("/api/coinspackage/{uid}", Wallet::packages);
        router.get("/api/userwallet/{uid}", Wallet::balance);
        router.post("/api/rechargewallet/{uid}", Wallet::recharge);
        router.get("/api/paymentmethoddetails/{userId}", Wallet::paymentMethods);
        router.post("/api/createusercard", Wallet::saveCard);
        router.put("/api/updateusercard", Wallet::saveCard);
        router.post("/api/paymenttransaction", Wallet::pay);
        router.get("/api/paymenttransactiondetails/{userId}", Wallet::transactions);
        router.get("/api/userexpense/{userId}", Wallet::expense);
    }

    /** The user's coins; other areas (gifts, stickers) spend them through this. */
    public static int balanceOf(String username) {
        return BALANCES.getOrDefault(username, 0);
    }

    /** coinspackage/{uid}: WalletBalanceResponse with the packages and the balance. */
    private static Http.Reply packages(Http.Call call) {
        List<Map<String, Object>> packages = new ArrayList<>();
        for (int i = 0; i < PACKAGES.length; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", i + 1);
            p.put("bundleId", PACKAGES[i][0]);
            p.put("coins", PACKAGES[i][1]);
            p.put("price", PACKAGES[i][2]);
            packages.add(p);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("walletBalance", balanceOf(call.path("uid")));
        data.put("packages", packages);
        return Http.Reply.json(Http.ok(data));
    }

    /** userwallet/{uid}: WalletBalanceResponse with the balance. */
    private static Http.Reply balance(Http.Call call) {
        if (Users.get(call.path("uid")) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("walletBalance", balanceOf(call.path("uid")));
        return Http.Reply.json(Http.ok(data));
    }

    /**
     * rechargewallet/{uid} (TokenVerificationRequest {productId, purchaseToken}): the token would be
     * verified with Google Play, which can't be had, so the purchase is refused and no coins added.
     */
    private static Http.Reply recharge(Http.Call call) {
        JsonObject body = call.jsonObject();
        System.out.println("Recharge of " + call.path("uid") + " with " + Account.string(body, "productId")
                + " NOT verified: Google Play can't be reached");
        return Http.Reply.json(Http.failed(0, "The purchase could not be verified"));
    }

    /** paymentmethoddetails/{userId}: each method with the user's cards of that method. */
    private static Http.Reply paymentMethods(Http.Call call) {
        String username = call.path("userId");
        List<Map<String, Object>> methods = new ArrayList<>();
        for (Object[] method : METHODS) {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : CARDS.values()) {
                if (username.equals(Account.string(card, "username"))
                        && method[0].equals(card.get("paymentMethodTypeId").getAsInt())) {
                    cards.add(card);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("paymentMethodTypeId", method[0]);
            m.put("name", method[1]);
            m.put("userCardDetails", cards);
            methods.add(m);
        }
        return Http.Reply.json(Http.apiOk(methods));
    }

    /** createusercard / updateusercard (NeeoUserCardDetails): a new card, or the card of cardId changed. */
    private static Http.Reply saveCard(Http.Call call) {
        JsonObject card = call.jsonObject();
        if (Users.get(Account.string(card, "username")) == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        int id = card.has("cardId") ? card.get("cardId").getAsInt() : -1;
        if (id == -1 || !CARDS.containsKey(id)) {
            id = ++lastCardId;
            card.addProperty("cardId", id);
        }
        if (!card.has("paymentMethodTypeId")) {
            card.addProperty("paymentMethodTypeId", (Integer) METHODS[0][0]);
        }
        CARDS.put(id, card);
        return Http.Reply.json(Http.apiOk(card));
    }

    /**
     * paymenttransaction (NeeoAdPayModel): the card would be charged through Stripe, which can't be
     * had; the transaction is stored unpaid and the payment refused.
     */
    private static Http.Reply pay(Http.Call call) {
        JsonObject pay = call.jsonObject();
        String username = Account.string(pay, "username");
        JsonObject card = CARDS.get(pay.has("cardId") ? pay.get("cardId").getAsInt() : -1);
        if (card == null || !username.equals(Account.string(card, "username"))) {
            return Http.Reply.json(Http.api(404, "No such card", null));
        }
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", ++lastTransactionId);
        t.addProperty("username", username);
        t.addProperty("promotionId", pay.has("promotionId") ? pay.get("promotionId").getAsInt() : 0);
        t.addProperty("totalBudget", pay.has("totalBudget") ? pay.get("totalBudget").getAsInt() : 0);
        t.addProperty("paymentMethodName", methodName(card.get("paymentMethodTypeId").getAsInt()));
        t.addProperty("title", Promotions.title(t.get("promotionId").getAsInt()));
        t.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        t.addProperty("isStatus", STATUS_UNPAID);
        TRANSACTIONS.add(t);
        System.out.println("Payment " + t.get("transactionId") + " of " + username + " NOT charged: Stripe can't be reached");
        return Http.Reply.json(Http.api(402, "The card could not be charged", null));
    }

    /** paymenttransactiondetails/{userId}: the receipts, the user's paid transactions. */
    private static Http.Reply transactions(Http.Call call) {
        return Http.Reply.json(Http.apiOk(paid(call.path("userId"))));
    }

    /** userexpense/{userId}: NeeoUserAdExpenseModel, what the paid transactions add up to. */
    private static Http.Reply expense(Http.Call call) {
        int total = 0;
        for (JsonObject t : paid(call.path("userId"))) {
            total += t.get("totalBudget").getAsInt();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalExpense", String.valueOf(total));
        return Http.Reply.json(Http.apiOk(data));
    }

    private static List<JsonObject> paid(String username) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : TRANSACTIONS) {
            if (username.equals(Account.string(t, "username")) && t.get("isStatus").getAsInt() == STATUS_PAID) {
                out.add(t);
            }
        }
        return out;
    }

    private static String methodName(int typeId) {
        for (Object[] method : METHODS) {
            if (method[0].equals(typeId)) {
                return (String) method[1];
            }
        }
        return "";
    }
}
