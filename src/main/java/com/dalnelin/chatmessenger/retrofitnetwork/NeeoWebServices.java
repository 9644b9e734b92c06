/*
 * Declares the HTTP API of the app as a Retrofit interface: Retrofit.create turns it into an
 * implementation in which each method builds an unexecuted Call from its annotations and
 * arguments, and nothing is sent until the caller runs execute or enqueue. Relative paths resolve
 * against the Retrofit instance's base URL, while a few methods name absolute URLs or take a full
 * URL at call time to reach other hosts. The response body is converted into the declared generic
 * type by the converter registered on that instance, and the envelope varies by method:
 * WebResponse, ApiResponse, PromotionResponse, NearByWebResponse, a bare model or raw
 * ResponseBody. The interface holds no state, but each returned Call runs only once; run it again
 * through clone.
 */
package com.dalnelin.chatmessenger.retrofitnetwork;

import com.google.gson.JsonObject;
import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.channel.data.model.ChannelInfoResponseModel;
import com.dalnelin.channel.data.model.ChannelRemovedSubscriberModel;
import com.dalnelin.channel.data.model.CheckChannelDiscussionStateResponseModel;
import com.dalnelin.channel.data.model.CreateChannelRequestModel;
import com.dalnelin.channel.data.model.CreateChannelResponseModel;
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberRequestModel;
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberResponseModel;
import com.dalnelin.channel.data.model.SyncChannelDiscussionResponseModel;
import com.dalnelin.channel.data.model.UpdateChannelTypeRequestModel;
import com.dalnelin.channel.data.model.UpdateChannelTypeResponseModel;
import com.dalnelin.chatmessenger.models.BlockUserRequest;
import com.dalnelin.chatmessenger.models.LiveStreamListResponse;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.models.UserStatusResponse;
import com.dalnelin.chatmessenger.models.WalletBalanceResponse;
import com.dalnelin.chatmessenger.service.DocTranslationResponse;
import com.dalnelin.chatmessenger.service.DocumentTranslationRequestModel;
import com.dalnelin.components.contactsyncv2.models.NeeoBaseDeleteNewContactModel;
import com.dalnelin.components.contactsyncv2.models.NeeoServerNewContactModel;
import com.dalnelin.customads.AdsObject;
import com.dalnelin.dashboard.mapbox.models.NeeoNearByResponse;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesBarChartResponseModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaCommentsModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaLikesModel;
import com.dalnelin.nearbyPlaces.ui.model.api.NeeoPlacesDetails;
import com.dalnelin.nearbymap.NeeoFollowingResponseModel;
import com.dalnelin.registrationandverification.CustomAuthRequestModel;
import com.dalnelin.registrationandverification.CustomAuthResponseModel;
import com.dalnelin.registrationandverification.CustomerOtpVerification;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.StreamCover;
import com.dalnelin.videostreaming.models.StreamingGiftModel;
import com.dalnelin.videostreaming.models.StreamingGiftRequestModel;
import com.dalnelin.videostreaming.models.StreamingReportRequestModel;
import com.dalnelin.webrtccalling.NeeoAddMoreParticipantsModel;
import com.dalnelin.webrtccalling.WebRtcConnectionInputBodyModel;
import com.dalnelin.webrtccalling.WebRtcDeclineCallModel;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericPushModel;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.models.NeeoBotResponse;
import com.zenvinex.neeopost.models.NeeoReportProfile;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.network.PromotionResponse;
import com.zenvinex.neeopost.network.requestentity.FollowFieldsRequest;
import com.zenvinex.neeopost.network.requestentity.LiveStreamTokenRequest;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;
import com.zenvinex.neeopost.network.requestentity.NeeoAdPayModel;
import com.zenvinex.neeopost.network.requestentity.RequestCreateUser;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.BaseResponseNearbyPlaces;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;
import com.zenvinex.neeopost.network.responseentity.NeeoPerDayAdCostModel;
import com.zenvinex.neeopost.network.responseentity.NeeoReachModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.NeeoTransactionModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserAdExpenseModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;
import com.zenvinex.neeopost.network.responseentity.ResponseCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseDetectCountry;
import com.zenvinex.neeopost.network.responseentity.SmsTokenResponse;
import com.zenvinex.neeopost.network.responseentity.TokenResponse;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.network.responseentity.contactsync.ContactSyncItem;
import com.zenvinex.neeopost.network.responseentity.contactsync.ContactSyncModel;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Webservices of neeo app
 */
