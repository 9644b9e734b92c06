/*
 * Runs the audio-call screen for one SIP session. onCreate looks up the NgnAVSession named by the
 * "id" extra, holds a reference on it, sends audio through communication mode and Bluetooth SCO,
 * and fills in the caller name, number and avatar. A broadcast receiver passes invite events to
 * handleSipEvent, which reads the session state and switches among the trying, in-call and
 * terminated views; mCurrentView keeps each view from loading twice. Two timers share the session:
 * one shows the elapsed time every second, and one pushes a few blank packets once media starts.
 * On termination a history row is saved and exit animations run, and the end of those animations
 * finishes the activity.
 */
package com.dalnelin.chatmessenger.ui;

import static com.dalnelin.chatmessenger.ui.Constants.isPushnotificationCall;
import static com.dalnelin.chatmessenger.ui.Constants.isUser_InCall;
import static com.dalnelin.chatmessenger.ui.Constants.prefs_name;
import static com.dalnelin.chatmessenger.utils.NeeoLogger.LogDebug;
import static com.dalnelin.chatmessenger.utils.NeeoLogger.LogError;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnelin.calling.main.BluetoothHeadsetUtils;
import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.chatmessenger.ui.ImageDownloader.OnImageLoadingListner;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;
import java.util.TimeZone;

import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnMediaPluginEventArgs;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.model.NgnContact;
import org.doubango.ngn.model.NgnHistoryAVCallEvent.HistoryEventAVFilter;
import org.doubango.ngn.model.NgnHistoryEvent;
import org.doubango.ngn.services.INgnHistoryService;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnInviteSession;
import org.doubango.ngn.sip.NgnInviteSession.InviteState;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.ngn.utils.NgnTimer;
import org.doubango.ngn.utils.NgnUriUtils;

public class InCallAudioScreen extends Activity implements OnClickListener {

	/**
	 * Log tag, also used by the static nested MyProxSensor.
	 */
	private final static String TAG = InCallAudioScreen.class.getCanonicalName();
	private ImageView endCall;
	public AudioManager audioManager;

	/**
	 * 0 means the earpiece/Bluetooth route and 1 means speakerphone; only the speaker click flips
	 * it.
	 */
	public int toggleSpeaker = 0;
	private ImageButton speaker, mic, hold;

	private String currentCallSessionId;
	private TextView callStatusPhrase, callDuration;

	private NgnAVSession audioVideoSession;

	/**
	 * proximitySensorLayout and incallCompleteLayout are shown in turn by
	 * loadProxSensorView(boolean), never both at once.
	 */
	private RelativeLayout callSummryLayout, callerInfoLayout, incallCompleteLayout, proximitySensorLayout;

	/**
	 * Set from the session media type in onCreate and set again on MEDIA_UPDATED; when true, the
	 * audio in-call view and the duration timer started from handleSipEvent are skipped.
	 */
	private boolean isVideoCall;

	/**
	 * Entry animations run in onCreate and exit animations run in startCallTerminatedAnimations;
	 * the two zoom animations restart each other to make a pulse.
	 */
	private Animation callOptionsRight, callOptionsLeft, callerInfoLeft, callerInfoRight, callDurationUp, callDurationDown, endCallDown, endCallUp, userProfilePicZoomIn, userProfilePicZoomOut;

	private ImageView userProfilePic;

	private LinearLayout audioCallOptionsLayout;

	private ImageDownloader imageDownloader;

	private TextView caller_name, caller_number;

	private String callTimeValue;
	private List<NgnHistoryEvent> historyEvents;

