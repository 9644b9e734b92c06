/*
 * Runs as the Android service that listens for the Doubango engine's SIP registration and
 * call-invite broadcasts and turns them into app behavior: status broadcasts, notifications,
 * ringtones and the in-call screen. onCreate loads shared preferences. Each onStart replaces the
 * event receiver, starts and registers the engine when asked, then announces that the service has
 * started. The receiver shares the preferences, the singleton engine and the last handled incoming
 * session id. Registration events become a 0/1/2 status broadcast, and invite events drive the
 * call notification and tones for each call state.
 */
package com.dalnelin.calling.main;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.dalnelin.chatmessenger.ui.BaseActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.InCallAudioScreen;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

import org.doubango.ngn.NgnNativeService;
import org.doubango.ngn.events.NgnEventArgs;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.events.NgnRegistrationEventArgs;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnAVSession;

/**This native service dispatch all SIP notifications**/
public class NeeoSipNativeService extends NgnNativeService {

	private static final String TAG = NeeoSipNativeService.class.getCanonicalName();
	/**
	 * The action is built from the class's canonical name, and onStart broadcasts it with
	 * started=true.
	 */
	public static final String ACTION_STATE_EVENT = TAG + ".ACTION_STATE_EVENT";

	private BroadcastReceiver mBroadcastReceiver;
	private NeeoSipEngine mEngine;

	/**
	 * Id of the last incoming session handled. It starts at 0 and lets repeated INCOMING events
	 * for the same session be ignored.
	 */
	private long avCurrentSessionId;
	private SharedPreferences mSharedPrefs;
	
	private INgnSipService iNGNSipService;
	SharedPreferences.Editor editor;
	
	
	/**
	 * The cast relies on getInstance returning a NeeoSipEngine.
	 */
	public NeeoSipNativeService(){
		super();

		// Engine instance
		mEngine = (NeeoSipEngine)NeeoSipEngine.getInstance(); 
	}