public interface NeeoWebServices {


    @GET("api/streamgifts")
    @Headers("Content-Type: application/json")
    Call<WebResponse<ArrayList<StreamingGiftModel>>> getLivestreamGiftsAPI(@Query("channelId") String channelId);


    /**
     * Sends a gift during a live stream; the request model is serialized as the JSON body by the
     * configured converter.
     */
    @Headers("Content-Type: application/json")
    @POST("api/sentlivegift")
    Call<WebResponse<NPStickerGiftedResponseModel>> postLiveStreamGiftAPI(@Body StreamingGiftRequestModel streamingGiftRequestModel);


    /**
     * Version 3 of the sticker list, keyed by a Unicode character code passed as a query value, so
     * Retrofit URL-encodes it before sending.
     */
    @GET("api/stickerlistV3")
    Call<WebResponse<List<NeeoStickerModel>>> getStickersWithUniCode(@Query("utfUniCode") String utfUniCode);

    /**
     * The leading slash makes this path resolve against the host root, so any path segment in the
     * base URL is dropped for this call only.
     */
    @GET("/api/getcountries")
    Call<WebResponse<List<NeeoCountryModel>>> getCountries();

    /**
     * Returns sticker categories filtered by charName; with a null argument the query key is left
     * out rather than sent empty.
     */
    @GET("api/stickerlist")
    Call<WebResponse<List<NeeoStickerCategoryModel>>> getStickers(@Query("charName") String charName);


    /**
     * The uid is substituted into the path and URL-encoded; a null uid makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("api/userlastseen/{uid}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<UserStatusResponse>> getUserOnlineStatus(@Path("uid") String uid);


    //Home apis

    @POST("api/blockuser")
    Call<ApiResponse<BlockUserRequest>> blockUnblockUser(@Body BlockUserRequest model);

    /**
     * Also rooted at the host because of the leading slash, and unlike the other sticker calls it
     * returns a single category object rather than a list.
     */
    @GET("/api/stickerlistV2")
    Call<WebResponse<NeeoStickerCategoryModel>> getDefaultStickerCategory();


