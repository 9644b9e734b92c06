/*
 * Declares the Retrofit HTTP API the app calls: paths under the configured base URL for posts,
 * comments, likes, follows, notifications, stickers and the wallet, plus absolute or
 * caller-supplied URLs for key lookup, place search and object upload. Each method returns an
 * unexecuted Call, so the caller chooses execute() or enqueue(). Most backend replies are typed as
 * a WebResponse envelope, token refresh uses ApiResponse, and the external services return a raw
 * ResponseBody for the caller to parse. List endpoints page with a page size and a skip count sent
 * as query values.
 */
package com.zenvinex.neeopost.network;

import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.models.NPPostCommentEditDeleteStatus;
import com.zenvinex.neeopost.models.NPPostComments;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.models.NeeoPostNotificationList;
import com.zenvinex.neeopost.models.TokenVerificationRequest;
import com.zenvinex.neeopost.models.TokenVerificationResponse;
import com.zenvinex.neeopost.models.WalletBalanceResponse;
import com.zenvinex.neeopost.network.requestentity.CommentRequest;
import com.zenvinex.neeopost.network.requestentity.DescriptionTranslationRequest;
import com.zenvinex.neeopost.network.requestentity.FollowFieldsRequest;
import com.zenvinex.neeopost.network.requestentity.MediaViewRequest;
import com.zenvinex.neeopost.network.requestentity.PostFieldsRequest;
import com.zenvinex.neeopost.network.requestentity.TrendingPostRequest;
import com.zenvinex.neeopost.network.requestentity.UserRequest;
import com.zenvinex.neeopost.network.responseentity.TokenResponse;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostDtoModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel.CreatePostModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadPostImagesModel.UploadPostImagesModel;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;
import com.zenvinex.neeopost.ui.gift.model.Gift;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailMainModel;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.ui.profile.UserProfileInfoModel;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftRequest;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel;
import com.zenvinex.neeopost.ui.sticker.model.Sticker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NPWebService {

    /**
     * Retrofit fills the path and appends queries in parameter order, e.g. uid "u1", 20, 40 gives
     * api/getnbmtagswallposts/u1?pageSize=20&skipItem=40.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/getnbmtagswallposts/{uid}")
    Call<WebResponse<NPWallPost>> getTagList(@Path("uid") String uid, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/getnbmpostlike/{postId}?")
    Call<WebResponse<List<NPLike>>> getPostLikes(@Path("postId") String postId, @Query("username") String username);

    /**
     * Fetches one post's comments in a single call with no paging values, unlike the wall lists.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/getnbmpostcommentbyid/{postId}")
    Call<WebResponse<NPPostComments>> getPostComments(@Path("postId") String postId);

    /**
     * No Content-Type is declared, so the converter's media type goes with the CommentRequest
     * body; postCommentReply sends the same request type to a separate endpoint.
     */
    @POST("api/addnbmpostcomment")
    Call<WebResponse<NPComment>> postCommentToServer(@Body CommentRequest comment);

    @POST("api/addnbmpostcommentreply")
    Call<WebResponse<NPComment>> postCommentReply(@Body CommentRequest comment);

    /**
     * postLikeToServer and postCommentLike send the same PostFieldsRequest body and expect an
     * Integer payload, so only the endpoint tells a post like from a comment like.
     */
    @POST("api/addnbmpostlike")
    Call<WebResponse<Integer>> postLikeToServer(@Body PostFieldsRequest postFieldsRequest);

    /**
     * Removing a like sends no body; the post id and the liker travel as path segments.
     */
    @DELETE("api/removenbmpostlike/{postId}/{likedBy}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Integer>> removePostLikeFromServer(@Path("postId") String postId, @Path("likedBy") String likedBy);

    /**
     * The payload is typed Object, so its runtime shape is left to the converter and callers get
     * no typed fields.
     */
    @POST("api/addViews")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Object>> addMediaView(@Body MediaViewRequest mediaViewRequest);

    @POST("api/addnbmcommentlike")
    Call<WebResponse<Integer>> postCommentLike(@Body PostFieldsRequest postFieldsRequest);

    /**
     * Returns the raw ResponseBody instead of a WebResponse, so the caller parses or ignores the
     * reply itself.
     */
    @DELETE("api/v1/near-by-me-postcomment/deletenbmcommentlike/{commentId}/{likedBy}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> removeCommentLike(@Path("commentId") String commentId, @Path("likedBy") String likedBy);

    /**
     * Retrofit binds by annotation, not position, so the body coming before the long post id
     * matters only to callers; createPost sends the same CreatePostModel type.
     */
    @PUT("api/updatepostdata/{posId}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Boolean>> updatePost(@Body CreatePostModel createPostModel, @Path("posId") long postId);

    /**
     * Image and video walls are separate endpoints with identical parameters;
     * getUserPrivateVideoPost mirrors this one for videos.
     */
    @GET("api/getnbmprivatewallimageposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getUserPrivateImagePost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    @GET("api/getnbmprivatewallvideoposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getUserPrivateVideoPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    /**
     * Takes no otherUsername, unlike getOtherUserPost, so only the path user and the paging pair
     * are sent.
     */
    @GET("api/getnbmhomewallimageposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getOtherUserImagePost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    /**
     * Tag image and tag video lists share this parameter shape, with the user in the path.
     */
    @GET("api/getnbmtagswallimageposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getUserTagImagePost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    @GET("api/getnbmhomewallvideoposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getOtherUserVideoPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    @GET("api/getnbmtagswallvideoposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getUserTagVideoPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    /**
     * Uses the same endpoint and parameter list as getSelfPost, so the two build identical
     * requests for identical arguments; otherUsername follows the paging pair.
     */
    @GET("api/getnbmhomewallpostsandroid/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getOtherUserPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("otherUsername") String otherUsername);

    /**
     * The first name fills the path segment and the second goes as the usernameSelf query value.
     */
    @GET("api/getuserpostprofileinfo/{usernameOtherPerson}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<UserProfileInfoModel>> getUserProfileInfo(@Path("usernameOtherPerson") String usernameOtherPerson, @Query("usernameSelf") String usernameSelf);

    /**
     * Hashtag walls add hashTagName as a fourth query value after pageSize and skipItem; the video
     * and combined hashtag calls below follow the same pattern.
     */
    @GET("api/getnbmhashtagwallimageposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getOtherUserHashTagImagePost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("hashTagName") String hashtagName);

    @GET("api/getnbmhashtagwallvideoposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getOtherUserHashTagVideoPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("hashTagName") String hashtagName);

    @GET("api/getnbmhashtagwallposts/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getHashTagPost(@Path("username") String username, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("hashTagName") String hashTagName);

    /**
     * The post id is a long here but a String in the like and comment calls; both render as plain
     * digits in the path, e.g. 42 becomes /42.
     */
    @DELETE("api/deletenearbymepost/{postId}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Integer>> deleteUserPost(@Path("postId") long postId);

    /**
     * Same parameter shape as getTagList, under the private wall path.
     */
    @GET("api/getnbmprivatewallposts/{uid}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getPrivatePosts(@Path("uid") String uid, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    /**
     * Follow lists differ from wall lists: the query names are lowercase and skipItem comes before
     * pageSize, so (user, other, 0, 20) sends otherUsername=other&skipitem=0&pagesize=20.
     */
    @GET("api/getnbmotherfollowing/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<FollowingDetailMainModel>> getOtherFollowingDetails(@Path("username") String value, @Query("otherUsername") String otherUsername, @Query("skipitem") int skipItem, @Query("pagesize") int pageSize);

    /**
     * Notifications also take skipItem before pageSize, plus a createdAt string, and declare no
     * Content-Type header.
     */
    @GET("api/notification/{uid}?")
    Call<WebResponse<NeeoPostNotificationList>> getAllNotifications(@Path("uid") String value, @Query("createdAt") String createdAt, @Query("skipItem") int skipItem, @Query("pageSize") int pageSize);

    /**
     * Accept and reject share one shape, a bodiless PUT with the user first and the follower
     * second in the path; removeFollowRequest is the reject counterpart.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @PUT("api/acceptfollowrequest/{username}/{follower}")
    Call<WebResponse<Integer>> acceptPrivateFriendRequest(@Path("username") String username, @Path("follower") String follower);

    /**
     * Pending requests come back as a plain list with no paging values.
     */
    @GET("api/getpendingfollowrequests/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<List<FollowingDetailObject>>> getPendingFriendRequest(@Path("username") String username);

    /**
     * Keyed by a uid rather than a username, and unpaged.
     */
    @GET("api/getuserfriends/{uId}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<List<FriendRequestsResponse>>> getAllFriendRequest(@Path("uId") String uId);

    @GET("api/getnbmotherfollowers/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<FollowingDetailMainModel>> getOtherFollowerDetails(@Path("username") String value, @Query("otherUsername") String otherUsername, @Query("skipitem") int skipItem, @Query("pagesize") int pageSize);

    /**
     * The own-list variants drop otherUsername but keep the lowercase skipitem and pagesize names
     * in the same order.
     */
    @GET("api/getnbmfollowing/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<FollowingDetailMainModel>> getFollowingDetails(@Path("username") String value, @Query("skipitem") int skipItem, @Query("pagesize") int pageSize);

    @GET("api/getnbmfollowers/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<FollowingDetailMainModel>> getFollowerDetail(@Path("username") String value, @Query("skipitem") int skipItem, @Query("pagesize") int pageSize);

    /**
     * Unfollow is a bodiless DELETE with the same user-then-follower path order as the accept and
     * reject calls.
     */
    @DELETE("api/removenbmfollow/{username}/{follower}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Integer>> sendUnFollowRequest(@Path("username") String username, @Path("follower") String followername);

    @PUT("api/rejectfollowrequest/{username}/{follower}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Integer>> removeFollowRequest(@Path("username") String username, @Path("follower") String follower);

    /**
     * Same PUT path as applyNotInterestedPost; the two requests differ only by the isNotInterested
     * query value the latter appends.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @PUT("api/postreport/{postId}/{username}")
    Call<WebResponse<Boolean>> reportSpecificPost(@Path("postId") String postId, @Path("username") String username);

    /**
     * Following is created from a request body, while unfollow, accept and reject use path
     * segments only.
     */
    @POST("api/addnbmfollow")
    Call<WebResponse<FollowingResponseModel>> sendFollowRequest(@Body FollowFieldsRequest followFieldsRequest);

    @Headers({
            "Content-Type: application/json"
    })
    @PUT("api/postreport/{postId}/{username}")
    Call<WebResponse<Boolean>> applyNotInterestedPost(@Path("postId") String postId, @Path("username") String username, @Query("isNotInterested") boolean isNotInterested);

    /**
     * Sent as a form-encoded body rather than JSON: each field becomes name=value, with numbers
     * and booleans in their string forms, e.g. postId 42 and isViewed false give postId=42 and
     * isViewed=false; createdAt is whatever string the caller formats.
     */
    @POST("api/v1/user-notification/notification/create")
    @FormUrlEncoded
    Call<WebResponse<String>> sendNotification(
            @Field("username") String username,
            @Field("postId") long postId,
            @Field("notificationType") int notificationType,
            @Field("notificationText") String notificationText,
            @Field("isViewed") boolean isViewed,
            @Field("createdBy") String createdBy,
            @Field("createdAt") String createdAt
    );


    /**
     * Global, following and own wall lists add a createdAt string after pageSize and skipItem.
     */
    @GET("api/getnbmglobalwallimageposts/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getGlobalImagePost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    /**
     * The global and following video lists use V2 paths while the image lists do not; the
     * parameters are the same.
     */
    @GET("api/getnbmglobalwallvideopostsV2/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getGlobalVideoPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    /**
     * The argument named latDate is still sent under the createdAt query name.
     */
    @GET("api/getnbmuserwallpostsandroid/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String latDate);

    @GET("api/getnbmhomewallpostsandroid/{username}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getSelfPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("otherUsername") String otherUsername);

    @GET("api/getnbmfollowingwallposts/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getFollowingPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    @GET("api/getnbmfollowingwallvideopostsV2/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getFollowingVideoPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    @GET("api/getnbmfollowingwallimageposts/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getFollowingImagePost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    @GET("api/getnbmglobalwallposts/{username}?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<NPWallPost>> getGlobalPost(@Path("username") String value, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem, @Query("createdAt") String createdAt);

    /**
     * Typed with ApiResponse instead of WebResponse; the caller supplies Authorization, and the
     * interceptor still adds its own "token" header when the session holds a non-empty API token.
     */
    @POST("api/refreshJWTV2")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ApiResponse<TokenResponse>> getToken(@Body UserRequest userRequest, @Header("Authorization") String authorization);

    // The interceptor skips the session token for requests marked with this header
    @Headers("Backend: AWS")
    @PUT
    Call<ResponseBody> uploadingObjects3(@Url String url, @Body RequestBody body);

    //Fetches the Google API key from a cloud function
    @GET("https://api-key-functions.example/getApiKey")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getApiKey(@Header("Authorization") String ApiKey);

    /**
     * An absolute URL replaces the base URL for this call; the key goes as a query value, and the
     * raw body is left to the caller to parse.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json?")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getPlaces(@Query("input") String value, @Query("key") String key);

    /**
     * location and radius travel as strings, so formatting them is the caller's job.
     */
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json?parameters")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getNearByLocations(@Query("location") String value, @Query("radius") String radius, @Query("key") String key);

    /**
     * POSTs to a caller-supplied full URL with a key query value; with no declared Content-Type,
     * the RequestBody's own media type is sent.
     */
    @POST
    Call<ResponseBody> uploadGoogleCloudStorage(@Url String url, @Query("key") String key, @Body RequestBody uploadImage);

    /**
     * When the session holds a non-empty API token, the interceptor's header() call replaces this
     * argument, so the value passed here is sent only while the session token is null or empty.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/customtokeninfcm")
    Call<WebResponse<String>> getFRBToken(@Body UserRequest userRequest, @Header("token") String token);

    /**
     * Overloaded by parameter types: this one is a GET keyed by a uid query value, while the next
     * POSTs a TrendingPostRequest with the username in the path.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/trending")
    Call<WebResponse<NPWallPost>> getGlobalTrendingVideoPost(@Query("uid") String uId, @Query("pageSize") int pageSize, @Query("skipItem") int skipItem);

    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/trendingV1/{username}?")
    Call<WebResponse<NPWallPost>> getGlobalTrendingVideoPost(@Path("username") String uId, @Body TrendingPostRequest trendingPostRequest);

    /**
     * Returns UploadPostImagesModel directly, not inside WebResponse, and sends a prebuilt
     * RequestBody whose media type becomes the Content-Type.
     */
    @POST("api/v1/near-by-me-post/uploadimage")
    Call<UploadPostImagesModel> uploadImages(@Body RequestBody body);


    /**
     * Expects only a Boolean payload, so the created post must be fetched separately if the caller
     * needs it.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/createpostV2")
    Call<WebResponse<Boolean>> createPost(@Body CreatePostModel createPostModel);


    /**
     * The profile update body is typed UpdatePostDtoModel.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/updateUserprofileinformation")
    Call<WebResponse<Boolean>> updateProfile(@Body UpdatePostDtoModel createPostModel);

    /**
     * The caller's username is sent under the query name otherUser.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/getpostbyid/{postId}")
    Call<WebResponse<NPPost>> getSinglePost(
            @Path("postId") String postId,
            @Query("otherUser") String currentUsername
    );

    /**
     * A bodiless PATCH, so the post id is all that identifies the target.
     */
    @PATCH("api/allowcommenting/{postId}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<WebResponse<Boolean>> setCommentToggle(@Path("postId") String postId);

    /**
     * Returns the raw ResponseBody, leaving the caller to read the translated text.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/translatetext")
    Call<ResponseBody> translateText(@Body DescriptionTranslationRequest descriptionTranslationRequest);


    /**
     * Returns an ArrayList rather than a List; category is a query value after the user in the
     * path.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/stickers/{username}?")
    Call<WebResponse<ArrayList<Sticker>>> getStickersAPI(
            @Path("username") String username,
            @Query("category") String category
    );


    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/sentstickers")
    Call<WebResponse<NPStickerGiftedResponseModel>> postStickerAPI(@Body NPStickerGiftRequest npStickerGiftRequest);


    /**
     * Here the post id is a long query value, not a path segment.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/poststicker")
    Call<WebResponse<ArrayList<Gift>>> getPostGiftAPI(@Query("postId") long postId);


    /**
     * Edit and delete send the same NPPostCommentEditDelete body and get the same status type
     * back.
     */
    @POST("api/updatepostcomment")
    Call<WebResponse<NPPostCommentEditDeleteStatus>> updateCommentAPI(@Body NPPostCommentEditDelete npPostCommentEditDelete);

    @HTTP(method = "DELETE", path = "api/removenbmcommentandreply", hasBody = true)
    Call<WebResponse<NPPostCommentEditDeleteStatus>> removeCommentAPI(@Body NPPostCommentEditDelete npPostCommentEditDelete);

    /**
     * getPackages and getWalletBalance both parse into WalletBalanceResponse.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/coinspackage/{uid}?")
    Call<WebResponse<WalletBalanceResponse>> getPackages(@Path("uid") String uid);

    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/userwallet/{uid}?")
    Call<WebResponse<WalletBalanceResponse>> getWalletBalance(@Path("uid") String uid);

    /**
     * The argument named username fills the {uid} path segment.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/rechargewallet/{uid}")
    Call<WebResponse<TokenVerificationResponse>> verifyPaymentToken(
            @Path("uid") String username,
            @Body TokenVerificationRequest tokenVerificationRequest
    );
}
