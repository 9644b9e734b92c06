/*
 * Welcome screen that gates the move to RegestrationActivity on acceptance of the privacy policy,
 * stored as Constants.privacypolicySelected. The underlined text opens
 * PrivacyPolicayWebViewActivity with the policy URL. Continue goes straight to registration if
 * acceptance was stored, and otherwise shows a dialog. The dialog has its own policy link, an
 * Accept button that stores the flag and starts registration as a new task, and a Reject button
 * that only closes it.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WelcomeActivity extends Activity {
	RelativeLayout continueRelativelayout;
	TextView privacypolicyTextview;
	SharedPreferences mSharedPrefs;
	/**
	 * Created once in onCreate and reused by the Accept button.
	 */
	SharedPreferences.Editor meditor;
	AlertDialog.Builder PrivacyPolicyDialog;
	/**
	 * Kept as a field so listeners attached before it exists can dismiss it. It is assigned just
	 * before show, so it is set before any click can happen.
	 */
	AlertDialog PolicyDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcomescreen_activity);
		continueRelativelayout=(RelativeLayout)findViewById(R.id.continueRelativelayout);
		privacypolicyTextview=(TextView)findViewById(R.id.provacypolicyTextview);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		meditor=mSharedPrefs.edit();
		
		// ORs in the underline flag so the existing paint flags are kept.
		privacypolicyTextview.setPaintFlags(privacypolicyTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	 
		privacypolicyTextview .setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
	            
            	Intent i = new Intent(WelcomeActivity.this, PrivacyPolicayWebViewActivity.class);
         		i.putExtra("url", "http://policy.example/privacy.html");
         		 startActivity(i);
            }
		});
		continueRelativelayout.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View view) {
				// Accepted earlier, so the dialog is skipped; finish keeps Back from returning
				// here.
				if(mSharedPrefs.getBoolean(Constants.privacypolicySelected, false)){
				Intent gotoRegestration=new Intent(WelcomeActivity.this, RegestrationActivity.class);
				startActivity(gotoRegestration);
				finish();
				}
				else {
					showPolicyDialog();
				}
		    } 
		});
	}
	public void showPolicyDialog(){
		PrivacyPolicyDialog=new AlertDialog.Builder(this);
		PrivacyPolicyDialog.setMessage(getResources().getString(R.string.policy_dialog_message));
		// Back or an outside tap closes the dialog without storing acceptance.
		PrivacyPolicyDialog.setCancelable(true);
		
		PrivacyPolicyDialog.setTitle(getResources().getString(R.string.privacypolicy));
		
		SpannableString s = new SpannableString(getResources().getString(R.string.privacypolicy));
		// Underlines the whole string, from offset 0 to its length.
		s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
		 
		final TextView link = new TextView(this);
		link.setText(s);
		link.setTextColor(Color.BLUE);
		link.setClickable(true);
		LinearLayout l=new LinearLayout(this);
		l.setGravity(Gravity.CENTER_HORIZONTAL);
		int Alertdialogpadding =20;
        float density = this.getResources().getDisplayMetrics().density;
		// Converts 20 dp to pixels; for example, density 2.0 gives 40 px of top and bottom
		// padding, and the cast truncates any fraction.
		int pix = (int) (Alertdialogpadding * density);
		l.setPadding(0, pix, 0, pix);

		l.addView(link);
		
		
		
		PrivacyPolicyDialog.setView(l);

		link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog before opening the policy page, so returning leaves the user
				// on this screen, where Continue shows the dialog again.
				PolicyDialog.dismiss();
				Intent i = new Intent(WelcomeActivity.this, PrivacyPolicayWebViewActivity.class);
        		i.putExtra("url", "http://policy.example/privacy.html");
        		 startActivity(i);
			}
		});
		PrivacyPolicyDialog.setPositiveButton(getResources().getString(R.string.accecpt_button_text), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				meditor.putBoolean(Constants.privacypolicySelected, true);
				meditor.commit();
				Intent gotoRegestration=new Intent(WelcomeActivity.this, RegestrationActivity.class);
				// CLEAR_TASK together with NEW_TASK clears the current task so registration
				// becomes its root, and finish also removes this screen.
				gotoRegestration.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				gotoRegestration.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				gotoRegestration.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(gotoRegestration);
				finish();
				
			}
		});
		PrivacyPolicyDialog.setNegativeButton(getResources().getString(R.string.reject_button_text), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only dismisses; the flag stays unset, so Continue shows the dialog again.
				PolicyDialog.dismiss();
				
			}
		});
		PolicyDialog = PrivacyPolicyDialog.create();

		PolicyDialog.show();
		
		
		
	}
	
}