    /**
     * Fetches another user's profile by path while usernameSelf travels as a query value, e.g.
     * path "x" and self "y" give "api/getuserpostprofileinfo/x?usernameSelf=y".
     */
    @GET("api/getuserpostprofileinfo/{usernameOtherPerson}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<UserModel>> getUserInfo(@Path("usernameOtherPerson") String usernameOtherUser, @Query("usernameSelf") String usernameSelf);


    //WalletApis

    @GET("api/userwallet/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<WalletBalanceResponse>> getWalletBalance(@Path("uid") String uid);


    /**
     * Declared with the same WalletBalanceResponse type as getWalletBalance, so any package data
     * must be read from that model.
     */
    @GET("api/coinspackage/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<WalletBalanceResponse>> getPackages(@Path("uid") String uid);


    //Webrtc services
    @POST("api/pushnotification-voice")
    Call<ResponseBody> getwebRtcConnectionUrl(@Body WebRtcConnectionInputBodyModel bodyModel);

    /**
     * Returns the raw ResponseBody with no conversion; the caller must read or close it to release
     * the connection.
     */
    @POST("api/incoming-call-push-notification-voice")
    Call<ResponseBody> addNewParticipants(@Body NeeoAddMoreParticipantsModel bodyModel);


    /**
     * Raw response again; only the HTTP status and body bytes are available to the caller.
     */
    @POST("api/declined-push-notification-voice")
    Call<ResponseBody> declineCallWebService(@Body WebRtcDeclineCallModel bodyModel);


    /**
     * Int paging values are written as decimal text, e.g. skipItem 20 and pageSize 10 add
     * "skipItem=20&pageSize=10" after the hashtag search term.
     */
    @GET("api/gethashTagList")
    Call<WebResponse<List<HashTag>>> getHashTags(@Query("searchByHashTagName") String searchHashTag, @Query("skipItem") int skipItem,
                                                 @Query("pageSize") int pageSize);


    /**
     * Retrofit encodes the path value, so "a b" becomes "a%20b" and a slash becomes "%2F" instead
     * of splitting the path; paging here uses strings, and nulls are omitted.
     */
    @GET("api/findallusers/{searchText}")
    Call<WebResponse<List<UserModel>>> search(@Path("searchText") String searchText,
                                              @Query("skipItem") String skipItem,
                                              @Query("pageSize") String pageSize);


    //Post services

    @GET("api/getnbmhomewallpostsandroid/{username}")
    @Headers("Content-Type: application/json")
    Call<com.zenvinex.neeopost.network.WebResponse<NPWallPost>> getSelfPost(@Path("username") String id, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("otherUsername") String otherUsername);


    //Report Profile
    @POST("api/profilereport")
    Call<WebResponse<Boolean>> reportProfile(@Body NeeoReportProfile neeoReportProfile);

    /**
     * Posts the same CustomAuthRequestModel body as getTokenForSms and also answers with
     * SmsTokenResponse, so callers can share one request object.
     */
    @POST("api/DeviceBlockCheckerV2")
    Call<WebResponse<SmsTokenResponse>> verifyDevice(@Body CustomAuthRequestModel customAuthRequestModel);


    /**
     * Looks up the device token stored for a user id given in the path.
     */
    @GET("api/getuserdevicetoken/{uid}")
    Call<WebResponse<TokenResponse>> getAuthToken(@Path("uid") String uid);

    /**
     * Saves profile changes and returns the updated UserModel inside the WebResponse envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("api/SavePathV2")
    Call<WebResponse<UserModel>> saveUserInfoV2(@Body UpdateUserModel model);

    /**
     * The result type is Object, so the converter yields untyped data; callers should rely on the
     * envelope and status, not the payload.
     */
    @Headers("Content-Type: application/json")
    @POST("api/setcover")
    Call<WebResponse<Object>> setStreamCover(@Body StreamCover streamCover);

    /**
     * Reads back the cover saved by setStreamCover for the given uid.
     */
    @GET("api/getcover/{uid}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<StreamCover>> getStreamCover(@Path("uid") String uid);


    //Nearby Users
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json?parameters")
    @Headers("Content-Type: application/json")
    Call<BaseResponseNearbyPlaces> getNearByLocations(@Query("location") String location, @Query("radius") String radius, @Query("key") String key, @Query("language") String language);

    /**
     * The absolute URL overrides the base URL, so this reaches the Google Places text search
     * directly; all four values, including the key, go as query parameters and nulls are omitted.
     */
    @GET("https://maps.googleapis.com/maps/api/place/textsearch/json?parameters")
    @Headers("Content-Type: application/json")
    Call<BaseResponseNearbyPlaces> getNearByLocationsWithQuery(@Query("query") String query, @Query("location") String location, @Query("radius") String radius, @Query("key") String key);


    //Bot Labels
    @GET("api/getwelcomemessage")
    Call<ApiResponse<NeeoBotResponse>> getBotResponse(@Query("lnCode") String languageCode);


    //upload telephone number
    @POST("api/sendcodetosmsv2")
    Call<WebResponse<SmsTokenResponse>> getTokenForSms(@Body CustomAuthRequestModel customAuthRequestModel);

    //check auth otp
    @POST("api/verifycode")
    Call<WebResponse<CustomAuthResponseModel>> verifyOTP(@Body CustomerOtpVerification customerOtpVerification);

    /**
     * The response is a bare ResponseCreateUser model, not wrapped in WebResponse, so the
     * converter parses the whole body into it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/registeruserV2")
    Call<ResponseCreateUser> registerUser(@Body RequestCreateUser requestCreateUser);

    //get nearby places details
    @GET("api/placesinfo")
    @Headers("Content-Type: application/json")
    Call<ApiResponse<NeeoPlacesDetails>> getNearbyPlaceInfo(@Query("username") String username);


    //Nearby places map
    @GET("api/getmapDetails/{userId}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NeeoNearByResponse>> getNearByUsersByType(@Path("userId") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("isType") String isType, @Query("radius") String radius);


    /**
     * Same arguments as getNearByUsersByType except that searchText replaces radius; coordinates
     * are passed as strings, e.g. "24.8" rather than a double.
     */
    @GET("api/serachinmap/{userId}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NeeoNearByResponse>> getNearByUsersBySearch(@Path("userId") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("isType") String isType, @Query("searchText") String searchText);


    //new server contact API
    @Headers("Content-Type:application/json")
    @POST("api/contactsyncV2")
    Call<ApiResponse<List<ContactSyncItem>>> syncContacts(@Body ContactSyncModel contactSyncModel);

    @Headers("Content-Type:application/json")
    @POST("api/deleterequestedcontact")
    Call<ApiResponse<Boolean>> deleteServerContact(@Body NeeoBaseDeleteNewContactModel neeoDeleteNewContactModel);

    /**
     * Whatever string the caller builds is placed in the path and percent-encoded, so separators
     * inside it are not treated as path segments.
     */
    @GET("api/contactlist/{path}")
    @Headers("Content-Type:application/json")
    Call<ApiResponse<List<NeeoServerNewContactModel>>> getNewServerContacts(@Path("path") String numberPath);

    //Check backup detail

    @GET("api/getremotedevicebackupsettings/{username}")
    Call<WebResponse<DownloadBackUpDetailfromServer>> checkBackupExistence(@Path("username") String username);

    //get profile timestamp

    @GET("api/gettimestampuserprofile")
    Call<ApiResponse<List<ContactSyncItem>>> getProfileTS(@Query("username") String username);


    /**
     * All three nearby-place statistics calls share this shape: uid in the path, the place and a
     * day or media id as query values.
     */
    @GET("api/nearbyPlaceBarChartByDay/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NearbyPlacesBarChartResponseModel>> getNearbyPlaceBarChartByDay(@Path("uid") String uid, @Query("placeId") String placeId, @Query("day") String day);

    /**
     * Returns the likes on one media item of a place; both ids are required by the model only as
     * query strings.
     */
    @GET("api/nearbyPlaceMediaLikes/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NearbyPlacesMediaLikesModel>> getNearbyPlaceMediaLikes(@Path("uid") String uid, @Query("placeId") String placeId, @Query("mediaId") String mediaId);

    /**
     * Same parameters as the likes call but answers with comments.
     */
    @GET("api/nearbyPlaceMediaComments/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NearbyPlacesMediaCommentsModel>> getNearbyPlaceMediaComments(@Path("uid") String uid, @Query("placeId") String placeId, @Query("mediaId") String mediaId);

    /**
     * Requests a streaming token by posting the request body; the response holds the token fields.
     */
    @POST("api/livenew")
    @Headers("Content-Type: application/json")
    Call<WebResponse<LiveStreamTokenResponse>> getLiveStreamToken(@Body LiveStreamTokenRequest liveStreamTokenRequest);

    /**
     * Uses PUT with a body, which Retrofit allows directly, unlike DELETE.
     */
    @PUT("api/leavechannel")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Object>> endStream(@Body LiveStreamObject liveStreamObject);

    /**
     * Both users go in the path, e.g. "alice" and "bob" give "api/removenbmfollow/alice/bob"; each
     * is URL-encoded and neither may be null.
     */
    @DELETE("api/removenbmfollow/{username}/{follower}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> sendUnFollowRequest(@Path("username") String username, @Path("follower") String follower);

    /**
     * Follow is a POST with a body, while unfollow and reject use path values only.
     */
    @POST("api/addnbmfollow")
    Call<WebResponse<NeeoFollowingResponseModel>> sendFollowRequest(@Body FollowFieldsRequest fieldsRequest);



    /**
     * Same two path values as sendUnFollowRequest, but sent as PUT with no body.
     */
    @PUT("api/rejectfollowrequest/{username}/{follower}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> removeFollowRequest(@Path("username") String username, @Path("follower") String follower);


    /**
     * Posts a ProfileInfoRequest; the Object result type leaves the payload unconverted into a
     * model.
     */
    @POST("api/DeletePath")
    Call<WebResponse<Object>> removeImage(@Body ProfileInfoRequest infoRequest);

    /**
     * The path carries the text placed by the caller, while searchByName, skipItem and pageSize
     * refine it; int paging values are sent as decimal text.
     */
    @GET("api/getmutualfriendlist/{path}")
    Call<WebResponse<List<UserModel>>> searchMutualUsers(@Path("path") String searchText, @Query("skipItem") int skipItem, @Query("pageSize") int pageSize, @Query("searchByName") String searchByName);


    /**
     * Paged by page number rather than skip count, e.g. pageSize 20 and pageNo 2 send
     * "pageSize=20&pageNo=2".
     */
    @GET("api/channels/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<LiveStreamListResponse>> getActiveLiveStreams(@Path("uid") String uid, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);


    /**
     * Reuses the channel subscriber model for adding a participant, so the same fields identify
     * the user and channel here as in removal.
     */
    @Headers("Content-Type: application/json")
    @POST("api/channel/addParticipant")
    Call<WebResponse<Object>> addUserToChannel(@Body NeeoChannelRemoveSubscriberRequestModel channelRemoveSubscriberRequestModel);


    /**
     * Both identifiers are in the path, so neither can be null when the Call is built.
     */
    @DELETE("api/nearbyPlaceUnfollow/{uid}/{placeId}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> sendNearbyPlaceUnFollowRequest(@Path("uid") String uid, @Path("placeId") String placeId);

    /**
     * The argument named mediaId is sent under the "placeId" key and likeId under the "mediaId"
     * key, so callers must pass values in that position order.
     */
    @POST("api/nearbyPlaceMediaLike/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> sendNearbyPlaceMediaLikeRequest(@Path("uid") String uid, @Query("placeId") String mediaId, @Query("mediaId") String likeId);

    /**
     * Mirrors the like call with DELETE, with the same position mapping of arguments to query
     * keys.
     */
    @DELETE("api/nearbyPlaceUnlike/{uid}?")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> sendNearbyPlaceMediaUnlikeRequest(@Path("uid") String uid, @Query("placeId") String mediaId, @Query("mediaId") String likeId);

    /**
     * Follow uses POST with both ids in the path and no body.
     */
    @POST("api/nearbyPlaceFollow/{uid}/{placeId}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Integer>> sendNearbyPlaceFollowRequest(@Path("uid") String uid, @Path("placeId") String placeId);


    /**
     * Wrapped in NearByWebResponse instead of WebResponse, so the caller reads the list through
     * that envelope's fields.
     */
    @GET("api/getnearbyusersbylocation/{userId}?")
    @Headers("Content-Type: application/json")
    Call<NearByWebResponse<List<NearbyResponse>>> getNearbyContactsV(@Path("userId") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude);


    /**
     * Promotions are filtered by country code; a null code omits the parameter.
     */
    @GET("api/getPromotions")
    @Headers("Content-Type: application/json")
    Call<WebResponse<List<AdsObject>>> getCustomAds(@Query("countryCode") String countryCode);

    /**
     * Leaving uses the same request model as adding and removing channel members.
     */
    @Headers("Content-Type: application/json")
    @POST("api/channel/leave")
    Call<WebResponse<Object>> leaveChannelOrGroup(@Body NeeoChannelRemoveSubscriberRequestModel removeSubscriberRequestModel);


    //Create channels

    @Headers("Content-Type: application/json")
    @POST("api/channel/create")
    Call<WebResponse<CreateChannelResponseModel>> createChannelAPI(@Body CreateChannelRequestModel createChannelRequestModel);


    /**
     * PUT with a JSON body that changes a channel's type.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/channel/updatetype")
    Call<WebResponse<UpdateChannelTypeResponseModel>> updateChannelTypeAPI(@Body UpdateChannelTypeRequestModel updateChannelTypeRequestModel);


    /**
     * Looks a channel up by its name given as a query value.
     */
    @GET("api/getChannelInfo")
    @Headers("Content-Type: application/json")
    Call<WebResponse<ChannelInfoResponseModel>> getChannelInfoAPI(@Query("channelName") String channelName);


    @HTTP(method = "DELETE", path = "api/channel/removeuser", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<WebResponse<NeeoChannelRemoveSubscriberResponseModel>> removeSubscriberFromChannelAPI(@Body NeeoChannelRemoveSubscriberRequestModel publicChannelRemoveSubscriberRequestModel);

    /**
     * The Boolean is sent as "true" or "false" under isAllow; passing null drops the parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("api/channel/disscussionAllowed")
    Call<WebResponse<SyncChannelDiscussionResponseModel>> syncChannelDiscussionAPI(@Query("groupId") String groupId, @Query("isAllow") Boolean associatedChannelId);


    /**
     * Returns the link as a String inside the envelope for the given channel title.
     */
    @GET("api/privatechannellink")
    @Headers("Content-Type: application/json")
    Call<WebResponse<String>> getPrivateChannelLinkAPI(@Query("channelTitle") String channelTitle);


    /**
     * The Boolean payload reports name availability for the queried channel name.
     */
    @GET("api/channel/nameavailability")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Boolean>> channelNameAvailabilityAPI(@Query("channelName") String channelName);

    //join public channel if link is exists
    @GET("api/channel/join")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> joinChannelByLink(@Query("url") String url, @Query("participant") String userNameId);

    /**
     * The int id is converted to text in the path, e.g. 42 gives "api/deletepromotion/42"; the
     * result is a Gson JsonObject, left untyped.
     */
    @DELETE("api/deletepromotion/{promotionId}")
    Call<PromotionResponse<JsonObject>> deletePromotionByID(@Path("promotionId") int promotionId);

    /**
     * Same request model as getDocumentTranslatedString, but this call gets a typed
     * DocTranslationResponse.
     */
    @POST("api/translatefile")
    @Headers("Content-Type: application/json")
    Call<WebResponse<DocTranslationResponse>> translateDocFile(@Body DocumentTranslationRequestModel documentTranslationRequestModel);


    /**
     * Returns raw bytes, so the caller decodes the translated text itself and must close the body.
     */
    @POST("api/translatefiletext")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getDocumentTranslatedString(@Body DocumentTranslationRequestModel documentTranslationRequestModel);


    /**
     * Absolute URL to the Giphy trending endpoint; the API key and paging go as query values, and
     * limit and offset are strings.
     */
    @GET("https://api.giphy.com/v1/gifs/trending")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getTrendingGifs(@Query("api_key") String apiKey, @Query("limit") String limit, @Query("offset") String offSet, @Query("rating") String rating, @Query("lang") String lang, @Query("random_id") String randomId);

    /**
     * Giphy search, where the argument named gifId is the "q" search text; null values are omitted
     * from the query.
     */
    @GET("https://api.giphy.com/v1/gifs/search")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getGifs(@Query("api_key") String apiKey, @Query("q") String gifId, @Query("limit") String limit, @Query("offset") String offSet, @Query("rating") String rating, @Query("lang") String lang, @Query("random_id") String randomId);


    //Check whether channel discussion is allowed

    @GET("api/channel/checkDisscussion")
    @Headers("Content-Type: application/json")
    Call<WebResponse<CheckChannelDiscussionStateResponseModel>> checkChannelDiscussionStateAPI(@Query("groupId") String groupId);


    /**
     * The single argument is sent under the "groupId" key.
     */
    @GET("api/channel/removedmembers")
    @Headers("Content-Type: application/json")
    Call<WebResponse<List<ChannelRemovedSubscriberModel>>> getChannelRemovedSubscribersAPI(@Query("groupId") String getChannelRemovedSubscribersAPI);


    @HTTP(method = "DELETE", path = "api/channel/deleteMemberFromRemovedList", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<WebResponse<Boolean>> removeSubscriberFromRemovedListAPI(@Body NeeoChannelRemoveSubscriberRequestModel publicChannelRemoveSubscriberRequestModel);


    /**
     * Report details travel in the JSON body; the reply carries a String payload.
     */
    @POST("api/reportStream")
    @Headers("Content-Type: application/json")
    Call<WebResponse<String>> reportLiveStreamAPI(@Body StreamingReportRequestModel streamingReportRequestModel);

    @GET
    Call<PromotionResponse<List<NeeoAdModel>>> getAdsList(@Url String url);

    /**
     * Same dynamic-URL pattern, returning the list of custom audiences.
     */
    @GET
    Call<PromotionResponse<List<NeeoCustomAudienceModel>>> getCustomAudienceList(@Url String url);

    /**
     * The URL and the JSON body are both chosen by the caller; the answer is an untyped
     * JsonObject.
     */
    @POST
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<JsonObject>> postAd(@Url String url, @Body NeeoAdModel adModel);

    /**
     * Posts an audience model to a caller-built URL and receives the created audience back.
     */
    @POST
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoCustomAudienceModel>> createCustomAudience(@Url String url, @Body NeeoCustomAudienceModel customAudienceModel);

    /**
     * PUT counterpart of createCustomAudience with the same model type in both directions.
     */
    @PUT
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoCustomAudienceModel>> updateCustomAudience(@Url String url, @Body NeeoCustomAudienceModel customAudienceModel);

    /**
     * DELETE with only a dynamic URL; any identifier must already be inside that URL.
     */
    @DELETE
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<Boolean>> deleteCustomAudience(@Url String url);

    /**
     * Sends the audience definition to compute reach, returned as NeeoReachModel.
     */
    @POST
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoReachModel>> findAudienceReach(@Url String url,@Body NeeoCustomAudienceModel customAudienceModel);

    @GET
    Call<PromotionResponse<NeeoPerDayAdCostModel>> perDayAdCost(@Url String weekDays);

    /**
     * Payment endpoints use fixed paths with the PromotionResponse envelope, unlike the
     * dynamic-URL ad calls above.
     */
    @GET("api/paymentmethoddetails/{userId}")
    Call<PromotionResponse<List<NeeoPaymentMethodModel>>> getPaymentMethods(@Path("userId") String userId);

    /**
     * Posts the payment model and receives it back in the envelope.
     */
    @POST("api/paymenttransaction")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoAdPayModel>> payForAd(@Body NeeoAdPayModel neeoAdPayModel);

    /**
     * Lists the transactions for the user id in the path.
     */
    @GET("api/paymenttransactiondetails/{userId}")
    Call<PromotionResponse<List<NeeoTransactionModel>>> getTransactions(@Path("userId") String userId);

    /**
     * Create and update share the card model; creation uses POST.
     */
    @POST("api/createusercard")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoUserCardDetails>> createPaymentCard(@Body NeeoUserCardDetails cardDetails);

    /**
     * Update sends the same card model with PUT.
     */
    @PUT("api/updateusercard")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse<NeeoUserCardDetails>> updatePaymentCard(@Body NeeoUserCardDetails cardDetails);

    /**
     * Returns the ad spending summary for one user.
     */
    @GET("api/userexpense/{userId}")
    Call<PromotionResponse<NeeoUserAdExpenseModel>> getUserExpenseOnAd(@Path("userId") String userId);

    /**
     * Absolute URL with no parameters, so the country is inferred by that service from the request
     * itself and parsed into ResponseDetectCountry.
     */
    @GET("http://www.geoplugin.net/json.gp")
    Call<ResponseDetectCountry> detectCountry();


    /**
     * Raw ResponseBody result, so only the status and bytes reach the caller, who must close the
     * body.
     */
    @POST("api/generic-push-notification")
    Call<ResponseBody> voipGenericPush(@Body NeeoVoipGenericPushModel neeoVoipGenericPushModel);

}
