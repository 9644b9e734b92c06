/*
 * Handles push broadcasts carrying "callerID", "pnid" and "alert" extras. Pushes are processed
 * only when the stored screen state is at least 4 and internet calls are enabled. A pnid of "2"
 * opens InCallScreenOuterDialog if the push is recent enough. Any other pnid closes an open call
 * dialog, posts a missed-call notification, may play a tone and starts GetMissedCallRecordsTask.
 * That task posts the user's phone number to the missed-call service and stores each returned
 * record as an incoming call in the database. onReceive sets mSharedPrefs and context, which
 * playRingtone and the task read later, so it must run first.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.format.DateFormat;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to intercept the incoming push notifications.
 */
public class PushReceiver extends BroadcastReceiver {
	private static final String TAG = "Pushy-PushReceiver";
	private SharedPreferences mSharedPrefs;
	/**
	 * This field is only read here: when it is non-null, onReceive casts it to
	 * InCallScreenOuterDialog, so it must hold that activity or the cast throws.
	 */
	public static Context currentContext = null;
	private Context context;
	private Ringtone ringtone;
	boolean isRingEnabled;

	public PushReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Save a reference to the receiving context
		this.context = context;

		// Log the received push notification
		NeeoLogger.LogInfo(TAG,
				"Received message. Extras: " + intent.getExtras());

		// Each of these three extras must be present; if one is missing, get returns null,
		// toString throws and onReceive ends.
		String callerIDStr = intent.getExtras().get("callerID").toString();
		String PNIDStr = intent.getExtras().get("pnid").toString();
		String MessageStr = intent.getExtras().get("alert").toString();

		NeeoLogger.LogError(TAG, "Received message. Extras ID: "
				+ callerIDStr);
		NeeoLogger.LogError(TAG, "Received message. Extras: PNID" + PNIDStr);
		NeeoLogger.LogError(TAG, "Received message. Extras: MESSAGE"
				+ MessageStr);

		mSharedPrefs = context.getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		// With the default of 0, every push is ignored until a screen state of 4 or more has been
		// stored.
		int AppScreenState = mSharedPrefs.getInt(Constants.screenstate, 0);
		boolean CallSettingChk = mSharedPrefs.getBoolean("internetcallsbutton",
				true);

