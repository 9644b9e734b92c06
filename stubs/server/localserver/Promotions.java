package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's promotion services. The ads service: ads made from a post
 * (createpromotionimage, the app's NeeoAdModel with its schedule and audience), the user's ads,
 * their deletion, the per-day cost, saved custom audiences and the reach of an audience among the
 * registered users, the countries. The nearby promotion service: the promotion packages on sale,
 * the user's promotion (description and images, one of them featured), packages bought for it
 * (listed active or as history), paused, resumed and deleted, and the promotion balance.
 * Payment is not enabled here (no payment can be had: see Wallet), so an ad stays unpaid, a
 * package is taken without payment and the balance stays 0. Written from
 * com.dalnelin.dashboard.adsmanager (NeeoFinalizeAdRepository, NeeoAdsManagerRepository,
 * NeeoScheduleAdRepository, NeeoCustomAudienceRepository, NeeoCountriesRepository) and
 * com.dalnelin.chatmessenger.Repository.PromotionalPackageRepository, AddPhotosNearbyActivity,
 * AddDescriptionActivity and NearByUserProfile.
 */
public final class Promotions {

    /** What a day of an ad costs, in dollars (NeeoPerDayAdCostModel). */
    private static final int AD_COST_PER_DAY = 5;
    /** An ad that waits for its payment is planned (NeeoAdStatus.PLANNED): the ads manager offers to pay it. */
    private static final int AD_PLANNED = 2;
    /** The nearby promotion packages: id, title, cost of a day in dollars. */
    private static final Object[][] PACKAGES = {
            {1, "Silver", 1.0},
            {2, "Gold", 2.5},
            {3, "Platinum", 5.0},
    };
    private static final int PACKAGE_RUNNING = 1;
    private static final int PACKAGE_EXPIRED = 2;
    private static final int PACKAGE_PAUSED = 3;
    private static final int MAX_COUNTRIES = 5;
    private static final String API = "/api/v1/near-by-me-promotion";
    private static final String PACKAGE_API = "/api/v1/near-by-me-promotion-package";

    /** The ads by promotionId (NeeoAdModel). */
    private static final Map<Integer, JsonObject> ADS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> AUDIENCES = new LinkedHashMap<>();
    /** Each user's nearby promotion (PromotionDataRequest), by username. */
    private static final Map<String, JsonObject> PROMOTIONS = new LinkedHashMap<>();
    /** Packages bought (NearbyPromotionAddedItem plus username), by userPromotionsPackageID. */
    private static final Map<Integer, JsonObject> BOUGHT = new LinkedHashMap<>();
    private static final List<String> COUNTRIES = new ArrayList<>();
    private static int lastId;

    private Promotions() {
    }

    public static void register(Http.Router router) {
        router.post("/api/createpromotionimage", Promotions::createAd);
        router.get("/api/promotionlistbyuser/{username}", Promotions::ads);
        router.delete("/api/deletepromotion/{promotionId}", Promotions::deleteAd);
        router.get("/api/perdaycost", call -> Http.Reply.json(Http.apiOk(Map.of("price", AD_COST_PER_DAY))));
        router.get("/api/customaudiencelist/{username}", Promotions::audiences);
        router.post("/api/createcustomaudience", call -> saveAudience(call.jsonObject(), -1));
        router.put("/api/updatecustomaudience/{id}", call -> saveAudience(call.jsonObject(), Integer.parseInt(call.path("id"))));
        router.delete("/api/deletecustomaudience/{id}", call ->
                Http.Reply.json(Http.apiOk(AUDIENCES.remove(Integer.parseInt(call.path("id"))) != null)));
        router.post("/api/totalreach", Promotions::reach);
        router.get("/api/getcountries", Promotions::countries);
        router.get("/api/v1/Country/GetCountries", Promotions::countries);

        router.get(PACKAGE_API + "/GetAllPromotionPackages", Promotions::packages);
        router.get(PACKAGE_API + "/GetUserPromotionPackages/{username}/{filter}", Promotions::boughtPackages);
        router.post(PACKAGE_API + "/AddUserPromotionPackageWithActivePromotionInResponse", Promotions::buyPackage);
        router.put(PACKAGE_API + "/PauseNearByMeUserPromotionPackage/{id}", call -> setPackageStatus(call, PACKAGE_PAUSED));
        router.put(PACKAGE_API + "/ResumeNearByMeUserPromotionPackage/{id}", call -> setPackageStatus(call, PACKAGE_RUNNING));
        router.delete(PACKAGE_API + "/DeleteNearByMeUserPromotionPackage/{id}/{isPaymentEnabled}", Promotions::deletePackage);
        router.get(PACKAGE_API + "/GetUserBalance/{username}", call -> Http.Reply.json(Map.of("returnValue", 0.0)));
        router.get(API + "/GetPromotionByUserName/{username}", Promotions::promotion);
        router.post(API + "/AddPromotionData", Promotions::savePromotion);
        router.post("/api/nearbyme/updateUserprofileinformation", Promotions::saveDescription);
        router.post(API + "/uploadImage", Promotions::uploadImages);
        router.get(API + "/images/{name}", Promotions::image);
        router.put(API + "/UpdateFeaturedImage/{promotionId}/{imageId}", Promotions::featureImage);
        router.delete(API + "/DeleteNearByMePromotionImages/{promotionId}/{imageId}", Promotions::deleteImage);
    }

    /** The title of a promotion, for its payment's receipt. */
    static String title(int promotionId) {
        JsonObject ad = ADS.get(promotionId);
        return ad == null ? "" : Account.string(ad, "title");
    }

    /**
     * createpromotionimage (NeeoAdModel): the ad of a post, kept with what the app sends of the
     * post (its id and title), its schedule and audience; unpaid, so planned.
     */
    private static Http.Reply createAd(Http.Call call) {
        JsonObject ad = call.jsonObject();
        if (Users.get(Account.string(ad, "username")) == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        int id = ++lastId;
        ad.addProperty("promotionId", id);
        ad.addProperty("isStatus", AD_PLANNED);
        ad.addProperty("isPaid", false);
        ad.addProperty("perDaybudget", AD_COST_PER_DAY);
        JsonObject audience = ad.has("customAudience") && ad.get("customAudience").isJsonObject() ? ad.getAsJsonObject("customAudience") : null;
        int reach = reachOf(audience);
        ad.addProperty("isApproximatelyReach", reach);
        ad.addProperty("isApproximatelyImpression", reach);
        ADS.put(id, ad);
        return Http.Reply.json(Http.apiOk(ad));
    }

    private static Http.Reply ads(Http.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : ADS.values()) {
            if (call.path("username").equals(Account.string(ad, "username"))) {
                out.add(ad);
            }
        }
        return Http.Reply.json(Http.apiOk(out));
    }

    private static Http.Reply deleteAd(Http.Call call) {
        JsonObject ad = ADS.remove(Integer.parseInt(call.path("promotionId")));
        return Http.Reply.json(ad == null ? Http.api(404, "No such promotion", null) : Http.apiOk(new JsonObject()));
    }

    private static Http.Reply audiences(Http.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : AUDIENCES.values()) {
            if (call.path("username").equals(Account.string(a, "username"))) {
                out.add(a);
            }
        }
        return Http.Reply.json(Http.apiOk(out));
    }

    private static Http.Reply saveAudience(JsonObject audience, int id) {
        if (id != -1 && !AUDIENCES.containsKey(id)) {
            return Http.Reply.json(Http.api(404, "No such audience", null));
        }
        if (id == -1) {
            id = ++lastId;
        }
        audience.addProperty("customAudienceId", id);
        AUDIENCES.put(id, audience);
        return Http.Reply.json(Http.apiOk(audience));
    }

    /** totalreach (NeeoCustomAudienceModel): NeeoReachModel, how many users the audience takes in. */
    private static Http.Reply reach(Http.Call call) {
        return Http.Reply.json(Http.apiOk(Map.of("totalReach", reachOf(call.jsonObject()))));
    }

    /**
     * The registered users in an audience: gender (1 male, 2 female, 3 all), age from the date of
     * birth where one is known, and the included and excluded countries where the user's is known.
     */
    private static int reachOf(JsonObject audience) {
        int count = 0;
        for (Users.User user : Users.all()) {
            if (audience == null || inAudience(user, audience)) {
                count++;
            }
        }
        return count;
    }

    private static boolean inAudience(Users.User user, JsonObject audience) {
        int gender = audience.has("gender") ? audience.get("gender").getAsInt() : 3;
        if (gender != 3 && user.gender != null && !user.gender.isEmpty()
                && !user.gender.toLowerCase(Locale.ROOT).startsWith(gender == 1 ? "m" : "f")) {
            return false;
        }
        int age = age(user.dob);
        if (age >= 0 && (audience.has("minAge") && age < audience.get("minAge").getAsInt()
                || audience.has("maxAge") && age > audience.get("maxAge").getAsInt())) {
            return false;
        }
        if (user.country == null || user.country.isEmpty()) {
            return true;
        }
        Set<String> included = countryNames(audience, "locationIncluded");
        return (included.isEmpty() || included.contains(user.country)) && !countryNames(audience, "locationExculded").contains(user.country);
    }

    private static Set<String> countryNames(JsonObject audience, String field) {
        Set<String> names = new LinkedHashSet<>();
        if (audience.has(field) && audience.get(field).isJsonArray()) {
            for (JsonElement c : audience.getAsJsonArray(field)) {
                names.add(Account.string(c.getAsJsonObject(), "countryName"));
            }
        }
        return names;
    }

    private static int age(String dob) {
        if (dob == null || !dob.matches("\\d{4}-.*")) {
            return -1;
        }
        return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(dob.substring(0, 4));
    }

    /** The world's countries, numbered in the order of their names (NeeoCountryModel, CounteriesItem). */
    private static Http.Reply countries(Http.Call call) {
        if (COUNTRIES.isEmpty()) {
            for (String iso : Locale.getISOCountries()) {
                COUNTRIES.add(new Locale("", iso).getDisplayCountry(Locale.ENGLISH));
            }
            COUNTRIES.sort(String::compareTo);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < COUNTRIES.size(); i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("countryId", call.rawPath.contains("GetCountries") ? String.valueOf(i + 1) : i + 1);
            c.put("countryName", COUNTRIES.get(i));
            list.add(c);
        }
        return Http.Reply.json(call.rawPath.contains("GetCountries") ? Map.of("returnValue", list) : Http.ok(list));
    }

    /** GetAllPromotionPackages (PromotionPackageResponse). */
    private static Http.Reply packages(Http.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PACKAGES) {
            list.add(Map.of("packageId", p[0], "title", p[1], "perDayCost", p[2]));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnValue", list);
        m.put("paymentEnabled", false);
        return Http.Reply.json(m);
    }

    /** GetUserPromotionPackages/{username}/{filter}: "active" the running and paused ones, else all. */
    private static Http.Reply boughtPackages(Http.Call call) {
        List<JsonObject> list = new ArrayList<>();
        boolean active = "active".equalsIgnoreCase(call.path("filter"));
        for (JsonObject p : BOUGHT.values()) {
            if (!call.path("username").equals(Account.string(p, "username"))) {
                continue;
            }
            if (p.get("status").getAsInt() != PACKAGE_PAUSED && now().compareTo(Account.string(p, "expiryDate")) > 0) {
                p.addProperty("status", PACKAGE_EXPIRED);
            }
            if (!active || !p.get("isDeleted").getAsBoolean() && p.get("status").getAsInt() != PACKAGE_EXPIRED) {
                list.add(p);
            }
        }
        return Http.Reply.json(Map.of("returnCode", 1, "returnValue", list));
    }

    /**
     * AddUserPromotionPackage... (NearbyUserPromotionRequest): the package for the user's
     * promotion in up to five countries; returnCode -1 invalid, -2 a country taken already by an
     * active package of the user, -3 too many countries.
     */
    private static Http.Reply buyPackage(Http.Call call) {
        JsonObject request = call.jsonObject();
        JsonObject promotion = null;
        for (JsonObject p : PROMOTIONS.values()) {
            if (request.has("promotionId") && p.get("promotionId").getAsInt() == request.get("promotionId").getAsInt()) {
                promotion = p;
            }
        }
        Object[] pack = null;
        for (Object[] p : PACKAGES) {
            if (request.has("packageId") && p[0].equals(request.get("packageId").getAsInt())) {
                pack = p;
            }
        }
        String countryIds = Account.string(request, "countryIds");
        List<String> countries = countryIds.isEmpty() ? List.of() : Arrays.asList(countryIds.split(","));
        int days = request.has("numberOfDays") ? request.get("numberOfDays").getAsInt() : 0;
        if (promotion == null || pack == null || countries.isEmpty() || days <= 0) {
            return Http.Reply.json(Map.of("returnCode", -1));
        }
        if (countries.size() > MAX_COUNTRIES) {
            return Http.Reply.json(Map.of("returnCode", -3));
        }
        String username = Account.string(promotion, "username");
        for (JsonObject p : BOUGHT.values()) {
            if (username.equals(Account.string(p, "username")) && !p.get("isDeleted").getAsBoolean()
                    && p.get("status").getAsInt() != PACKAGE_EXPIRED
                    && !java.util.Collections.disjoint(countries, Arrays.asList(Account.string(p, "countryIds").split(",")))) {
                return Http.Reply.json(Map.of("returnCode", -2));
            }
        }
        String start = isoDate(Account.string(request, "startDate"));
        JsonObject item = new JsonObject();
        item.addProperty("userPromotionsPackageID", ++lastId);
        item.addProperty("promotionId", promotion.get("promotionId").getAsInt());
        item.addProperty("packageId", (Integer) pack[0]);
        item.addProperty("title", Account.string(request, "title").isEmpty() ? (String) pack[1] : Account.string(request, "title"));
        item.addProperty("createdDate", start);
        item.addProperty("expiryDate", plusDays(start, days));
        item.addProperty("numberOfDays", days);
        item.addProperty("perDayCost", (Double) pack[2]);
        item.addProperty("budget", days * (Double) pack[2]);
        item.addProperty("consumed", 0.0);
        item.addProperty("totalReach", 0);
        item.addProperty("status", PACKAGE_RUNNING);
        item.addProperty("isDeleted", false);
        item.addProperty("username", username);
        item.addProperty("countryIds", countryIds);
        BOUGHT.put(item.get("userPromotionsPackageID").getAsInt(), item);
        JsonArray added = new JsonArray();
        added.add(item);
        return Http.Reply.json(Map.of("returnCode", 1, "returnValue", added));
    }

    private static Http.Reply setPackageStatus(Http.Call call, int status) {
        JsonObject p = BOUGHT.get(Integer.parseInt(call.path("id")));
        if (p == null || p.get("isDeleted").getAsBoolean()) {
            return Http.Reply.json(Map.of("returnValue", 0));
        }
        p.addProperty("status", status);
        return Http.Reply.json(Map.of("returnValue", 1));
    }

    private static Http.Reply deletePackage(Http.Call call) {
        JsonObject p = BOUGHT.get(Integer.parseInt(call.path("id")));
        if (p == null || p.get("isDeleted").getAsBoolean()) {
            return Http.Reply.json(Map.of("returnValue", 0));
        }
        p.addProperty("isDeleted", true);
        return Http.Reply.json(Map.of("returnValue", 1));
    }

    /** GetPromotionByUserName/{username}: the user's promotion, its description and images. */
    private static Http.Reply promotion(Http.Call call) {
        JsonObject p = PROMOTIONS.get(call.path("username"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnValue", p);
        return Http.Reply.json(m);
    }

    /**
     * AddPromotionData (PromotionDataRequest): the user's promotion made or changed; the images
     * sent (ImagesXml) are added, each given an id, and one is kept featured.
     */
    private static Http.Reply savePromotion(Http.Call call) {
        JsonObject request = call.jsonObject();
        String username = Account.string(request, "username");
        if (Users.get(username) == null) {
            return Http.Reply.json(Map.of("returnValue", new JsonObject()));
        }
        JsonObject p = promotionOf(username);
        if (request.has("description") && !request.get("description").isJsonNull()) {
            p.addProperty("description", request.get("description").getAsString());
        }
        p.addProperty("updatedDate", now());
        JsonArray images = p.getAsJsonArray("ImagesXml");
        if (request.has("ImagesXml") && request.get("ImagesXml").isJsonArray()) {
            for (JsonElement e : request.getAsJsonArray("ImagesXml")) {
                JsonObject image = e.getAsJsonObject();
                image.addProperty("imageId", ++lastId);
                image.addProperty("promotionId", p.get("promotionId").getAsInt());
                image.addProperty("createdDate", now());
                images.add(image);
            }
        }
        keepOneFeatured(images, -1);
        return Http.Reply.json(Map.of("returnValue", p));
    }

    /**
     * nearbyme/updateUserprofileinformation (DescriptionRequest: uid, description): the description
     * of the user's promotion, as GetPromotionByUserName returns it.
     */
    private static Http.Reply saveDescription(Http.Call call) {
        JsonObject request = call.jsonObject();
        String username = Account.string(request, "uid");
        if (Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        JsonObject p = promotionOf(username);
        p.addProperty("description", Account.string(request, "description"));
        p.addProperty("updatedDate", now());
        return Http.Reply.json(Http.ok(true));
    }

    /** The user's promotion, made on first use. */
    private static JsonObject promotionOf(String username) {
        JsonObject p = PROMOTIONS.get(username);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("promotionId", ++lastId);
            p.addProperty("username", username);
            p.addProperty("status", 1);
            p.addProperty("createdDate", now());
            p.add("ImagesXml", new JsonArray());
            PROMOTIONS.put(username, p);
        }
        return p;
    }

    /** uploadImage (multipart "files"): the files kept; their names and paths (ImagesUploadResponse). */
    private static Http.Reply uploadImages(Http.Call call) throws Exception {
        File folder = new File(Users.dataDir, "promotions");
        folder.mkdirs();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Http.Part part : call.parts()) {
            if (part.fileName == null) {
                continue;
            }
            String name = System.currentTimeMillis() + "-" + new File(part.fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(new File(folder, name).toPath(), part.data);
            out.add(Map.of("Name", name, "Path", "https://" + call.host + API + "/images/" + name));
        }
        return Http.Reply.json(Map.of("returnValue", out));
    }

    private static Http.Reply image(Http.Call call) throws Exception {
        File file = new File(new File(Users.dataDir, "promotions"), new File(call.path("name")).getName());
        return file.isFile() ? Http.Reply.bytes("image/*", Files.readAllBytes(file.toPath())) : Http.Reply.status(404, "no such image");
    }

    private static Http.Reply featureImage(Http.Call call) {
        JsonObject p = promotionById(call.path("promotionId"));
        if (p == null || !keepOneFeatured(p.getAsJsonArray("ImagesXml"), Integer.parseInt(call.path("imageId")))) {
            return Http.Reply.json(Map.of("returnValue", new JsonObject()));
        }
        return Http.Reply.json(Map.of("returnValue", p));
    }

    private static Http.Reply deleteImage(Http.Call call) {
        JsonObject p = promotionById(call.path("promotionId"));
        if (p != null) {
            JsonArray images = p.getAsJsonArray("ImagesXml");
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getAsJsonObject().get("imageId").getAsString().equals(call.path("imageId"))) {
                    images.remove(i);
                    keepOneFeatured(images, -1);
                    return Http.Reply.json(Map.of("returnValue", p));
                }
            }
        }
        return Http.Reply.json(Map.of("returnValue", new JsonObject()));
    }

    /** Makes imageId the featured image (-1: keeps the one featured, else the first); says whether it was found. */
    private static boolean keepOneFeatured(JsonArray images, int imageId) {
        int featured = imageId;
        for (JsonElement e : images) {
            JsonObject image = e.getAsJsonObject();
            if (featured == -1 && image.has("featuredImage") && image.get("featuredImage").getAsBoolean()) {
                featured = image.get("imageId").getAsInt();
            }
        }
        if (featured == -1 && images.size() > 0) {
            featured = images.get(0).getAsJsonObject().get("imageId").getAsInt();
        }
        boolean found = false;
        for (JsonElement e : images) {
            JsonObject image = e.getAsJsonObject();
            found |= image.get("imageId").getAsInt() == featured;
            image.addProperty("featuredImage", image.get("imageId").getAsInt() == featured);
        }
        return found;
    }

    private static JsonObject promotionById(String id) {
        for (JsonObject p : PROMOTIONS.values()) {
            if (p.get("promotionId").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The start date as the app sends it ("Thu, Dec 17, 2026" or ISO), in ISO form; today if none. */
    private static String isoDate(String date) {
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM d, yyyy"}) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(date));
            } catch (Exception e) {
                // not this form
            }
        }
        return now();
    }

    private static String plusDays(String start, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(start));
            c.add(Calendar.DAY_OF_MONTH, days);
            return format.format(c.getTime());
        } catch (Exception e) {
            return start;
        }
    }
}