	/**
	 * Formats elapsed milliseconds as minutes:seconds, e.g. 65000 ms gives 01:05; mm is
	 * minute-of-hour, so 3725000 ms (1 h 2 min 5 s) shows 02:05.
	 */
	private static final SimpleDateFormat sDurationTimerFormat = new SimpleDateFormat("mm:ss");
	static {
		// UTC keeps the local zone offset out of the elapsed value, which is built as a Date.
		sDurationTimerFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private BroadcastReceiver inviteAndMPEveBroadCastRecv;

	private BluetoothHelper mBluetoothHelper;

	private String fromScreen;

	private OrientationEventListener mListener;

	/**
	 * When true, the SIP reason phrase from the termination event is passed to loadTermView.
	 */
	private static boolean SHOW_SIP_PHRASE = true;
	/**
	 * Counts blank-packet pushes; it is reset in onCreate, when the task stops itself, and in
	 * cancelBlankPacket.
	 */
	private static int mCountBlankPacket;

	/**
	 * Runs on the timer thread once a second. Elapsed time is now minus the session start time.
	 * The text update is posted to the UI thread because views may only be touched there, and that
	 * also keeps the shared formatter on one thread.
	 */
	private final TimerTask TimerTaskInCallDuration = new TimerTask() {

		@Override
		public void run() {
			if (audioVideoSession != null && callDuration != null) {
				synchronized (callDuration) {
					final Date date = new Date(new Date().getTime() - audioVideoSession.getStartTime());
					InCallAudioScreen.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							try {
								callDuration.setText(sDurationTimerFormat.format(date));
							} catch (Exception e) {
							}
						}
					});
				}
			}
		}
	};

	/**
	 * Scheduled every 250 ms: runs with counts 0, 1 and 2 push a blank packet (at 0, 250 and 500
	 * ms), and the fourth run at 750 ms cancels the task and resets the count.
	 */
	private final TimerTask mTimerTaskBlankPacket = new TimerTask() {

		@Override
		public void run() {
			LogDebug(TAG, "Resending Blank Packet " + String.valueOf(mCountBlankPacket));
			if (mCountBlankPacket < 3) {
				if (audioVideoSession != null) {
					audioVideoSession.pushBlankPacket();
				}
				mCountBlankPacket++;
			} else {
				cancel();
				mCountBlankPacket = 0;
			}
		}
	};
	private SharedPreferences mSharedPrefs;
	private Editor mEditor;
	private String destinationNumber;

	/**
	 * The last view loaded, checked by the load methods so repeated SIP events don't replay
	 * animations or save history twice.
	 */
	private ViewType mCurrentView = ViewType.ViewNone ;

	private final NgnTimer timerInCallDuration = new NgnTimer();
	private final NgnTimer timerBlankPacket = new NgnTimer();
	/**
	 * The duration task can be scheduled from onResume and from handleSipEvent; these flags keep
	 * each task scheduled only once.
	 */
	private boolean mDurationTimerScheduled;
	private boolean mBlankPacketScheduled;
	private final INgnHistoryService iNGNHistorytService;
	{
		// Taken from the engine singleton in an instance initializer, so the field is set before
		// onCreate runs.
		iNGNHistorytService = NeeoSipEngine.getInstance().getHistoryService();
	}
	/**
	 * Created in onStart unless the application reports a faulty sensor, started in onResume and
	 * stopped in onPause.
	 */
	private MyProxSensor proximitySensor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Marks the user as in a call in shared preferences; onDestroy sets the flag back to
		// false.
		mSharedPrefs = getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
		mEditor = mSharedPrefs.edit();
		mEditor.putBoolean(isUser_InCall, true);
		mEditor.commit();

		setContentView(R.layout.incall_audio_screen);
		getWindow().setBackgroundDrawableResource(R.drawable.voipbg);
		// Extras: "id" is the session id, "FROM" is "IN" or "OUT", and "NUMBER" is the remote
		// number. "FROM" and "NUMBER" must be present, because their methods are called without a
		// null check.
		currentCallSessionId = getIntent().getStringExtra("id");
		fromScreen = getIntent().getStringExtra("FROM");
		destinationNumber = getIntent().getStringExtra("NUMBER");
		// Preferences and the Bluetooth helper are set up before the early finish() returns below,
		// so onStop and onDestroy can still use them.
		mBluetoothHelper = new BluetoothHelper(this);
		mBluetoothHelper.start();
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		audioManager.startBluetoothSco();
		audioManager.setBluetoothScoOn(true);
		LogError(TAG, "onCreate-ID: " + currentCallSessionId);
		if (NgnStringUtils.isNullOrEmpty(currentCallSessionId)) {
			LogError(TAG, "Invalid audio/video session");
			finish();
			return;
		}

		// A non-numeric id parses to -1, and the lookup then finds no session, which finishes the
		// screen.
		this.audioVideoSession = NgnAVSession.getSession(NgnStringUtils.parseLong(currentCallSessionId, -1));
		if (this.audioVideoSession == null) {
			LogError(TAG, String.format("Cannot find audio/video session with id=%s", currentCallSessionId));
			finish();
			return;
		}
		// incRef is paired with decRef in onDestroy, and setContext(this) with setContext(null).
		this.audioVideoSession.incRef();
		this.audioVideoSession.setContext(this);
		// A non-empty NUMBER is kept as is; an empty one is replaced by the contact's display name
		// for the remote URI, or by the name taken from the URI itself.
		if (destinationNumber.length() > 0) {
		} else {
			final NgnContact remoteParty = NeeoSipEngine.getInstance().getContactService().getContactByUri(this.audioVideoSession.getRemotePartyUri());
			if (remoteParty != null) {
				destinationNumber = remoteParty.getDisplayName();
			} else {
				destinationNumber = NgnUriUtils.getDisplayName(this.audioVideoSession.getRemotePartyUri());
			}
		}
		callOptionsRight = AnimationUtils.loadAnimation(this, R.anim.calloptions_right);
		callOptionsLeft = AnimationUtils.loadAnimation(this, R.anim.calloptions_left);

		callerInfoLeft = AnimationUtils.loadAnimation(this, R.anim.callerinfoleft);
		callerInfoRight = AnimationUtils.loadAnimation(this, R.anim.callerinforight);

		callDurationUp = AnimationUtils.loadAnimation(this, R.anim.timer_up);
		callDurationDown = AnimationUtils.loadAnimation(this, R.anim.timer_down);

		endCallDown = AnimationUtils.loadAnimation(this, R.anim.endcall_down);
		endCallUp = AnimationUtils.loadAnimation(this, R.anim.endcall_up);

		userProfilePicZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		userProfilePicZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
		endCall = (ImageView) findViewById(R.id.endcall_image);
		mic = (ImageButton) findViewById(R.id.mic);
		hold = (ImageButton) findViewById(R.id.hold);
		speaker = (ImageButton) findViewById(R.id.speaker);
		callerInfoLayout = (RelativeLayout) findViewById(R.id.callerinfo_layout);
		callStatusPhrase = (TextView) findViewById(R.id.call_status);
		callDuration = (TextView) findViewById(R.id.call_duration);
		callSummryLayout = (RelativeLayout) findViewById(R.id.callsummary_layout);
		userProfilePic = (ImageView) findViewById(R.id.userprofile_pic);
		audioCallOptionsLayout = (LinearLayout) findViewById(R.id.options_lineralayout);
		caller_name = (TextView) findViewById(R.id.caller_name);
		caller_number = (TextView) findViewById(R.id.caller_number);
		proximitySensorLayout = (RelativeLayout) findViewById(R.id.proximty_sensor_layout);
		incallCompleteLayout = (RelativeLayout) findViewById(R.id.incall_complete_layout);
		// Stays hidden until loadInCallAudioView shows it once the call connects.
		callDuration.setVisibility(View.INVISIBLE);
		final String callerName = NeeoUtils.getFromName(this, destinationNumber);

		imageDownloader = new ImageDownloader(this);

		caller_name.setText(callerName);
		caller_number.setText("+" + destinationNumber);
		// When no contact name is found, the lookup returns the number itself, e.g. "15550100", so
		// the name line shows "+15550100" and the number line is hidden.
		if (callerName.equalsIgnoreCase(destinationNumber)) {

			caller_name.setText("+" + callerName);
			caller_number.setVisibility(View.GONE);
		}
		setContactImage(destinationNumber);
		callerInfoLayout.startAnimation(callerInfoRight);
		audioCallOptionsLayout.startAnimation(callOptionsLeft);
		callSummryLayout.startAnimation(callDurationDown);
		endCall.startAnimation(endCallUp);
		// Outgoing calls start with mic and hold disabled until startCallAcceptedAnimations
		// enables them; the speaker button is not disabled, so it works while ringing.
		if (fromScreen.equalsIgnoreCase("OUT")) {
			disableAudioOPtions();
		} else {
			enableAudioOPtions();
		}
		endCall.setOnClickListener(this);
		mic.setOnClickListener(this);
		hold.setOnClickListener(this);
		speaker.setOnClickListener(this);
		speaker.setAlpha(1.0f);
		// Zoom-in and zoom-out start each other when they end, so the avatar pulses until
		// startCallAcceptedAnimations cancels them and removes the zoom-out listener.
		userProfilePicZoomIn.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				userProfilePic.startAnimation(userProfilePicZoomOut);

			}
		});
		userProfilePicZoomOut.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				userProfilePic.startAnimation(userProfilePicZoomIn);

			}
		});

		// callerInfoLeft is an exit animation, and its end closes the activity, so the terminated
		// screen stays up only for the length of that animation.
		callerInfoLeft.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				finish();
			}
		});
		// For outgoing calls, the avatar pulse starts once the caller info has slid in.
		callerInfoRight.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (fromScreen.equalsIgnoreCase("OUT")) {
					userProfilePic.startAnimation(userProfilePicZoomIn);
				}

			}
		});
		isVideoCall = (this.audioVideoSession.getMediaType() == NgnMediaType.AudioVideo) || (this.audioVideoSession.getMediaType() == NgnMediaType.Video);
		// The counter is static and shared by all instances, so each new screen resets it.
		mCountBlankPacket = 0;
		// Only invite events are passed on, to handleSipEvent; the receiver is unregistered in
		// onDestroy.
		inviteAndMPEveBroadCastRecv = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				LogError("inviteAndMPEveBroadCastRecv", "onReceive: " + intent.getAction());
				if (NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(intent.getAction())) {
					handleSipEvent(intent);
				} else if (NgnMediaPluginEventArgs.ACTION_MEDIA_PLUGIN_EVENT.equals(intent.getAction())) {
				}
			}
		};

		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(NgnInviteEventArgs.ACTION_INVITE_EVENT);
		intentFilter.addAction(NgnMediaPluginEventArgs.ACTION_MEDIA_PLUGIN_EVENT);
		registerReceiver(inviteAndMPEveBroadCastRecv, intentFilter);

		// Picks the first view from the session's current state, because events sent before
		// registration were not received.
		loadView("onCreat()");
		// The volume keys adjust call volume.
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		// For an incoming call, the push-notification flag is cleared and the session is accepted
		// at once.
		if (fromScreen.equalsIgnoreCase("IN")) {
			mEditor.putBoolean(isPushnotificationCall, false);
			mEditor.commit();

			acceptCall();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the user on this screen; the call has to end through the
		// end-call button or a termination event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/* **************** SET CONTACT IMAGE AS PROFILE PIC ********************* */
	private void setContactImage(String contactNumber) {
		// Built from the contact number and the avatar's current width; called from onCreate
		// before layout, the width is 0. If the download fails, the default no-picture drawable is
		// shown.
		final String url = "http://avatars.example//GetAvatar.ashx?uid=" + contactNumber + "&dim=" + userProfilePic.getWidth();
		try {
			imageDownloader.download(url, userProfilePic, new OnImageLoadingListner() {

				@Override
				public void onSuccess() {

				}

				@Override
				public void onFailure() {
					userProfilePic.setImageDrawable(getResources().getDrawable(R.drawable.nouserpic));
				}
			});

		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Flips the selected state of the tapped view so its drawable shows the toggle.
		v.setSelected(v.isSelected() ? false : true);
		v.isSelected();
		final int id = v.getId();
		switch (id) {

			case R.id.endcall_image:

				// Only asks the session to hang up; the screen changes when the TERMINATING or
				// TERMINATED event arrives.
				hangUpCall();

				break;
			case R.id.mic:

				if (audioVideoSession.isMicrophoneMute()) {
					audioVideoSession.setMicrophoneMute(false);
				} else {
					audioVideoSession.setMicrophoneMute(true);
				}

				break;
			case R.id.hold:
				// Resuming a locally held call also clears the speaker button's selected state.
				if (audioVideoSession.isLocalHeld()) {
					speaker.setSelected(false);
					audioVideoSession.resumeCall();

				} else {
					audioVideoSession.holdCall();
				}

				break;
			case R.id.speaker:
				// Turning the speaker on sets both the session and the AudioManager. Turning it
				// off also brings back communication mode and Bluetooth SCO, so audio returns to
				// the headset or earpiece.
				if (toggleSpeaker == 0) {
					speaker.setImageDrawable(getResources().getDrawable(R.drawable.spekerbuttonunselected));
					audioVideoSession.setSpeakerphoneOn(true);
					audioManager.setSpeakerphoneOn(true);
					toggleSpeaker = 1;

				}

				else {

					audioVideoSession.setSpeakerphoneOn(false);
					audioManager.setSpeakerphoneOn(false);
					audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
					audioManager.startBluetoothSco();
					audioManager.setBluetoothScoOn(true);
					speaker.setImageDrawable(getResources().getDrawable(R.drawable.spekerbuttonselected));
					toggleSpeaker = 0;

				}

				break;
			default:
				break;
		}

	}

	private void saveCallHistory() {
		LogError("CALL HISTORY", "SAVING CALL HISTORY");
		callTimeValue = "" + System.currentTimeMillis();
		// Uses the first audio/video event in the observable history list; an empty list saves
		// nothing.
		historyEvents = iNGNHistorytService.getObservableEvents().filter(new HistoryEventAVFilter());
		if (historyEvents.isEmpty()) {
			return;
		}
		final NgnHistoryEvent event = historyEvents.get(0);
		String callType = null;
		// Only Audio and AudioVideo events are stored. Incoming maps to "1"; Outgoing, Missed and
		// Failed map to "2"; any other status leaves callType null.
		switch (event.getMediaType()) {
			case Audio:
			case AudioVideo:
				switch (event.getStatus()) {

					case Outgoing:
						callType = "2";
						break;
					case Incoming:
						callType = "1";
						break;
					case Missed:
					case Failed:
						callType = "2";
						break;

					default:
						break;
				}

				// Stores the shown name, the number, the current duration text and the current
				// time in milliseconds as a string.
				NeeoUtils.insertCallDetailsInDB(this, callType, caller_name.getText().toString(), destinationNumber, callDuration.getText().toString(), callTimeValue);
				break;

			default:
				break;
		}

	}

	/**
	 * Also sets mic and hold back to full opacity; the speaker is handled here too, though it was
	 * never disabled.
	 */
	private void enableAudioOPtions() {

		mic.setClickable(true);
		hold.setClickable(true);
		speaker.setClickable(true);

		mic.setEnabled(true);
		hold.setEnabled(true);
		speaker.setEnabled(true);
		mic.setAlpha(1.0f);
		hold.setAlpha(1.0f);
	}

	private void disableAudioOPtions() {

		mic.setClickable(false);
		hold.setClickable(false);

		mic.setEnabled(false);
		hold.setEnabled(false);

	}

	/**
	 * When a headset or SCO audio connects, it sets communication mode and SCO again; the
	 * disconnect callbacks do nothing. Started in onCreate and stopped in onStop.
	 */
	private class BluetoothHelper extends BluetoothHeadsetUtils {

		public BluetoothHelper(Context context) {
			super(context);
		}

		@Override
		public void onScoAudioDisconnected() {

		}

		@Override
		public void onScoAudioConnected() {
			audioManager = (AudioManager) InCallAudioScreen.this.getSystemService(AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true);

		}

		@Override
		public void onHeadsetDisconnected() {

		}

		@Override
		public void onHeadsetConnected() {
			audioManager = (AudioManager) InCallAudioScreen.this.getSystemService(AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true);
		}
	};

	/**
	 * Listens to the default proximity sensor at UI rate, calling back into the screen it was
	 * built with.
	 */
	static class MyProxSensor implements SensorEventListener {
		private final SensorManager mSensorManager;
		private Sensor mSensor;
		private float mMaxRange;
		private final InCallAudioScreen mAVScreen;

		MyProxSensor(InCallAudioScreen avScreen) {
			mAVScreen = avScreen;
			mSensorManager = AANeeoApplication.getSensorManager();
		}

		void start() {
			// Does nothing when there is no sensor manager or a sensor is already registered, so
			// repeated onResume calls don't register twice.
			if (mSensorManager != null && mSensor == null) {

				mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

				if (mSensor != null) {
					mMaxRange = mSensor.getMaximumRange();

					mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
				}
			}
		}

		void stop() {
			if (mSensorManager != null && mSensor != null) {
				mSensorManager.unregisterListener(this);
				// Clearing mSensor lets the next start() register again.
				mSensor = null;
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			try {
				if (mAVScreen == null) {
					LogError(TAG, "invalid state");
					return;
				}

				if (event.values != null && event.values.length > 0) {
					// A reading below the maximum range counts as near. For example, with a range
					// of 5.0, a reading of 0.0 shows the cover layout and 5.0 shows the in-call
					// layout. Only the layouts are swapped.
					if (event.values[0] < mMaxRange) {
						LogDebug(TAG, "reenableKeyguard()");

						mAVScreen.loadProxSensorView(true);
					} else {
						LogDebug(TAG, "disableKeyguard()");

						mAVScreen.loadProxSensorView(false);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		LogDebug(TAG, "onStart()");

		if (proximitySensor == null && !AANeeoApplication.isBuggyProximitySensor()) {
			proximitySensor = new MyProxSensor(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogDebug(TAG, "onPause()");

		if (proximitySensor != null) {
			proximitySensor.stop();
		}
		if (mListener != null && mListener.canDetectOrientation()) {
			mListener.disable();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogDebug(TAG, "onResume()");

		if (proximitySensor != null) {
			proximitySensor.start();
		}
		// Starts the duration timer here when the session is already in a call at resume time, in
		// case no event will schedule it.
		if (!mDurationTimerScheduled && audioVideoSession != null && audioVideoSession.getState() == NgnInviteSession.InviteState.INCALL) {
			timerInCallDuration.schedule(TimerTaskInCallDuration, 0, 1000);
			mDurationTimerScheduled = true;
		}
		if (mListener != null && mListener.canDetectOrientation()) {
			mListener.enable();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		LogDebug(TAG, "onStop()");
		mBluetoothHelper.stop();
	}

	@Override
	protected void onDestroy() {
		LogDebug(TAG, "onDestroy()");

		mEditor.putBoolean(isUser_InCall, false);
		mEditor.commit();

		if (inviteAndMPEveBroadCastRecv != null) {
			unregisterReceiver(inviteAndMPEveBroadCastRecv);
			inviteAndMPEveBroadCastRecv = null;
		}
		// Cancels both timers so no task runs after the views are gone; the session reference
		// taken in onCreate is released below.
		timerInCallDuration.cancel();
		cancelBlankPacket();

		if (this.audioVideoSession != null) {
			this.audioVideoSession.setContext(null);
			this.audioVideoSession.decRef();
		}
		super.onDestroy();
	}

	private enum ViewType {
		ViewNone,
		ViewTrying,
		ViewInCall,
		ViewProxSensor,
		ViewTermwait
	}

	/**
	 * The view is chosen from the session state, not the event type; the event type is read only
	 * in the early-media/in-call branch. States not listed here do nothing.
	 */
	private void handleSipEvent(Intent intent) {
		LogError(TAG, "handleSipEvent()");
		if (this.audioVideoSession == null) {
			LogError(TAG, "Invalid session object");
			return;
		}

		final String action = intent.getAction();
		if (NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(action)) {
			final NgnInviteEventArgs args = intent.getParcelableExtra(NgnInviteEventArgs.EXTRA_EMBEDDED);
			if (args == null) {
				LogError(TAG, "Invalid event args");
				return;
			}

			final InviteState callState = audioVideoSession.getState();
			switch (callState) {
				case INCOMING:
				case INPROGRESS:
				case REMOTE_RINGING:
					loadTryingView("handleSipEvent()");
					break;

				case EARLY_MEDIA:
				case INCALL:
					// Once media flows, the ringtone stops, the in-call view loads once, and blank
					// packets (every 250 ms) and, for audio calls, the duration (every second) are
					// scheduled at most once.
					NeeoSipEngine.getInstance().getSoundService().stopRingTone();
					loadInCallView(false);
					if (this.audioVideoSession != null) {
						if (!mBlankPacketScheduled) {
							timerBlankPacket.schedule(mTimerTaskBlankPacket, 0, 250);
							mBlankPacketScheduled = true;
						}
						if (!isVideoCall && !mDurationTimerScheduled) {
							timerInCallDuration.schedule(TimerTaskInCallDuration, 0, 1000);
							mDurationTimerScheduled = true;
						}
					}
					switch (args.getEventType()) {
						case MEDIA_UPDATED:
							isVideoCall = (this.audioVideoSession.getMediaType() == NgnMediaType.AudioVideo) || (this.audioVideoSession.getMediaType() == NgnMediaType.Video);
							if (!isVideoCall) {
								loadInCallAudioView("handleSipEvent");
							}
							break;
						case REMOTE_DEVICE_INFO_CHANGED:
							LogDebug(TAG, String.format("Remote device info changed: orientation: %s", this.audioVideoSession.getRemoteDeviceInfo().getOrientation()));
							break;
						default:
							break;
					}

					break;

				case TERMINATING:
				case TERMINATED:
					// Sets audio back to normal mode and stops SCO before the terminated view
					// loads.
					if (audioManager != null) {
						audioManager.setMode(AudioManager.MODE_NORMAL);
						audioManager.stopBluetoothSco();
						audioManager.setBluetoothScoOn(false);
					}
					TimerTaskInCallDuration.cancel();
					timerBlankPacket.cancel();
					loadTermView(SHOW_SIP_PHRASE ? args.getPhrase() : null, "handleSipEvent()");
					break;
			}
		}
	}

	private boolean hangUpCall() {
		// Returns false when there is no session; otherwise it returns the session's result.
		return this.audioVideoSession != null ? this.audioVideoSession.hangUpCall() : false;
	}

	private boolean acceptCall() {
		return this.audioVideoSession != null ? this.audioVideoSession.acceptCall() : false;
	}

	/**
	 * Any state other than trying, early media or in-call, such as a session that has already
	 * ended, loads the terminated view, which saves history and runs the exit animations that
	 * finish the screen.
	 */
	private void loadView(String from) {
		LogError(TAG, "loadView()-->"+from);
		final InviteState callState = audioVideoSession.getState();
		switch (callState) {
			case INCOMING:
			case INPROGRESS:
			case REMOTE_RINGING:// Connecting
				loadTryingView("loadView()");
				break;

			case EARLY_MEDIA:
			case INCALL:
				loadInCallView(false);
				break;

			default:
				loadTermView(null, "loadView()");
				break;
		}
	}
	/**
	 * History is saved first, while callDuration still holds the final elapsed time.
	 */
	public void startCallTerminatedAnimations(){
		
		saveCallHistory();
		callerInfoLayout.startAnimation(callerInfoLeft);
		audioCallOptionsLayout.startAnimation(callOptionsRight);
		callSummryLayout.startAnimation(callDurationUp);
		endCall.startAnimation(endCallDown);
		callerInfoLayout.setVisibility(View.INVISIBLE);
		
		audioCallOptionsLayout.setVisibility(View.INVISIBLE);
		callSummryLayout.setVisibility(View.INVISIBLE);
		endCall.setVisibility(View.INVISIBLE);
	}
	/**
	 * Stops the avatar pulse. Removing the zoom-out listener keeps its end callback from
	 * restarting zoom-in, and mic and hold are enabled for the live call.
	 */
	public void  startCallAcceptedAnimations(){
		userProfilePic.animate().cancel();
		userProfilePicZoomIn.cancel();
		userProfilePicZoomOut.cancel();
		userProfilePic.clearAnimation();
		
		enableAudioOPtions();
		userProfilePicZoomOut.setAnimationListener(null);
		
	}
	private void loadInCallAudioView(String from) {
		LogError(TAG, "loadInCallAudioView()--> " + from);
		// Shows the connected phrase and makes the duration visible.
		this.callStatusPhrase.setText(getString(R.string.string_call_connected));
		startCallAcceptedAnimations();
		callDuration.setVisibility(View.VISIBLE);
		
		mCurrentView = ViewType.ViewInCall;

	}

	/**
	 * Returns early when the in-call view is already loaded, unless force is true; video calls
	 * load nothing here.
	 */
	private void loadInCallView(boolean force) {
		LogError(TAG, "loadInCallView()");
		if (mCurrentView == ViewType.ViewInCall && !force) {
			return;
		}

		if (!isVideoCall) {
			loadInCallAudioView("loadInCallView()");
		}
	}

	/**
	 * Loads only once; the INCOMING state leaves the status phrase unchanged, and all other states
	 * show the in-progress text.
	 */
	private void loadTryingView(String from)  {
		LogError(TAG, "loadTryingView()-->"+from);
		if (mCurrentView == ViewType.ViewTrying) {
			LogError(TAG, "loadTryingView()--> Return");
			return;
		}
		final InviteState callState = audioVideoSession.getState();
		switch (callState) {
			case INCOMING:
				break;
			case REMOTE_RINGING:
				this.callStatusPhrase.setText(getString(R.string.string_call_inprogress));

				break;

			default:
				
				this.callStatusPhrase.setText(getString(R.string.string_call_inprogress));

				break;
		}
		mCurrentView = ViewType.ViewTrying;

	}

	private void loadTermView(String phrase, String from) {
		LogError(TAG, "loadTermView()--> "+from);
		// The terminated text is set every time, but the history save and the exit animations run
		// once. This is why TERMINATING followed by TERMINATED does not write two history rows.
		this.callStatusPhrase.setText(getString(R.string.string_call_terminated));
		if (mCurrentView == ViewType.ViewTermwait) {
			LogError(TAG, "loadTermView()--> Return");

			return;
		}
		startCallTerminatedAnimations();
		mCurrentView = ViewType.ViewTermwait;

	}

	/**
	 * Cancels the blank-packet timer and resets the shared counter so a later screen starts from
	 * 0.
	 */
	private void cancelBlankPacket() {
		if (timerBlankPacket != null) {
			timerBlankPacket.cancel();
			mCountBlankPacket = 0;

		}
	}
	/**
	 * true (something near) hides the in-call layout behind the cover layout; false shows the
	 * in-call layout again.
	 */
	private void loadProxSensorView(boolean isProximityAvailable) {
		if (isProximityAvailable) {
			proximitySensorLayout.setVisibility(View.VISIBLE);
			incallCompleteLayout.setVisibility(View.GONE);
		} else {
			proximitySensorLayout.setVisibility(View.GONE);
			incallCompleteLayout.setVisibility(View.VISIBLE);
		}
	}

	private void loadProxSensorView() {
		if (mCurrentView != ViewType.ViewProxSensor) {

			mCurrentView = ViewType.ViewProxSensor;
		}
	}

}
