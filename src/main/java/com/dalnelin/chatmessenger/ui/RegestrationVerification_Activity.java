/*
 * Drives the activation-code step of sign-up: the user confirms the code sent by SMS, either typed
 * in or filled in from an incoming SMS, then the device is registered and the user moves on to the
 * profile screen. Progress is kept in SharedPreferences flags: one for each use of resend,
 * regenerate and second resend, plus a count of code attempts. This lets a recreated screen show
 * the same buttons and block the same attempts. A 60-second CountDownTimer hides the resend
 * options until it ends, then checkstate picks which button to show. Every network call goes
 * through HttpPostAsyncTask, and its reply comes back through onDataArrived, which reads
 * request_name to tell the two request kinds apart.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the DataListener for its own HttpPostAsyncTask requests, so server replies and errors
 * land in onDataArrived and onErrorOccured.
 */
public class RegestrationVerification_Activity extends Activity 
implements DataListener{
	ActionBar actionBar;
	TextView resendaccesscodeTextview;
	Button resendaccesscodeButton,regenerateaccesscodeButton,continueButton;
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	Intent intent;
	EditText accesscodeEdittext;
	CountDownTimer cdt;
	/**
	 * Holds "activation" or "regestration" for the request sent most recently; onDataArrived uses
	 * it to choose between SendActCodeResult and RegisterAppUserResult.
	 */
	String request_name="";
	IntentFilter filter;
	/**
	 * Registered in onResume and unregistered in onPause, so codes are read from SMS only while
	 * the screen is in the foreground.
	 */
	BroadcastReceiver smsReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regestration_verification_activity);
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getResources().getString(
				R.string.title_activity_activation_code));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.show();
		
		resendaccesscodeTextview=(TextView)findViewById(R.id.resendaccesscodeTextview);
		resendaccesscodeButton=(Button)findViewById(R.id.resendaccesscodeButton);
		regenerateaccesscodeButton=(Button)findViewById(R.id.regenerateaccesscodeButton);
		continueButton=(Button)findViewById(R.id.continueButton);
		accesscodeEdittext=(EditText)findViewById(R.id.accesscodeEdittext);
		// Every flag and counter this screen reads or writes lives in this private preferences
		// file, shared through the single editor below.
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		editor=mSharedPrefs.edit();
		
	   filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
       // The highest priority puts this receiver as early as possible among receivers of the SMS
       // broadcast.
       filter.setPriority(Integer.MAX_VALUE);
        
       // Reads the activation SMS and fills in the code automatically
       smsReceiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context ctx, Intent intent) 
		{
			// A long SMS arrives as several PDUs, so their bodies are joined here before the text
			// is searched.
			String CurrentBody="";
            Bundle bundle = null;        
            //---retrieve the SMS message received---
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) 
            {
                bundle = intent.getExtras();        
                if (bundle != null) 
                {
                    // Each entry of the "pdus" extra is a raw PDU byte array that
                    // SmsMessage.createFromPdu turns into a message.
                    Object[] pdusObj = (Object[]) bundle.get("pdus");
                    for (int i = 0; i < pdusObj.length; i++) 
                    {   
                        SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                        CurrentBody += currentMessage.getMessageBody().toString()+"";
                        currentMessage.getDisplayOriginatingAddress();
                    }
                }
                // Only an SMS with this phrase is treated as the activation message, and all other
                // SMS are ignored.
                if(CurrentBody.contains("Your Neeo activation"))
                {
                	String code_data="";
                	try
                	{
                	// The code is read from the text after the first colon, with every space
                	// removed. For example, "...activation code: 1234" gives "1234". If there is
                	// no colon, the index throws, the catch runs and code_data stays empty.
                	code_data=CurrentBody.split(":")[1].replace(" ", "");
                	// Keeps the first four characters. If fewer remain, subSequence throws and
                	// code_data keeps the full space-free text from the line above.
                	code_data=code_data.subSequence(0, 4).toString();
                	}
                	  catch (Exception e) 
                    {
						e.printStackTrace();
					}
                	
                	
                	// Auto-fill happens only when the SMS code matches the code stored for this
                	// phone, so an unrelated SMS with the same phrase changes nothing.
                	if(mSharedPrefs.getString(Constants.activationcode,"").trim().equalsIgnoreCase(code_data))
                    {
                    	 accesscodeEdittext.setText(code_data);
                    	 // The receiver removes itself after a match. Because of this, the
                    	 // unregister call in onPause can throw, and that exception is caught
                    	 // there.
                    	 unregisterReceiver(this);
                    	 // The click is posted instead of called directly, so it runs on the UI
                    	 // thread after the text has been set, and continueButton's handler sees
                    	 // the filled-in code.
                    	 continueButton.post(new Runnable()
                         {
                         public void run()
                         {
                        	 continueButton.performClick();
                         }
                         });
                    }
                }
            }
		  }
       };
       
		// The flag defaults to true, so only the first visit starts the countdown. Later visits go
		// straight to checkstate, so recreating the activity does not restart the 60 seconds.
		if(mSharedPrefs.getBoolean(Constants.firsttimercheck, true))
		{
			starttimer();
			editor.putBoolean(Constants.firsttimercheck, false);
			editor.commit();	
			}
		else
		{
			checkstate();
		}
    
		// Hides itself at once, so each press sends only one request. The server reply or the
		// timer decides what shows next.
		resendaccesscodeButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) 
			{
				resendaccesscodeButton.setVisibility(View.GONE);
				// If regenerate was already used, this press is the second resend. It sets
				// resendaccesscodeusedtwice, which makes checkstate hide every option afterwards.
				if(mSharedPrefs.getBoolean(Constants.regenerateaccesscodeused,false))
				{
					try
					{
					// The flag is committed before the request goes out, so the usage counts even
					// if the request fails.
					editor.putBoolean(Constants.resendaccesscodeusedtwice, true);
					editor.commit();
					
					JSONObject postdata=new JSONObject();
					postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, "").trim());
					postdata.put("dP",2);
					
					// Resend sends the stored code again with isRes true. Only regenerate creates
					// a new code.
					postdata.put("actCode", mSharedPrefs.getString(Constants.activationcode, "").trim());
					postdata.put("isRes", true);
					postdata.put("isReg", true);
					request_name="activation";
					new HttpPostAsyncTask(RegestrationVerification_Activity.this,
							RegestrationVerification_Activity.this,
							getResources().getString(R.string.wait),
							getResources().getString(R.string.send_code),
							 postdata).execute("http://activation-service.example/Service/ActivationService.svc/SendActCode");
				}
				catch(Exception e)
				{
					e.printStackTrace();		
				}
			}else
			{
				try
				{
				editor.putBoolean(Constants.resendaccesscodeused, true);
				editor.commit();
				
				JSONObject postdata=new JSONObject();
				postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, "").trim());
				postdata.put("dP",2);
				
				postdata.put("actCode", mSharedPrefs.getString(Constants.activationcode, "").trim());
				postdata.put("isRes", true);
				// isReg is false only for the first resend, before any code has been regenerated.
				postdata.put("isReg", false);
				request_name="activation";
				new HttpPostAsyncTask(RegestrationVerification_Activity.this,
						RegestrationVerification_Activity.this,
						getResources().getString(R.string.wait),
						getResources().getString(R.string.send_code),
						 postdata).execute("http://activation-service.example/Service/ActivationService.svc/SendActCode");
				
				}
				catch(Exception e)
				{
					e.printStackTrace();		
				}
			}
			}
			
		});
				
		// Replaces the stored code with a new one from Constants.gen, resets the attempt count to
		// zero, and sends the new code with isRes false and isReg true.
		regenerateaccesscodeButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) 
			{
		try
			{	
				regenerateaccesscodeButton.setVisibility(View.GONE);
				editor.putBoolean(Constants.regenerateaccesscodeused, true);
				String randomgenerator=Constants.gen();
				editor.putString(Constants.activationcode,randomgenerator);
				// Resetting the counter gives the new code three fresh attempts in
				// continueButton's handler.
				editor.putInt(Constants.accesscodeentercount,0);
				editor.commit();
				
				JSONObject postdata=new JSONObject();
				postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, "").trim());
				postdata.put("dP",2);
				
				
				postdata.put("actCode", randomgenerator);
				postdata.put("isRes", false);
				postdata.put("isReg", true);
				request_name="activation";
				new HttpPostAsyncTask(RegestrationVerification_Activity.this,
						RegestrationVerification_Activity.this,
						getResources().getString(R.string.wait),
						getResources().getString(R.string.send_code),
						 postdata).execute("http://activation-service.example/Service/ActivationService.svc/SendActCode");
				
			}
				catch(Exception e)
				{
					e.printStackTrace();		
				}
			}
			
		});
		
		continueButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) 
			{
				// An empty field does nothing and does not use up an attempt.
				if(accesscodeEdittext.getText().toString().trim().length()>0)
				{
					int enter_accesscode_count=0;
				
					enter_accesscode_count=mSharedPrefs.getInt(Constants.accesscodeentercount,0);
				
						// The count goes up before the check below, so the first press stores 1
						// and the third press stores 3.
						enter_accesscode_count++;		
					NeeoLogger.LogDebug("enter_accesscode_count", enter_accesscode_count+"");
					editor.putInt(Constants.accesscodeentercount,enter_accesscode_count);
					editor.commit();
				
				// Only attempts 1 to 3 are compared with the code. From the fourth press on, the
				// code is treated as expired whatever was typed.
				if(mSharedPrefs.getInt(Constants.accesscodeentercount, 0)<4)
				{
					NeeoLogger.LogDebug(Constants.accesscodeentercount, ""+mSharedPrefs.getInt(Constants.accesscodeentercount, 0));		
				
					// The comparison ignores case and surrounding whitespace.
					if(mSharedPrefs.getString(Constants.activationcode,"").trim().equalsIgnoreCase(accesscodeEdittext.getText().toString().trim()))
					{
						
						// The install ID is kept in preferences, so it stays the same for every
						// registration from this install. A new UUID is made only when none is
						// stored.
						uniqueID = mSharedPrefs.getString("PREF_UNIQUE_ID", null);
						if (uniqueID == null) 
						{
							uniqueID = UUID.randomUUID().toString();
							editor.putString("PREF_UNIQUE_ID", uniqueID);
							editor.commit();
						}
						JSONObject postdata=new JSONObject();
						JSONObject sub_postdata=new JSONObject();
						try
						{
						TelephonyManager mngr =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
						mngr.getDeviceId();
						String OSVersion=android.os.Build.VERSION.RELEASE;
						// The app version is sent as "Neeo-" plus the package versionName, for
						// example "Neeo-1.2" for versionName "1.2".
						String appVersion="Neeo-";
						PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
						appVersion = appVersion+pinfo.versionName;
						String manName=android.os.Build.MANUFACTURER+"-"+android.os.Build.MODEL;
						postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, ""));
						sub_postdata.put("AppClient","neeo");
						sub_postdata.put("AppVer",appVersion);
						sub_postdata.put("DP",2);
						sub_postdata.put("DVenID", mngr.getDeviceId());
						sub_postdata.put("AppID",uniqueID);
						sub_postdata.put("DM",manName);
						sub_postdata.put("OsVer",OSVersion);
						NeeoLogger.LogDebug("DeviceVenderID", Constants.getImeiid(getApplicationContext()));
						NeeoLogger.LogDebug("ApplicationID", uniqueID);
						
						// Joins phone number, device ID and install ID, passes them to
						// Constants.computeMD5Hash and stores the result under PREF_md5 for later
						// use.
						String md5=mSharedPrefs.getString(Constants.phonenumber, "")+mngr.getDeviceId()+uniqueID;
						String myHash=Constants.computeMD5Hash(md5);
						NeeoLogger.LogDebug("md5", ""+myHash.length());
						editor.putString("PREF_md5", myHash);
						editor.commit();
							
						// The device details go in a nested "client" object, and the phone number
						// stays at the top level.
						postdata.put("client",sub_postdata);
						}
						catch (Exception e) 
						{
                        e.printStackTrace();
						}
						// Tells onDataArrived to read RegisterAppUserResult from the reply.
						request_name="regestration";
						new HttpPostAsyncTask(RegestrationVerification_Activity.this,
								RegestrationVerification_Activity.this,
								getResources().getString(R.string.wait),
								getResources().getString(R.string.verify_code),
								postdata)
								.execute("http://activation-service.example/Service/ActivationService.svc/RegisterAppUser");
					}else
					{
						// The third wrong attempt shows the expired dialog and offers a
						// regenerated code. The first and second wrong attempts only show the
						// try-again dialog.
						if(mSharedPrefs.getInt(Constants.accesscodeentercount, 0)==3)
						{
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationVerification_Activity.this);
						alertDialog.setTitle(getResources().getString(R.string.accesscode_expired));
						alertDialog.setMessage(getResources().getString(R.string.accesscode_expired_detail));
						alertDialog.setPositiveButton(getResources().getString(R.string.regenerate_accesscode), new DialogInterface.OnClickListener()
								
								{
									public void onClick(DialogInterface dialog,int which)
									{
										try
										{
											regenerateaccesscodeButton.setVisibility(View.GONE);
											// Regenerating from this dialog also marks resend as
											// used, so afterwards checkstate can only show the
											// second resend or nothing.
											editor.putBoolean(Constants.resendaccesscodeused, true);
											editor.putBoolean(Constants.regenerateaccesscodeused, true);
											String randomgenerator=Constants.gen();
											editor.putString(Constants.activationcode,randomgenerator);
											editor.putInt(Constants.accesscodeentercount,0);
											editor.commit();
										
											JSONObject postdata=new JSONObject();
											postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, "").trim());
											postdata.put("dP",2);
										
											postdata.put("actCode", randomgenerator);
											postdata.put("isRes", false);
											postdata.put("isReg", true);
											request_name="activation";
											new HttpPostAsyncTask(RegestrationVerification_Activity.this,
													RegestrationVerification_Activity.this,
													getResources().getString(R.string.wait),
													getResources().getString(R.string.send_code),
												 postdata).execute("http://activation-service.example/Service/ActivationService.svc/SendActCode");
											dialog.cancel();
										}
										catch(Exception e)
										{
											
										}
									}
								});
								alertDialog.show();
						}else
						{
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationVerification_Activity.this);
							alertDialog.setTitle(getResources().getString(R.string.incorrectcode_message));
							alertDialog.setMessage(getResources().getString(R.string.incorrect_access_code));
							alertDialog.setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,int which)
								{
									dialog.cancel();
								}
							});
							alertDialog.show();	
						}
						
					}
				}else
				{
					// Once the attempts run out after a regeneration, no new code is offered. The
					// dialog only marks the second resend as used, which blocks every further
					// option.
					if(mSharedPrefs.getBoolean(Constants.regenerateaccesscodeused,false))
					{
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationVerification_Activity.this);
						alertDialog.setTitle(getResources().getString(R.string.accesscode_expired));
						alertDialog.setMessage(getResources().getString(R.string.accesscode_expired_detail));
						alertDialog.setPositiveButton(getResources().getString(R.string.blocked_dailog_text), new DialogInterface.OnClickListener()
								
								{
									public void onClick(DialogInterface dialog,int which)
									{
										editor.putBoolean(Constants.resendaccesscodeusedtwice, true);
										editor.commit();
										dialog.cancel();
									}
								});
								alertDialog.show();
					}
					else
					{
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationVerification_Activity.this);
					alertDialog.setTitle(getResources().getString(R.string.accesscode_expired));
					alertDialog.setMessage(getResources().getString(R.string.accesscode_expired_detail));
					// If no regeneration has happened yet, running out of attempts still offers
					// one regeneration, with the same steps as the third-attempt dialog.
					alertDialog.setPositiveButton(getResources().getString(R.string.regenerate_accesscode), new DialogInterface.OnClickListener()
					{
							public void onClick(DialogInterface dialog,int which)
							{
								try
								{
								regenerateaccesscodeButton.setVisibility(View.GONE);
								editor.putBoolean(Constants.resendaccesscodeused, true);
								editor.putBoolean(Constants.regenerateaccesscodeused, true);
								String randomgenerator=Constants.gen();
								editor.putString(Constants.activationcode,randomgenerator);
								editor.putInt(Constants.accesscodeentercount,0);
								editor.commit();
								
								JSONObject postdata=new JSONObject();
								postdata.put("ph",mSharedPrefs.getString(Constants.phonenumber, "").trim());
								postdata.put("dP",2);
								
								postdata.put("actCode", randomgenerator);
								postdata.put("isRes", false);
								postdata.put("isReg", true);
								
								request_name="activation";
								new HttpPostAsyncTask(RegestrationVerification_Activity.this,
										RegestrationVerification_Activity.this,
										getResources().getString(R.string.wait),
										getResources().getString(R.string.send_code),
												 postdata).execute("http://activation-service.example/Service/ActivationService.svc/SendActCode");
										dialog.cancel();
								}
								catch(Exception e)
								{
										
								}
								}
							});
					alertDialog.show();
					}
				
					
				}
			}
				  
			}
			
		});
	}
	
	/**
	 * Restarts the countdown from 60 seconds. Any running timer is cancelled first, so two timers
	 * never update the same text view.
	 */
	protected void starttimer()
	{
		if(cdt!=null)
		{
		cdt.cancel();
		}
		resendaccesscodeTextview.setVisibility(View.VISIBLE);
		cdt=	new CountDownTimer(60000, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) 
			{
				// The same flag order as checkstate decides which countdown message is shown; the
				// number shown is millisUntilFinished in whole seconds, e.g. 42999 ms shows 42.
				if(!mSharedPrefs.getBoolean(Constants.resendaccesscodeused,false))
				{
					resendaccesscodeTextview.setText(getResources().getString(R.string.resend_accesscode_text_one)+" "+millisUntilFinished/1000+" "+getResources().getString(R.string.resend_accesscode_text_two));
				}
				else if(!mSharedPrefs.getBoolean(Constants.regenerateaccesscodeused,false))
				{
					resendaccesscodeTextview.setText(getResources().getString(R.string.regenerate_accesscode_text_one)+" "+millisUntilFinished/1000+" "+getResources().getString(R.string.resend_accesscode_text_two));	
				}
				else if(!mSharedPrefs.getBoolean(Constants.resendaccesscodeusedtwice,false))
				{
					resendaccesscodeTextview.setText(getResources().getString(R.string.resend_accesscode_text_one)+" "+millisUntilFinished/1000+" "+getResources().getString(R.string.resend_accesscode_text_two));	
				}
				else
				{
					// When every option has been used, there is nothing to count down to, so the
					// finish handling runs straight away.
					cdt.onFinish();
				}
			}
			
			@Override
			public void onFinish() 
			{
			actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
					| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE
					| ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.show();
			// When the countdown ends, the text is hidden and the next allowed button is chosen.
			checkstate();
			}
		}.start();
	}
	
	/**
	 * Shows at most one button, in this order as the flags get set: resend, then regenerate, then
	 * a second resend, then nothing.
	 */
	public void checkstate()
	{
		if(!mSharedPrefs.getBoolean(Constants.resendaccesscodeused,false))
		{
			resendaccesscodeTextview.setVisibility(View.GONE);
			resendaccesscodeButton.setVisibility(View.VISIBLE);	
		}
		else if(!mSharedPrefs.getBoolean(Constants.regenerateaccesscodeused,false))
		{
			resendaccesscodeTextview.setVisibility(View.GONE);
			resendaccesscodeButton.setVisibility(View.GONE);
			regenerateaccesscodeButton.setVisibility(View.VISIBLE);
			
		}
		else if(!mSharedPrefs.getBoolean(Constants.resendaccesscodeusedtwice,false))
		{
			regenerateaccesscodeButton.setVisibility(View.GONE);
			resendaccesscodeTextview.setVisibility(View.GONE);
			resendaccesscodeButton.setVisibility(View.VISIBLE);
			
		}
		else
		{
			// Every option is used up, so the user can only enter the current code.
			resendaccesscodeButton.setVisibility(View.GONE);
			regenerateaccesscodeButton.setVisibility(View.GONE);
			resendaccesscodeTextview.setVisibility(View.GONE);
		}
		
	}
	
	
	/**
	 * Static, so it is shared by every instance of this activity, but it is reloaded from
	 * preferences before each registration.
	 */
	private static String uniqueID = null;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.regestration_verification_, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// Up navigation goes back to the phone-number screen and clears the activities above it,
		// so this one does not stay on the back stack.
		case android.R.id.home:
			intent = new Intent(this, RegestrationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
	}
	}

	@Override
	public void onDataArrived(String data) 
	{
		try
		{
		 JSONObject resultofRegestration=new JSONObject(data);
		 // Both send-code and regenerate requests set "activation"; every other value is handled
		 // as a registration reply.
		 if(request_name.equalsIgnoreCase("activation"))
		 {
		 int responseCode=resultofRegestration.getInt("SendActCodeResult");
		 NeeoLogger.LogDebug("responseCode", ""+responseCode);
		 // A positive result means the code was sent. The countdown restarts so the next option
		 // waits another 60 seconds, and a custom toast confirms the send.
		 if(responseCode>0)
		 {
		  starttimer();
		  LayoutInflater inflater = getLayoutInflater();
		  View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
		  Toast toast = new Toast(getApplicationContext());
		  toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		  toast.setDuration(Toast.LENGTH_LONG);
		  toast.setView(layout);
		  toast.show();
		 }else
		 {
			 AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegestrationVerification_Activity.this);
				alertDialog.setTitle(getResources().getString(R.string.blocked_dialog_title));
				
				// A non-positive result is the remaining block time in minutes
				long hours = TimeUnit.MINUTES.toHours(responseCode);    
				// The hours and minutes come from a negative value. For example, -90 gives hours
				// -1 and minutes -30, which format as "-1:-30", and removing the minus signs
				// leaves "1:30".
				long remainMinute = responseCode - TimeUnit.HOURS.toMinutes(hours);
				String result = String.format("%02d", hours) + ":"+String.format("%02d", remainMinute);
				result=result.replace("-", "");
				alertDialog.setMessage(getResources().getString(R.string.blocked_dailog_text)+" "+result+" hrs");
				
				alertDialog.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog,int which)
					{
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
		 }else
		 {
		 // A false result does nothing and leaves the user on this screen.
		 boolean isRegister=resultofRegestration.getBoolean("RegisterAppUserResult");
		 if(isRegister)
		 {
			 
			 // Saving screen state 3 before the next screen opens marks this step as done in
			 // preferences.
			 editor.putInt(Constants.screenstate, 3);
			 editor.commit();
			 intent=new Intent(this,Profile_Activity.class);
			 startActivity(intent);
			 finish();
		 }
		 }
		}catch (JSONException e) 
		{
		e.printStackTrace();
		}
	}

	@Override
	public void onErrorOccured(String errorMsg) 
	{
		// Network errors only show a toast, and the flags already committed for the request stay
		// set.
		Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
		
	}

	@Override
	protected void onPause() 
	{
		// The try is needed because the receiver may already have unregistered itself after
		// auto-filling a code, and unregistering it again throws.
		if(smsReceiver!=null)
		{
		try
		{
			unregisterReceiver(smsReceiver);
		}
		catch(Exception e)
		{
			
			e.printStackTrace();
		}
		}
		super.onPause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Registration happens on every resume, matching the unregister in onPause, so only one
		// registration is active at a time.
		registerReceiver(smsReceiver, filter);
	}

	@Override
	protected void onDestroy() 
	{
		// The timer is cancelled so its callbacks do not update views or preferences after the
		// activity is gone.
		if(cdt!=null)
		{
			cdt.cancel();
		}
		super.onDestroy();
	}
	
	
	
	}
