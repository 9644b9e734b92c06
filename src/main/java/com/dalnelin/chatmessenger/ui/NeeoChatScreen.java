/*
 * Runs a one-to-one or group chat screen. It reads the contact or room identity from the launching
 * intent and sets the action bar title and subtitle from stored contact status. It binds to the
 * XMPP service whenever the window gains focus and unbinds when focus is lost. The chat list
 * fragment calls back into it to send text, image, audio and chat-state messages through the
 * service adapter; while the adapter is still null, a replacement connection sends the message
 * once it connects. Local broadcasts report typing and presence, which are shown in the subtitle
 * and reset after a short delay; when the contact is not online, a background request fetches the
 * last-seen time and stores it in the contacts provider.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.GenericService;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Implements the fragment's callbacks, so the fragment sends messages and changes the title or
 * subtitle through this activity rather than through the service directly.
 */
public class NeeoChatScreen extends FragmentActivity implements NeeoChatListFragment.OnChatInteractionListener, NeeoChatListFragment.RoomTitleChange {
	/**
	 * Static, so it keeps the previous chat's value when the intent has no extras. It is used as
	 * the service intent's data URI, the key for clearing notifications and marking messages read,
	 * and the match for incoming typing events.
	 */
	public static String contactJID;
	public static String name = null;
	String TAG = "NeeoChatScreen";
	ActionBar actionBar;
	/**
	 * The value 1 marks a group chat, and any other value means one-to-one. It is parsed from a
	 * string extra and is 0 when that extra is missing, empty or the text "null".
	 */
	public static int IS_MUC_CHAT;
	private Uri uri;
	private Intent mServiceIntent;
	private ServiceConnection mServiceConnection;
	private XMPPChatServiceAdapter mServiceAdapter;
	private SharedPreferences mSharedPrefs;
	/**
	 * Each of these is set only for one launch source: FROM 5 sets the image row, FROM 6 the text
	 * and FROM 7 the audio row. The send callbacks set them back to null.
	 */
	public static String imageFileRowId = null;
	public static String textString = null;
	public static String audioFileRowId = null;
	LocalBroadcastManager myLocalBroadcastManager;
	BroadcastReceiver myLocalBroadcastReceiver;
	IntentFilter myIntentFilter;
	/**
	 * Action of the local broadcasts that the receiver registered in onResume listens for.
	 */
	public static final String MY_ACTION = "myBroacast";
	/**
	 * Set from the intent, the contacts table or presence events. "Online" and other text are
	 * shown as the subtitle, while "0" clears it. It also decides whether the last-seen request
	 * runs and what the typing reset restores.
	 */
	String status = "---";
	private SharedPreferences.Editor editor;
	private Switch translationSwitch;
	private TextView translationText;
	/**
	 * Holds 999 until the first group typing event queries the room; after that, 1 means the room
	 * was left.
	 */
	int isRoomLeft = 999;
	private String _result = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nee_chatlist_screen);
		// The single editor is shared by the translation switch and the incoming-sound flag
		// written in onResume and onStop.
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		editor = mSharedPrefs.edit();

		myLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
		myIntentFilter = new IntentFilter(MY_ACTION);
		// Defaults to enabled when the preference has never been written.
		boolean isTranslationEnabled = mSharedPrefs.getBoolean(Constants.isTranslationEnabled, true);
		translationSwitch = (Switch) findViewById(R.id.chat_translation_switch);
		translationText = (TextView) findViewById(R.id.chat_translation_text);
		translationText.setText(getResources().getString(R.string.translation_lable));
		// The switch state is set before the listener is attached further down, so this initial
		// setChecked does not write the preference or change the text colour.
		if (isTranslationEnabled) {
			translationSwitch.setChecked(true);
		} else {
			translationSwitch.setChecked(false);
		}

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			// The room flag arrives as a string; a non-numeric value other than "null" would make
			// parseInt throw.
			String enableMuc = extras.getString("IS_MUC_CHAT");
			if (enableMuc != null && !enableMuc.equalsIgnoreCase("") && !enableMuc.equalsIgnoreCase("null")) {
				IS_MUC_CHAT = Integer.parseInt(extras.getString("IS_MUC_CHAT"));
			} else {
				IS_MUC_CHAT = 0;
			}

			// FROM selects which extras hold the contact. getInt returns 0 when the key is absent,
			// and 0 matches no branch. For example, FROM 5 reads CONTACT_JID, CONTACT_NAME and
			// rowID.
			int from = extras.getInt("FROM");
			if (from == 1) {
				uri = extras.getParcelable("vnd.android.cursor.item/recent");
				String[] projection = { "rcontact_name", "rcontact_jid", "rcontact_status" };
			} else if (from == 2) {
				contactJID = extras.getString("JID");
				name = extras.getString("NAME");
			} else if (from == 3 || from == 4) {
				contactJID = extras.getString("CONTACT_JID");
				name = extras.getString("CONTACT_NAME");
			} else if (from == 5) {
				contactJID = extras.getString("CONTACT_JID");
				name = extras.getString("CONTACT_NAME");
				imageFileRowId = extras.getString("rowID");
			} else if (from == 6) {
				contactJID = extras.getString("CONTACT_JID");
				name = extras.getString("CONTACT_NAME");
				textString = extras.getString("textString");
			} else if (from == 7) {
				contactJID = extras.getString("CONTACT_JID");
				name = extras.getString("CONTACT_NAME");
				audioFileRowId = extras.getString("audioFileRowID");
			}

			// This second chain fills in the status and, for FROM 1, also the name and JID. FROM 7
			// appears in neither branch, so its status keeps the "---" default.
			if (from == 1) {
				name = extras.getString("NEW_NAME");
				contactJID = extras.getString("NEW_JID");
				status = extras.getString("NEW_STATUS");

			} else if (from == 2) {
				status = NeeoUtils.getContactStatus(NeeoChatScreen.this, contactJID);
			} else if (from == 3 || from == 4 || from == 5 || from == 6) {
				String[] contactsProjection = { "contact_name", "contact_jid", "contact_status" };
				// Column 0 is the name and column 2 is the status, following the order of the
				// projection above.
				Cursor contactCursor = getContentResolver().query(NeeoContactsProvider.CONTENT_URI, contactsProjection, "contact_jid = ?", new String[] { contactJID }, null);
				if (contactCursor != null && contactCursor.getCount() > 0) {
					contactCursor.moveToFirst();
					name = contactCursor.getString(0);
					status = contactCursor.getString(2);
				} else {
					// With no contact row, the name falls back to the part of the JID before '@',
					// so "12345@host" gives "12345".
					name = contactJID.split("@")[0];
				}
				if (contactCursor != null) {
					contactCursor.close();
				}
			}

		}
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		// When the name is contained in the JID, for example the local part taken from the
		// fallback above, it is shown with a leading "+". So "12345@host" with name "12345" gives
		// the title "+12345".
		if (contactJID.contains(name)) {
			actionBar.setTitle("+" + name);
		} else {
			actionBar.setTitle(name);
		}

		// The subtitle is set only for one-to-one chats. A status of "0" clears it, and any other
		// text is shown trimmed.
		if (!TextUtils.isEmpty(status) && IS_MUC_CHAT != 1) {
			status = status.trim();
			switch (status) {
			case "Online":
				actionBar.setSubtitle(status);
				break;

			case "0":
				actionBar.setSubtitle(null);
				break;

			default:
				actionBar.setSubtitle(status);
				break;
			}

		}

		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		// Only builds the intent and connection; the actual binding happens in
		// onWindowFocusChanged.
		registerXMPPService();
		translationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				NeeoLogger.LogInfo(TAG, "TRANSLATION ENABLE> " + isChecked);
				editor.putBoolean(Constants.isTranslationEnabled, isChecked);
				editor.commit();
				if (isChecked) {
					translationText.setTextColor(getResources().getColor(R.color.green));
				} else {
					translationText.setTextColor(getResources().getColor(R.color.grey));
				}
			}
		});

	}

	private void registerXMPPService() {

		mServiceIntent = new Intent(this, XMPPService.class);
		// The intent carries the contact JID as its data URI and uses a fixed action.
		Uri chatURI = Uri.parse(contactJID);
		mServiceIntent.setData(chatURI);
		mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder service) {
				mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJID);
				mServiceAdapter.clearNotifications(contactJID);
				// The last-seen request runs only when the service is authenticated and the status
				// is either null, or this is a one-to-one chat whose status is not "Online". For
				// example, the "---" default from FROM 7 triggers a fetch.
				if (mServiceAdapter.isServiceAuthenticated() && (status == null || (IS_MUC_CHAT != 1 && !status.equalsIgnoreCase("Online")))) {
					new GetLastSeenTime().execute(contactJID);
				}
			}

			public void onServiceDisconnected(ComponentName className) {
			}
		};

	}

	/**
	 * Binding follows window focus rather than the lifecycle, so anything that takes focus, such
	 * as a dialog, unbinds the service until focus returns.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			bindXMPPService();
		} else {
			unbindXMPPService();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// If the window had already lost focus, the service was unbound then, so it is only
		// unbound here while focus is still held.
		if (hasWindowFocus()) {
			unbindXMPPService();
		}
	}

	private void unbindXMPPService() {
		// unbindService throws IllegalArgumentException for a connection that is not bound;
		// catching it lets repeated or early unbinds pass quietly.
		try {
			unbindService(mServiceConnection);
		} catch (IllegalArgumentException e) {
		}
	}

	private void bindXMPPService() {
		bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onTranslationClick(boolean isShow) {

		// Shows or hides the translation bar when the fragment asks for it.
		if (isShow) {

			((RelativeLayout) findViewById(R.id.chat_translation_layout)).setVisibility(View.VISIBLE);
		} else {
			((RelativeLayout) findViewById(R.id.chat_translation_layout)).setVisibility(View.GONE);
		}

	}

	/**
	 * Before the service connects, the message is stored in a new connection and sent once it
	 * connects, only if buttonClick is still true; this call then returns "". The new connection
	 * replaces the bound one (which is unbound) and is bound at once while the window has focus,
	 * else at the next focus.
	 */
	@Override
	public String onChatMessageSend(final String JID, final String message, final int mucMessage) {
		// This local variable hides the status field; it returns the service's result, or "" when
		// the send is deferred.
		String status = "";
		// Clears the text that a FROM 6 launch handed over.
		textString = null;
		if (mServiceAdapter == null) {

			unbindXMPPService();
			mServiceConnection = new ServiceConnection() {
				public void onServiceConnected(ComponentName className, IBinder service) {
					mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJID);

					// The fragment's static flag is reset after sending, so a later reconnect of
					// the same connection does not send the message again.
					if (mServiceAdapter.isServiceAuthenticated() && NeeoChatListFragment.buttonClick == true) {

						mServiceAdapter.sendMessage(JID, message, mucMessage);
						NeeoChatListFragment.buttonClick = false;
					}
				}

				public void onServiceDisconnected(ComponentName className) {

				}
			};
			if (hasWindowFocus()) {
				bindXMPPService();
			}
		} else {

			status = mServiceAdapter.sendMessage(JID, message, mucMessage);
		}
		return status;

	}

	/**
	 * Follows the same deferred-send pattern as the text callback, gated by the fragment's
	 * audioButtonClick flag. It returns "" when the service is not yet connected. It clears
	 * imageFileRowId, not audioFileRowId.
	 */
	public String onChatAudioMessageSend(final String rowId, final String user, final String serverUrl, final String localUrl, final String isFromMe, final int mucMessage, final String fileName, final boolean isRecording, final boolean isForward, String duration, String contentType, String fileSize) {
		String status = "";
		imageFileRowId = null;

		if (mServiceAdapter == null) {

			unbindXMPPService();
			mServiceConnection = new ServiceConnection() {
				public void onServiceConnected(ComponentName className, IBinder service) {
					mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJID);
					// On this deferred path, notifications for the contact are also cleared when
					// the connection arrives.
					mServiceAdapter.clearNotifications(contactJID);
					if (mServiceAdapter.isServiceAuthenticated() && NeeoChatListFragment.audioButtonClick == true) {

						mServiceAdapter.sendAudioMessage(rowId, user, serverUrl, localUrl, isFromMe, mucMessage, fileName, isRecording, isForward, duration, contentType, fileSize);
						NeeoChatListFragment.audioButtonClick = false;
					}
				}

				public void onServiceDisconnected(ComponentName className) {

				}
			};
			if (hasWindowFocus()) {
				bindXMPPService();
			}
		} else {

			status = mServiceAdapter.sendAudioMessage(rowId, user, serverUrl, localUrl, isFromMe, mucMessage, fileName, isRecording, isForward, duration, contentType, fileSize);
		}
		return status;

	}

	/**
	 * Follows the same deferred-send pattern, gated by imageButtonClick. It returns the service
	 * status, or "" while the adapter is null.
	 */
	@Override
	public String onChatMessageImageSend(final String rowId, final String JID, final String message, final String fileSize, final String fileWidht, final String fileHeight, final String serverUrl, final String localUrl, final String Thumbnail, final String MessageType, final String isFromMe,
			final int mucMessage, final String fileName, final boolean isForward) {
		String status = "";
		imageFileRowId = null;

		if (mServiceAdapter == null) {

			unbindXMPPService();
			mServiceConnection = new ServiceConnection() {
				public void onServiceConnected(ComponentName className, IBinder service) {
					mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJID);
					mServiceAdapter.clearNotifications(contactJID);
					if (mServiceAdapter.isServiceAuthenticated() && NeeoChatListFragment.imageButtonClick == true) {

						mServiceAdapter.sendImageMessage(rowId, JID, message, fileSize, fileWidht, fileHeight, serverUrl, localUrl, Thumbnail, MessageType, isFromMe, mucMessage, fileName, isForward);
						NeeoChatListFragment.imageButtonClick = false;
					}
				}

				public void onServiceDisconnected(ComponentName className) {

				}
			};
			if (hasWindowFocus()) {
				bindXMPPService();
			}
		} else {

			status = mServiceAdapter.sendImageMessage(rowId, JID, message, fileSize, fileWidht, fileHeight, serverUrl, localUrl, Thumbnail, MessageType, isFromMe, mucMessage, fileName, isForward);
		}
		return status;

	}

	/**
	 * Names of group members seen typing, used as a set with the values unused. It is recreated on
	 * each resume and emptied by the delayed reset in mHandler.
	 */
	HashMap<String, Boolean> getGroupTypingStates;

	@Override
	protected void onResume() {
		getGroupTypingStates = new HashMap<String, Boolean>();
		// A new receiver is registered on each resume and unregistered in onPause, so typing and
		// presence updates reach the screen only while it is in the foreground.
		myLocalBroadcastReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String typerName = intent.getStringExtra("TYPERNAME");
				String typerJid = intent.getStringExtra("TYPER_JID");
				// A broadcast without the typing flag is treated as a presence update.
				boolean isTypingStatus = intent.getBooleanExtra("isTypingStatus", false);
				if (isTypingStatus) {
					handleTypingStatus(typerName, typerJid);
				} else {
					handleContactOnlineStatus(typerJid);
				}

			}
		};

		myLocalBroadcastManager.registerReceiver(myLocalBroadcastReceiver, myIntentFilter);
		super.onResume();
		// Kept false while the chat is visible and set back to true in onStop.
		editor.putBoolean(Constants.incomingMsgSoundNormal, false).commit();

		NeeoLogger.LogDebug("JID TO BE REMOVEDD from HOMEEE", contactJID);
		// Drops the current contact from the service's map of pending message senders.
		if (GenericService.messageSenderslist.containsKey(contactJID))
			GenericService.messageSenderslist.remove(contactJID);

	}

	// setting the typing status in chat screen as per the contact jid
	void handleTypingStatus(String typerName, String typerJid) {

		// Events for other chats are ignored; the JIDs are compared case-insensitively.
		if (contactJID.equalsIgnoreCase(typerJid)) {

			if (IS_MUC_CHAT == 1) {

				// The room table is queried on every typing event, and events for a room that was
				// left are dropped.
				isRoomLeft = RoomDetails.roomLeft(getContentResolver(), contactJID);
				if (isRoomLeft == 1) {

				} else {
					getGroupTypingStates.put(typerName, true);
					String groupTypyingStatus = "";
					// Builds a comma-separated list in HashMap order, which is unordered. For
					// example, typers A and B give "A,B" or "B,A".
					Iterator<String> myVeryOwnIterator = getGroupTypingStates.keySet().iterator();
					boolean isNextUser = false;
					while (myVeryOwnIterator.hasNext()) {
						String key = (String) myVeryOwnIterator.next();
						if (isNextUser == false) {
							groupTypyingStatus += key;
							isNextUser = true;
						} else {
							groupTypyingStatus += "," + key;
							isNextUser = true;

						}

					}
					if (groupTypyingStatus.equalsIgnoreCase(""))
						;
					else {
						// With more than one typer, every "is" in the typing string resource is
						// replaced by "are", so "is typing" becomes "are typing".
						if (getGroupTypingStates.size() > 1) {

							actionBar.setSubtitle(groupTypyingStatus + " " + getResources().getString(R.string.typing_status).replace("is", "are"));

						} else {
							actionBar.setSubtitle(groupTypyingStatus + " " + getResources().getString(R.string.typing_status));

						}
					}

					// Removing the pending reset before posting a new one keeps the subtitle until
					// two seconds after the last typing event.
					if (mHandler != null) {
						mHandler.removeMessages(0);

					}
					Message searchMessage = new Message();
					searchMessage.what = 0;
					// arg1 tells the handler which reset to perform: 1 for a group, 0 for
					// one-to-one.
					searchMessage.arg1 = 1;
					mHandler.sendMessageDelayed(searchMessage, 2000);
				}
			} else {

				actionBar.setSubtitle(" " + getResources().getString(R.string.typing_status));
				if (mHandler != null) {
					mHandler.removeMessages(0);

				}
				Message searchMessage = new Message();
				searchMessage.what = 0;
				searchMessage.arg1 = 0;
				// One-to-one typing is cleared after 1.5 seconds of silence.
				mHandler.sendMessageDelayed(searchMessage, 1500);
			}

		}

	}

	/**
	 * Runs on the thread that built the activity. A group reset empties the typer set and the
	 * subtitle. A one-to-one reset restores "Online" when that is the current status and otherwise
	 * clears the subtitle, so a last-seen text is not restored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (msg.arg1 == 1) {
					getGroupTypingStates.clear();
					actionBar.setSubtitle(null);
				} else {
					if (status != null && status.equalsIgnoreCase("Online")) {
						actionBar.setSubtitle(status);

					} else {
						actionBar.setSubtitle(null);
					}
				}
			}
		}
	};

	void handleContactOnlineStatus(String jabberId) {
		// A "NOJID" presence event clears the subtitle whichever chat is open.
		if (!jabberId.equalsIgnoreCase("NOJID")) {
			// The status is looked up for any JID but applied only to this chat, and it updates
			// the status field so the typing reset restores it.
			String newStatus = NeeoUtils.getContactStatus(this, jabberId);
			if (contactJID.equalsIgnoreCase(jabberId)) {
				actionBar.setSubtitle(newStatus);
				status = newStatus;
			}
		} else {
			actionBar.setSubtitle(null);

		}
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Unregisters the receiver that onResume registered; the manager returned is the same
		// singleton.
		myLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

		myLocalBroadcastManager.unregisterReceiver(myLocalBroadcastReceiver);
		// Every pause marks the contact's incoming messages as read.
		markAllRead(contactJID);

	}

	@Override
	protected void onStop() {

		super.onStop();
		editor.putBoolean(Constants.incomingMsgSoundNormal, true).commit();

	}

	// This will only affect APP DB stuff. It has 0 interaction with
	// actual XMPP communication and sending update packets.
	private void markAllRead(String JID) {
		// Only incoming, unread rows for this JID are changed, and their read flag is set to 1.
		ContentValues values = new ContentValues();
		String selection = "jid = ? AND from_me = 0 AND read = 0";
		values.put("read", 1);
		getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, new String[] { JID });
	}

	@Override
	public void changeTitle(String title) {
		actionBar.setTitle(title);
	}

	@Override
	public void changeStatus(String jid) {
		// Applies the same subtitle rules as onCreate, but without trimming the status.
		String newStatus = NeeoUtils.getContactStatus(this, jid);
		if (!TextUtils.isEmpty(newStatus) && IS_MUC_CHAT != 1) {
			switch (newStatus) {
			case "Online":
				actionBar.setSubtitle(newStatus);
				break;

			case "0":
				actionBar.setSubtitle(null);
				break;

			default:
				actionBar.setSubtitle(newStatus);
				break;
			}

		}

	}

	@Override
	public String onChatStateChange(String JID, int isMucChat) {
		// Uses the adapter directly, so it needs the service to be connected already.
		return mServiceAdapter.sendChatStateChange(JID, isMucChat);

	}

	/**
	 * Posts {"uid": local part of the JID} as JSON, then reads last_seen as a long and is_online
	 * from the JSON reply.
	 */
	class GetLastSeenTime extends AsyncTask<String, String, String> {

		String serverResponse = null;
		Long lastSeenTime;
		int STATUS_CODE = 0;
		boolean isOnline = false;

		@Override
		protected String doInBackground(String... query) {
			try {

				String[] value_JID = query[0].split("@");
				JSONObject postdata = new JSONObject();
				postdata.put("uid", value_JID[0]);
				URL urll = new URL("https://nsvc-utility.example/api/user/lastseen");
				HttpURLConnection connection = (HttpURLConnection) urll.openConnection();
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
				connection.setDoInput(true);
				connection.setDoOutput(true);
				DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
				wr.writeBytes(postdata.toString());
				wr.flush();
				wr.close();

				BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				String line;
				// all lines of the response are kept
				while ((line = rd.readLine()) != null) {
					// Each line is appended with a '\r'. With no lines at all the response stays
					// null, parsing then fails, and the catch keeps the result null.
					serverResponse = (serverResponse == null ? "" : serverResponse) + line + '\r';
				}
				rd.close();
				STATUS_CODE = connection.getResponseCode();
				JSONObject resultofLastSeenTimeRequest = new JSONObject(serverResponse);

				// A non-numeric last_seen or a missing key throws, which sends the task to the
				// catch and leaves the subtitle unchanged.
				lastSeenTime = Long.valueOf(resultofLastSeenTimeRequest.getString("last_seen"));
				isOnline = resultofLastSeenTimeRequest.getBoolean("is_online");
			} catch (Exception e) {
				serverResponse = null;
				e.printStackTrace();
			}

			return serverResponse;

		}

		@Override
		protected void onPostExecute(String result) {
			// A null result means the request or parsing failed, so nothing changes. Otherwise the
			// subtitle shows "Online" or the formatted last-seen time, and the same text is
			// written to the contact's contact_status column.
			if (result != null) {
				if (isOnline) {
					actionBar.setSubtitle("Online");
					ContentValues values = new ContentValues();
					values.put("contact_status", "Online");
					getContentResolver().update(NeeoContactsProvider.CONTENT_URI, values, "contact_jid = ?", new String[] { contactJID });
				} else {
					String formattedLastSeenTime = NeeoUtils.getFormattedDateFromTimestamp(NeeoChatScreen.this, lastSeenTime);
					actionBar.setSubtitle(formattedLastSeenTime);
					ContentValues values = new ContentValues();
					values.put("contact_status", formattedLastSeenTime);
					getContentResolver().update(NeeoContactsProvider.CONTENT_URI, values, "contact_jid = ?", new String[] { contactJID });
				}
			}
			super.onPostExecute(result);
		}

	}
}
