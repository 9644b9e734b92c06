/*
 * Shows a screen for one contact and sends that contact an invitation over HTTP. onCreate takes
 * the number from the part of the JID before '@' and stores it in a field. The click listener
 * reads that field and starts SendInvitation. SendInvitation shows a progress dialog and looks up
 * the sender's own name in the contacts provider. It then posts a JSON body and turns the HTTP
 * status into a toast, closing the screen on 200. doInBackground and onPostExecute share the
 * responseString field: it holds the status text, or null after any exception.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

/**
 * Screen that sends an invitation to one contact. It is opened either with NAME and JID extras for
 * that contact, or without them from settings, where it has no number to invite.
 */
public class InviteContact_Activity extends Activity {
	RelativeLayout sendinvitationLayout;
	String name, jid, number;
	/**
	 * Set to true only when the intent has no NAME extra; number then stays null, and a tap never
	 * posts.
	 */
	Boolean callfromSettings = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_contact);
		if (getIntent().hasExtra("NAME")) {
			Bundle data = getIntent().getExtras();
			name = data.getString("NAME");
			jid = data.getString("JID");
			// For example, "12345@host" gives "12345". A JID without '@' is used whole.
			number = jid.split("@")[0];

		} else {
			callfromSettings = true;
			NeeoLogger.LogDebug("yes", "from settings");
		}
		// Set up ActionBar
		ActionBar bar = getActionBar();
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setIcon(R.drawable.actionbar_neeo_icon);
		// On the settings path name is null here.
		bar.setTitle(name);
		bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		bar.setDisplayShowCustomEnabled(true);

		bar.show();

		sendinvitationLayout = (RelativeLayout) findViewById(R.id.sendinvitationLayout);

		sendinvitationLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without a number (opened from settings) nothing is posted and the invitation is
				// told as not sent. The network is checked before the task starts. When offline,
				// only a toast is shown.
				if (number == null) {
					Toast.makeText(InviteContact_Activity.this,
							getResources().getString(R.string.invitation_not_sent),
							Toast.LENGTH_SHORT).show();
				} else if (Constants.isNetworkAvailable(InviteContact_Activity.this)) {
					SendInvitation invitation = new SendInvitation(
							InviteContact_Activity.this);
					invitation.execute(number);
				} else {
					Toast.makeText(
							InviteContact_Activity.this,
							getResources().getString(
									R.string.internet_disabled),
							Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.settings_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			// Plays the push_right animation pair in place of the default one as this screen
			// closes.
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Returns the HTTP status code as a string, or null when any step throws. The Context passed
	 * in is used for preferences, the content resolver and the result toasts.
	 */
	class SendInvitation extends AsyncTask<String, String, String> {
		SharedPreferences preferences;
		String invitationFrom = null;
		String invitationFromName = null;
		ProgressDialog ringProgressDialog;
		Context context;
		String responseString;
		String cName, cJID, cNumber;

		public SendInvitation(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Built on the activity rather than the stored context, so the dialog attaches to this
			// screen's window.
			ringProgressDialog = new ProgressDialog(InviteContact_Activity.this);
			ringProgressDialog.setMessage(getResources().getString(
					R.string.sending_invitation));
			ringProgressDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			String invitationNumber = params[0];
			// Reads the sender's own phone number and edited name, with "" as the default for
			// each.
			preferences = context.getSharedPreferences(Constants.prefs_name,
					Context.MODE_PRIVATE);
			invitationFrom = preferences.getString(Constants.phonenumber, "");
			invitationFromName = preferences
					.getString(Constants.editedName, "");
			// get name against contact_jid
			String[] projection = { "contact_name",
					"contact_jid", "contact_number", };
			// Builds the sender's own JID from the stored number, in the same form as the contact
			// JIDs, so the sender's own contact row can be found.
			String jid_invitation = String.valueOf(invitationFrom) + "@"
					+ "chat.messenger.example";
			String selection = "contact_jid" + " LIKE ? ";
			Cursor cursor = context.getContentResolver().query(
					NeeoContactsProvider.CONTENT_URI, projection, selection,
					new String[] { jid_invitation }, null);
			if (cursor != null) {
				// Each matching row overwrites the three fields, so the last row wins. With no
				// match, cName stays null from this new task instance.
				while (cursor.moveToNext()) {
					cName = cursor.getString(cursor
							.getColumnIndex("contact_name"));
					cJID = cursor.getString(cursor
							.getColumnIndex("contact_jid"));
					cNumber = cursor.getString(cursor
							.getColumnIndex("contact_number"));
				}
				cursor.close();
			}
			// Falls back to the edited name from preferences. When that is also unset, uname is
			// sent as "".
			if (cName != null) {
				cName = cName;
			} else {
				cName = invitationFromName;
			}
			NeeoLogger.LogError("", "Invitaion Number" + invitationNumber
					+ invitationFrom);
			try {
				// The body carries the sender's number as uid, the sender's name, the invited
				// number as contacts, and a fixed "en" language.
				JSONObject postdata = new JSONObject();
				postdata.put("uid", invitationFrom);
				postdata.put("uname", cName);
				postdata.put("contacts", invitationNumber);
				postdata.put("lang", "en");

				DefaultHttpClient client = new DefaultHttpClient();
				HttpPost post = new HttpPost("http://svc.example/api/promotion/invitation");
				StringEntity se;
				se = new StringEntity(postdata.toString(), "UTF-8");
				se.setContentType("application/json;charset=utf-8");
				se.setContentEncoding(new BasicHeader("Content-Type",
						"application/json;charset=utf-8"));
				post.setEntity(se);

				// A blocking network call; it is allowed here because doInBackground runs off the
				// main thread.
				HttpResponse response = client.execute(post);

				/* Checking response */

				int statusCode = response.getStatusLine().getStatusCode();
				// Any status, such as "404" or "500", is kept as text. Only an exception leaves
				// null, so onPostExecute can tell a failed request from a refusal.
				responseString = String.valueOf(statusCode);
				NeeoLogger.LogError("Statust Code : ",
						String.valueOf(statusCode));

			} catch (Exception e) {
				e.printStackTrace();
				// JSON, encoding and network failures all end up here and show as the generic
				// error toast.
				responseString = null;
			}

			return responseString;
		}

		@Override
		protected void onPostExecute(String result) {
			// This field and result hold the same value, since doInBackground returns it. After a
			// rotation this activity is destroyed, its dialog's window with it, so the dialog is
			// left alone.
			if (responseString == null) {
				Toast.makeText(InviteContact_Activity.this,
						getResources().getString(R.string.an_error_occured),
						Toast.LENGTH_LONG).show();
				if (!isDestroyed() && ringProgressDialog != null && ringProgressDialog.isShowing()) {
					ringProgressDialog.dismiss();
				}
			} else {
				if (!isDestroyed() && ringProgressDialog != null && ringProgressDialog.isShowing()) {
					ringProgressDialog.dismiss();
				}
				// Only exactly "200" counts as sent. A "201" or "204" shows the not-sent toast and
				// keeps the screen open.
				if (result.equals("200")) {
					Toast.makeText(
							context,
							getResources().getString(R.string.invitation_sent),
							Toast.LENGTH_SHORT).show();
					// Closes the screen only after a successful send, so the user can retry after
					// a failure.
					finish();
				} else {
					Toast.makeText(
							context,
							getResources().getString(
									R.string.invitation_not_sent),
							Toast.LENGTH_SHORT).show();
				}
			}
			super.onPostExecute(result);
		}

	}

}