		if (AppScreenState >= 4 && CallSettingChk) {
			/*
			 * Ignore the push when the stored force update version equals the installed version code
			 */
			int forceUpdateVersionCode = mSharedPrefs.getInt(
					Constants.forceInstallUpdate, 0);
			int AppVersionCode = 0;
			// If the version lookup throws, the exception is swallowed and the push is still
			// processed.
			try {				
				AppVersionCode = context.getPackageManager()
						.getPackageInfo(context.getPackageName(), 0).versionCode;
				if (forceUpdateVersionCode == AppVersionCode) {
					return;
				}
			} catch (Exception e) {
				
			}

			if (PNIDStr.equals("2")) {
				// Show the incoming call screen only if the push is at most 30 seconds old
				long callTimeDuration = 30000;
				try {
					// The timestamp is parsed as GMT. For example, a push stamped 10 s ago gives a
					// difference of 10000, which is within 30000, so the call screen opens; at 31
					// s the difference is 31000 and nothing is shown. A missing or malformed
					// timestamp throws, which is caught below, and no screen appears.
					String timestamp = intent.getExtras().getString("timestamp");
					long currentMillis = 0;
					SimpleDateFormat anotherformatter = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					TimeZone gmtTZ = TimeZone.getTimeZone("GMT");
					anotherformatter.setTimeZone(gmtTZ);
					Date anotherDate = anotherformatter.parse(timestamp);
					long addgcmTimeDateInMillis = anotherDate.getTime();
					currentMillis = System.currentTimeMillis();
					if ((currentMillis - addgcmTimeDateInMillis) <= callTimeDuration) {
						{
							WakeLockKeyGaurdManager.getWLKGManager()
									.aquireWLKGManger(context);
							Intent intent1 = new Intent(context,
									InCallScreenOuterDialog.class);
							// A receiver context is not an activity, so NEW_TASK is required;
							// SINGLE_TOP reuses the dialog if it is already on top.
							intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent1.putExtra("NUMBER", callerIDStr);
							this.context.startActivity(intent1);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (currentContext != null) {
					InCallScreenOuterDialog inCallScreenOuterDialog = (InCallScreenOuterDialog) currentContext;
					inCallScreenOuterDialog.finish();
				}

				generateNotification(context, MessageStr);
				isRingEnabled = mSharedPrefs.getBoolean("ringcallsbutton", true);

				if (isRingEnabled) {
					String ringTonePath = "android.resource://com.dalnelin.chatmessenger.ui/raw/missed_call_rtone";
					playRingtone(ringTonePath);
				}

				// Updating MCR Records
				GetMissedCallRecordsTask getMissedCallRecordsTask = new GetMissedCallRecordsTask();
				// execute runs the request off the main thread; the "" argument is never read.
				getMissedCallRecordsTask.execute("");
			}

		}
	}

	/**
	 * Every call uses the same fixed notification id, so a new missed call replaces the previous
	 * notification instead of adding one. Tapping it brings Home_Activity forward, and
	 * FLAG_AUTO_CANCEL removes the notification afterwards.
	 */
	private static void generateNotification(Context context, String message) {
		int icon = R.drawable.callredarrow;
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(icon, message, when);

		String title = context.getString(R.string.string_missed_call);

		Intent notificationIntent = new Intent(context, Home_Activity.class);
		// set intent so it does not start a new activity
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent intent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);
		notification.setLatestEventInfo(context, title, message, intent);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notificationManager.notify(Constants.MISSED_CALL_NOTIFICATION_ID, notification);
	}

	// Method to play ringtone
	public void playRingtone(String ringTonePath) {
		// The previous tone is stopped so that two quick pushes handled by the same receiver
		// instance don't play over each other.
		if (ringtone != null) {
			ringtone.stop();
		}
		ringtone = RingtoneManager.getRingtone(context,
				Uri.parse(ringTonePath));
		ringtone.play();
	}

	public class GetMissedCallRecordsTask extends
			AsyncTask<String, String, String> {
		/**
		 * Holds the response lines, each ending in '\r'; it stays null when the body is empty.
		 */
		String serverResponse;
		/**
		 * Stays 0 if the request throws, which makes onPostExecute skip parsing.
		 */
		int STATUS_CODE = 0;

		@Override
		protected String doInBackground(String... params) {
			String reportResult = "exception";
			HttpURLConnection con = null;
			BufferedReader rd = null;
			try {
				// HTTP POST
				JSONObject obj = new JSONObject();
				// The body sent is {"userID": <stored phone number or "">, "flush": "1"}.
				obj.put("userID",
						mSharedPrefs.getString(Constants.phonenumber, ""));
				obj.put("flush", "1");
				URL url;
				url = new URL("https://mcr.example/Service/McrService.svc/mcrDetails");
				con = (HttpURLConnection) url.openConnection();
				con.setRequestMethod("POST");
				con.setRequestProperty("Content-Type",
						"application/json;charset=utf-8");

				con.setDoInput(true);
				con.setDoOutput(true);

				DataOutputStream wr = new DataOutputStream(
						con.getOutputStream());
				wr.writeBytes(obj.toString());
				wr.flush();
				wr.close();

				rd = new BufferedReader(new InputStreamReader(
						con.getInputStream()));
				String line;
				// All lines of the response are kept
				while ((line = rd.readLine()) != null) {
					// The null check keeps the first line from being prefixed with the text
					// "null".
					serverResponse = (serverResponse == null ? "" : serverResponse) + line + '\r';
				}
				// For error statuses, getInputStream above already throws IOException. In that
				// case the catch returns "exception" and STATUS_CODE stays 0.
				STATUS_CODE = con.getResponseCode();
				rd.close();
				

			} catch (Exception ex) {
				ex.printStackTrace();
				return reportResult;
			} finally {
				// rd may already be closed on the success path; closing it again has no effect,
				// and any error is ignored.
				if (rd != null) {
					try {
						rd.close();
					} catch (Exception e) {
					}
				}
				if (con != null) {
					con.disconnect();
				}
			}
			NeeoLogger.LogError("MCR Server Response> ", serverResponse);
			return serverResponse;
		}

		// onPostExecute stores the received missed call records in the DB.
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Only a 200 response is parsed. It must be a JSON object whose "mcr" array holds
			// objects with "callerID" and "time".
			if (STATUS_CODE == 200) {
				try {
					JSONObject reader = new JSONObject(result);

					JSONArray resultset = reader.getJSONArray("mcr");
					for (int i = 0; i < resultset.length(); i++) {
						try {
							JSONObject jsonObject = resultset.getJSONObject(i);
							String callerID = jsonObject.getString("callerID");
							String time = jsonObject.getString("time");
							NeeoLogger.LogError(
									"MCR DATA ",
									new StringBuilder(String.valueOf(callerID))
											.append(" :: ").append(time)
											.toString());
							// To convert Server GMT Date into Time Stamp 
							SimpleDateFormat anotherformatter = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							TimeZone gmtTZ = TimeZone.getTimeZone("GMT");
							anotherformatter.setTimeZone(gmtTZ);
							Date anotherDate = anotherformatter.parse(time);
							long dateInLong = anotherDate.getTime();
							// timeDate is the same instant in the device's local zone and is only
							// logged; the database gets the epoch milliseconds in dateInLong as a
							// string.
							String timeDate = DateFormat.format(
									"yyyy-MM-dd HH:mm:ss", new Date(dateInLong))
									.toString();
							NeeoLogger.LogError("MCR Time Local",
									new StringBuilder(String.valueOf(timeDate))
											.append(" :: long:").append(dateInLong)
											.toString());
							// Insert Call Details to DB
							String contactName = NeeoUtils.getFromName(context,
									callerID);
							// Direction 0 - Incoming
							String direction = "0";
							// A missed call was never connected, so it is stored with a zero
							// duration.
							String callDuration = "00:00";
							NeeoUtils.insertCallDetailsInDB(context, direction,
									contactName, callerID, callDuration, ""
											+ dateInLong);
						} catch (Exception e) {
							// A record that can't be read or stored is skipped; the rest are still stored
							e.printStackTrace();
						}

					}
				} catch (JSONException e) {
					// If result is not a JSON object or lacks "mcr", nothing is stored.
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}		
		}
	}
}
