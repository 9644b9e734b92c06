/*
 * Shows one contact's name, number and avatar, and offers chat and voice-call actions. onCreate
 * reads the NAME and JID extras, takes the number from the part of the JID before '@', loads the
 * avatar and wires the click handlers. The call button starts dimmed and unclickable;
 * checkCallStatus asks a capability service whether the contact supports calls and enables the
 * button only when the reply allows it, internet calls are on and the SIP service is registered.
 * Tapping call goes through onCallClick's network and setting checks to makeCall, which opens an
 * outgoing SIP audio session and the in-call screen. Chat and call both finish this activity after
 * starting the next screen.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.chatmessenger.models.AppCapabilities;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnSipStack;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.ngn.utils.NgnUriUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetail_Activity extends Activity{
	/**
	 * Fields filled in onCreate; destinationNumber is the bare number shared by the avatar lookup,
	 * the capability request, the profile view and both calls.
	 */
	private TextView contactName, contactNumber;
	private RelativeLayout callLayout, chatLayout;
	private String destinationNumber, name, jid;
	private Uri uri;
	ImageDownloader imageDownloader;
	private SharedPreferences preferences;
	private ImageView contactImage,contactImage_circle;
	/**
	 * Taken from the SIP engine singleton when the activity is constructed, before onCreate, and
	 * later used to check registration.
	 */
	private final INgnSipService iNGNSipService;
	/**
	 * Holds the one number sent to the capability service; the reply is looked up by these same
	 * strings.
	 */
	private ArrayList<String> choosenContactsWithoutJid;
	
	SharedPreferences sharePrefs;

	public ContactDetail_Activity() {
		iNGNSipService = ((NeeoSipEngine)NeeoSipEngine.getInstance()).getSipService();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sharePrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		setContentView(R.layout.contact_detail_sceen);
		contactName = (TextView) findViewById(R.id.contact_name);
		contactNumber = (TextView) findViewById(R.id.contact_number);
		contactImage = (ImageView) findViewById(R.id.contactImage);
		contactImage_circle = (ImageView) findViewById(R.id.contactImage_circle);
		imageDownloader = new ImageDownloader(ContactDetail_Activity.this);

		Bundle extras = getIntent().getExtras();
		// The NAME and JID extras are required: getExtras() must be non-null and JID must be
		// present, or the split below fails.
		name = extras.getString("NAME");
		jid = extras.getString("JID");
		uri = extras.getParcelable("vnd.android.cursor.item/contact");

		contactName.setText(name);
		// For a JID like "12345@server", phNumber[0] is "12345", which is shown as "+12345" and
		// used as the dial number.
		String phNumber[] = jid.split("@");
		
		contactNumber.setText("+"+phNumber[0]);
		destinationNumber = phNumber[0];
		preferences = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		choosenContactsWithoutJid = new ArrayList<String>();
		choosenContactsWithoutJid.add(destinationNumber);
		NeeoLogger.LogDebug("destinationNumber", destinationNumber);
		setContactImage(destinationNumber);

		callLayout = (RelativeLayout) findViewById(R.id.callLayout);
		chatLayout = (RelativeLayout) findViewById(R.id.chatLayout);
		// The call button starts disabled; only a successful capability check in checkCallStatus
		// turns it back on.
		callLayout.setClickable(false);
		if (getIntent().hasExtra("isself")) {

			callLayout.setClickable(false);
			// A zero-length AlphaAnimation with fillAfter keeps the view drawn at half opacity,
			// which is how a disabled state is shown here.
			AlphaAnimation alpha = new AlphaAnimation(0.5F, 0.5F);
			alpha.setDuration(0); // Make animation instant
			alpha.setFillAfter(true); // Tell it to persist after the animation
										// ends
			callLayout.startAnimation(alpha);

			// For the user's own profile neither button gets a listener, and the same dimming
			// animation object is reused for the chat button.
			chatLayout.setClickable(false);
			alpha.setDuration(0); // Make animation instant
			alpha.setFillAfter(true); // Tell it to persist after the animation
										// ends
			chatLayout.startAnimation(alpha);
		} else {
			callLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					onCallClick(callLayout);
				}
			});
			// setOnClickListener makes the view clickable again, so this call is needed to keep
			// the call button off until the capability reply arrives.
			callLayout.setClickable(false);
			AlphaAnimation alpha = new AlphaAnimation(0.5F, 0.5F);
			alpha.setDuration(0); // Make animation instant
			alpha.setFillAfter(true); // Tell it to persist after the animation
										// ends
			callLayout.startAnimation(alpha);

			chatLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onChatClick(chatLayout);
				}
			});

			// Runs only for other contacts and may re-enable the call button asynchronously.
			checkCallStatus();
		}

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);

		actionBar.show();
		
		contactImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				  String path = destinationNumber;
				  Intent intent = new Intent(ContactDetail_Activity.this,
				  ViewProfileActivity.class);
				  // When the displayed name equals the bare number, meaning the contact has no
				  // separate name, a '+' is prepended. The field itself changes, so a second tap
				  // sees "+12345" and does not prefix again.
				  if(path.equalsIgnoreCase(name))
			   			{
			   					name="+"+name;
			   			}
				  intent.putExtra("PATH", path);
				  intent.putExtra("NAME", name);
				  
				  startActivity(intent);
				  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				  
				
			}
		});

	}

	/**
	 * Posts the user's own number (uid), the voice-call capability value (cap) and the contact
	 * list to the capability endpoint, then reads "cap" -> number -> "vac" from the reply. With no
	 * network it shows a toast and the call button stays disabled.
	 */
	protected void checkCallStatus() {

		if (Constants.isNetworkAvailable(this)) {

			String url = "https://utility.service.example/api/capability/getcapability";

			JSONObject postdata = new JSONObject();
			// A failure while building postdata is only printed, and the request is still sent
			// with whatever fields were set.
			try {
				postdata.put("uid",preferences.getString(Constants.phonenumber, ""));
				postdata.put("cap", AppCapabilities.Vac.getNumVal());

				NeeoLogger.LogDebug("uid",""+preferences.getString(Constants.phonenumber, ""));
				NeeoLogger.LogDebug("cap",""+AppCapabilities.Vac.getNumVal());
				
				JSONArray jsArray=new JSONArray(choosenContactsWithoutJid);
				postdata.put("contacts",jsArray);
			} catch (Exception e) {
				e.printStackTrace();
			}

			new HttpPostAsyncTask(ContactDetail_Activity.this,
					new DataListener() {
						@Override
						public void onDataArrived(String result) {
							String res = result;
							try {
								JSONObject obj = new JSONObject(res);
								JSONObject jobj = obj.getJSONObject("cap");
								
								for (int i = 0; i < choosenContactsWithoutJid
										.size(); i++) {
									JSONObject obj_contact = jobj
											.getJSONObject(choosenContactsWithoutJid
													.get(i));

									// vac == 1 enables the button only if the internet-calls
									// setting (default true) is on and SIP is registered.
									// Otherwise it stays as onCreate left it, dimmed and
									// unclickable.
									if (obj_contact.getInt("vac") == 1) {
										
										// Calls are enabled only when internet calls are allowed and SIP is registered
										if (sharePrefs.getBoolean(
												Constants.InternetCalls_Button_State, true)
												&& iNGNSipService.isRegistered())
										{
										
										callLayout.setClickable(true);
										AlphaAnimation alpha = new AlphaAnimation(
												1F, 1F);
										alpha.setDuration(0); // Make animation
																// instant
										alpha.setFillAfter(true); // Tell it to
																	// persist
																	// after the
																	// animation
																	// ends
										callLayout.startAnimation(alpha);
									}
								} else {
									// Any other vac value explicitly dims the button again.
									callLayout.setClickable(false);
									AlphaAnimation alpha = new AlphaAnimation(
											0.5F, 0.5F);
									alpha.setDuration(0); // Make animation
															// instant
									alpha.setFillAfter(true); // Tell it to
																// persist after
																// the animation
																// ends
									callLayout.startAnimation(alpha);
								}
							}
						} catch (JSONException e) {
							// A missing "cap" object or a missing number key throws here, so the
							// button keeps its disabled state.
							e.printStackTrace();
						}
					}

						@Override
						public void onErrorOccured(String result) {

						}
					}, getResources().getString(R.string.wait),
					getResources().getString(R.string.checking_compatibility),
					postdata).execute(url);
		} else {
			Toast.makeText(this, R.string.internet_disabled, Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void setContactImage(String msgdest) {
		// The dim parameter uses the image view's current width; when this is called from onCreate
		// the view has not been laid out yet, so the width is 0.
		String url = "https://filestore.example//GetAvatar.ashx?uid=" + msgdest
				+ "&dim=" + contactImage.getWidth();

		try {
			
			
			imageDownloader.download(url, contactImage,
					new ImageDownloader.OnImageLoadingListner() {

						@Override
						public void onSuccess() {
							// The avatar becomes tappable, opening the profile view, only after it
							// loads; on failure a placeholder image is shown instead.
							contactImage_circle.setClickable(true);
							contactImage.setClickable(true);
							

						}

						@Override
						public void onFailure() {

							contactImage
									.setImageDrawable(getResources().getDrawable(R.drawable.noprofileimage));

						}
					});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the chat screen with FROM = 2, the JID and the name, then finishes so that Back from
	 * the chat does not return here.
	 */
	public void onChatClick(View view) {

		Intent chat = new Intent(this, NeeoChatScreen.class);
		chat.putExtra("FROM", 2);
		chat.putExtra("JID", jid);
		chat.putExtra("NAME", name);
		startActivity(chat);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();

	}

	/**
	 * Places a call only when SIP is registered and the number is non-empty; otherwise the tap
	 * does nothing. On a mobile network with mobile-data calling turned off (default on) it shows
	 * a toast instead of calling.
	 */
	public void onCallClick(View view) {
		
		 boolean isMobileCall =  sharePrefs.getBoolean(Constants.MobileData_Button_State,true);

		String remoteUri = destinationNumber;
		if (iNGNSipService.isRegistered()) {
			if (!NgnStringUtils.isNullOrEmpty(remoteUri)) {
				// getNetworkType returns the active network's type name, for example "MOBILE" or
				// "WIFI".
				if((Constants.getNetworkType(this).equalsIgnoreCase("MOBILE"))
    					&& !(isMobileCall))
				{
					Toast.makeText(this, "Check your call settings", Toast.LENGTH_SHORT).show();
					
				}
				else
				{
					
				makeCall(remoteUri, NgnMediaType.Audio);
				}
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		// The action bar's up arrow closes the screen with the right-slide transition that
		// reverses the left-slide used on entry.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	/**
	 * Normalises the destination to a SIP URI, creates an outgoing session of the given media
	 * type, opens the in-call screen with the session id, holds any other active call, dials, and
	 * finishes this activity.
	 */
	public void makeCall(String destination, NgnMediaType type) {
		
		final NeeoSipEngine mEngine = (NeeoSipEngine)NeeoSipEngine.getInstance();
		
		final INgnSipService mSipService = mEngine.getSipService();
		
		final INgnConfigurationService mConfigurationService = mEngine.getConfigurationService();
		
		String uri = NgnUriUtils.makeValidSipUri(destination);
		 
        if (uri == null) {
        	NeeoLogger.LogError("FAILED", "failed to normalize sip uri '" + destination + "'");
        	return;
        }
        // A tel: URI is looked up through ENUM (service "E2U+SIP") in the configured domain,
        // defaulting to "e164.org". If the stack, the number or the lookup result is null, the
        // tel: URI is kept as it is.
        if(uri.startsWith("tel:")){
        	final NgnSipStack stack = mSipService.getSipStack();
        	if(stack != null){
        		final String number = NgnUriUtils.getValidPhoneNumber(uri);
        		if(number != null){
        			final String enumDomain = mConfigurationService.getString(NgnConfigurationEntry.GENERAL_ENUM_DOMAIN, "e164.org");
        			final String sip_uri = stack.dnsENUM("E2U+SIP", number, enumDomain);
        			if(sip_uri != null){
        				uri = sip_uri;
        			}
        		}
        	}
        }
       
        final NgnAVSession mSession;
        mSession = NgnAVSession.createOutgoingSession(mSipService.getSipStack(), type);
        mSession.setRemotePartyUri(uri);
        Intent outgoingCallIntent= new Intent(this,InCallAudioScreen.class);
        // The session id is passed as a string so the in-call screen can find this session; "OUT"
        // marks the call as outgoing.
        outgoingCallIntent.putExtra("id", Long.toString(mSession.getId()));
        outgoingCallIntent.putExtra("FROM", "OUT");
        outgoingCallIntent.putExtra("NUMBER", destinationNumber);
        startActivity(outgoingCallIntent);
		
		
     // Hold any other active call
        final NgnAVSession activeCall = NgnAVSession.getFirstActiveCallAndNot(mSession.getId());
        // The new session's id is excluded so that only a different, already active call is put on
        // hold before dialling.
        if(activeCall != null){
        	activeCall.holdCall();
        }
        
        mSession.makeCall(uri);
		
		finish();
		
	}
}
