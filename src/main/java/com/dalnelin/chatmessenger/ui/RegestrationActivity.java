/*
 * Lets the user pick or auto-detect a country, enter a mobile number and request an activation
 * code before moving on to the verification screen. onCreate loads the country table from a string
 * array. Once per install, it then guesses the country from the SIM or, without a ready SIM, from
 * a geolocation JSON service. Continue validates the fields, confirms the number in a dialog,
 * stores a generated code and the number in shared preferences, and posts them to the activation
 * service. onDataArrived either records progress and opens verification, or clears the stored
 * values and shows a blocked-time dialog.
 */
package com.dalnelin.chatmessenger.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One preferences editor, created in onCreate, is reused for every later write; countriesHmap must
 * be filled before any country lookup.
 */
public class RegestrationActivity extends Activity implements DataListener {
	ImageView arrowImageview;
	EditText countrynameEdittext,countrycodeEdittext, mobilenumberEdittext;
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	/**
	 * Keyed by the third colon-separated field of each countries entry; lookups pass upper-cased
	 * country codes from the SIM, the geolocation reply or stored preferences.
	 */
	HashMap<String, Countries> countriesHmap;
	ArrayList<String> countriesnamesArraylist;
	Countries countryfound;
	Button continueButton;
	private final static String USER_AGENT = "Mozilla/5.0";
	/**
	 * The number as typed, held from the confirm click until a successful reply so onDataArrived
	 * can save it under enteredphonenumber.
	 */
	private String enteredMobNumber;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regestration_activity);
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
		    actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		    actionBar.setTitle(getResources().getString(R.string.mobile_number));
		    actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME |ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		    actionBar.setDisplayShowCustomEnabled(true);
		    actionBar.show();
		countrynameEdittext =(EditText) findViewById(R.id.countrynameEdittext);
		countrycodeEdittext =(EditText) findViewById(R.id.countrycodeEdittext);
		mobilenumberEdittext =(EditText) findViewById(R.id.mobilenumberEdittext);
		continueButton = (Button) findViewById(R.id.continueButton);
		arrowImageview = (ImageView) findViewById(R.id.arrowImageview);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		editor=mSharedPrefs.edit();
		// Normal incoming-message sound is switched on each time this screen is created.
		editor.putBoolean(Constants.incomingMsgSoundNormal, true).commit();
		// Pre-fills a number saved after an earlier successful request, or leaves the field empty.
		mobilenumberEdittext.setText(mSharedPrefs.getString(Constants.enteredphonenumber,""));
		try {
			// Order matters: detectCountry looks codes up in the map that readcountries builds.
			readcountries();
			detectCountry();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		countrynameEdittext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent showcountrylist = new Intent(RegestrationActivity.this,Countriesfullview_Activity.class);
				// The chosen country comes back in onActivityResult under the same request code,
				// 0.
				startActivityForResult(showcountrylist,showcountryfulllist);
			}
		});
		continueButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				checkfeilds();
			}
		});	
	}

	private void updateViews() {
		if(countrynameEdittext.getText().toString().trim().length()>0)
		{
			countrynameEdittext.setError(null);
		}	
	}

	/**
	 * Each failing check marks its field and overwrites focusView, so the last failing check
	 * decides which field gets focus. The number is sent only when no check fails and a network is
	 * available.
	 */
	protected void checkfeilds() {
		boolean cancel = false;
		View focusView = null;
		final String mobilenumber_entered = mobilenumberEdittext.getText().toString().trim();
		String invalidMobileNumber = mobilenumber_entered.replace("\\d", "");
		String countryname_entered= countrynameEdittext.getText().toString().trim();
		// Any + typed in the code field is dropped, so "+92" becomes "92".
		final String countrycode_entered= countrycodeEdittext.getText().toString().trim().replace("+", "");
		// Digits only, e.g. "+92 300-1234567" becomes "923001234567", 12 digits.
		String numericMobilenumer = mobilenumber_entered.replaceAll("[^\\d]", "");
		if(invalidMobileNumber.length()<7)
        {
			mobilenumberEdittext.setError(getString(R.string.error_field_required));
			focusView = countrynameEdittext;
			cancel = true;
        }
		if (TextUtils.isEmpty(countryname_entered)) {
			countrynameEdittext.setError(getString(R.string.error_field_required));
			focusView = countrynameEdittext;
			cancel = true;
		}
		if (TextUtils.isEmpty(mobilenumber_entered)) {
			mobilenumberEdittext.setError(getString(R.string.error_field_required));
			focusView = mobilenumberEdittext;
			cancel = true;
		}
		else {
		 
		    // Needs at least 7 digits and 7 to 15 characters in total, spaces and symbols
		    // included; "0300 12345" passes with 10 characters and 9 digits.
		    if ( numericMobilenumer.length()<7 || mobilenumber_entered.length()<7 || mobilenumber_entered.length()>15)
		    {
		    	mobilenumberEdittext.setError(getString(R.string.error_invalid_phone));
				focusView = mobilenumberEdittext;
				cancel = true;
			}
		}
		// A stored country code is also required; countrynamecode is written by the SIM and
		// geolocation paths in detectCountry and Getmycountry, and set empty when offline.
		if(mSharedPrefs.getString(Constants.countrynamecode, "").equalsIgnoreCase(""))
		{
			countrynameEdittext.setError(getString(R.string.error_field_required));
			focusView = countrynameEdittext;
			cancel = true;
		}
		if (cancel) {
			focusView.requestFocus();
		} else {
			if(Constants.isNetworkAvailable(getApplicationContext()))
			{	
				// Both helpers strip one leading 0 and then one leading +, then prefix the country
				// code. For example, "03001234567" with "92" gives "923001234567" to send and
				// "(+92)3001234567" to show.
				final String phonenumber = verifymobilenumber(mobilenumber_entered,countrycode_entered);
				final String formattedmobilenumber = getFormattedMobileNumber(mobilenumber_entered,countrycode_entered);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationActivity.this);
 
		        alertDialog.setTitle(getResources().getString(R.string.mobile_number_confirmation));
		     
		         alertDialog.setMessage(getResources().getString(R.string.reg_activation_text_one)+
		        		 System.getProperty ("line.separator")+formattedmobilenumber+
		        		 System.getProperty ("line.separator")+getResources().getString(R.string.reg_activation_text_two));
		                
		        alertDialog.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog,int which) {
		            	
		            		try
		        			{	    
		        					// The code, full number and country code are stored before the
		        					// request goes out; the failure paths in onDataArrived and
		        					// onErrorOccured remove them again.
		        					String randomgenerator = Constants.gen();
		        		        	editor.putString(Constants.activationcode, randomgenerator);
		        			   		editor.putString(Constants.phonenumber, phonenumber);
		        			   		enteredMobNumber = mobilenumber_entered;
		        			   		editor.putString(Constants.countrycode, countrycode_entered);
		        			   		editor.commit();
		        			   		JSONObject postdata= new JSONObject();
		        			   		postdata.put("ph", phonenumber);
		        			   		// The request body carries ph, dP, actCode and isRes.
		        			   		postdata.put("dP", 2);
		        			   		postdata.put("actCode", randomgenerator);
		        			   		postdata.put("isRes", false);
		        			   		// The request runs asynchronously, so this click handler
		        			   		// returns at once and the outcome is handled later.
		        			   		new HttpPostAsyncTask(RegestrationActivity.this,RegestrationActivity.this, getResources().getString(R.string.wait) ,getResources().getString(R.string.send_code), postdata).execute("http://activation.messenger.example/Service/ActivationService.svc/SendActCode");
		          					
		            	}
		        			catch(Exception e)
		        			{
		        				e.printStackTrace();
		        			}
		            	}
		        });
		 
		        alertDialog.setNegativeButton(getResources().getString(R.string.edit_dailog), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            	// Edit only closes the dialog, leaving the fields as they are for
		            	// correction.
		            	dialog.cancel();
		            }});
		        alertDialog.show();
			}
			else {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.net_not_available), Toast.LENGTH_SHORT).show();
			}
		}
	}
	


	/**
	 * Builds the number to send. The entered text must not be empty, because substring(0, 1) needs
	 * a first character; checkfeilds guarantees at least 7 characters, so a character is still
	 * left after a leading 0 is removed.
	 */
	private String verifymobilenumber(String mobilenumber_entered,String countrycode_entered) 
	{
		String newMobrNumber="";
		if(mobilenumber_entered.substring(0, 1).equalsIgnoreCase("0"))
		{
			String  x = mobilenumber_entered.substring(0, 1);
			// replaceFirst removes the first 0, which is the leading character just checked.
			newMobrNumber= mobilenumber_entered.replaceFirst(x, "");
			mobilenumber_entered=newMobrNumber;
			//Destination number should be in correct format
		}
		if(mobilenumber_entered.substring(0, 1).equalsIgnoreCase("+"))
		{
			String  x = mobilenumber_entered.substring(0, 1);
			// Pattern.quote is needed because replaceFirst takes a regex, and a bare + is not a
			// valid pattern.
			newMobrNumber= mobilenumber_entered.replaceFirst(Pattern.quote(x), "");
			mobilenumber_entered=newMobrNumber;
			//Destination number should be in correct format
		}
	return countrycode_entered+mobilenumber_entered;
	}

	/**
	 * Same stripping as verifymobilenumber, but wraps the code for display, e.g. "07700900123"
	 * with "44" gives "(+44)7700900123".
	 */
	private String getFormattedMobileNumber(String mobilenumber_entered,
			String countrycode_entered) {
		String newMobrNumber="";
		if(mobilenumber_entered.substring(0, 1).equalsIgnoreCase("0"))
		{
			String  x = mobilenumber_entered.substring(0, 1);
			newMobrNumber= mobilenumber_entered.replaceFirst(x, "");
			mobilenumber_entered=newMobrNumber;
			//Destination number should be in correct format
		}
		if(mobilenumber_entered.substring(0, 1).equalsIgnoreCase("+"))
		{
			newMobrNumber= ""+mobilenumber_entered.substring(1);
			mobilenumber_entered=newMobrNumber;
			//Destination number should be in correct format
		}
		
		
		return "("+"+"+countrycode_entered+")"+mobilenumber_entered;
	}

	/**
	 * Request code for the country list; onActivityResult compares against this value, 0.
	 */
	private int showcountryfulllist = 0; 
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == showcountryfulllist) {
             if(resultCode == RESULT_OK){
            	 if(data.getExtras()!=null)
            	 {	 
            		 // The selected_country extra is used directly as a map key, and both country
            		 // fields are refilled from that entry.
            		 countryfound = countriesHmap.get(data.getExtras().get("selected_country"));
            		 fillcountryedittexts(countryfound.getName(),countryfound.getDial_code());            		 
            	 }
             }
        }
    }
	
	/**
	 * Each entry is split on ':' and needs at least three fields; the third becomes the map key
	 * and is also added to countriesnamesArraylist. An entry with fewer fields throws inside the
	 * loop, the exception is printed, and the remaining entries are not loaded.
	 */
	private void readcountries() throws JSONException {
		try { /*read countries one by one from countries.xml*/
			String[] countries = getResources().getStringArray(R.array.countries);
			countriesHmap = new HashMap<String, Countries>();
			countriesnamesArraylist = new ArrayList<String>();
			for (int i = 0; i < countries.length; i++) {
				String[] nameAndcode = countries[i].split(":");
				countriesHmap.put(nameAndcode[2], new Countries(nameAndcode[0],nameAndcode[2],nameAndcode[1]));
				countriesnamesArraylist.add(nameAndcode[2]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs only while detectCountryCheck is unset; it becomes set once some source matches a map
	 * entry. A ready SIM's country ISO, upper-cased, is looked up first. Without a ready SIM, the
	 * geolocation service is queried if online; offline, the name field shows the select-country
	 * prompt and countrynamecode is stored empty.
	 */
	private void detectCountry() throws InterruptedException {
		if(!mSharedPrefs.contains(Constants.detectCountryCheck))
		{	
			if(isSimExists())
			{	
			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			if(manager.getSimCountryIso()!=null && manager.getSimCountryIso().toString().trim().length()>0)
			{	
				countryfound = countriesHmap.get(manager.getSimCountryIso().toString().toUpperCase());
				// A SIM country missing from the map leaves the fields alone and the check unset,
				// so detection runs again on the next creation.
				if(countryfound!=null && !TextUtils.isEmpty(countryfound.getName())){
					fillcountryedittexts(countryfound.getName(),countryfound.getDial_code());
					// The code is stored under both keys, so onResume refills from it and
					// detection is skipped from then on.
					editor.putString(Constants.countrynamecode, manager.getSimCountryIso().toString().toUpperCase());
					editor.putString(Constants.detectCountryCheck, manager.getSimCountryIso().toString().toUpperCase());
					editor.commit();
				}
			}
		}
			else //ask country from servers 
			{
				if(Constants.isNetworkAvailable(getApplicationContext()))
				{	
					/*get the location of the user from geoplugin */
					Getmycountry myTask = new Getmycountry();
					myTask.execute("http://www.geoplugin.net/json.gp");
				}
				else
				{
					countrynameEdittext.setText(getResources().getString(R.string.select_country));
					editor.putString(Constants.countrynamecode, "");
					editor.commit();
				}

			}
		}
	}
	
	/**
	 * Makes the code field visible, then fills both fields.
	 */
	private void fillcountryedittexts(String country_name,String country_code) {
		countrynameEdittext.setText(country_name);
		countrycodeEdittext.setVisibility(View.VISIBLE);
		countrycodeEdittext.setText(country_code);		
	}
	
	/**
	 * GETs the URL passed to execute and returns the whole body as one string with line breaks
	 * dropped. Any failure yields an empty string, which onPostExecute ignores.
	 */
	public class Getmycountry extends AsyncTask<String, String, String>{
		 
		  @Override
		 protected String doInBackground(String... urls) {
		  String result = "";
		  HttpURLConnection con = null;
		  BufferedReader in = null;
		   
		  try {
		   URL obj = new URL(urls[0]);
		   con = (HttpURLConnection) obj.openConnection();
		 
		   con.setRequestMethod("GET");
		 
		   //add request header
		   con.setRequestProperty("User-Agent", USER_AGENT);
		 
		   in = new BufferedReader(
		     new InputStreamReader(con.getInputStream()));
		   String inputLine;
		   StringBuffer response = new StringBuffer();
		 
		   while ((inputLine = in.readLine()) != null) {
		    response.append(inputLine);
		   }
		   in.close();
		 
		   result = response.toString();
		   
		  } catch (Exception e) {
		  } finally {
		   if (in != null) {
		    // The reader may already be closed by the normal path; a second close is harmless, and
		    // its errors are swallowed.
		    try { in.close(); } catch (Exception e) { }
		   }
		   if (con != null) {
		    con.disconnect();
		   }
		  }
		  
		  return result;
		 }
		 
		 @Override
		 protected void onPostExecute(String result) {
		  try {
			  	if(result!=null && !result.isEmpty())
				{	
				    JSONObject response = new JSONObject(result);
				    // geoplugin_countryCode is upper-cased to match the map keys; if the field is
				    // missing, a JSONException is thrown and only printed.
				    countryfound = countriesHmap.get(response.getString("geoplugin_countryCode").toUpperCase());
				    if(countryfound!=null)
				    {
					fillcountryedittexts(countryfound.getName(),countryfound.getDial_code());
					// Stored under both keys, as in the SIM path, so onResume refills from it and
					// detection does not repeat.
					editor.putString(Constants.countrynamecode, response.getString("geoplugin_countryCode").toUpperCase());
					editor.putString(Constants.detectCountryCheck, response.getString("geoplugin_countryCode").toUpperCase());
					editor.commit();
				    }
				}
		      }
		       catch (JSONException e) {
		   e.printStackTrace();
		  }
		 }
		}
	
	/**
	 * Only SIM_STATE_READY returns true; every listed absent, locked or unknown state, and any
	 * state not listed, returns false.
	 */
	public boolean isSimExists() {
		TelephonyManager telephonyManager = 
		(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		int SIM_STATE = telephonyManager.getSimState();
		boolean simStatus = false;
		switch (SIM_STATE) {
		case TelephonyManager.SIM_STATE_ABSENT: // SimState = "No Sim Found!";
		case TelephonyManager.SIM_STATE_NETWORK_LOCKED:// SimState = "Network Locked!";
		case TelephonyManager.SIM_STATE_PIN_REQUIRED: // SimState = "PIN Required to access SIM!";
		case TelephonyManager.SIM_STATE_PUK_REQUIRED: // SimState = "PUK Required to access SIM!";			
		case TelephonyManager.SIM_STATE_UNKNOWN: // SimState = "Unknown SIM State!";
			simStatus = false;
			break;

		case TelephonyManager.SIM_STATE_READY:
			simStatus = true;
			break;
		}
		return simStatus;
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.regestration_activity, menu);
		return true;
	}
	
	/**
	 * POSTs a JSON object to the compatibility endpoint. It holds an empty uID and a client object
	 * with the app version, platform "2", the device id from Constants.getImeiid and the OS
	 * release. Reply lines are joined with a carriage return after each, and any exception returns
	 * an empty string.
	 */
	public class SendDecviceInfo extends AsyncTask<String, String, String>{
		 String OSVersion,appVersion,serverResponse;
		 @Override
		protected String doInBackground(String... params) {
			try{
		        OSVersion = Build.VERSION.RELEASE;
		        NeeoLogger.LogError("OS VERSION> ", OSVersion);
		        appVersion = "Neeo-"+getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		        NeeoLogger.LogError("APP VERSION> ", appVersion);
		        JSONObject obj = new JSONObject();
		        obj.put("uID", "");
		        JSONObject jObj = new JSONObject();
		        jObj.put("AppVer",appVersion);
		        jObj.put("DP", "2");
		        jObj.put("DVenID", Constants.getImeiid(getApplicationContext()));
		        jObj.put("OsVer",OSVersion);
		        obj.put("client", jObj);
		        URL urll = new URL("http://activation.messenger.example/Service/ActivationService.svc/CheckAppCompatibility");
		        HttpURLConnection connection = (HttpURLConnection)urll.openConnection();
		        connection.setRequestMethod("POST");
		        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
		        connection.setDoInput(true);
		        connection.setDoOutput(true);
		        DataOutputStream wr = new DataOutputStream (connection.getOutputStream ());
		        wr.writeBytes(obj.toString());
		        wr.flush ();
		        wr.close ();
				BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			        String line;
			        serverResponse = "";
			        while ((line = rd.readLine()) != null) {
			        	serverResponse += line + '\r';
			        }
			        rd.close();
					NeeoLogger.LogError("Server Response> ", serverResponse);
					return serverResponse;
		     }
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return "";
			}
		 }
	/**
	 * Expects JSON with an integer SendActCodeResult. A positive value resets counters and flags,
	 * saves screenstate 2 and the entered number, shows a custom toast and replaces this screen
	 * with verification. Zero or less is treated as a block, and input that is null or not valid
	 * JSON only clears the stored keys.
	 */
	@Override
	public void onDataArrived(String data) {
		try {
			if(data!=null && Constants.isJSONValid(data))
			{
				JSONObject JObj= new JSONObject(data);
				int returnedcode = JObj.getInt("SendActCodeResult");
				if(returnedcode>0)
				{
					editor.putInt(Constants.accesscodeentercount, 0); //reset the counter
					editor.putBoolean(Constants.resendaccesscodeused, false);
					editor.putBoolean(Constants.regenerateaccesscodeused, false);
					editor.putInt(Constants.screenstate, 2); //resume at Regestrationverification page
					editor.putBoolean(Constants.firsttimercheck, true);
					editor.putString(Constants.enteredphonenumber, enteredMobNumber);
					editor.commit();
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.custom_toast,
					                               (ViewGroup) findViewById(R.id.toast_layout_root));
					Toast toast = new Toast(getApplicationContext());
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(layout);
					toast.show();
					// finish() removes this screen, so back does not return to number entry.
					Intent movetoRegestrationVerification = new Intent(RegestrationActivity.this,RegestrationVerification_Activity.class);
					startActivity(movetoRegestrationVerification);
					finish();
				}
				else
				{
					// The attempt counter is set to 3, and the keys written at confirmation are
					// removed.
					editor.putInt(Constants.accesscodeentercount, 3);
					editor.commit();
					
					// Each removal is committed separately.
					mSharedPrefs.edit().remove(Constants.activationcode).commit();
					mSharedPrefs.edit().remove(Constants.phonenumber).commit();
					mSharedPrefs.edit().remove(Constants.countrycode).commit();
					if(mSharedPrefs.contains(Constants.enteredphonenumber))
					mSharedPrefs.edit().remove(Constants.enteredphonenumber).commit();
					
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationActivity.this);
		 
			        alertDialog.setTitle(getResources().getString(R.string.blocked_dialog_title));
			        // returnedcode is read as minutes and shown as hh:mm, e.g. 150 gives "02:30".
			        // The sign is then stripped, so -150 gives hours -2 and minutes -30, formats
			        // as "-2:-30" and is shown as "2:30".
			        long hours = TimeUnit.MINUTES.toHours(returnedcode);
					long remainMinute = returnedcode - TimeUnit.HOURS.toMinutes(hours);
					String stringtimee = String.format("%02d", hours)+":"+String.format("%02d", remainMinute);;
					stringtimee= stringtimee.replace("-", "");
			        alertDialog.setMessage(getResources().getString(R.string.blocked_dailog_text)+" "+stringtimee+" hrs");
			                
			        // Setting OK Button
			        alertDialog.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog,int which) {
			                try
			                {
			                	dialog.cancel();
			                }
			               catch(Exception e)
			               {
			            	   e.printStackTrace();
			               }
			            }
			        });
			 
			      
			        alertDialog.show();			
				}
			}
			else
			{// wrong json format or null 
				// Only the values saved at confirmation are removed; the counters and flags keep
				// their earlier values.
				mSharedPrefs.edit().remove(Constants.activationcode).commit();
				mSharedPrefs.edit().remove(Constants.phonenumber).commit();
				mSharedPrefs.edit().remove(Constants.countrycode).commit();
				if(mSharedPrefs.contains(Constants.enteredphonenumber))
				mSharedPrefs.edit().remove(Constants.enteredphonenumber).commit();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the message and removes the activation code, number and country code saved at
	 * confirmation; a previously entered number is kept.
	 */
	@Override
	public void onErrorOccured(String errorMsg) {
		Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
		mSharedPrefs.edit().remove(Constants.activationcode).commit();
		mSharedPrefs.edit().remove(Constants.phonenumber).commit();
		mSharedPrefs.edit().remove(Constants.countrycode).commit();
	}
	
	 @Override
	    protected void onResume() {
		 	super.onResume();
		
		 	// Refills the fields on every resume once a detected country is stored under both
		 	// keys, then clears any country-field error. The stored code must be a key of
		 	// countriesHmap, which onCreate has built before onResume runs.
		 	if(mSharedPrefs.contains(Constants.countrynamecode)&& mSharedPrefs.contains(Constants.detectCountryCheck))
		 	{
				countryfound = countriesHmap.get(mSharedPrefs.getString(Constants.countrynamecode, ""));
				fillcountryedittexts(countryfound.getName(),countryfound.getDial_code());
				updateViews();
			}
	    }

}
