/*
 * Extends the Doubango NgnEngine as a lazily created singleton that also manages the call
 * status-bar notification and names NeeoSipNativeService as its native service. Callers get the
 * engine through getInstance, and the native service calls showAVCallNotif and refreshAVCallNotif
 * as call events arrive. Each notification reopens the in-call audio screen. Notifications are
 * posted only while the engine's started flag is set, and cancellation is skipped while an AV
 * session is still active.
 */
package com.dalnelin.calling.main;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.InCallAudioScreen;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.NgnNativeService;
import org.doubango.ngn.sip.NgnAVSession;

/** SipEngine (Singleton).
 * Adds call notifications and the native service class to NgnEngine.
 */
public class NeeoSipEngine extends NgnEngine {
	private final static String TAG = NeeoSipEngine.class.getCanonicalName();
	
	private static final int NOTIF_AVCALL_ID = 19833892;
	private static final int NOTIF_APP_ID = 19833894;
	private static final String CONTENT_TITLE = "Neeo Call";
	
	/*=============================================
	 * Singleton methods
	 */
    public static NgnEngine getInstance(){
    	if(sInstance == null){
    		sInstance = new NeeoSipEngine();
    	}
    	return sInstance;
    }
	/*=============================================
	 *  Overrides NgnEngine
	 */
    @Override
	public boolean start() {
    	return super.start();
    }
    
    @Override
	public boolean stop() {
		return super.stop();
	}
    
    /*=============================================
	 * SIP notification manager helper methods
	 */
    private void showCallNotification(int id, int icon, String message){
    	// Before start() or after stop(), this posts nothing.
    	if(super.mStarted){
    		Notification mNotif;
    		long when = System.currentTimeMillis();
    		
    		mNotif = new Notification(icon, "", when);
    		
    		Context context = AANeeoApplication.getContext();
    		
    		Intent notifIntent = new  Intent(context, InCallAudioScreen.class);
    		notifIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
    		        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    		
    		PendingIntent contentIntent = null;

    		// Every id gets the same PendingIntent. The id doubles as the request code, so
    		// FLAG_UPDATE_CURRENT updates an earlier intent with that id instead of adding a new
    		// one.
    		switch(id){
    			case NOTIF_AVCALL_ID:
    			default:{
    				contentIntent = PendingIntent.getActivity(context,id, notifIntent,PendingIntent.FLAG_UPDATE_CURRENT);
    				break;
    			}	
    		}
    		
    		mNotif.setLatestEventInfo(context, CONTENT_TITLE, message, contentIntent);
    		mNotifManager.notify(id, mNotif);
    		
    	}
    }
    
    public void showAVCallNotif(int iconId, String message){
    	this.showCallNotification(NOTIF_AVCALL_ID, iconId, message);
    }
    
    public void cancelAVCallNotif(){
    	if(!NgnAVSession.hasActiveSession()){
    		mNotifManager.cancel(NOTIF_AVCALL_ID);
    	}
    }
    
    /**
     * With no active session the notification is removed even though a message was passed;
     * otherwise it is reposted with the new text.
     */
    public void refreshAVCallNotif(int iconId, String message){
    	if(!NgnAVSession.hasActiveSession()){
    		mNotifManager.cancel(NOTIF_AVCALL_ID);
    	}
    	else{
    		this.showCallNotification(NOTIF_AVCALL_ID, iconId, message);
    	}
    }
    
    @Override
	public Class<? extends NgnNativeService> getNativeServiceClass(){
		return NeeoSipNativeService.class;
	}
    
}
