/*
 * Sets up the signed-in user's group chats before the home screen opens. On creation, and again on
 * each tap of the retry button, a FetchGroupsTask posts the phone number stored in shared
 * preferences as "uid" to the group service in the background. On the UI thread it then handles
 * each returned group: room details go to UpdateRoomDetailsTask, a group message row is inserted,
 * and the group's recents row is updated or created. Only after that does the activity open
 * Home_Activity and finish. An empty reply also opens the home screen, while an error status, a
 * network failure or a malformed body hides the waiting views and shows the retry button.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.UpdateRoomDetailsTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingUpNeeo extends Activity {

	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	Button retryButton ;
	RelativeLayout settingup_layout;
	TextView wait_text ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.neeo_setup);
		getWindow().setBackgroundDrawableResource(R.drawable.potrateaboutneeo);
		ActionBar actionBar = getActionBar();	
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getResources().getString(R.string.welcome_neeo));

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();
		// Mode 0 is a private preferences file. A missing phone number gives "", which is still
		// posted as the uid.
		mSharedPrefs = getSharedPreferences (Constants.prefs_name,0);
		editor = mSharedPrefs.edit();


		settingup_layout = ( RelativeLayout )findViewById(R.id.settingup_layout);
		wait_text = (TextView) findViewById(R.id.wait_text);
		retryButton = ( Button )findViewById(R.id.retryButton);
		// Retry restores the waiting views and builds a new FetchGroupsTask, because an AsyncTask
		// instance may be executed only once.
		retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retryButton.setVisibility(View.GONE);
				wait_text.setVisibility(View.VISIBLE);
				settingup_layout.setVisibility(View.VISIBLE);
				String UID = mSharedPrefs.getString(Constants.phonenumber,"");
				FetchGroupsTask fetchGroupsTask = new FetchGroupsTask(SettingUpNeeo.this);
				fetchGroupsTask.execute(UID);
			}
		});

		// The first fetch starts as soon as the views are bound, with no user action needed.
		String UID = mSharedPrefs.getString(Constants.phonenumber,"");
		FetchGroupsTask fetchGroupsTask = new FetchGroupsTask(this);
		fetchGroupsTask.execute(UID);


	}

	/**
	 * Its result string carries the outcome to onPostExecute. It holds the raw JSON body on 200,
	 * "error" on 400, 500 or 542, "no_data" on 204, and null on an exception or any other status.
	 */
	private class FetchGroupsTask extends AsyncTask<String, String, String>
	{

		Context context;
		String responseString;
		private int responseStatusCode;
		ProgressDialog ringProgressDialog;
		String uid;

		public FetchGroupsTask(Context context)
		{  
			this.context = context;
		}
		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = new ProgressDialog(SettingUpNeeo.this);
			ringProgressDialog.setMessage(getResources().getString(R.string.fetching_groups));

		}


		@Override
		protected String doInBackground(String... params) {
			// Kept in a field so onPostExecute can store it as the from_name of each group
			// message.
			uid = params[0];
			String statusError = "error";
			String noDataError = "no_data";

			try {
				JSONObject postdata =  new JSONObject();
				postdata.put("uid", uid);

				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost("https://settings-service.example/api/group/");

				// The request body is a single-key JSON object of the form {"uid": value}.
				StringEntity se = new StringEntity(postdata.toString());

				se.setContentType("application/json;charset=utf-8");
				se.setContentEncoding(new BasicHeader("Content-Type","application/json;charset=utf-8"));


				httpPost.setEntity(se);
				HttpResponse response = httpClient.execute(httpPost);

				responseStatusCode = 	response.getStatusLine().getStatusCode();

				switch( responseStatusCode ){

				/********************SUCCESS**********************************/
				case HttpStatus.SC_OK:
					HttpEntity entity = response.getEntity();
					InputStream inputStream = entity.getContent();
					// Lines are joined without newlines, which leaves a JSON body intact.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					StringBuilder sb = new StringBuilder();

					String line = null;
					while ((line = reader.readLine()) != null)
					{
						sb.append(line);
					}
					reader.close();
					responseString = sb.toString();
					break;

				// Status 542 is handled like 400 and 500, so it leads to the retry button.
				case 542:
					responseString = statusError;
					break;

				/*****************************NO GROUPS**********************************/	
				case HttpStatus.SC_NO_CONTENT:
					responseString = noDataError;
					break;

				case HttpStatus.SC_BAD_REQUEST:
				case 500:

					responseString = statusError;
					break;

				// Unlisted statuses leave responseString untouched, which is still null on a fresh
				// task, so the retry button is shown.
				default:
					break;	
				}

			} catch (Exception e) {
				e.printStackTrace();
				responseString = null;
			}

			return responseString;
		}

		@Override
		protected void onPostExecute(String result) {

			// The body is treated as a JSON array only when it is neither empty nor one of the two
			// marker strings.
			if(!TextUtils.isEmpty(result) && !result.equalsIgnoreCase("error") && !result.equalsIgnoreCase("no_data")){

				JSONArray responseArray;
				try {
					responseArray = new JSONArray(result);

					int count = responseArray.length();

					for( int i = 0; i < count ; i++) {

						JSONObject objects = responseArray.getJSONObject(i);

						// A group missing any of these four keys, or holding JSON null for one, is
						// skipped. CreationDate is not checked here; if it is absent, null or not a
						// number the group is kept with "Not Available" as its date.
						if(objects.isNull("Participants") || objects.isNull("Owner") || objects.isNull("Id") || objects.isNull("Subject")){
							continue;
						}
						JSONArray participantsArray = objects.getJSONArray("Participants");

						String partsString = "";
						for(int j=0; j<participantsArray.length();j++){
							partsString = partsString + participantsArray.getString(j)+ "@" +"chat.messenger.example"+","; 
						}
						String Owner = objects.getString("Owner")+ "@" +"chat.messenger.example";
						String roomJid = objects.getString("Id")+ "@" +"conference.messenger.chatservice.example";
						String Subject = objects.getString("Subject");
						String creationDate = objects.isNull("CreationDate") ? "" : objects.getString("CreationDate");
						// Epoch milliseconds are first formatted as "yyyy-MM-dd HH:mm:ss z", then
						// parsed back and reformatted with dt2. If that parse fails, the
						// first-format string is kept.
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z",Locale.getDefault());
						Calendar calendar = Calendar.getInstance();
						if(!TextUtils.isEmpty(creationDate)){
							try {
								// A date that is not numeric becomes "", which the next block
								// turns into "Not Available".
								calendar.setTimeInMillis(Long.parseLong(creationDate));
								creationDate=(df.format(calendar.getTime()));
							} catch (NumberFormatException e) {
								creationDate = "";
							}
						}
						SimpleDateFormat dt2;
						// The pattern follows the device's 24-hour setting. The 24-hour pattern
						// ends in a space, and the 12-hour one adds an am/pm marker.
						if ( DateFormat.is24HourFormat(SettingUpNeeo.this)) {
							dt2 = new SimpleDateFormat("dd-MM-yyyy HH:mm ",Locale.getDefault());
						}else{
							dt2 = new SimpleDateFormat("dd-MM-yyyy hh:mm a",Locale.getDefault());
						}
						if(!TextUtils.isEmpty(creationDate)){
							try {
								creationDate = creationDate.trim();
								Date date = df.parse(creationDate);
								creationDate = dt2.format(date);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}else{
							creationDate="Not Available";
						}

						partsString =  partsString + Owner+",";

						String Creator = null;
						// A missing, null or empty Creator falls back to the owner's full JID. A
						// Creator that is present is stored as sent, with no domain appended.
						if(objects.isNull("Creator") || TextUtils.isEmpty(objects.getString("Creator"))){
							Creator = Owner;
						}else{
							Creator = objects.getString("Creator");
						}
						/****************STORE DATA IN DB**************/
						final UpdateRoomDetailsTask updateRoomDetailsTask =	new UpdateRoomDetailsTask(getContentResolver(), roomJid, Owner, 
								Creator, Subject, partsString, "0","_joined",creationDate,creationDate);
						// The same formatted creation date is passed for both of the last two
						// arguments.
						updateRoomDetailsTask.execute();



						/************** Add chat Message to CP***************/
						addChatMessageToDB(50, Owner, Subject, 1, uid, roomJid, "",  1, System.currentTimeMillis(), "0", "en", "", "", "", "", "", "","4","","");		

						/*************NOW, To Update RECENTS THREADS***************/
						updateChatMessageInRecentDB(Owner,Subject,1,roomJid,"",System.currentTimeMillis(),"0");

					}	
					// Reached only after every group has been handled. A JSONException from any
					// group skips navigation and shows the retry button.
					Intent i = new Intent(SettingUpNeeo.this,Home_Activity.class);
					startActivity(i);
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
					settingup_layout.setVisibility(View.INVISIBLE);
					wait_text.setVisibility(View.GONE);
					retryButton.setVisibility(View.VISIBLE);
				}
			}else if(!TextUtils.isEmpty(result) && result.equalsIgnoreCase("no_data")){
				// "no_data" means the user has no groups, so the home screen opens at once.
				Intent i = new Intent(SettingUpNeeo.this,Home_Activity.class);
				startActivity(i);
				finish();
			}else {	
				// This covers a null result and "error".
				settingup_layout.setVisibility(View.INVISIBLE);
				wait_text.setVisibility(View.GONE);
				retryButton.setVisibility(View.VISIBLE);
			}

			if(ringProgressDialog != null){
				if (ringProgressDialog.isShowing()){
					ringProgressDialog.dismiss();}}
			super.onPostExecute(result);
		}

	}

	/**
	 * Maps the arguments onto NeeoChatProvider columns and inserts the row on the calling thread.
	 * The message text fills both "message" and "tr_message", ori_trans is always 0, and the group
	 * flag is stored as a string.
	 */
	private void addChatMessageToDB(int from_me, String roomAdmin, String roomTitle, int mugroup_chat_hasFlag, String mufrom_name,
			String muwith_jid,	String mumessage_text, int muis_new_message_hasFlag, long muChatTimeStamp, String mupacket_id, 
			String mulanguage_code, String mumediaFileSize, String mumediaFileWidth, String filemedia_height, String fileserver_media_url, 
			String local_media_url, String media_thumnil_base64, String msg_type,String isfromMe,String media_filename) {

		final ContentValues values = new ContentValues();
		values.put("from_me", from_me);
		values.put("jid", muwith_jid);
		values.put("message", mumessage_text);
		values.put("tr_message", mumessage_text);
		values.put("read", muis_new_message_hasFlag);
		values.put("date", muChatTimeStamp);
		values.put("pid", mupacket_id);
		values.put("langcode", mulanguage_code);
		values.put("ori_trans", 0);
		values.put("file_name", media_filename);
		values.put("file_size", mumediaFileSize);
		values.put("file_height", filemedia_height);
		values.put("file_width", mumediaFileWidth);
		values.put("server_media_url", fileserver_media_url);
		values.put("local_media_url", local_media_url);
		values.put("thumbnail", media_thumnil_base64);
		values.put("msg_type", msg_type);
		values.put("isfrom_me", isfromMe);
		values.put("group_chat",""+mugroup_chat_hasFlag);
		values.put("room_admin",roomAdmin);
		values.put("room_title",roomTitle);
		values.put("from_name",mufrom_name);

		getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
	}


	/****************UPDATE RECENT TABLE IN DATABASE***********************************/
	private void updateChatMessageInRecentDB(String roomAdmin,String roomTitle,int muChat,String JID,String message,long RecentsTime, String msg_chat_packetId){

		if(muChat==1){
			Log.d("RecentsTimeEntery","UPDATING : "+RecentsTime);
		}
		final ContentValues recentValues = new ContentValues();
		recentValues.put("rlast_message", message);
		recentValues.put("rmessage_timestamp", RecentsTime);
		recentValues.put("rlast_pid", msg_chat_packetId);
		recentValues.put("rgroup_chat",""+muChat);
		recentValues.put("rroom_admin",roomAdmin);
		recentValues.put("rroom_title",roomTitle);

		// The update leaves an existing row's contact name and status unchanged.
		int updatedRecentRow = getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI,recentValues,"rcontact_jid = ?", new String[] { JID });

		if(updatedRecentRow==0){

			String[] projection = {
					"contact_name",//0
					"contact_jid",//1
					"contact_status"			//	2
			};
			String mWhereClause =  "contact_jid = ?";

			Cursor namecur = getContentResolver().query(NeeoContactsProvider.CONTENT_URI, projection,mWhereClause, new String[] { JID }, null);

			String userName= null;
			// When no contact matches, the inserted row gets status 0.
			int userStatus =0;

			if(namecur != null && namecur.getCount() >0)
			{
				namecur.moveToFirst();
				userName = namecur.getString(0);
				userStatus = namecur.getInt(2);
			}else{

				/************For group rooms use the room title**********/
				if(!TextUtils.isEmpty(roomAdmin) && !TextUtils.isEmpty(roomTitle)){
					userName = roomTitle;
				}else{
					// A JID with no "@" yields the whole string after the "+".
					String _JIDArray[] = JID.split("@");
					userName = "+"+_JIDArray[0];}}
			if(namecur != null){
				namecur.close();
			}
			final ContentValues values = new ContentValues();
			values.put("rcontact_name", userName);
			values.put("rcontact_jid", JID);
			values.put("rlast_message", message);
			values.put("rlast_pid", msg_chat_packetId);
			values.put("rmessage_timestamp", RecentsTime);
			values.put("rcontact_status", userStatus);
			values.put("rgroup_chat",""+muChat);
			values.put("rroom_admin",roomAdmin);
			values.put("rroom_title",roomTitle);


			getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, values);

		}

	}

}
