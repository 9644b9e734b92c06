/*
 * Lazily created shared holder for one keyguard lock and one wake lock. aquireWLKGManger turns the
 * screen on, keeps it on and disables the keyguard. aquirePowerWLKGManger holds only the CPU for
 * ten seconds. releaseWLKGNManager undoes both. The two acquire methods share the wakeLock field,
 * so whichever lock is held first stays until it is released or expires. The check-then-create in
 * getWLKGManager is not synchronized, so it should be called from a single thread.
 */
package com.dalnelin.chatmessenger.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public class WakeLockKeyGaurdManager {
	
	private static WakeLockKeyGaurdManager wgManager;
	
	public static WakeLockKeyGaurdManager getWLKGManager(){
		if(wgManager==null){
			wgManager = new WakeLockKeyGaurdManager();
		}
		
		return wgManager;
	}
	
	KeyguardManager keygaurdManager;
	KeyguardManager.KeyguardLock keyGaurdLock;
	
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock ;
	
	public void aquireWLKGManger(Context ctx){
		
		keygaurdManager = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
		if(keygaurdManager!=null){
			 // The keyguard is disabled only once; release nulls the lock so the next acquire
			 // disables it again.
			 if(keyGaurdLock==null){
				 keyGaurdLock = keygaurdManager.newKeyguardLock("My_App");
				 keyGaurdLock.disableKeyguard();				
			 	}
			}
		
		 powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);	        
		if(powerManager!=null){
			 // A new lock is made only when none exists or the last one was released or timed out;
			 // a held lock is kept as is.
			 if(wakeLock == null || !wakeLock.isHeld()){
				// ACQUIRE_CAUSES_WAKEUP turns the screen on, and acquire() without a timeout holds
				// the lock until release.
				wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP, "My_App");
		        wakeLock.acquire();
			 }
		}
		
	}
	
	
	/**
	 * Keeps the CPU awake, without touching the screen or the keyguard, for up to ten seconds or
	 * until releaseWLKGNManager.
	 */
	public void aquirePowerWLKGManger(Context ctx){
		
		 powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
		if(powerManager!=null){
			 if(wakeLock == null || !wakeLock.isHeld()){
				wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My_App:Power");
		        wakeLock.acquire(10 * 1000);
			 }
		}
		
	}
	
	
	public void releaseWLKGNManager(){
		
		// Nulling the lock after re-enabling lets the next acquire create a fresh one.
		if(keyGaurdLock!=null){
			NeeoLogger.LogError("RELEASE KeyGaurd LOC", "reenableKeyguard");
			keyGaurdLock.reenableKeyguard();
			keyGaurdLock=null;
			
			}
		
		 // An expired timed lock is no longer held, so it is skipped here and replaced on the next
		 // acquire.
		 if (wakeLock!=null && wakeLock.isHeld()) {
			 NeeoLogger.LogError("RELEASE WAKE LOC", "releaseWakeLock");
		      wakeLock.release ();
		      wakeLock = null;
		    }
		
	}
	

}
