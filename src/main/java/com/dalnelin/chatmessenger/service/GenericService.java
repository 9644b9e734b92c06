package com.dalnelin.chatmessenger.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.receiver.AutoReplyIntentService;
import com.dalnelin.chatmessenger.receiver.DeleteBroadCastReceiver;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoDirectMessageNotifcationModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.NeeoPostNotificationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringUtils;

/**
 * Base for the app's long-running services. It tracks one notification per chat JID under a shared
 * group with a summary, and plays incoming-message sounds. The id and sender maps are static, so
 * every instance shares them.
 */
public abstract class GenericService extends Service {
	public static final int GROUP_NOTIFICATION_ID = 3000;
	static final String GROUP_KEY_EMAILS = "neeo_group_messages_key";

	String KEY_REPLY = "neeo_key_reply";
	protected PowerManager.WakeLock mWakeLock;
	protected NeeoConfiguration mConfig;
    private SharedPreferences mSharedPrefs;
	private static final String APP_NAME = "Neeo";
	private static final String TAG = "GENERIC_Service";
	private Intent mNotificationIntent;
	private NotificationManager mNotificationMGR;
	private Vibrator mVibrator;
	protected boolean isForegroundService;
	public static HashMap<String,String> messageSenderslist = new HashMap<String, String>();
	boolean loaded=false;
	private Map<String, Integer> notificationCount = new HashMap<String, Integer>();
	public static Map<String, Integer> notificationId= new HashMap<String, Integer>();
	/**
	 * Pre-incremented before use, so per-chat ids start at 3. They stay clear of 0 (sound-only),
	 * 212 (foreground) and 3000 (summary) until thousands of chats have been seen.
	 */
	private static int lastNotificationId = 2;
	int notifyId=0;
	int notifyCounter=0;
	int bundleNotificationId=100;
	Ringtone ringtone;
	Handler handler;
	private int singleNotificationId=2000;
	RingtoneManager manager;
	NotificationCompat.Builder mBuilder;
	NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		NeeoLogger.LogInfo(TAG, "called onBind()");
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		NeeoLogger.LogInfo(TAG, "called onUnbind()");
		return super.onUnbind(intent);
	}

	@Override
	public void onRebind(Intent intent) {
		NeeoLogger.LogInfo(TAG, "called onRebind()");
		super.onRebind(intent);
	}

	@Override
	public void onCreate() {
		NeeoLogger.LogInfo(TAG, "called onCreate()");
		super.onCreate();
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		this.mConfig = AANeeoApplication.getConfig(this);
		this.mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired. ON_AFTER_RELEASE keeps it on
		// briefly after release.
		mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, "MyWakeLock:");
		addNotificationMGR();
		manager=new RingtoneManager(this);
		manager.setStopPreviousRingtone(true);
		// Created on the service's main thread; it runs the delayed ringtone stops.
		handler = new Handler();
	}

	@Override
	public void onDestroy() {
		NeeoLogger.LogInfo(TAG, "called onDestroy()");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		NeeoLogger.LogInfo(TAG, "called onStartCommand()");
		// After being killed, the service is restarted with a null intent.
		return START_STICKY;
	}

	public PowerManager.WakeLock getWackLock() {
		return mWakeLock;
	}

	private void addNotificationMGR() {
		mNotificationMGR = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNotificationIntent = new Intent(this, NeeoDashboardActivity.class);
		mNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		notificationManager = (NotificationManager)
				getSystemService(NOTIFICATION_SERVICE);
		}

	/*
	 * Used by the sub classes to notifyClient users of outside events coming in
	 * such as instant messages or XMPP events
	 */

	protected synchronized void notifyClient(String jid, String from, String message, boolean showNotification,
											 boolean notifyMessage, int isMuc, int isNearby, boolean sound) {

		// Being in a call forces the notification path even when showNotification is false.
		Boolean isInCALL = mSharedPrefs.getBoolean(Constants.isUser_InCall,false);


		boolean isChannel=SmackImplementaion.isChannel(this,jid);

		try {
		// The launcher badge gets the total unread incoming count on every call. Failures are
		// swallowed so the notification still goes out.
		int totalUnreadCount = NeeoUtils.getUnreadCount(getContentResolver(), NeeoChatProvider.CONTENT_URI,
				"from_me = 0 AND read = 0", null);
		if(ShortcutBadger.isBadgeCounterSupported(this)){
			ShortcutBadger.applyCount(GenericService.this, totalUnreadCount);
		}
		}catch (Exception e){
			e.printStackTrace();
		}

		if (showNotification || isInCALL) {
			String mMessage = null;
			// Only the first marker found is handled. The first five replace just the marker and
			// keep the rest of the text. The later ones replace the whole message with a label. A
			// null message stays null.
			if(message!=null && StringUtils.contains(message,"~$%#35$92%^50~")) {
				mMessage = message.replace("~$%#35$92%^50~",getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_photo_message));
			}else if(message!=null && StringUtils.contains(message,"~$%#35$92%^55~")) {
				mMessage = message.replace("~$%#35$92%^55~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_voice_message));
			}else if(message!=null && StringUtils.contains(message,"~$%#35$92%^60~")) {
				mMessage = message.replace("~$%#35$92%^60~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_audio));
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^65~")) {
				mMessage = message.replace("~$%#35$92%^65~",getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_video));
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^70~")) {
				mMessage = message.replace("~$%#35$92%^70~",getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_document));
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^75~")) {
				mMessage = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_location);
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^80~")) {
				mMessage = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_sticker);
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^85~")) {
				mMessage = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_gif);
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^95~")) {
				mMessage = getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location);
			}else if(message!=null &&StringUtils.contains(message,"~$%#35$92%^105~")) {
				mMessage = getResources().getString(com.zenvinex.neeopost.R.string.txt_contact_message);

			}else{
				mMessage =message;
			}

			String notificationMessage = NeeoUtils.getFormatedMessageString(getResources(), mMessage, isChannel);


			// Held while the unread query and builder run. It is released only after the cursor is
			// closed.
			mWakeLock.acquire();
				if (notifyMessage) {
					this.notificationCount.containsKey(jid);
				}

			String contactName=from;
			// Group titles come from the value under key 2 of the room details.
			if(isMuc==1){
				ArrayList<String> roomMap = RoomDetails.getRoomDetails(getContentResolver(), jid);
				contactName = roomMap.get(2);
			}else{
				// Unless this is a nearby chat with a non-empty sender name, the name is looked up
				// by the JID part before '@'.
				if (isNearby == 0 || from == null || from.length() < 1) {
					contactName = ContactSyncManager.getInstance(getApplication()).getNeeoUserName(jid.split("@")[0]);

					NeeoLogger.LogError("GENERIC_Service", contactName + "..name");
				}
			}

			String selection="from_me = 0 AND read = 0 AND jid = ?";
			// Newest first, so the first row gives the content text. The cursor is walked and
			// rewound by setNotification and closed here.
			Cursor chatCursor=getContentResolver().query(NeeoChatProvider.CONTENT_URI,null,selection,new String[]{jid},"date DESC");


			// Reusing the id for a JID makes each new message replace that chat's notification
			// instead of stacking. A new JID gets the next id, so the first chat gets 3, then 4.
			if(notificationId.containsKey(jid)){
				notifyId=notificationId.get(jid);
			}else{
				notifyId=++lastNotificationId;
				notificationId.put(jid,notifyId);
			}


			NeeoLogger.LogError("GENERIC_Service","Notification "+ notifyId);
			NeeoLogger.LogDebug("Value","Value JID"+jid);

			NeeoDirectMessageNotifcationModel neeoDirectMessageNotifcationModel = NeeoAppSetting.getDirectMessageSetting(GenericService.this);
			// Must run before mBuilder is used below, because setNotification creates it. It also
			// reads the notifyId field chosen just above.
			try {
			setNotification(jid, contactName, notificationMessage, chatCursor,isInCALL,isMuc,isNearby,sound,
					neeoDirectMessageNotifcationModel, isChannel);
			} finally {
			if (chatCursor != null) {
				try {
					if (!chatCursor.isClosed()) {
						chatCursor.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

				mWakeLock.release();
			}
				mBuilder.setAutoCancel(true);

				// The in-call flag is read again. While in a call the builder is built but nothing
				// is posted.
				if (!this.mSharedPrefs.getBoolean(Constants.isUser_InCall,false)) {
					String channelId;
					if (NeeoPostNotificationUtils.isLiveStreamActive) {
						channelId = NeeoPostNotificationUtils.NOTIFICATION_CHANNEL_LIVE_STREAM_ID;
					} else {
						channelId = neeoDirectMessageNotifcationModel.groupChannelId;
					}
					Notification summaryNotification = new NotificationCompat.Builder(GenericService.this, channelId)
							.setContentTitle(getString(io.agora.rtc.R.string.app_name))
							.setContentText(getString(com.zenvinex.neeopost.R.string.txt_new_message))
							.setAutoCancel(true)
							.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
							.setColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary))
							.setVibrate(neeoDirectMessageNotifcationModel.vibrate ? new long[]{100, 200, 300, 400} : null)
							.setSound(Uri.parse(neeoDirectMessageNotifcationModel.ringtone))
							.setPriority(neeoDirectMessageNotifcationModel.importance == NotificationManager.IMPORTANCE_HIGH ? 4 : 0)

							//specify which group this notification belongs to
							.setGroup(GROUP_KEY_EMAILS)
							.setStyle(new NotificationCompat.InboxStyle())
							.setDeleteIntent(getGroupDeleteIntent())
							//set this notification as the summary for the group
							.setGroupSummary(true)
							.build();


					mNotificationMGR.notify(notifyId, mBuilder.build());
					// The summary is posted only while at most one chat is tracked. The first
					// chat's message brings the count to 1 and posts it. A second chat makes it 2,
					// and the existing summary is left as is.
					if (notificationId.size() < 2) {
						mNotificationMGR.notify(GROUP_NOTIFICATION_ID, summaryNotification);
					}

					// The notification is already posted with the bundled icon. When the avatar
					// arrives it is reposted under the same id.
					loadIconInBackground(getApplication(), jid, isMuc, notifyId, mBuilder, mNotificationMGR);

				}


		} else {
			setNotificationSoundOnly();
		}
	}


	private void setNotification(final String fromJID, String contactName, final String message, final Cursor chatCursor,
								 Boolean isUser_inCall, int isMuc, int isNearby,
								 boolean playSound, final NeeoDirectMessageNotifcationModel neeoDirectMessageNotifcationModel, boolean isChannel) {
		NeeoLogger.LogError("FromJID",""+fromJID);



		// Per-JID counter; it starts at 1 for a new JID and resetNotificationCounter clears it.
		int msgCount = this.notificationCount.containsKey(fromJID) ? this.notificationCount.get(fromJID) : 0;

		msgCount += 1;

		this.notificationCount.put(fromJID, msgCount);
		// The title falls back to the JID, the intent extras keep the given name
		String senderName = contactName;
		if (contactName == null || contactName.length() == 0) {
			senderName = fromJID;
		}
		messageSenderslist.put(fromJID, senderName);

		StringBuilder message2 = new StringBuilder();
		for (Map.Entry<String, String> e : messageSenderslist.entrySet()) {
			message2.append(" " + e.getValue());
			message2.append(",");
		}
		message2.deleteCharAt(message2.length() - 1);

			// Using the JID as the intent data makes each chat's intent distinct under
			// Intent.filterEquals, so chats do not share one PendingIntent.
			Uri uri = Uri.parse(fromJID);

			if (isNearby == 1) {
				mNotificationIntent = new Intent(this, NeeoDashboardActivity.class);
			} else {
				mNotificationIntent = new Intent(this, NeeoDashboardActivity.class);
			}
			mNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			mNotificationIntent.setData(uri);
			mNotificationIntent.putExtra("ChatNotification", true);
			mNotificationIntent.putExtra("notification", true);
			mNotificationIntent.putExtra("notificationIds", String.valueOf(notifyId));
			mNotificationIntent.putExtra("message", message);
			mNotificationIntent.putExtra("isMuc", isMuc);
			mNotificationIntent.putExtra("isNearby", isNearby);
			mNotificationIntent.putExtra("FROM", 3);
			mNotificationIntent.putExtra("CONTACT_JID", fromJID);
			mNotificationIntent.putExtra("CONTACT_NAME", contactName);
			// setFlags overwrites the earlier call, so only FLAG_ACTIVITY_CLEAR_TOP is in effect
			// on this intent.
			mNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
				String msgString=null;
				String formatedMessageString;
				// Each unread row becomes one inbox line. With 3 rows the PLACE_HOLDER in the
				// summary text becomes "3".
				int chatCount = chatCursor.getCount();
					while (chatCursor.moveToNext()) {
						String msgBody = chatCursor.getString(chatCursor.getColumnIndex("message"));
						String parentPacketId=chatCursor.getString(chatCursor.getColumnIndex("parent_packet_id"));
						if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^50~")) {
							msgBody = msgBody.replace("~$%#35$92%^50~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_photo_message));
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^55~")) {
							msgBody = msgBody.replace("~$%#35$92%^55~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_voice_message));
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^60~")) {
							msgBody = msgBody.replace("~$%#35$92%^60~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_audio));
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^65~")) {
							msgBody = msgBody.replace("~$%#35$92%^65~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_video));
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^70~")) {
							msgBody = msgBody.replace("~$%#35$92%^70~", getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_document));
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^75~")) {
							msgBody = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_location);
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^80~")) {
							msgBody = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_sticker);
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^85~")) {
							msgBody = getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_gif);
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^95~")) {
							msgBody = getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location);
						} else if (msgBody != null && StringUtils.contains(msgBody, "~$%#35$92%^105~")) {
							msgBody = getResources().getString(com.zenvinex.neeopost.R.string.txt_contact_message);
						}

						formatedMessageString = NeeoUtils.getFormatedMessageString(getResources(), msgBody, isChannel);


						// Rows with a parent packet id get the discussion-comment suffix.
						if(!TextUtils.isEmpty(parentPacketId)){
							formatedMessageString = formatedMessageString + " ("+getResources().getString(com.zenvinex.neeopost.R.string.txt_discussion_comment)+")";
						}

						// Keeps the first row's text, which is the newest because of the sort
						// order.
						if (TextUtils.isEmpty(msgString)) {
							msgString = formatedMessageString;
						}

						inboxStyle.addLine(formatedMessageString);
					}
					String numberOfMessages = getResources().getString(com.zenvinex.neeopost.R.string.txt_number_of_messages);
					inboxStyle.setSummaryText(numberOfMessages.replace("PLACE_HOLDER", "" + chatCount));
					// Rewound for any later reader; the caller closes the cursor.
					chatCursor.moveToFirst();

				mBuilder = new NotificationCompat.Builder(this,
						NeeoPostNotificationUtils.isLiveStreamActive ? NeeoPostNotificationUtils.NOTIFICATION_CHANNEL_LIVE_STREAM_ID:neeoDirectMessageNotifcationModel.notificationChannelId);
				mBuilder.setContentText(msgString);

				// Only set when unread rows exist, so an empty query shows no number.
				if (chatCursor.getCount() != 0) {
					mBuilder.setNumber(chatCursor.getCount());
				}


				// The request code is the chat's id, which keeps per-chat PendingIntents apart.
				// FLAG_UPDATE_CURRENT refreshes the extras when the same chat notifies again.
				PendingIntent contentIntent = PendingIntent.getActivity(this,
						notifyId, mNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

				NeeoLogger.LogError(TAG, "ChannelId :" + neeoDirectMessageNotifcationModel.notificationChannelId);


				mBuilder.setStyle(inboxStyle)
						.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
						.setContentTitle(senderName)
						.setContentText(msgString)
						.setSound(Uri.parse(neeoDirectMessageNotifcationModel.ringtone))
						.setVibrate(neeoDirectMessageNotifcationModel.vibrate ? new long[]{100, 200, 300, 400} : null)
						.setPriority(neeoDirectMessageNotifcationModel.importance == NotificationManager.IMPORTANCE_HIGH ? 4 : 0)
						.setContentIntent(contentIntent)
						.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary))
						// Link both notifications through the groupKey
						.setGroup(GROUP_KEY_EMAILS)
						.setGroupSummary(false)
						.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
						.setDeleteIntent(getDeleteIntent(fromJID));

				try {
					String[] userJid = fromJID.split("@");
					Bitmap icon = null;

					// Bundled placeholder, circle-cropped, shown until loadIconInBackground swaps
					// in the avatar.
					if (isMuc == 1) {
						icon = BitmapFactory.decodeResource(getResources(),
								com.zenvinex.neeopost.R.drawable.grp_notification_icon);

						if (icon != null) {
							icon = ImageUtils.getCircleBitmap(icon);
						}

						mBuilder.setLargeIcon(icon);

					} else {
						icon = BitmapFactory.decodeResource(getResources(),
								com.dalnelin.chatmessenger.ui.R.drawable.user_notification_icon);
						if (icon != null) {
							icon = ImageUtils.getCircleBitmap(icon);
						}
						mBuilder.setLargeIcon(icon);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Inline reply in the notification needs API 24. Channels and one fixed JID get no
				// reply action.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !fromJID.equalsIgnoreCase("001110000000@chat.example") && !isChannel) {
					mBuilder.addAction(autoReplyNotificationAction(fromJID, message, notifyId, isMuc, isNearby, contactName));
				}

				// Milliseconds since the previous message; toMillis on milliseconds returns the
				// same value. A previous message at 10000 and now 10500 gives 500, which is under
				// the 800 limit below. The new time is committed synchronously before the check.
				long lastMessageMillis = mSharedPrefs.getLong(Constants.lastMsgTime, 0);
				SharedPreferences.Editor time = mSharedPrefs.edit();
				long time_today = System.currentTimeMillis() - lastMessageMillis;

				long millis = TimeUnit.MILLISECONDS.toMillis(time_today);
				time.putLong(Constants.lastMsgTime, System.currentTimeMillis());
				time.commit();
				NeeoLogger.LogError(TAG, "Time" + millis);

				// The chosen ringtone is used only when playSound is false. When playSound is true
				// the bundled sound is used. With no chosen ringtone and playSound false, the
				// channel ringtone set above remains. On Android 8 and later the channel's sound
				// governs instead.
				if (this.mSharedPrefs.getBoolean(Constants.incomingMsgSoundNormal, true)) {
					String ringtoneURI = mSharedPrefs.getString("SELECTED_RINGTONE", null);

					if (ringtoneURI != null && !playSound) {
						mBuilder.setSound(Uri.parse(ringtoneURI));
					} else if (playSound) {
						Uri soundUri = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received");
						mBuilder.setSound(soundUri);
					}

				} else {
					String ringtoneURI = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", null);

					if (ringtoneURI != null && !playSound) {
						mBuilder.setSound(Uri.parse(ringtoneURI));
					} else if (playSound) {

						Uri soundUri = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard");
						mBuilder.setSound(soundUri);
					}
				}

				// Messages arriving in quick succession alert only once
				if (millis < 800 && !isUser_inCall) {
					mBuilder.setOnlyAlertOnce(true);
					NeeoLogger.LogError(TAG, "Sound......................" + isUser_inCall);
				}


	}


	/**
	 * Static, so it can be called without a service instance. A null application skips the load.
	 */
	public static void loadIconInBackground(final Application application, String fromJID, final int isMuc,
											final int notifyId, final NotificationCompat.Builder builder,
											final NotificationManager notificationManager) {
		if (application == null) return;
		try {
			String URL = "";
			// Element 0 is the part before '@', or the whole JID when it has no '@'.
			String[] userJid = fromJID.split("@");
			URL = NPUtils.getThumbnailUrl(userJid[0]);
			String timeStamp = null;
			if (isMuc == 1) {
				timeStamp = getGroupIconTimeStamp(fromJID, application);
			} else {
				timeStamp = getTimeStamp(userJid[0], application);
			}
			// The timestamp goes into the URL as "?ts=" plus the value, so a changed avatar gets a
			// new URL rather than the cached image. A null or empty stamp leaves the plain URL.
			if (timeStamp != null && timeStamp.length() > 0)
				URL = URL + "?ts=" + timeStamp;

			final String fromJid = fromJID;
			final NotificationCompat.Builder builder1 = builder;
			final NotificationManager notificationManager1 = notificationManager;

			//Glide code
			GlideApp.with(application.getApplicationContext()).asBitmap().load(URL)
					.into(new CustomTarget<Bitmap>() {
						@Override
						public void onLoadCleared(Drawable placeholder) {
						}

						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							try {
								if (resource != null) {
									// The chat must still be tracked, so an avatar that arrives
									// after clearNotification does not bring the notification
									// back.
									if (notificationId.containsKey(fromJid)) {
										Bitmap icon1 = NPUtils.getCircleBitmap(resource);
										builder1.setLargeIcon(icon1);
										notificationManager1.notify(notifyId, builder1.build());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The contact name must be a numeric id. Anything else throws, is caught, and returns "".
	 */
	public static String getTimeStamp(String contactName,Application application){
		String timestamp="";

		try {
			ContactSyncManager contactSyncManager = (ContactSyncManager) ContactSyncManager.getInstance(application);
			 timestamp = contactSyncManager.getTimeStamp(Long.parseLong(contactName));
		}catch (Exception e){
			e.printStackTrace();
		}
		return timestamp;
	}

	/**
	 * Reads the value under key 4 of the room details. On failure the result is "". A missing key
	 * gives null, which the caller treats as no stamp.
	 */
	public static String getGroupIconTimeStamp(String roomJId,Application application){
		String timestamp="";
		ArrayList<String> roomDetails=new ArrayList<String>();

		try {
			roomDetails = RoomDetails.getRoomDetails(application.getContentResolver(),roomJId);
			timestamp = roomDetails.get(4);
		}catch (Exception e){
			e.printStackTrace();
		}
		return timestamp;
	}

	/**
	 * Any playing ringtone is stopped first, so only one plays. The first three branches stop
	 * theirs after 3 seconds.
	 */
	public void playSound(Context context) {

		if (this.mSharedPrefs.getBoolean(Constants.incomingMsgSoundNormal, true)) {

			String ringtoneURI = mSharedPrefs.getString("SELECTED_RINGTONE", null);

			if (ringtoneURI != null) {
				if(ringtone!=null)
				{
					ringtone.stop();
				}

				ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringtoneURI));
				ringtone.play();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (ringtone != null && ringtone.isPlaying()) {
							ringtone.stop();
						}
					}
				}, 3000);
			} else {
				Uri chatUrl = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received");
				if(ringtone!=null)
				{
					ringtone.stop();
				}

				ringtone = RingtoneManager.getRingtone(this, chatUrl);
				ringtone.play();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (ringtone != null && ringtone.isPlaying()) {
							ringtone.stop();
						}
					}
				}, 3000);
			}


		} else {
			String ringtoneURI = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", null);

			if (ringtoneURI != null) {
				if(ringtone!=null)
				{
					ringtone.stop();
				}
				ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringtoneURI));
				ringtone.play();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (ringtone != null && ringtone.isPlaying()) {
							ringtone.stop();
						}
					}
				}, 3000);
			} else {
				Uri chatUrl = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard");

				if(ringtone!=null)
				{
					ringtone.stop();
				}

				ringtone = RingtoneManager.getRingtone(this, chatUrl);
				ringtone.play();

			}
		}
	}




	protected void shortToastNotify(String msg) {
		// notify via a short toast
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	protected void shortToastNotify(Throwable e) {
		e.printStackTrace();
		// Walks to the root cause so the toast shows the innermost message.
		while (e.getCause() != null) {
			e = e.getCause();
		}
		shortToastNotify(e.getMessage());
	}


	public void resetNotificationCounter(String jid) {
		this.notificationCount.remove(jid);
	}

	/**
	 * When this is the last tracked chat, the summary is cancelled too. The entry is removed after
	 * cancelling, so the size check sees this chat. With two chats open, clearing one leaves the
	 * summary.
	 */
	public void clearNotification(String jid){
		if(notificationId.containsKey(jid)){
			NeeoLogger.LogDebug("GENERIC_Service","Notification clear"+jid);
			int value = notificationId.get(jid);
			if(notificationId.size()<=1){
				mNotificationMGR.cancel(value);
				mNotificationMGR.cancel(GROUP_NOTIFICATION_ID);
			}else{
				mNotificationMGR.cancel(value);
			}

			notificationId.remove(jid);
			NeeoLogger.LogDebug("GENERIC_Service","Notification id"+value);

		}
	}

	/**
	 * Used when no notification should show. Posted under id 0, apart from the per-chat and
	 * summary ids, and all errors are swallowed.
	 */
	public void setNotificationSoundOnly(){

		try {


			mBuilder = new NotificationCompat.Builder(this,
					NeeoAppSetting.getDirectMessageSetting(GenericService.this).notificationChannelId);
			mBuilder.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification);

			if (this.mSharedPrefs.getBoolean(Constants.incomingMsgSoundNormal, true)) {
				String ringtoneURI = mSharedPrefs.getString("SELECTED_RINGTONE", null);

				if (ringtoneURI != null) {
					mBuilder.setSound(Uri.parse(ringtoneURI));

				} else {
					Uri soundUri = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received");
					mBuilder.setSound(soundUri);


				}

			} else {
				String ringtoneURI = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", null);

				if (ringtoneURI != null) {
					mBuilder.setSound(Uri.parse(ringtoneURI));


				} else {

					Uri soundUri = Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard");
					mBuilder.setSound(soundUri);


				}
			}

			mNotificationMGR.notify(0, mBuilder.build());
		}catch (Exception e){

		}



	}

	protected static int SERVICE_NOTIFICATION = 1;

	/**
	 * The flag makes repeated calls a no-op. The call channel is created first because Android 8
	 * and later need the channel to exist before it is used.
	 */
	public void showForeground()
	{
		if (isForegroundService) return;
		isForegroundService = true;
		NotificationUtils.createCallChannel(mNotificationMGR);
		Notification notification2 = new NotificationCompat.Builder(this,
				NotificationUtils.NOTIFICATION_CHANNEL_CALL_ID)
				.setContentTitle("Looking for new messages")
				.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
				.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimaryDark))
				.setAutoCancel(true)
				.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
				.build();

		startForeground(212, notification2);


	}

	public void hideForeground()
	{
		if (!isForegroundService) return;
		isForegroundService = false;
		// true also removes the foreground notification.
		stopForeground(true);
	}

	private NotificationCompat.Action autoReplyNotificationAction(String jid, String message, int notificationID, int isMuc, int isNearby, String contactName) {
		String replyLabel = getString(com.zenvinex.neeopost.R.string.txt_reply);
		RemoteInput remoteInput = new RemoteInput.Builder(KEY_REPLY)
				.setLabel(replyLabel)
				.build();
		Intent replyIntent = new Intent(this, AutoReplyIntentService.class);
		replyIntent.setAction("notification_reply_action_sms");
		replyIntent.putExtra("CONTACT_JID", jid);
		replyIntent.putExtra("message", message);
		replyIntent.putExtra("isMuc", isMuc);
		replyIntent.putExtra("isNearby", isNearby);
		replyIntent.putExtra("notificationIds", String.valueOf(notificationID));
		replyIntent.putExtra("CONTACT_NAME", contactName);
		// FLAG_MUTABLE lets the system add the typed reply, stored under KEY_REPLY, into the
		// intent. The request code is per chat, like the content intent.
		PendingIntent replyPendingIntent =
				PendingIntent.getService(this, notificationID, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT
						| PendingIntent.FLAG_MUTABLE);

		NotificationCompat.Action action =
				new NotificationCompat.Action.Builder(android.R.drawable.sym_action_chat,
						replyLabel, replyPendingIntent)
						.addRemoteInput(remoteInput)
						.setAllowGeneratedReplies(true)
						.build();

		return action;
	}


	private PendingIntent getDeleteIntent(String jid) {
		Intent intent = new Intent(this, DeleteBroadCastReceiver.class);
		intent.putExtra("JID", jid);
		intent.setData(Uri.parse(jid));
		intent.setAction("NOTIFICATION_DELETED");

		return PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Its own action keeps this PendingIntent separate from the per-chat delete intent, although
	 * both use request code 0.
	 */
	private PendingIntent getGroupDeleteIntent() {
		Intent intent = new Intent(this, DeleteBroadCastReceiver.class);

		intent.setAction("NOTIFICATION_GROUP_DELETED");

		return PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
	}

}
