/*
 * Shows the incoming-call prompt for an existing SIP audio/video session whose id arrives as the
 * "id" extra. onCreate sets the in-call flag in shared preferences, starts vibrating, finds the
 * session and takes a reference on it, shows the caller's name and avatar, and registers a
 * receiver for invite events. An invite event for this session in any listed state removes the
 * receiver, stops vibration, records a history entry and finishes. Accept passes the session id to
 * InCallAudioScreen, decline hangs up, and onDestroy releases the receiver and the session
 * reference. A Bluetooth helper routes audio to SCO when a headset connects.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.calling.main.BluetoothHeadsetUtils;
import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

import java.util.List;

import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.model.NgnHistoryAVCallEvent;
import org.doubango.ngn.model.NgnHistoryEvent;
import org.doubango.ngn.services.INgnHistoryService;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.ngn.utils.NgnUriUtils;

public class InCallScreenDialog extends Activity{
	
	private static final String TAG = InCallScreenDialog.class.getCanonicalName();
	private Vibrator vibrator;
	private ImageView green_circle_pic;
	private ImageView incomingcall_caller_picture;
	private TextView incoming_caller_name;
	private ImageDownloader imageDownloader;
	private String currentCallSessionId;
	private NgnAVSession audioVideoSession;
	private BroadcastReceiver inviteAndMPEveBroadCastRecv;
	
	private List<NgnHistoryEvent> historyEvents;
	/**
	 * Taken once, in the constructor, from the engine singleton; saveHistory reads the call events
	 * from it.
	 */
	private final INgnHistoryService iNGNHistorytService;
	private SharedPreferences mSharedPrefs;
	SharedPreferences.Editor mEditor;
	private String callerNumber;
	private String callerName;
	private String callTimeValue;


	/**
	 * Runs before onCreate, so the engine instance must already exist when the activity is
	 * created.
	 */
	public InCallScreenDialog(){
		super();
		iNGNHistorytService = NeeoSipEngine.getInstance().getHistoryService();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NeeoLogger.LogError(TAG, "ONCREAT-INCALL AUDIO SCREEN");
		setContentView(R.layout.in_call_dialogactivity);
		setFinishOnTouchOutside(false);
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		// Started here and stopped in onStop; its connect callbacks switch audio to Bluetooth SCO.
		mBluetoothHelper = new BluetoothHelper(this);
		mBluetoothHelper.start();
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		mEditor = mSharedPrefs.edit();
		// isUser_InCall is set here, and set back to false by saveHistory or when no session is found.
		mEditor.putBoolean(Constants.isUser_InCall, true);
		// Cleared so later code can tell a session-based call from one accepted through
		// InCallScreenOuterDialog, which sets it to true.
		mEditor.putBoolean(Constants.isPushnotificationCall, false);
		mEditor.commit();
		// Vibration is on when the preference has never been written.
		isVibrateEnabled = mSharedPrefs.getBoolean("vibratecallsbutton", true);
		if(isVibrateEnabled)
		{
			startVibrate();
		}
		// The session id as a string; it is parsed to a long below, with -1 when it is not a
		// number.
		currentCallSessionId = getIntent().getStringExtra("id");
		imageDownloader = new ImageDownloader(this);
		green_circle_pic = (ImageView) findViewById(R.id.green_circle_pic);
		incomingcall_caller_picture = (ImageView) findViewById(R.id.incomingcall_caller_picture);
		incoming_caller_name = (TextView) findViewById(R.id.incoming_caller_name);
		
		
		// Session id
		NeeoLogger.LogError(TAG, "SESSION-ID: "+currentCallSessionId);
		if(NgnStringUtils.isNullOrEmpty(currentCallSessionId)){
			NeeoLogger.LogError(TAG, "Invalid audio/video session");
			mEditor.putBoolean(Constants.isUser_InCall, false).commit();
			finish();
			return;
		}

		// Get the association session
		audioVideoSession = NgnAVSession.getSession(NgnStringUtils.parseLong(currentCallSessionId, -1));
		// With no session the activity finishes without registering the receiver, so onDestroy's
		// null checks skip both releases.
		if(audioVideoSession == null){
			NeeoLogger.LogError(TAG, String.format("Cannot find audio/video session with id=%s", currentCallSessionId));
			mEditor.putBoolean(Constants.isUser_InCall, false).commit();
			finish();
		}
		else{
			// Increment reference counter
			audioVideoSession.incRef();
			
			// The session holds this activity as its context until the session is given another
			// one.
			audioVideoSession.setContext(this);
			// The caller's number (its name comes from it below); a matching contact's display name is no number
			callerNumber = NgnUriUtils.getDisplayName(audioVideoSession.getRemotePartyUri());
			// When no contact matches, the name comes back equal to the number and is shown with a
			// plus, e.g. "12345" becomes "+12345".
			callerName = NeeoUtils.getFromName(getApplicationContext(), callerNumber);
			if(callerName.equalsIgnoreCase(callerNumber))
			{
				incoming_caller_name.setText("+"+callerName);
				
			}
			else
			{
				incoming_caller_name.setText(callerName);
			}
			// The avatar is looked up by the caller's number.
			setContactImage(callerNumber);
			
			// Create Intent filters to listen to audio/video session states
			inviteAndMPEveBroadCastRecv = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, final Intent intent) {
					NeeoLogger.LogError("inviteAndMPEveBroadCastRecv", "onReceive: "+intent.getAction());
					if (NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(intent.getAction())) {
						handleSipEvent(intent);
					}
				}
			};
			
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(NgnInviteEventArgs.ACTION_INVITE_EVENT);
			// Registered only when a session exists; onDestroy checks for null before
			// unregistering.
			registerReceiver(inviteAndMPEveBroadCastRecv, intentFilter);
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){

		// Back is consumed, so the prompt closes only through accept, decline or a session event.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		
		// Null once handleSipEvent or accept has already unregistered it; unregistering a receiver
		// twice throws IllegalArgumentException.
		if(inviteAndMPEveBroadCastRecv != null){
			unregisterReceiver(inviteAndMPEveBroadCastRecv);
			inviteAndMPEveBroadCastRecv = null;
		}
		stopVibrate();
		if(audioVideoSession != null){
			// Balances the incRef in onCreate.
			audioVideoSession.decRef();
		}
		super.onDestroy();
	}

	private void handleSipEvent(final Intent intent){
		NeeoLogger.LogError(TAG, "handleSipEvent()");

		if(audioVideoSession == null){ // should never happen
			NeeoLogger.LogError(TAG, "Invalid session object");
			return;
		}

		

		final String action = intent.getAction();

		if(NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(action)){
			final NgnInviteEventArgs args = intent.getParcelableExtra(NgnInviteEventArgs.EXTRA_EMBEDDED);
			if(args == null){
				NeeoLogger.LogError(TAG, "Invalid event args");
				return;
			}

			// Events for other sessions are ignored and the receiver stays registered.
			if(args.getSessionId() != audioVideoSession.getId()){
				return;
			}

			// Removed before finishing, so no later event re-enters this method and onDestroy
			// skips the unregister.
			unregisterReceiver(inviteAndMPEveBroadCastRecv);
			inviteAndMPEveBroadCastRecv = null;

			// Every listed state takes the same path: stop vibrating, record history, close.
			switch(audioVideoSession.getState()){

			case NONE:
			case INCOMING:
			case INPROGRESS:
			case REMOTE_RINGING:
			case EARLY_MEDIA:
			case INCALL:
			case TERMINATING:
			case TERMINATED:{
				stopVibrate();
				saveHistory();
				finish();
				break;
			}

			}
			return;

		}
	}

	private void saveHistory() {
		NeeoLogger.LogError("SAVE HISTORY", "DIALOG ACTIVITY");
		// Clears the in-call flag that onCreate set.
		mEditor.putBoolean(Constants.isUser_InCall, false);
		mEditor.commit();
		// Wall-clock time in milliseconds, stored as a string.
		callTimeValue = System.currentTimeMillis() + "";
		// Keeps only audio/video call events from the history service.
		historyEvents = iNGNHistorytService.getObservableEvents().filter(new NgnHistoryAVCallEvent.HistoryEventAVFilter());
		// Index 0 is taken as the entry for this call. An empty filtered list records nothing.
		if(historyEvents.isEmpty()){
			return;
		}
		NgnHistoryEvent e = historyEvents.get(0);
		String callStatus = null;
		// Only Audio and AudioVideo entries are written to the database.
		switch (e.getMediaType()) {
		case Audio:
		case AudioVideo:
			
			// Status codes: outgoing is "2", incoming is "1", missed or failed is "0"; any other
			// status leaves null, which is still passed on.
			switch (e.getStatus()) {
			case Outgoing:
				callStatus = "2";
				break;
					
			case Incoming:
				callStatus = "1";
				break;
				
			case Missed:
			case Failed:
				callStatus = "0";
				break;

			default:
				break;
			}
			
			// The duration is always "00:00" from this screen.
			NeeoUtils.insertCallDetailsInDB(InCallScreenDialog.this, callStatus, callerName, callerNumber, "00:00", callTimeValue);
			break;

		default:
			break;
		}
	}

	private void setContactImage(String primeId) {
		// The size parameter is the image view's current width, which is 0 if the view has not
		// been laid out yet.
		String url = "http://avatars.example//GetAvatar.ashx?uid="+primeId+"&dim="+incomingcall_caller_picture.getWidth();
		
		
		try {
			// Both callbacks bring the green circle overlay to the front; on failure the
			// placeholder image is shown.
			imageDownloader.download(url, incomingcall_caller_picture,new ImageDownloader.OnImageLoadingListner() {
				
				@Override
				public void onSuccess() {
					green_circle_pic.bringToFront();
				}
				
				@Override
				public void onFailure() {
					green_circle_pic.bringToFront();
					incomingcall_caller_picture.setImageDrawable(getResources().getDrawable(R.drawable.noprofileimage));
					
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	
	private BluetoothHelper mBluetoothHelper;
	/**
	 * Assigned by the headset callbacks below.
	 */
	public AudioManager audioManager;
	boolean isVibrateEnabled;
	
	public void onAcceptCallClick(View view){
		// Removed first so no invite event can reach handleSipEvent during the hand-off and record
		// history for a call that is being answered.
		if(inviteAndMPEveBroadCastRecv != null){
			unregisterReceiver(inviteAndMPEveBroadCastRecv);
			inviteAndMPEveBroadCastRecv = null;
		}
		
		stopVibrate();
		// The next screen gets the same session id, "IN" as the direction and the caller number;
		// this activity's own session reference is released in onDestroy.
		Intent intent = new Intent(InCallScreenDialog.this, InCallAudioScreen.class);
		intent.putExtra("id", currentCallSessionId);
		intent.putExtra("FROM", "IN");
		intent.putExtra("NUMBER", callerNumber);
		
		startActivity(intent);
		finish();
	}

	public void onCancelCallClick(View view){
		stopVibrate();
		// Returns false when there is no session; the result is not used.
		hangUpCall();
		finish();
		// Releases the wake lock and keyguard state after finishing is requested.
		WakeLockKeyGaurdManager.getWLKGManager().releaseWLKGNManager();
	}

	private class BluetoothHelper extends
	BluetoothHeadsetUtils {
		public BluetoothHelper(Context context) {
			super(context);
		}

		@Override
		public void onScoAudioDisconnected() {

		}

		@Override
		public void onScoAudioConnected() {
			// Puts audio in communication mode and starts Bluetooth SCO, as onHeadsetConnected
			// does.
			audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true); 
		}

		@Override
		public void onHeadsetDisconnected() {

		}

		@Override
		public void onHeadsetConnected() {
			audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true); 
		}
	}

	@Override
	protected void onStop() {
		stopVibrate();
		// Stops the headset monitoring that onCreate started.
		mBluetoothHelper.stop();
		super.onStop();
	}

	@Override
	protected void onPause() {
		stopVibrate();
		
		super.onPause();
	}

	private boolean hangUpCall(){
		// Hangs up only when a session was found in onCreate.
		return audioVideoSession != null ? audioVideoSession.hangUpCall() : false;
	}
	
	
	public void startVibrate() {
		// No delay, then 1000 ms on and 1000 ms off; repeat index 0 loops until cancel.
		long[] pattern = { 0, 1000, 1000 };
		vibrator.vibrate(pattern, 0);
		
	}
	
	public void stopVibrate() {
		// Null only if onCreate has not yet fetched the vibrator.
		if (vibrator != null)
			vibrator.cancel();
	}

	
}
