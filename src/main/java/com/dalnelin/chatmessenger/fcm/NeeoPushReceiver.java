/*
 * Receives Firebase Cloud Messaging pushes and routes each one by the "pnid" value in its data
 * map. Depending on that value, it starts or nudges the XMPP service, starts or declines an
 * incoming WebRTC call service, posts EventBus events for subscribed screens, or shows
 * notifications and raises unread counters in SharedPreferences. onMessageReceived first drops a
 * push when no phone number is stored, when NeeoUtils.isNoticationPnidExist rejects the pnid, or
 * when the installed version code equals the stored force-update code. onNewToken sends a
 * refreshed token only once a phone number is stored. The mSharedPrefs field is set by both
 * callbacks and later read by GetMissedCallRecordsTask.
 */
package com.dalnelin.chatmessenger.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.linphone.activity.NeeoCallDeclineService;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcPushCallEvent;
import com.dalnelin.chatmessenger.models.FriendRequestEvent;
import com.dalnelin.chatmessenger.network.UpdateNotificationsData;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.activities.HomeActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.models.NeeoServerNewContactModel;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.videostreaming.models.StreamNotification;
import com.dalnelin.webrtccalling.NeeoCallDestinationNumber;
import com.dalnelin.webrtccalling.NeeoIncomingCallRecord;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericEvents;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.models.NewNotificationEvent;
import com.zenvinex.neeopost.utilities.NeeoPostNotificationUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeeoPushReceiver extends FirebaseMessagingService
{

    /**
     * Reassigned at the start of onNewToken and onMessageReceived, so it stays null until one of
     * those callbacks has run. GetMissedCallRecordsTask reads whichever instance the last callback
     * stored here.
     */
    private SharedPreferences mSharedPrefs;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    private static final String TAG = "NeeoPushReceiver";
    /**
     * Holds the Ringtone last started by playRingtone, so the next call can stop it before
     * replacing it.
     */
    private Ringtone ringtone;

    /**
     * Returns true only when a connection to a fixed public host answers with HTTP 200. Any
     * exception, such as a timeout after the five-second connect limit or no network, is printed
     * and yields false. The call blocks the calling thread while it connects.
     */
    public static boolean connectGoogle()
    {
        boolean valid = false;
        try {
            URL url = new URL("http://www.google.com");

            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
            urlc.setRequestProperty("User-Agent", "Test");
            // Asks the server to close the socket after this single response rather than keep it
            // alive.
            urlc.setRequestProperty("Connection", "close");
            urlc.setConnectTimeout(1000 * 5); // milliseconds
            urlc.connect();
            if (urlc.getResponseCode() == 200) {
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }


    /**
     * Posts the missed-call notification under the fixed id Constants.MISSED_CALL_NOTIFICATION_ID,
     * so a newer missed call replaces the one on screen rather than stacking. message becomes the
     * body text and icon the small icon.
     */
    public static void generateNotification(Context context, String message, int icon, String callType)
    {

        long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationUtils.createMissedCallNotification(notificationManager);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, NotificationUtils.NOTIFICATION_CHANNEL_MISSED_CALL_ID);


        String missedcall = "";
        // Any case of "audio" selects the audio title; every other value, including "video" or an
        // unknown type, selects the video title.
        if (callType.equalsIgnoreCase("audio")) {
            missedcall = context.getString(R.string.txt_audio_missed_call);
        } else {
            missedcall = context.getString(R.string.txt_video_missed_call);
        }

        Intent notificationIntent;
        notificationIntent = new Intent(context, NeeoDashboardActivity.class);

        // NeeoDashboardActivity can check the extra to tell it was opened from this notification.
        // PendingIntent matching compares action and type but not extras, so setting them keeps
        // this PendingIntent apart from other dashboard intents.
        notificationIntent.putExtra("fromMissedCallNotification", true);
        notificationIntent.setAction("Missed_Call_Notification");
        notificationIntent.setType("Missed_Call_Notification");

        // CLEAR_TOP together with SINGLE_TOP reuses a dashboard already on top of the stack and
        // delivers the intent through onNewIntent instead of creating a second instance.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 20 and FLAG_UPDATE_CURRENT, each missed call refreshes the same
        // PendingIntent. FLAG_IMMUTABLE supplies the explicit mutability flag that Android 12 and
        // later demand.
        PendingIntent intent = PendingIntent.getActivity(context, 20, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notification.setContentIntent(intent);

        notification.setSmallIcon(icon).setWhen(when).setContentTitle(missedcall)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentText(message);


        notification.setPriority(NotificationCompat.PRIORITY_HIGH);

        notification.setCategory(Notification.CATEGORY_CALL);

        Notification n = notification.build();
        // Added after build so that tapping the notification also dismisses it.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(Constants.MISSED_CALL_NOTIFICATION_ID, n);

    }

    /**
     * Called by Firebase whenever the registration token changes. The token is sent only once a
     * phone number is stored; before registration this returns without sending.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        NeeoLogger.LogError("FCM", "<> token refreshed");
        try {
            mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String mId = mSharedPrefs.getString(Constants.phonenumber, "");
            if (TextUtils.isEmpty(mId)) {
                return;
            } else {

                // Posting to the main looper makes the UpdateNotificationsData constructor and
                // execute run on the UI thread rather than on the Firebase worker thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    new UpdateNotificationsData(NeeoPushReceiver.this, s, 0).execute("");
                });


            }
        } catch (Exception e) {
            // On any failure the exception is only printed, and the new token is not sent again
            // until the next refresh.
            e.printStackTrace();
        }

    }

    /**
     * Runs for each data push on a Firebase worker thread. Every branch picks its fields out of
     * the string map by key, and a push is fully handled before this method returns. Work that
     * needs longer runs in the services started here.
     */
    @Override
    public void onMessageReceived(RemoteMessage message)
    {

        NeeoLogger.LogDebug("NeeoPush", "Yes");
        NeeoLogger.LogDebug("NeeoPush", message.toString());

        Map<String, String> data = message.getData();


        // An empty phone number means registration is not complete, so every push is ignored
        // before any of its fields are read.
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        String mId = mSharedPrefs.getString(Constants.phonenumber, "");
        if (TextUtils.isEmpty(mId)) {
            return;
        }

        if (data != null)
            logger.logv(data);

        // All branching below is on this string: exact equals for the small codes,
        // equalsIgnoreCase for 12, 1000 to 1006 and 2001.
        String PNID = data.get("pnid").toString();

        NeeoLogger.LogDebug("NeeoPush  PNID", PNID);

        // filtering push notification
        if (!NeeoUtils.isNoticationPnidExist(PNID))
            return;

        // When the stored force-update code equals the installed versionCode, every push is
        // ignored. A failure while reading package info is swallowed and processing continues.
        int forceUpdateVersionCode = mSharedPrefs.getInt(Constants.forceInstallUpdate, 0);

        try
        {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);

            if (forceUpdateVersionCode == info.versionCode)
                return;

        } catch (Exception e) {

        }


        // pnid 6 evicts the sender's avatar from Universal Image Loader's memory and disk caches,
        // so the next display fetches it again. No notification is shown, and any exception from
        // the image loader is swallowed.
        if (PNID.equals("6")) {

            String Sender = data.get("senderID").toString();

            // Eviction matches on the URL string, so this must be built exactly as the avatar URL
            // was when it was loaded, including the double slash and the raw senderID.
            String contact_image_url = "http://avatars.chat.example/" + "/GetAvatar.ashx?uid=" + Sender;

            try {
                ImageLoader imgLoader = ImageLoader.getInstance();
                MemoryCache mCache = imgLoader.getMemoryCache();
                MemoryCacheUtils.removeFromCache(contact_image_url, mCache);

                DiskCache dCache = imgLoader.getDiskCache();
                DiskCacheUtils.removeFromCache(contact_image_url, dCache);

            } catch (Exception e) {

            }


            NeeoLogger.LogError("Sender", Sender + "");

            return;
        } else if (PNID.equals("7")) // Friend request recived
        {
            // pnid 7 raises the stored unread count by one and then notifies friend-request
            // subscribers, passing 0 as the second argument.
            boolean isNotification = mSharedPrefs.getBoolean(Constants.isNotificationOn, false);

            int ReqCount = mSharedPrefs.getInt(Constants.unReadCount, 0);

            SharedPreferences.Editor sharedPreferencesEditor = mSharedPrefs.edit();

            sharedPreferencesEditor.putInt(Constants.unReadCount, ReqCount + 1);
            // commit writes synchronously, so the new count is already on disk when a subscriber
            // handles the event below.
            sharedPreferencesEditor.commit();

            // The subscriber check skips the post entirely when no screen listens, which avoids
            // EventBus emitting its NoSubscriberEvent.
            if(EventBus.getDefault().hasSubscriberForEvent(FriendRequestEvent.class))
            EventBus.getDefault().post(new FriendRequestEvent(""+data.get("senderID"),0));

        } else if (PNID.equals("8"))
        {
            // pnid 8 shows a notification titled with the alert text that opens HomeActivity, then
            // posts FriendRequestEvent with 1 as the second argument.
            Context context = this;

            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26, so the nearby channel is created only
            // there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationUtils.createNearbyChannel(notificationManager);
            }
            Intent notificationIntent = new Intent(context, HomeActivity.class);

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(context, NotificationUtils.NOTIFICATION_CHANNEL_NEARBY_ID)
                    .setContentTitle(data.get("alert").toString())
                    .setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .build();
            // A fixed id means a repeated pnid 8 push replaces the earlier notification instead of
            // adding another.
            int id = 1102;
            notificationManager.notify(id, notification);

            if(EventBus.getDefault().hasSubscriberForEvent(FriendRequestEvent.class))
                EventBus.getDefault().post(new FriendRequestEvent(data.get("senderID")+"",1));

            return;
        } else if (PNID.equals("9"))
        {

            if (data == null) {
                return;
            }

            // pnid 9 posts WebRtcConnectEvent with 1002 and, unlike most branches, does so without
            // first checking for a subscriber.
            EventBus.getDefault().post(new WebRtcConnectEvent(1002));

            return;

        } else if (PNID.equals("1") || PNID.equals("4") || PNID.equals("5")) {

            // pnid 1, 4 and 5 ask the shared WakeLockKeyGaurdManager to acquire before any service
            // intent is sent.
            WakeLockKeyGaurdManager gManger = WakeLockKeyGaurdManager.getWLKGManager();
            gManger.aquirePowerWLKGManger(this);

            // Force start service
            Intent intent = new Intent(this, XMPPService.class);
            intent.setAction("reconnect");
            // IS_SERVICE_STARTED is a static flag on XMPPService. When it is false, the service is
            // started with action "reconnect"; when it is true, only the pnid 4 case below sends
            // anything.
            if (!XMPPService.IS_SERVICE_STARTED) {

                // From Android 8, background apps cannot call startService, so
                // startForegroundService is used instead. If FCM lowered the message's priority,
                // the service is not started at all and the push is dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // Start the foreground service only if the system kept the original priority
                    if (message.getPriority() == message.getOriginalPriority()) {
                        startForegroundService(intent);
                    }

                } else {
                    startService(intent);
                }
                NeeoLogger.LogError("NeeoPushReceiver", "Start service....." + XMPPService.IS_SERVICE_STARTED);
            } else {
                // With the service already running, a pnid 4 push that carries a senderID sends
                // "rejoin" with GID set to that sender; pnid 1 and 5 do nothing more. A
                // startService failure, such as a background-start refusal on newer Android, is
                // caught.
                if (PNID.equals("4") && data.get("senderID") != null) {
                    NeeoLogger.LogError("NeeoPushReceiver", "Join Group....." + XMPPService.IS_SERVICE_STARTED);
                    intent.setAction("rejoin");
                    String senderID = data.get("senderID").toString();
                    intent.putExtra("GID", senderID);
                    try {
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return;
        } else {
            // alert is read for every remaining pnid. The literal "none" marks a silent call
            // record in pnid 2 and 3, it serves as the caller name in pnid 3, and it is the
            // notification text in the default branch.
            String alert = data.get("alert").toString();

            mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            // pnid 2 is an incoming call. A missing key, a bad timestamp or any other exception
            // ends up in the catch below, and the call is dropped without ringing.
            if (PNID.equals("2")) {
                try {
                    Bundle bundle = new Bundle();
                    String type = data.get("callType").toString();
                    String url = data.get("srvFQDN").toString();
                    String dialNumber = data.get("callerID").toString();

                    String SIPNumber = "";
                    if (data.containsKey("fromUser")) {
                        SIPNumber = data.get("fromUser").toString();
                    } else
                        SIPNumber = "";
                    String isNearByMe = data.get("isNearByMe").toString();
                    String toUserDestinations = data.get("toUsers").toString();


                    // callerID must start with a millisecond timestamp before its first
                    // underscore. For example, "5000_x" gives timeOnly "5000".
                    String timeOnly = dialNumber.split("_")[0];


                    // The call is accepted for 60 000 ms after that start time: 5000 gives a limit
                    // of 65000. A server-corrected current time beyond the limit treats the push
                    // as stale and returns silently.
                    Long callDuration = Long.parseLong(timeOnly) + 60 * 1000;
                    Long currTime = ServerDateManager.getInstance(this).getRealTimeStamp();

                    NeeoLogger.LogError("NeeoPushReceiver", NeeoUtils.getTime(callDuration+"",this)+"....callDuration");
                    NeeoLogger.LogError("NeeoPushReceiver", NeeoUtils.getTime(currTime+"",this)+"...current Time");

                    if (currTime > callDuration) {
                        NeeoLogger.LogError("NeeoPushReceiver","Missed Call");
                        return;
                    }
                    // When isNearByMe is "none" in any case, the display name comes from synced
                    // contacts by the fromUser number; otherwise the isNearByMe value itself is
                    // the name.
                    String callername = SIPNumber;
                    if (isNearByMe.equalsIgnoreCase("none")) {
                        callername = ContactSyncManager.getInstance(getApplication()).getNeeoUserName(SIPNumber);
                    } else {
                        bundle.putString("name", isNearByMe);
                        callername = isNearByMe;
                    }
                    bundle.putString("name", callername);
                    bundle.putString("isNearByMe", isNearByMe);

                    // Strips one trailing comma, so "a,b," becomes "a,b" and the joined list
                    // stored under fromUser has no dangling comma. A lone "," is left unchanged
                    // because of the length guard.
                    if (toUserDestinations != null && toUserDestinations.length() > 1 && toUserDestinations.charAt(toUserDestinations.length() - 1) == ',') {
                        toUserDestinations = toUserDestinations.substring(0, toUserDestinations.length() - 1);
                    }

                    NeeoLogger.LogError("NeeoPushReceiver", toUserDestinations.toString() + "....destination List");

                    String[] toUsersNumber = toUserDestinations.split(",");

                    boolean isMucCall = false;

                    // More than one destination makes this a group call: the title becomes the
                    // group-call string and activeUser lists every destination. With a single
                    // destination, isMuc is false and no activeUser list is added.
                    if (toUsersNumber.length > 1) {
                        bundle.putBoolean("isMuc", true);
                        bundle.putString("name", getResources().getString(R.string.txt_group_call));

                        isMucCall = true;
                        ArrayList<NeeoCallDestinationNumber> mCallDestination = new ArrayList<>();
                        for (int i = 0; i < toUsersNumber.length; i++) {
                            NeeoCallDestinationNumber toUserEntry = new NeeoCallDestinationNumber();
                            toUserEntry.phoneNumber = toUsersNumber[i];
                            mCallDestination.add(toUserEntry);
                        }

                        // add caller here
                        String callerNumber = data.get("fromUser").toString();

                        StringBuilder builder = new StringBuilder(toUserDestinations);

                        // In a group call, the "fromUser" key holds the comma-joined destination
                        // list, not the caller's number.
                        bundle.putString("fromUser", builder.toString());

                        Stream<NeeoCallDestinationNumber> matchingNumbersStream = mCallDestination.stream().filter(n -> n.phoneNumber.equals(callerNumber));
                        Optional<NeeoCallDestinationNumber> result = matchingNumbersStream.findFirst();

                        // The caller is appended only if not already listed. For example, toUsers
                        // "a,b," with fromUser "c" gives [a, b, c], while fromUser "a" leaves [a,
                        // b].
                        if (!result.isPresent()) // adding the caller number only if it doesn't exist
                            mCallDestination.add(new NeeoCallDestinationNumber(callerNumber));

                        bundle.putSerializable("activeUser", mCallDestination);
                    } else {
                        bundle.putBoolean("isMuc", false);
                    }


                    // An empty server address drops the call after the bundle is built. A
                    // host:port value keeps only the part before the first colon, so "host:5061"
                    // becomes "host".
                    if (url == null || url.isEmpty()) {
                        return;
                    }
                    if (url.contains(":")) {
                        String[] mSrvfdnQdn = url.split(":");
                        url = mSrvfdnQdn[0];
                    }

                    bundle.putString("serverUrl", url);
                    bundle.putString("dial", dialNumber);
                    // Any callType other than "audio" is treated as video. The callType key in the
                    // bundle is always false on this path.
                    bundle.putBoolean("isVideoCall", type.equalsIgnoreCase("audio") ? false : true);

                    bundle.putBoolean("callType", false);
                    bundle.putString("number", SIPNumber);

                    // The other side's time zone is optional and is only passed through when the
                    // push carries it.
                    if (data.containsKey("toUsertimezone")) {
                        // Get the caller Time Zone here.
                        String otherSideTimeZone = data.get("toUsertimezone").toString();
                        bundle.putString("otherSideTime", otherSideTimeZone);
                    }

                    // When all notifications are paused, nothing rings. A one-to-one call is still
                    // logged to history with duration "00:00" and type "2" for audio or "1"
                    // otherwise; a group call is dropped without a record.
                    if (NeeoAppSetting.isAllNotificationPause(this)) {

                        boolean isAlertEnabled = alert.equalsIgnoreCase("none") ? false : true;

                        if (!isMucCall)
                            NeeoUtils.insertCallDetailsInDB(getApplicationContext(), "0", callername, SIPNumber, "00:00", String.valueOf(System.currentTimeMillis()), type.equalsIgnoreCase("audio") ? "2" : "1", isAlertEnabled);
                        return;
                    }

                    // The call must then pass the connectivity-based receive setting and the
                    // near-by-me allowance for its type, checked in that order; each check returns
                    // silently on refusal.
                    if (!NeeoAppSetting.isReceiveCallAllow(this, NeeoAppSetting.getConnectivityModel(this))) {
                        return;
                    }

                    boolean isNearByMeCall = false;

                    if (isNearByMe.equalsIgnoreCase("none")) {
                        isNearByMeCall = false;
                    } else {
                        isNearByMeCall = true;
                    }

                    if (!NeeoAppSetting.isNearByMeCallAllow(this, type, isNearByMeCall)) {
                        return;
                    }

                    // A one-to-one near-by-me call also needs an accepted chat request with the
                    // caller's chat address, built from SIPNumber. A result of 0 drops the call.
                    if (isMucCall == false) {

                        if (!isNearByMe.equalsIgnoreCase("none")) {
                            String domain = SIPNumber + "@chat.messenger.example";
                            NeeoLogger.LogError("NeeoPushReceiver", domain + "....domain");
                            if (NeeoUtils.isChatRequestAccepted(this, domain) == 0) {
                                NeeoLogger.LogError("NeeoPushReceiver", "chat Requestis not accepted");
                                return;
                            }
                        }
                    }


                    // A call is started only when NeeoWebRtcService is not running and
                    // WebRtCallingParentActivity is not the base activity of any task. The
                    // incoming-call bundle goes to the service, and a summary record is saved.
                    if (!isMyServiceRunning(NeeoWebRtcService.class) && !isActivityRunning(WebRtCallingParentActivity.class)) {
                        logger.logv("NeeoWebRtcService is not Running in PnId : 2");
                        Intent neeoWebRTCServiceIntent = new Intent(this, NeeoWebRtcService.class);
                        neeoWebRTCServiceIntent.putExtras(bundle);
                        startService(neeoWebRTCServiceIntent);
                        NeeoIncomingCallRecord record = new NeeoIncomingCallRecord();
                        record.name = bundle.getString("name");
                        record.number = bundle.getString("number");
                        record.isVideoCall = type.equalsIgnoreCase("audio") ? false : true;
                        record.isNearByMe = isNearByMe.equalsIgnoreCase("none") ? false : true;
                        record.isMucCall = isMucCall;
                        Gson gson = new Gson();
                        String json = gson.toJson(record);
                        // The record is stored as Gson JSON under "incoming_call_record". apply
                        // writes it asynchronously, after the service start has already been
                        // requested.
                        mSharedPrefs.edit().putString("incoming_call_record", json).apply();
                    } else {
                        // already on call, decline.
                        logger.logv("NeeoWebRtcService is Running in PnId : 2");

                        // With a call already in progress, the same bundle plus busy=true goes to
                        // NeeoCallDeclineService instead of ringing.
                        Intent action = new Intent(this, NeeoCallDeclineService.class);
                        bundle.putBoolean("busy", true);
                        action.putExtras(bundle);
                        startService(action);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (PNID.equals("3")) {

                // pnid 3 is a missed call. It returns unless the caller's chat request is
                // accepted, then posts WebRtcPushCallEvent(false, 2, false, null) to any
                // subscriber, records the call and shows the missed-call notification.
                String pushFromNumber = data.get("callerID").toString();
                String myReceivedChatRequest = pushFromNumber + "@chat.messenger.example";


                if (NeeoUtils.isChatRequestAccepted(this, myReceivedChatRequest) == 0) // Called user is not in your accepted chat request
                {
                    NeeoLogger.LogError("NeeoPushReceiver", NeeoUtils.isChatRequestAccepted(this, myReceivedChatRequest) + "...chat requst");
                    return;
                }

                if(EventBus.getDefault().hasSubscriberForEvent(WebRtcPushCallEvent.class))
                    EventBus.getDefault().post(new WebRtcPushCallEvent(false, 2,false,null));

                NeeoLogger.LogError(TAG, "NeeoPushReceiver missed call type 3");

                boolean isAlertEnabled = false;

                String callername = "Unknown";

                // callername defaults to "Unknown" and is never displayed. It only decides whether
                // alert is replaced by the contact name below.
                if(data.containsKey("callerIdentification"))
                    callername = data.get("callerIdentification").toString();

                isAlertEnabled = alert.equalsIgnoreCase("none") ? false : true;

                String type = data.get("callType").toString();
                // the alert text is used as the name unless the caller is unidentified
                if (callername.equalsIgnoreCase("none")) {
                    alert = ContactSyncManager.getInstance(getApplication()).getNeeoUserName(pushFromNumber);
                }

                // The record uses the device clock for its timestamp, whereas pnid 2 compares
                // against server time. The type is "2" for audio and "1" otherwise, and the alert
                // flag is false when alert was "none".
                NeeoUtils.insertCallDetailsInDB(getApplicationContext(), "0", alert, pushFromNumber, "00:00", String.valueOf(System.currentTimeMillis()), type.equalsIgnoreCase("audio") ? "2" : "1", isAlertEnabled);
                NeeoLogger.LogError("NeeoPushReceiver", alert + "...name");

                generateNotification(NeeoPushReceiver.this, alert, com.dalnelin.chatmessenger.ui.R.drawable.callredarrow, type);

            }
            else if (PNID.equalsIgnoreCase("1000")) {

                // pnid 1000 builds the participant list from to_users and always appends fromUser,
                // then posts it in NeeoVoipGenericEvents with code 1000.
                String fromUser = data.get("fromUser").toString();
                String toUserDestinations = data.get("to_users").toString();

                if (toUserDestinations != null && toUserDestinations.length() > 1 && toUserDestinations.charAt(toUserDestinations.length() - 1) == ',') {
                    toUserDestinations = toUserDestinations.substring(0, toUserDestinations.length() - 1);
                }

                NeeoLogger.LogError("NeeoPushReceiver", toUserDestinations.toString()+"....destination List");

                String[] toUsersNumber = toUserDestinations.split(",");



                List<NeeoCallDestinationNumber> list = new ArrayList<NeeoCallDestinationNumber>();

                for (int i = 0; i < toUsersNumber.length; i++) {
                    NeeoCallDestinationNumber toUserEntry = new NeeoCallDestinationNumber();
                    toUserEntry.phoneNumber = toUsersNumber[i];
                    list.add(toUserEntry);
                }
                // No duplicate check is made here, so "a,b," with fromUser "a" yields [a, b, a].
                list.add(new NeeoCallDestinationNumber(fromUser));

                EventBus.getDefault().post(new NeeoVoipGenericEvents(fromUser, 1000, list));
            } else if (PNID.equalsIgnoreCase("1001"))
            {
                // pnid 1001 and 1002 post NeeoVoipGenericEvents with the sender, their own code
                // and an empty participant list.
                String fromUser = data.get("fromUser").toString();

                EventBus.getDefault().post(new NeeoVoipGenericEvents(fromUser, 1001, new ArrayList<>()));

            } else if (PNID.equalsIgnoreCase("1002"))
            {
                String fromUser = data.get("fromUser").toString();
                EventBus.getDefault().post(new NeeoVoipGenericEvents(fromUser, 1002, new ArrayList<>()));

            } else if (PNID.equalsIgnoreCase("1003")) // Incoming group call
            {

                // pnid 1003 starts NeeoWebRtcService for a group call. Unlike pnid 2, there is no
                // staleness check and no check for a call already in progress.
                String fromUser = data.get("fromUser").toString();
                String touser = data.get("to_users").toString();

                String call_type = data.get("callType").toString();
                String dialNumber = data.get("callerID").toString();

                String url = data.get("srvFQDN").toString();

                String timeOnly = dialNumber.split("_")[0];

                Long curTimeStamp = ServerDateManager.getInstance(this).getRealTimeStamp();

                NeeoLogger.LogError("NeeoPushReceiver", fromUser+"....fromNumber");


                // Here the comma split is applied to fromUser, not to_users. Only a fromUser
                // holding more than one number leads to a call; a single number leaves this branch
                // doing nothing.
                String[] toUsersNumber = fromUser.split(",");

                Bundle bundle = new Bundle();

                if (toUsersNumber.length > 1) {

                    bundle.putBoolean("isMuc", true);

                    bundle.putString("name", getResources().getString(R.string.txt_group_call));


                    ArrayList<NeeoCallDestinationNumber> mCallDestination = new ArrayList<>();
                    for (int i = 0; i < toUsersNumber.length; i++) {
                        NeeoCallDestinationNumber toUserEntry = new NeeoCallDestinationNumber();
                        toUserEntry.phoneNumber = toUsersNumber[i];
                        mCallDestination.add(toUserEntry);
                    }

                    Stream<NeeoCallDestinationNumber> matchingNumbersStream = mCallDestination.stream().filter(n -> n.phoneNumber.equals(touser));


                    Optional<NeeoCallDestinationNumber> result = matchingNumbersStream.findFirst();

                    // to_users is added as a single entry unless it already equals one of the
                    // split numbers. For example, fromUser "a,b" with to_users "c" gives [a, b,
                    // c].
                    if (!result.isPresent()) // adding the caller number only if it doesn't exist
                        mCallDestination.add(new NeeoCallDestinationNumber(touser));

                    bundle.putSerializable("activeUser", mCallDestination);


                    bundle.putBoolean("isMuc", true);
                    bundle.putString("name", getResources().getString(R.string.txt_group_call));

                    bundle.putString("serverUrl", url);
                    bundle.putString("dial", dialNumber);
                    bundle.putBoolean("isVideoCall", call_type.equalsIgnoreCase("audio") ? false : true);

                    bundle.putBoolean("callType", false);

                    // The same receive and near-by-me checks as pnid 2 apply, with near-by-me
                    // fixed to false.
                    if (!NeeoAppSetting.isReceiveCallAllow(this, NeeoAppSetting.getConnectivityModel(this))) {
                        return;
                    }

                    boolean isNearByMeCall = false;

                    if (!NeeoAppSetting.isNearByMeCallAllow(this, call_type, isNearByMeCall)) {
                        return;
                    }

                    Intent neeoWebRTCServiceIntent = new Intent(this, NeeoWebRtcService.class);
                    neeoWebRTCServiceIntent.putExtras(bundle);
                    startService(neeoWebRTCServiceIntent);

                }
            } else if (PNID.equalsIgnoreCase("1004"))
            {
                // pnid 1004 and 1005 pass the optional fromUserName as a fourth argument, which
                // stays null when the key is absent.
                String fName = null;
                if (data.containsKey("fromUserName"))
                    fName = data.get("fromUserName").toString();
                String fromUser = data.get("fromUser").toString();


                String toUser = data.get("to_users").toString();

                EventBus.getDefault().post(new NeeoVoipGenericEvents(fromUser, 1004, new ArrayList<>(), fName));

            } else if (PNID.equalsIgnoreCase("1005"))
            {

                String fName = null;
                if (data.containsKey("fromUserName"))
                    fName = data.get("fromUserName").toString();
                String fromUser = data.get("fromUser").toString();


                String toUser = data.get("to_users").toString();

                EventBus.getDefault().post(new NeeoVoipGenericEvents(fromUser, 1005, new ArrayList<>(), fName));
            } else if (PNID.equalsIgnoreCase("1006")) // Real time ringing incoming event received
            {
                NeeoLogger.LogError("NeeoPushReceiver","real time ringing event received");
                // pnid 1006 posts its event with a null user and an empty list.
                EventBus.getDefault().post(new NeeoVoipGenericEvents(null,1006, new ArrayList<>()));
            }


            else if (PNID.equalsIgnoreCase("2001")) { // New contact added

                // pnid 2001 hands a missing, null or empty username to nothing. Otherwise it wraps
                // the username in a one-item list, with null as the model's second field, and
                // passes it to ContactSyncManagerV2 with false.
                if(data.containsKey("username")) {
                    String username = (String) data.get("username");
                    if (username == null || username.isEmpty())
                        return;
                    List<NeeoServerNewContactModel> list = new ArrayList<>();
                    list.add(new NeeoServerNewContactModel(username,null));
                    ContactSyncManagerV2.getInstance().handleNewContact(list,false);
                }

            } else if (PNID.equalsIgnoreCase("12")) {
                try {
                    // pnid 12 requires notificationType to parse to exactly 12, a non-empty
                    // channelId and a StreamNotification subscriber. A missing or non-numeric type
                    // throws, and the catch only prints it.
                    String type = Objects.requireNonNull(data.get("notificationType")).toString();
                    int notificationType = Integer.parseInt(type);
                    String channel = (String) data.get("channelId");
                    if(notificationType == 12 && !TextUtils.isEmpty(channel) && EventBus.getDefault().hasSubscriberForEvent(StreamNotification.class)){
                        StreamNotification notification = new StreamNotification();
                        notification.channelName = channel;
                        notification.msg = (String) data.get("alert");
                        EventBus.getDefault().post(notification);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            else {
                // Every other pnid needs a numeric notificationType, or the push is ignored.
                if (data.get("notificationType") == null)
                    return;

                // A post notification is shown only when notifications are not all paused and the
                // social setting for this type is on. The counters below rise even while paused.
                if (!NeeoAppSetting.isAllNotificationPause(this)) {
                    if (NeeoAppSetting.getNeeoSocialNotification(this, Integer.parseInt(data.get("notificationType").toString()))) {
                        Intent dashboardIntent = new Intent(this, NeeoDashboardActivity.class);
                        NeeoPostNotificationUtils.handleNeeoPostNotification(this, alert, data, dashboardIntent);
                    }
                }



                // Notification type 9 (new follower) increments the following counter,
                // all others increment the post counter
                int notificationType = Integer.parseInt(data.get("notificationType").toString());

                if (notificationType == 9) {
                    // for New followers notification
                    int followingNotificationCount = mSharedPrefs.getInt(NeeoPostConstants.FOLLOWING_NOTI_COUNT, 0);
                    SharedPreferences.Editor sharedPreferencesEditor = mSharedPrefs.edit();
                    sharedPreferencesEditor.putInt(NeeoPostConstants.FOLLOWING_NOTI_COUNT, followingNotificationCount + 1);
                    sharedPreferencesEditor.commit();
                } else {
                    // for all notification
                    int newpostnotificationCount = mSharedPrefs.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT, 0);
                    SharedPreferences.Editor sharedPreferencesEditor = mSharedPrefs.edit();
                    sharedPreferencesEditor.putInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT, newpostnotificationCount + 1);
                    sharedPreferencesEditor.commit();
                }

                // A postId in the push is forwarded with the type, so subscribers can identify the
                // post; without one, only the type is sent.
                String postId = (String) data.get("postId");
                if (postId != null) {

                    if(EventBus.getDefault().hasSubscriberForEvent(NewNotificationEvent.class))
                    EventBus.getDefault().post(new NewNotificationEvent(notificationType, postId));
                } else {
                    if(EventBus.getDefault().hasSubscriberForEvent(NewNotificationEvent.class))

                    EventBus.getDefault().post(new NewNotificationEvent(notificationType));
                }

                }
            }
        }

        /**
         * Stops any ringtone this service started earlier, then plays the one at the given URI
         * string.
         */
        public void playRingtone (String url){

            if (ringtone != null)
                ringtone.stop();
            ringtone = RingtoneManager.getRingtone(this, Uri.parse(url));
            ringtone.play();
        }

        /**
         * Shows a notification under the fixed id 1101 with no content intent. Because
         * setAutoCancel is false, tapping it neither opens anything nor dismisses it.
         */
        public void showNotific ()
        {

            android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationUtils.createNearbyChannel(notificationManager);

            Notification notification = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_NEARBY_ID)
                    .setContentTitle("Looking for new requests")
                    .setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.avatar)
                    .setAutoCancel(false)
                    .build();
            int id = 1101;

            // send the notification
            notificationManager.notify(id, notification);

        }

        /**
         * Compares fully qualified class names with every running service. Since Android 8,
         * getRunningServices returns only this app's own services, which suffices here because
         * only this app's service is checked.
         */
        private boolean isMyServiceRunning (Class < ? > serviceClass)
        {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns true when any task's base activity belongs to this package. On Android 5 and
         * later, getRunningTasks returns only the caller's own tasks.
         */
        public boolean isRunning (Context _context)
        {

            ActivityManager am = (ActivityManager) _context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> services = am.getRunningTasks(Integer.MAX_VALUE);

            for (ActivityManager.RunningTaskInfo info : services) {


                if (_context.getPackageName().equalsIgnoreCase(info.baseActivity.getPackageName()))
                    return true;
            }

            return false;
        }

        /**
         * Matches the class's canonical name, ignoring case, against each task's base activity
         * only. An activity sitting above another activity in its task is not detected.
         */
        protected Boolean isActivityRunning (Class activityClass)
        {

            ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                    return true;
            }
            return false;
        }

        /**
         * An inner, non-static task, so it reads mSharedPrefs of the enclosing service; it must be
         * executed after a callback has set that field. It posts the user's number with flush "1"
         * as JSON, and on HTTP 200 stores each returned missed call in the call history.
         */
        public class GetMissedCallRecordsTask extends AsyncTask < String, String, String >
        {

            /**
             * Starts null; each response line is appended with a trailing "\r".
             */
            String serverResponse;
            /**
             * Stays 0 when the request throws, so onPostExecute then skips parsing.
             */
            int STATUS_CODE = 0;

            @Override
            protected String doInBackground (String...strings)
            {
                try {

                    JSONObject object = new JSONObject();
                    object.put("userID", mSharedPrefs.getString(Constants.phonenumber, ""));
                    object.put("flush", "1");


                    String url = "";
                    HttpURLConnection connection = (HttpURLConnection) new URL(url)
                            .openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type",
                            "application/json;charset=utf-8");
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    os.writeBytes(object.toString());
                    os.flush();
                    os.close();
                    BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String strLine;
                    while ((strLine = br.readLine()) != null) {
                        // The null check keeps "null" out of the text. For example, lines "{" and
                        // "}" build "{\r}\r".
                        serverResponse = (serverResponse == null ? "" : serverResponse) + strLine + "\r";
                    }
                    // Read after the body. getInputStream throws for error statuses of 400 and
                    // above, so those responses leave STATUS_CODE at 0 and return "exception".
                    STATUS_CODE = connection.getResponseCode();
                    br.close();

                    NeeoLogger.LogError("MCR Server Response> ", serverResponse);
                    return serverResponse;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return "exception";
            }

            @Override
            protected void onPostExecute (String result)
            {
                super.onPostExecute(result);

                // On 200 the body must be a JSON object with an "mcr" array whose items carry
                // callerID and time. A failure on any item abandons the remaining items, because
                // the catches sit outside the loop.
                if (STATUS_CODE == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("mcr");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonChildObj = jsonArray.getJSONObject(i);
                            String callerID = jsonChildObj.getString("callerID");
                            String time = jsonChildObj.getString("time");
                            NeeoLogger.LogError("MCR DATA ", callerID + " :: " + time);
                            // time is read as "yyyy-MM-dd HH:mm:ss" in GMT and turned into epoch
                            // milliseconds; the local-format log line is only for display.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                            long millisecond = sdf.parse(time).getTime();

                            NeeoLogger.LogError("MCR Time Local", DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(millisecond)).toString() + " :: long:" + millisecond);

                            String name = NeeoUtils.getFromName(getApplicationContext(), callerID);

                            // Each entry is saved as a zero-duration call of type "2" with alert
                            // off. The name is looked up from the caller's number by
                            // NeeoUtils.getFromName.
                            NeeoUtils.insertCallDetailsInDB(NeeoPushReceiver.this, "0", name, callerID, "00:00", "" + millisecond, "2", false);
                        }

                    } catch (JSONException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                    }
                }

            }
        }



    }