	@Override
	public void onCreate() {
		super.onCreate();
		NeeoLogger.LogDebug(TAG, "onCreate()");

		// The receiver created in onStart reads these preferences, and onCreate runs before
		// onStart.
		mSharedPrefs = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);    

		
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent,
			int startId) {
		super.onStart(intent, startId);
		NeeoLogger.LogError(TAG, "onStart()");

		// onStart can run once per startService call, so the previous receiver is unregistered
		// before a new one is built, keeping one registration at a time.
		if(mBroadcastReceiver != null){
			unregisterReceiver(mBroadcastReceiver);
		}
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				// The ringtone path is read again on every event and falls back to the bundled raw
				// resource when no custom path is saved.
				String audioToneFilePath = mSharedPrefs.getString(Constants.call_ringtone_path,
						"android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently");
				Uri audioToneUri = Uri.parse(audioToneFilePath);

				if(NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT.equals(action)){
					NgnRegistrationEventArgs args = intent.getParcelableExtra(NgnEventArgs.EXTRA_EMBEDDED);
					if(args == null){
						NeeoLogger.LogError(TAG, "Invalid event args");
						return;
					}
					NgnRegistrationEventTypes type = args.getEventType();    				
					
					// Any registration or unregistration in progress sends 1; otherwise 0 if the
					// SIP service reports registered, else 2. For example, a finished
					// unregistration with isRegistered false sends 2.
					boolean bTrying = (type == NgnRegistrationEventTypes.REGISTRATION_INPROGRESS || type == NgnRegistrationEventTypes.UNREGISTRATION_INPROGRESS);

					if (mEngine.getSipService().isRegistered()) {
						if (bTrying)
							sendSIPConnectionStateMessage(context, 1);
						else
							sendSIPConnectionStateMessage(context, 0);
	                } 
					else {
	                    if (bTrying)
	                    	sendSIPConnectionStateMessage(context, 1);
	                    else
	                    	sendSIPConnectionStateMessage(context, 2);
	                }
					
				}
				/** Incoming calls, remote ringing, 180 Ringing... **/
				if(NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(action)){
					NgnInviteEventArgs args = intent.getParcelableExtra(NgnEventArgs.EXTRA_EMBEDDED);
					if(args == null){
						NeeoLogger.LogError(TAG, "Invalid event args");
						return;
					}

					// Get media type (AUDIO, VIDEO, AUDIO_VIDEO)
					final NgnMediaType mediaType = args.getMediaType();

					// Event type
					switch(args.getEventType())
					{
					case INCOMING:
						if(NgnMediaType.isAudioVideoType(mediaType)){

							NeeoLogger.LogError(TAG, "CALL---INCOMING");
							// Get session
							NgnAVSession avSession = NgnAVSession.getSession(args.getSessionId());
							if(avSession == null){
								NeeoLogger.LogError(TAG, String.format("Failed to find session with id=%d", args.getSessionId()));
								return;
							}

							// Only the first INCOMING event for a new session id goes further, so
							// the notification, screen and ringtone start at most once per call.
							if(avCurrentSessionId != avSession.getId()){
								avCurrentSessionId = avSession.getId();

								// show notification
								mEngine.showAVCallNotif(R.drawable.ic_online, getString(R.string.string_call_incoming));

								clearMessageAndCallNotifications();
								// start Incoming Call activity

								if(mSharedPrefs.getBoolean(Constants.isPushnotificationCall, false))
								{
									Intent intent1 = new Intent(context, InCallAudioScreen.class);
									intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
											| Intent.FLAG_ACTIVITY_NEW_TASK);
									intent1.putExtra("id", Long.toString(avSession.getId()));
									intent1.putExtra("FROM", "IN");
									intent1.putExtra("NUMBER", "");
									startActivity(intent1);
								}
								else
								{
									WakeLockKeyGaurdManager.getWLKGManager().aquireWLKGManger(context);
									BaseActivity.onIncommingCall(avSession);

									// Ringing is on unless the ringcallsbutton preference is
									// false. When the ringtone-changed flag is set, it is cleared
									// and setSoundService is called before the tone starts.
									boolean isPlaySound = mSharedPrefs.getBoolean("ringcallsbutton", true);
									if(isPlaySound){
										if(mSharedPrefs.getBoolean(Constants.isRingtoneChaged, false)){
											editor = mSharedPrefs.edit();
											editor.putBoolean(Constants.isRingtoneChaged, false);
											editor.commit();
											mEngine.setSoundService();
										}
										mEngine.getSoundService().startRingTone(audioToneUri);
										
									}
								}
							}
						}
						break;

					case INPROGRESS:
						if(NgnMediaType.isAudioVideoType(mediaType)){
							NeeoLogger.LogError(TAG, "CALL---INPROGRESS");
							mEngine.showAVCallNotif(R.drawable.ic_online, getString(R.string.string_call_inprogress));
							// The ringback tone started here keeps playing until an EARLY_MEDIA,
							// CONNECTED, TERMWAIT or TERMINATED event stops it.
							mEngine.getSoundService().startRingBackTone();
						}
						break;
						// Remote Ringing (180)
					case RINGING:
						if(NgnMediaType.isAudioVideoType(mediaType)){
							NeeoLogger.LogError(TAG, "CALL---RINGING");

						}

						break;

					// Early media and connection share one branch, and both tones stop so neither
					// side keeps ringing once audio flows.
					case EARLY_MEDIA:
					case CONNECTED:
						if(NgnMediaType.isAudioVideoType(mediaType)){
							NeeoLogger.LogError(TAG, "CALL---EARLY_MEDIA");
							mEngine.showAVCallNotif(R.drawable.ic_online, getString(R.string.string_incall));
							mEngine.getSoundService().stopRingBackTone();
							mEngine.getSoundService().stopRingTone();
						}

						break;
					case TERMWAIT:
					case TERMINATED:
						if(NgnMediaType.isAudioVideoType(mediaType)){
							NeeoLogger.LogError(TAG, "CALL---TERMINATED");
							// refresh notification
							mEngine.refreshAVCallNotif(R.drawable.ic_online, getString(R.string.string_call_terminated));
							mEngine.getSoundService().stopRingBackTone();
							mEngine.getSoundService().stopRingTone();
						}
					default:
						break;
					}
				}

			}
		};

		// register broadcast receiver
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT);
		intentFilter.addAction(NgnInviteEventArgs.ACTION_INVITE_EVENT);
		registerReceiver(mBroadcastReceiver, intentFilter);

		// Only a start intent whose extras carry autostarted=true starts the engine, and
		// registration with the SIP server happens only if start succeeds. A null intent or
		// missing extras skip both.
		if(intent != null){
			final Bundle bundle = intent.getExtras();
			if(bundle != null){
				if(bundle.getBoolean("autostarted"))
				{
					if(mEngine.start())
					{
						mEngine.getSipService().register(null);	
					}
					
				}
			}
		}

		// intent which will be broadcasted to indicate the (start/stop) status of the native service
		Intent i = new Intent(ACTION_STATE_EVENT);
		i.putExtra("started", true);
		sendBroadcast(i);
	}

	@Override
	public void onDestroy() {
		NeeoLogger.LogError(TAG, "onDestroy()");

		// unregister broadcast receiver
		if(mBroadcastReceiver != null){
			unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}

		super.onDestroy();
	}

	/**
	 * Called for each new incoming session, before the screen or ringtone starts, to cancel
	 * notifications 0 and 1111.
	 */
	public void clearMessageAndCallNotifications() {
		final NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// message notification
		notificationManager
				.cancel(0);
		// calling notification
		notificationManager
				.cancel(1111);
	}
	/**
	 * Broadcasts the current SIP registration status.
	 * 
	 * @param context
	 *            - service context
	 * @param SIP_AUTHENTICATION_STATUS
	 *            - 0 registered, 1 in progress, 2 not registered
	 */
	static void sendSIPConnectionStateMessage(Context context,
			int SIP_AUTHENTICATION_STATUS) {
		Intent intent = new Intent("com.dalnelin.chatmessenger.ui.SIP_STATUS");

		intent.putExtra("sipstatus", SIP_AUTHENTICATION_STATUS);

		context.sendBroadcast(intent);
	}

	static void sendConnectionStateMessage(Context context, String state) {
		// Sends the given free-text state under the CONNECT_SIP action as the message extra.
		Intent intent = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
		
		intent.putExtra("message", state);
		context.sendBroadcast(intent);
	}

}
