/*
 * Lets the user edit their display name, prefilled from the private shared preferences, with a
 * live count of how many of 20 characters remain. Done requires a non-blank name, saves the
 * trimmed name locally and starts AsyncHttpPost in the background to send it with the stored phone
 * number as userID. It then returns RESULT_OK with an "editedname" extra and finishes without
 * waiting for the upload. Cancel returns result code 2, and the home button finishes with the
 * default cancelled result.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class EditName_Activity extends Activity {

	ActionBar actionBar;
	Button doneButton;
	Button cancelButton;
	EditText editnameEdittext;
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	Intent changenameIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_name);

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar
				.setTitle(getResources().getString(R.string.title_activity_edit_name));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		
		actionBar.show();
		
		doneButton = (Button) findViewById(R.id.doneButton);
		
		cancelButton = (Button) findViewById(R.id.cancelButton);

		doneButton.setText(getResources().getString(R.string.done_button));
		cancelButton.setText(getResources().getString(R.string.cancel_button));
		editnameEdittext = (EditText) findViewById(R.id.name_edittext);

		mSharedPrefs = getSharedPreferences(Constants.prefs_name,
				MODE_PRIVATE);
		
		final TextView textCount = (TextView) findViewById(R.id.textCount);
	    TextWatcher textEditorWatcher = new TextWatcher() {
	        public void beforeTextChanged(CharSequence s, int start,
	                                      int count, int after) {
	           
	            
	
	        }
	
	        public void onTextChanged(CharSequence s, int start,
	                                  int before, int count) {
	          
	        	// Typing "Alice" shows 15.
	        	int counter = 20 - s.length();  
	        	textCount.setText(String.valueOf(counter)); 
	        		
				
	        }

		
	        public void afterTextChanged(Editable s) {
	           

	        };
	    };
	    editnameEdittext.addTextChangedListener(textEditorWatcher);
		

		// A previously saved name is shown with the cursor placed after its last character.
		if (mSharedPrefs.contains(Constants.editedName)) {
			editnameEdittext.setText(mSharedPrefs.getString(
					Constants.editedName, ""));
			editnameEdittext.setSelection(mSharedPrefs.getString(
					Constants.editedName, "").length());
		}

		changenameIntent = getIntent();

		doneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Whitespace-only input counts as empty and only triggers the name-required toast.
				if (!TextUtils.isEmpty(editnameEdittext.getText().toString()
						.trim())) {
					editor = mSharedPrefs.edit();
					editor.putString(Constants.editedName, editnameEdittext
							.getText().toString().trim());
					editor.commit();

					String Name = editnameEdittext.getText().toString().trim();

					// The extra holds the untrimmed text, while the preference and the server
					// request use the trimmed name.
					changenameIntent
							.putExtra("editedname", editnameEdittext.getText()
									.toString());
					JSONObject postdata = new JSONObject();
					try {
						// The request body is {"userID": stored phone number or "", "name":
						// trimmed name}.
						postdata.put("userID",
								mSharedPrefs.getString(Constants.phonenumber,
										""));
						postdata.put("name", Name);

					} catch (Exception e) {
						e.printStackTrace();
					}
					AsyncHttpPost asyncHttpPost = new AsyncHttpPost(postdata);
					asyncHttpPost
							.execute("https://files.example/Service/FileSharingService.svc/UpdateProfileInformation");

					// The result is set and the screen closed at once; upload failures surface
					// later only as a toast.
					setResult(RESULT_OK, changenameIntent);
					finish();
					overridePendingTransition(R.anim.fadein,
							R.anim.exit_slide_down);

				} else {
					Toast.makeText(
							getApplicationContext(),
							getResources().getString(
									R.string.name_feild_required),
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// Code 2 lets the caller tell an explicit cancel apart from RESULT_OK.
				setResult(2, changenameIntent);
				finish();
				overridePendingTransition(R.anim.fadein, R.anim.exit_slide_down);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returns true without inflating a menu, so the action bar shows no extra items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			 
			finish();
			return true;

		default:
			break;
		}

		return super.onOptionsItemSelected(menuItem);

	}

	/**
	 * Posts the JSON given to its constructor to the URL passed to execute and reports the HTTP
	 * status.
	 */
	public class AsyncHttpPost extends AsyncTask<String, String, String> {
		private JSONObject mData = null;

		public AsyncHttpPost(JSONObject data) {
			mData = data;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// Stays null if any exception is thrown, which onPostExecute treats as a failure.
			String str_response = null;
			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				HttpPost httpPost = new HttpPost(params[0]);
				StringEntity se = new StringEntity(mData.toString(), "UTF-8");
				se.setContentType("application/json;charset=utf-8");

				httpPost.setEntity(se);
				HttpResponse httpResponse = httpClient.execute(httpPost);
				int x = httpResponse.getStatusLine().getStatusCode();
				str_response = String.valueOf(x);
				if (httpResponse.getEntity() != null) {
					// The response body is consumed only to release the connection; only the
					// status code is used.
					httpResponse.getEntity().consumeContent();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The client is shut down whether or not the request succeeded, so each task uses
				// its own client.
				httpClient.getConnectionManager().shutdown();
			}
			return str_response;
		}

		@Override
		protected void onPostExecute(String result) {
			// Any status not starting with "2" fails: "200" is silent, while "404", "500" or a
			// null result show the toast. The application context is used because the activity has
			// usually finished by now.
			if (result == null || !result.startsWith("2")) {
				Toast.makeText(getApplicationContext(),
						"Name could not be updated on the server",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

}
