package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Stripe's card token call (api.stripe.com/v1/tokens, over https through the tunnel),
 * which the app's Stripe SDK makes when a card is added (NeeoAddStripeCardActivity): a token of the
 * card sent, with its brand, last four digits and expiry. Nothing is checked with a bank and no card
 * is charged; a payment with the card is refused by Wallet.
 */
public final class Stripe {

    private Stripe() {
    }

    public static void register(Http.Router router) {
        router.add("POST", "api.stripe.com", "/v1/tokens", Stripe::token);
    }

    /** tokens (form: card[number], card[exp_month], card[exp_year], card[cvc]): a card token. */
    private static Http.Reply token(Http.Call call) {
        Map<String, String> form = call.form();
        String number = form.getOrDefault("card[number]", "");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "card_" + Users.randomHex(12));
        card.put("object", "card");
        card.put("brand", brand(number));
        card.put("last4", number.substring(number.length() - 4));
        card.put("exp_month", Integer.parseInt(form.getOrDefault("card[exp_month]", "0")));
        card.put("exp_year", Integer.parseInt(form.getOrDefault("card[exp_year]", "0")));
        card.put("funding", "unknown");
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("id", "tok_" + Users.randomHex(12));
        token.put("object", "token");
        token.put("card", card);
        token.put("created", System.currentTimeMillis() / 1000);
        token.put("livemode", false);
        token.put("type", "card");
        token.put("used", false);
        System.out.println("Stripe token " + token.get("id") + " for a " + card.get("brand") + " card ending "
                + card.get("last4") + " (nothing charged)");
        return Http.Reply.json(token);
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MasterCard";
        }
        if (number.matches("3[47].*")) {
            return "American Express";
        }
        return number.matches("6011.*|65.*") ? "Discover" : "Unknown";
    }
}
