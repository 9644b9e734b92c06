/*
 * Declares the app's HTTP endpoints for Retrofit: each method describes one request, and a
 * Retrofit-built implementation returns a Call that the caller must execute or enqueue. Relative
 * paths resolve against the Retrofit instance's base URL, paths starting with "/" keep only that
 * URL's scheme, host and port, and a full URL in the annotation ignores the base URL. ResponseBody
 * results hand back raw bytes that the consumer must close to release the connection, while typed
 * results go through the configured converter. A null @Query or @Header argument is left out of
 * the request, but a null @Path argument makes Retrofit throw IllegalArgumentException when it
 * builds the request.
 */
package com.dalnelin.chatmessenger.retrofitnetwork;

import com.dalnelin.BackUpOperations.BackUpModels.CreateFileOnDriveResponseModel;
import com.dalnelin.BackUpOperations.BackUpModels.CreateFileRawForm;
import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.BackUpOperations.BackUpModels.UploadBackupDetailToServer;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncModel;
import com.dalnelin.chatmessenger.linphone.activity.ReportWebRtcUrl;
import com.dalnelin.chatmessenger.models.BalanceResponse;
import com.dalnelin.chatmessenger.models.BlockUserRequest;
import com.dalnelin.chatmessenger.models.CounteriesItemResponse;
import com.dalnelin.chatmessenger.models.DescriptionRequest;
import com.dalnelin.chatmessenger.models.FriendReqRequest;
import com.dalnelin.chatmessenger.models.FriendRequestsResponse;
import com.dalnelin.chatmessenger.models.ImagesUploadResponse;
import com.dalnelin.chatmessenger.models.LocationRequest;
import com.dalnelin.chatmessenger.models.LocationResponse;
import com.dalnelin.chatmessenger.models.NearbyAccountRequest;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.models.NearbySettingsResponse;
import com.dalnelin.chatmessenger.models.NearbyUserBalancePromotionResponse;
import com.dalnelin.chatmessenger.models.NearbyUserPromoResponse;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionRequest;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionResponse;
import com.dalnelin.chatmessenger.models.PlacesResponse;
import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.models.PromotedUserResponse;
import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.models.PromotionDeleteResponse;
import com.dalnelin.chatmessenger.models.PromotionPackageResponse;
import com.dalnelin.chatmessenger.models.PromotionResponse;
import com.dalnelin.chatmessenger.models.ReturnResult;
import com.dalnelin.chatmessenger.models.SpeechToTextResult;
import com.dalnelin.chatmessenger.models.TextTranslationRequest;
import com.dalnelin.chatmessenger.models.UserStatusResponse;
import com.dalnelin.chatmessenger.models.VerifyUserRequest;
import com.dalnelin.chatmessenger.models.VerifyUserResult;
import com.dalnelin.nearbymap.LocationSearchResponse;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostDtoModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WebServices {
    /**
     * All four values travel as URL-encoded query parameters, so the text being translated ends up
     * in the URL and long text makes the URL longer.
     */
    @Headers("Content-Type: application/json")
    @POST("https://translate.chatapp.example/api/translate/v1?")
    Call<ResponseBody> translateFromServerText(@Query("format") String format, @Query("target") String target, @Query("q") String text, @Query("key") String apiKey);

    /**
     * Relative path; the converter serializes the TextTranslationRequest into the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/translatetext")
    Call<ResponseBody> translateText(@Body TextTranslationRequest textTranslationRequest);

    /**
     * Overload picked by argument types; calls Google's translation API directly with target, text
     * and key in the query string.
     */
    @Headers("Content-Type: application/json")
    @POST("https://www.googleapis.com/language/translate/v2?")
    Call<ResponseBody> translateText(@Query("target") String target, @Query("q") String text, @Query("key") String apiKey);

    /**
     * Sends a SpeechRequest of config plus audio as the body and the key as a query parameter; the
     * converter parses the reply into SpeechToTextResult.
     */
    @Headers("Content-Type: application/json")
    @POST("https://speech.googleapis.com/v1/speech:recognize?")
    Call<SpeechToTextResult> translateAudio(@Body SpeechRequest bodyRequest, @Query("key") String apiKey);

    /**
     * Headers come from the caller's map at call time, so each request can carry different values;
     * this overload sends no file.
     */
    @PUT("http://files.chatapp.example/api/v1/profile/createuserprofile?")
    Call<ResponseBody> changeProfileImage(@HeaderMap Map<String, String> header, @Query("userName") String userName);

    @Multipart
    @PUT("http://files.chatapp.example/api/v1/profile/createuserprofile?")
    Call<ResponseBody> changeProfileImage(@HeaderMap Map<String, String> header, @Part MultipartBody.Part imgFile, @Query("userName") String userName);

    /**
     * The leading "/" drops any path segments of the base URL and resolves against its host root.
     */
    @GET("/NeoWeb/getbalance.php")
    @Headers("Content-Type: application/json")
    Call<BalanceResponse> getCurrentBalance(@Query("phone") String phoneNumber);

    /**
     * A POST with no body parameter: all six values, receipt and signature included, go in the
     * query string.
     */
    @Headers("Content-Type: application/json")
    @POST("http://voice.chatapp.example/NeoWeb/addfunds.php")
    Call<ResponseBody> addFundsToServer(@Query("mob") String mobileNumber,
                                        @Query("pass") String mobilePassword,
                                        @Query("amount") String rechargeAmount,
                                        @Query("iap_receipt") String androidKey,
                                        @Query("os") String OSType,
                                        @Query("signature") String androidSignature);

    /**
     * The uid is percent-encoded before it replaces {uid}, so a "/" inside it becomes %2F and does
     * not add a path segment.
     */
    @GET("api/group/{uid}")
    Call<ResponseBody> getGroups(@Path("uid") String uid);

    /**
     * The body is a plain String, so whether it is sent raw or as a quoted JSON string depends on
     * which converter the Retrofit instance registers.
     */
    @Headers("Content-Type: application/json")
    @POST("api/devicetoken")
    Call<WebResponse<Object>> updateDeviceToken(@Body
                                    String xyz);

    /**
     * The username fills the path; the payload is parsed as DownloadBackUpDetailfromServer inside
     * WebResponse.
     */
    @GET("api/utility/getremotedevicebackupsettings/{username}")
    Call<WebResponse<DownloadBackUpDetailfromServer>> checkBackupExistence(@Path("username") String username);

    /**
     * No static Content-Type is declared, so the request uses the content type the converter gives
     * the serialized body.
     */
    @POST("api/upsertremotedevicebackupsettings")
    Call<WebResponse<Object>> uploadBackUpDetailToServer(@Body
                                    UploadBackupDetailToServer xyz);
    /**
     * The caller supplies the whole address; a relative value resolves against the base URL and an
     * absolute one replaces it.
     */
    @GET
    Call<ResponseBody> getNearByLocations(@Url String url);

    /**
     * The uid is sent as a request header rather than in the path or query, and the file goes as
     * the single multipart part.
     */
    @Multipart
    @POST("http://files.chatapp.example/api/v1/media/upload?type=multipart")
    Call<ResponseBody> upload(@Part MultipartBody.Part body, @Header("uid") String uid);

    /**
     * Posts the ProfileInfoRequest as JSON; removeImage below sends the same body type to a
     * different path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/SavePath")
    Call<WebResponse<Object>> saveProfileInfo(@Body
                                                      ProfileInfoRequest profileInfoRequest);

    /**
     * Same body type as saveProfileInfo but with no static Content-Type header, so the converter's
     * type applies.
     */
    @POST("api/DeletePath")
    Call<WebResponse<Object>> removeImage(@Body
                                                      ProfileInfoRequest profileInfoRequest);

    /**
     * The reply payload is parsed as VerifyUserResult inside WebResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/verifyuser")
    Call<WebResponse<VerifyUserResult>> verifyUser(@Body
                                                           VerifyUserRequest verifyUserRequest);

    /**
     * Block uses POST on this path, and webrtcUnblockUser uses DELETE on another; both send the
     * same two numbers as query parameters.
     */
    @POST("api/block?")
    Call<ResponseBody> webrtcBlockUser(@Query("sourceNumber") String sourceNumber, @Query("destinationNumber") String destinationNumber);

    @DELETE("api/unblock?")
    Call<ResponseBody> webrtcUnblockUser(@Query("sourceNumber") String sourceNumber, @Query("destinationNumber") String destinationNumber);

    /**
     * Returns the user's status through WebResponse; the uid is encoded into the path.
     */
    @GET("api/userlastseen/{uid}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<UserStatusResponse>> getUserOnlineStatus(@Path("uid") String uid);

    /**
     * Latitude and longitude are Strings, so the caller decides their format; the list comes back
     * inside NearByWebResponse rather than WebResponse.
     */
    @GET("api/getnearbyusersbylocation/{userId}?")
    @Headers("Content-Type: application/json")
    Call<NearByWebResponse<List<NearbyResponse>>> getNearbyContactsV( @Path("userId") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * The boolean isCurrentLocation is written as "true" or "false" in the query.
     */
    @GET("api/findbyname/{uid}?")
    @Headers("Content-Type: application/json")
    Call<NearByWebResponse<List<NearbyResponse>>> getNearbyUsersByNameV(@Path("uid") String userId, @Query("searchText") String searchText, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("isCurrentLocation") boolean isCurrentLocation);

    /**
     * A PUT that combines the uid in the path with a JSON body; getNearbySettings reads from a
     * path keyed the same way.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/updatesetting/{uid}")
    Call<WebResponse<Object>> sendNearbySettings( @Path("uid") String userId, @Body
                                                          NearbyAccountRequest nearbyAccountRequest);

    /**
     * The reply payload is parsed as NearbySettingsResponse inside WebResponse.
     */
    @GET("api/setting/{uid}")
    @Headers("Content-Type: application/json")
    Call<WebResponse<NearbySettingsResponse>> getNearbySettings( @Path("uid") String userId);

    /**
     * Sends the location as a JSON body and returns the raw reply, which the consumer has to read
     * and close.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/gps/{uid}")
    Call<ResponseBody> sendCurrentLocation(@Path("uid") String userId, @Body LocationRequest locationRequest);

    /**
     * Returns the raw JSON and names the parameter place_id; getPlaceDetailsV1 below names it
     * placeid and parses into LocationResponse.
     */
    @GET("https://maps.googleapis.com/maps/api/place/details/json?")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getPlaceDetails(@Query("place_id") String placeId, @Query("key") String apiKey);

    @GET("https://maps.googleapis.com/maps/api/place/details/json?")
    @Headers("Content-Type: application/json")
    Call<LocationResponse> getPlaceDetailsV1(@Query("placeid") String placeId, @Query("key") String apiKey);

    /**
     * Autocomplete result parsed as LocationSearchResponse; getPlacesV1 below hits the same URL
     * and parses into PlacesResponse.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json?")
    @Headers("Content-Type: application/json")
    Call<LocationSearchResponse> getPlaces(@Query("input") String input, @Query("key") String apiKey);

    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json?")
    @Headers("Content-Type: application/json")
    Call<PlacesResponse> getPlacesV1(@Query("input") String input, @Query("key") String apiKey);

    /**
     * A POST with no parameters; Retrofit sends an empty body because POST needs one.
     */
    @Headers("Content-Type: application/json")
    @POST("http://activation.chatapp.example:9101/Service/NeeoActivationService/GenerateToken")
    Call<ResponseBody> generateToken();

    /**
     * The ReportWebRtcUrl is serialized by the converter; no static Content-Type header is set.
     */
    @POST("https://services.chatapp.example:9000/api/utility/reportblock")
    Call<ResponseBody> reportBlock( @Body ReportWebRtcUrl reportWebRtcUrl);

    /**
     * The body is again a plain String, so the converter decides its exact encoding.
     */
    @Headers("Content-Type: application/json")
    @POST("https://gateway.chatapp.example:3012/api/registeruser")
    Call<ResponseBody> registerUser(@Body String body);

    /**
     * Accept and reject differ only in their last path segment, and both take the two ids in the
     * same order; the leading "/" resolves against the base URL's host root.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/near-by-me/{uId}/friend-request/{senderId}/accept")
    Call<ResponseBody> acceptFriendRequest(@Path("uId") String uId, @Path("senderId") String senderId);

    @Headers("Content-Type: application/json")
    @PUT("/api/v1/near-by-me/{uId}/friend-request/{senderId}/reject")
    Call<ResponseBody> rejectFriendRequest(@Path("uId") String uId, @Path("senderId") String senderId);

    /**
     * Sends the FriendReqRequest as the JSON body to a path rooted at the base URL's host.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/near-by-me/friend-request")
    Call<ResponseBody> sendFriendRequest( @Body FriendReqRequest friendRequests);

    /**
     * A full URL, so unlike accept and reject it ignores the base URL entirely.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me/{uId}/friend-request-details")
    @Headers("Content-Type: application/json")
    Call<FriendRequestsResponse> getAllFriendRequest(@Path("uId") String uId);

    /**
     * Sends username, version and device as query parameters; getVersionInfo below puts the
     * version in the path and fixes the platform segment to android.
     */
    @GET("api/getappversionstatusV2")
    @Headers("Content-Type: application/json")
    Call<WebResponse<ReturnResult>> getVersionInfoV2(@Query("username") String username, @Query("versionName") String versionName, @Query("device") String device);

    @GET("api/getappversionstatus/{versionName}/android")
    @Headers("Content-Type: application/json")
    Call<WebResponse<ReturnResult>> getVersionInfo(@Path("versionName") String versionName);

    /**
     * All paging values are Strings, so the caller formats limit and offset; a null one is left
     * out of the URL.
     */
    @GET("http://api.giphy.com/v1/gifs/search")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getGifs(@Query("api_key") String giphyApiKey,
                               @Query("q") String queryString,
                               @Query("limit") String limit,
                               @Query("offset") String offset,
                               @Query("rating") String rating,
                               @Query("lang") String lang,
                               @Query("random_id") String randomId);

    /**
     * devicePlatform is an int and is written as its decimal string; the other three values are
     * sent as given.
     */
    @POST("https://services.chatapp.example:9000/api/utility/getserver?")
    Call<ResponseBody> getwebRtcConnectionUrl(@Query("from_number") String fromNumber,
                                              @Query("to_number") String toNumber,
                                              @Query("device_Platform") int devicePlatform,
                                              @Query("app_version") String appVersion);

    /**
     * The uid fills the path; the profile payload is parsed as UpdatePostDtoModel inside
     * WebResponse.
     */
    @GET("https://services.chatapp.example:3012/api/nearbyme/getuserprofileinfo/{uid}")
    Call<WebResponse<UpdatePostDtoModel>> getProfileInfo(@Path("uid") String uid);

    /**
     * A POST whose two values go only in the query string; it has no body parameter.
     */
    @POST("https://services.chatapp.example:8091/api/filepath/SaveProfileName")
    Call<WebResponse<Object>> saveName(@Query("uID") String uID, @Query("profileName") String profileName);

    /**
     * The reply payload is a Boolean inside WebResponse.
     */
    @POST("https://services.chatapp.example:3012/api/nearbyme/updateUserprofileinformation")
    @Headers("Content-Type: application/json")
    Call<WebResponse<Boolean>> updateDescription(@Body DescriptionRequest para);

    /**
     * Takes no arguments; the whole package list is parsed into PromotionPackageResponse.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/GetAllPromotionPackages")
    @Headers("Content-Type: application/json")
    Call<PromotionPackageResponse> getAllPromotionPackages();

    /**
     * Takes no arguments; the country list is parsed into CounteriesItemResponse.
     */
    @GET("https://services.chatapp.example:3012/api/v1/Country/GetCountries")
    @Headers("Content-Type: application/json")
    Call<CounteriesItemResponse> getCounteriesList();

    /**
     * Both values fill path segments and are percent-encoded, so filterdBy must be a single
     * segment.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/GetUserPromotionPackages/{username}/{filterdBy}")
    @Headers("Content-Type: application/json")
    Call<NearbyUserPromotionResponse> getUserPromotionPackages(@Path("username") String username, @Path("filterdBy") String filterdBy);

    /**
     * Same URL as getPromotionByUserId below; the two differ only in their result type.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/GetPromotionByUserName/{username}")
    @Headers("Content-Type: application/json")
    Call<NearbyUserPromoResponse> getPromotionByUserName(@Path("username") String username);

    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/GetPromotionByUserName/{username}")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse> getPromotionByUserId(@Path("username") String username);

    /**
     * Returns PromotedUserResponse, as getPlatinumUsers below does, though the two read different
     * paths.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/GetAllPromotedUsers/{username}")
    @Headers("Content-Type: application/json")
    Call<PromotedUserResponse> getAllPromotedUsers(@Path("username") String username);

    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/GetPlatinumUsers/{username}")
    @Headers("Content-Type: application/json")
    Call<PromotedUserResponse> getPlatinumUsers(@Path("username") String username);

    /**
     * The username fills the path; the reply is parsed as NearbyUserBalancePromotionResponse.
     */
    @GET("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/GetUserBalance/{username}")
    @Headers("Content-Type: application/json")
    Call<NearbyUserBalancePromotionResponse> getUserBalanceAddsManager(@Path("username") String username);

    /**
     * Returns the raw body, so the caller parses the package and its active promotion itself.
     */
    @Headers("Content-Type: application/json")
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/AddUserPromotionPackageWithActivePromotionInResponse")
    Call<ResponseBody> addUserPromotionPackage(@Body NearbyUserPromotionRequest request);

    /**
     * Same endpoint and body type as uploadDescription below; the two differ only in name.
     */
    @Headers("Content-Type: application/json")
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/AddPromotionData")
    Call<PromotionResponse> uploadUserPromotionalData(@Body PromotionDataRequest promotionDataRequest);

    @Headers("Content-Type: application/json")
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/AddPromotionData")
    Call<PromotionResponse> uploadDescription(@Body PromotionDataRequest promotionDataRequest);

    /**
     * The Integer id is written with its string form, and a null id fails when the request is
     * built.
     */
    @Headers("Content-Type: application/json")
    @PUT("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/PauseNearByMeUserPromotionPackage/{userPromotionsPackageID}")
    Call<PromotionDeleteResponse> pauseNearByUserPromotion(@Path("userPromotionsPackageID") Integer userPromotionsPackageID);

    /**
     * A RequestBody passes through without the converter, so the body the caller builds, such as a
     * MultipartBody, sets its own content type.
     */
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/uploadImage")
    Call<ImagesUploadResponse> uploadMultiFile(@Body RequestBody requestBody);

    /**
     * The resume counterpart of pauseNearByUserPromotion, on the same id shape.
     */
    @Headers("Content-Type: application/json")
    @PUT("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/ResumeNearByMeUserPromotionPackage/{userPromotionsPackageID}")
    Call<PromotionDeleteResponse> resumeNearByUserPromotion(@Path("userPromotionsPackageID") Integer userPromotionsPackageID);

    /**
     * The Boolean fills the last segment as "true" or "false"; a null for either value fails when
     * the request is built.
     */
    @DELETE("https://services.chatapp.example:3012/api/v1/near-by-me-promotion-package/DeleteNearByMeUserPromotionPackage/{userPromotionsPackageID}/{isPaymentEnabled}")
    @Headers("Content-Type: application/json")
    Call<PromotionDeleteResponse> deleteNearByMeUserPromotionPackage(@Path("userPromotionsPackageID") Integer userPromotionsPackageID, @Path("isPaymentEnabled") Boolean isPaymentEnabled);

    /**
     * Both ids fill path segments, and the reply is parsed as PromotionResponse.
     */
    @DELETE("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/DeleteNearByMePromotionImages/{promotionId}/{imageId}")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse> deletePromotionPhoto(@Path("promotionId") String promotionId,@Path("imageId") String imageId);

    /**
     * Multipart upload of one caller-built part; the part carries its own name and filename
     * headers.
     */
    @Multipart
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-post/savefile")
    Call<ResponseBody> webRtcLogs(@Part MultipartBody.Part imgFile);

    /**
     * The target URL and the body come whole from the caller; the RequestBody is sent as-is, so a
     * ProgressRequestBody would report progress while it uploads.
     */
    @PUT
    Call<ResponseBody> uploadingObjectsToS3(@Url String url, @Body RequestBody requestBody);

    /**
     * Posts the ContactSyncModel as the body and returns the raw reply.
     */
    @POST("api/syncupcontacts")
    Call<ResponseBody> contactSync(@Body ContactSyncModel contactSyncModel);

    /**
     * The Authorization value is sent exactly as given, so the caller must include any scheme
     * prefix along with the token.
     */
    @POST("https://www.googleapis.com/drive/v3/files")
    Call<CreateFileOnDriveResponseModel> createFileOnDrive(@Header("Authorization") String authToken,@Body CreateFileRawForm createFileRawForm);

    /**
     * The file id fills {id}, the text after "?" is kept in the URL as written, and the raw
     * RequestBody becomes the uploaded file content.
     */
    @PATCH("https://www.googleapis.com/upload/drive/v3/files/{id}?file")
    Call<ResponseBody> uploadZipFileToDrive(@Header("Authorization") String authToken,@Path("id") String id, @Body RequestBody requestBody);

    @GET("https://www.googleapis.com/drive/v3/files/{id}?alt=media")
    @Streaming
    Call<ResponseBody> downloadingBackUpZip(@Header("Authorization") String authToken ,@Path("id") String id);

    /**
     * Like uploadMultiFile, the caller builds the whole RequestBody, and the reply is parsed into
     * PromotionResponse.
     */
    @POST("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/AddPromotionDataWithImages")
    Call<PromotionResponse> uploadDataWithImages(@Body RequestBody body);

    /**
     * A PUT with no body; both ids travel in the path.
     */
    @PUT("https://services.chatapp.example:3012/api/v1/near-by-me-promotion/UpdateFeaturedImage/{promotionId}/{imageId}")
    @Headers("Content-Type: application/json")
    Call<PromotionResponse> updateFeaturedImage(@Path("promotionId") String promotionId,@Path("imageId") String imageId);

    /**
     * The same BlockUserRequest type is the body and, wrapped in ApiResponse, the result.
     */
    @POST("api/blockuser")
    Call<ApiResponse<BlockUserRequest>> blockUnblockUser(@Body BlockUserRequest blockUserRequest);
}
