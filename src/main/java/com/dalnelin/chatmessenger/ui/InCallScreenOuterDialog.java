/*
 * Shows an incoming-call prompt built only from a caller number in the "NUMBER" extra, with no SIP
 * session attached. onCreate registers this activity as the current context of GCMIntentService
 * and PushReceiver, registers key-event and screen-off receivers, sets the in-call flag, and plays
 * a ringtone and vibrates according to preferences. Accept sets the push-notification-call flag,
 * then starts Home_Activity when no BaseActivity instance exists, or otherwise broadcasts
 * "connected" on the CONNECT_SIP action. onDestroy unregisters both receivers, stops ringing and
 * vibration, and clears the in-call flag.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.calling.main.NeeoPowerBroadCastReceiver;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

public class InCallScreenOuterDialog extends Activity{

	private static final String TAG = InCallScreenOuterDialog.class.getCanonicalName();
	private Vibrator vibrator;
	private Ringtone ringtone;
	private ImageView green_circle_pic;
	private ImageView incomingcall_caller_picture;
	private TextView incoming_caller_name;
	private ImageDownloader imageDownloader;
	private SharedPreferences mSharedPrefs;
	SharedPreferences.Editor mEditor;
	boolean isVibrateEnabled;
	boolean isRingEnabled;
	private String callerNumber;
	private String callerName;
	private NeeoPowerBroadCastReceiver powerKeyReceiver;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both static references point at this activity; only GCMIntentService's is reset to null
		// in onDestroy.
		GCMIntentService.currentContext = this;
		PushReceiver.currentContext = this;
		setContentView(R.layout.in_call_outer_dialogactivity);
		setFinishOnTouchOutside(false);
		green_circle_pic = (ImageView) findViewById(R.id.green_circle_pic);
		incomingcall_caller_picture = (ImageView) findViewById(R.id.incomingcall_caller_picture);
		incoming_caller_name = (TextView) findViewById(R.id.incoming_caller_name);
		callerNumber = getIntent().getStringExtra("NUMBER");
		// A broadcast on this action silences the ringtone and vibration without closing the
		// prompt.
		registerReceiver(KeyEventsReceiver, new IntentFilter("com.dalnelin.chatmessenger.ui.KEY_EVENT"));
		IntentFilter i = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		i.addAction(Intent.ACTION_SCREEN_OFF);
		// Screen-off broadcasts go to NeeoPowerBroadCastReceiver.
		powerKeyReceiver = new NeeoPowerBroadCastReceiver();
		this.registerReceiver(powerKeyReceiver, i);
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		
		mEditor = mSharedPrefs.edit();
		mEditor.putBoolean(Constants.isUser_InCall, true);
		mEditor.commit();
		isVibrateEnabled = mSharedPrefs.getBoolean("vibratecallsbutton", true);
		// Ringing and vibration are both on when their preferences have never been written.
		isRingEnabled = mSharedPrefs.getBoolean("ringcallsbutton", true);
		if(isRingEnabled)
		{
			// Without a stored path, a raw resource bundled in the package is used.
			String path = mSharedPrefs.getString(Constants.call_ringtone_path, "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently");
			playRingtone(path);
		}

		if(isVibrateEnabled)
		{
			startVibrate();
		}
		imageDownloader = new ImageDownloader(this);

		callerName = NeeoUtils.getFromName(getApplicationContext(), callerNumber);
		// As in InCallScreenDialog, a name equal to the number means no contact matched, so it is
		// shown with a plus.
		if(callerName.equalsIgnoreCase(callerNumber))
		{
			incoming_caller_name.setText("+"+callerName);
		}
		else
		{
			incoming_caller_name.setText(callerName);
		}
		setContactImage(callerNumber);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){

		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Created as a field, so it exists before onCreate registers it.
	 */
	private final BroadcastReceiver KeyEventsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			if(ringtone != null) ringtone.stop();
			stopVibrate();
		}
	};

	@Override
	protected void onDestroy() {
		// Both receivers are registered in onCreate on every path, so both are unregistered here.
		unregisterReceiver(KeyEventsReceiver);
		unregisterReceiver(powerKeyReceiver);
		if(ringtone != null) ringtone.stop();
		stopVibrate();
		// Clears the flag whichever button closed the prompt.
		mEditor.putBoolean(Constants.isUser_InCall, false);
		mEditor.commit();
		GCMIntentService.currentContext=null;
		super.onDestroy();
	}


	private void setContactImage(String primeId) {
		String url = "http://avatars.example//GetAvatar.ashx?uid="+primeId+"&dim="+incomingcall_caller_picture.getWidth();
		
		try {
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
	
	public void onAcceptCallClick(View view){
		if(ringtone != null) ringtone.stop();
		stopVibrate();
		// InCallScreenDialog sets this flag back to false in its own onCreate.
		mEditor.putBoolean(Constants.isPushnotificationCall, true);
		mEditor.commit();
		// A null latest instance is taken to mean the app's UI is not running, so it is launched
		// instead of being notified.
		if(BaseActivity.latestInstance == null)
		{
			Intent intent = new Intent(this, Home_Activity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			NeeoLogger.LogError(TAG, "Applicatoin not available, Launch home");
		}
		else
		{
			// Receivers of CONNECT_SIP get "connected" in the "message" extra.
			sendConnectionStateMessage(this, "connected");
			NeeoLogger.LogError(TAG, "Sending connection broadcast");
		}
		
			
		finish();
	}
	
	public void onCancelCallClick(View view){
		// Releases the wake lock and keyguard state before ringing stops.
		WakeLockKeyGaurdManager.getWLKGManager().releaseWLKGNManager();
		if(ringtone != null) ringtone.stop();
		stopVibrate();
		finish();
	}

	
	@Override
	protected void onStop() {
		stopVibrate();
		super.onStop();
	}

	@Override
	protected void onPause() {
		stopVibrate();
		super.onPause();
	}
	
	public void startVibrate() {
		// No delay, then 1000 ms on and 1000 ms off, looping from index 0 until cancelled.
		long[] pattern = { 0, 1000, 1000 };
		vibrator.vibrate(pattern, 0);
		
	}
	
	public void stopVibrate() {
		if (vibrator != null)
			vibrator.cancel();
	}

	public void playRingtone(String uri)
	{
		// Stops the previous ringtone so only one plays.
		if (ringtone != null)
			ringtone.stop();
		// getRingtone returns null for a URI it cannot open; then nothing plays and the stop calls
		// elsewhere skip it.
		ringtone = RingtoneManager.getRingtone(this, Uri.parse(uri));
		if (ringtone != null)
			ringtone.play();
	}
	
	static void sendConnectionStateMessage(Context context, String msg) {
		Intent i = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
		i.putExtra("message", msg);
		context.sendBroadcast(i);
	}

	
}
