/*
 * Keeps a corrected wall-clock time by pairing one server time with the
 * SystemClock.elapsedRealtime reading taken when it was set. The current time is that server time
 * plus the uptime passed since. syncTimeWithServer fetches the time over NTP and hands it to
 * initServerDate, which updates both values and saves them so a later start can reuse them. Until
 * a time is set, the getters fall back to the device clock.
 */
package com.zenvinex.neeopost.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.zenvinex.neeopost.NeeoPostConstants;

import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class ServerDateManager {
    // With the local-server setting, the time comes from that host, as the app's other requests.
    public static final String TIME_SERVER = CONSTANTS.LOCAL_SERVER != null ? CONSTANTS.LOCAL_SERVER.split(":")[0] : "time.google.com";
    private static ServerDateManager INSTANCE = null;
    public static String TAG="ServerDateManager";
    private String KEY_SERVER_TIME="server_time";
    private String KEY_ELAPSED_TIME="elapsed_time";
    /**
     * Null until a server time is known; the getters test it to choose between the corrected time
     * and the device clock.
     */
    private AtomicLong mServerDate = null;
    private AtomicLong mElapsedRealtime = new AtomicLong();
    private Context applicationContext;
    private SharedPreferences mSharedPrefs;
    /**
     * Not saved, so each new process starts unsynced and tries NTP again.
     */
    boolean isSynced;
    



    private ServerDateManager(Context pApplicationContext){
        applicationContext = pApplicationContext;
        mSharedPrefs = applicationContext.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);

        long serverDate=mSharedPrefs.getLong(KEY_SERVER_TIME, 0);
        long elapsedTime=mSharedPrefs.getLong(KEY_ELAPSED_TIME, 0);

        // A stored 0 means no time was ever saved, so the device clock is used until a sync.
        // A stored elapsed value ahead of the current one comes from an earlier boot and is
        // removed, so a later start, once the uptime has passed it, does not take it up again.
        if(serverDate>0 && elapsedTime<=SystemClock.elapsedRealtime()){
            mServerDate=new AtomicLong(serverDate);
            mElapsedRealtime.set(elapsedTime);
            NPLogger.LogError(TAG,"cache date"+getRealDate().toString());
        } else if(serverDate>0){
            mSharedPrefs.edit().remove(KEY_SERVER_TIME).remove(KEY_ELAPSED_TIME).apply();
        }
    }

    public static synchronized ServerDateManager getInstance(Context pApplicationContext){
        if(INSTANCE == null){
            INSTANCE = new ServerDateManager(pApplicationContext);
        }
        return INSTANCE;
    }

    public Date getRealDate(){
        Date date = null;
        if(mServerDate!=null) {
            date = new Date(mServerDate.get());
        }

        if(date == null) {
            date = Calendar.getInstance(Locale.ENGLISH).getTime();
        } else {
            // E.g. server time 1,000,000 stored at uptime 50,000 and read at uptime 80,000 gives
            // 1,030,000.
            date.setTime(date.getTime() + (SystemClock.elapsedRealtime() - mElapsedRealtime.get()));
        }

        return date;
    }

    public long getRealTimeStamp(){
        if(mServerDate==null){
            return  System.currentTimeMillis();
        }
        return mServerDate.get() + (SystemClock.elapsedRealtime() - mElapsedRealtime.get());
    }

    /**
     * Prefers the device clock when it is within 5 seconds of the corrected time, e.g. 3 seconds
     * apart returns the device time and 8 seconds apart returns the corrected one.
     */
    public long getRealTimeStampIfChange() {

        long getRealTimeStamp=getRealTimeStamp();
        long getCurrentTimeStamp=System.currentTimeMillis();
        if(Math.abs(getCurrentTimeStamp-getRealTimeStamp)<5000){
            return getCurrentTimeStamp;
        }

        return getRealTimeStamp;
    }

    /**
     * Positive when the device runs ahead, e.g. a device 8000 ms ahead gives 8000; gaps under 5
     * seconds report 0.
     */
    public long getDeltaInMillis(){
        long delta=System.currentTimeMillis()-getRealTimeStampIfChange();
        if(Math.abs(delta)<5000){

            return 0;
        }
        return delta;
    }

    public boolean isSyncedWithServer(){
        return isSynced;
    }

    /**
     * Records the uptime and server time as one pair under the lock, so both stored values
     * describe the same moment; apply() writes them asynchronously.
     */
    public synchronized void initServerDate(long pServerDate){


        mElapsedRealtime.set(SystemClock.elapsedRealtime());


        if (mServerDate == null) {
            mServerDate = new AtomicLong(pServerDate);
            NPLogger.LogError(TAG,"init "+pServerDate);
        } else {
            mServerDate.set(pServerDate);
            NPLogger.LogError(TAG,"updated "+pServerDate);
        }

        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putLong(KEY_SERVER_TIME, mServerDate.get());
        editor.putLong(KEY_ELAPSED_TIME, mElapsedRealtime.get());
        editor.apply();

    }


    /**
     * Blocks on a network round trip of up to 5 seconds, so it must run off Android's main thread,
     * where network calls are refused.
     */
    public void syncTimeWithServer(){
        if(isSyncedWithServer()){
            return;
        }
        long serverTime=0;
        try {
            serverTime= getCurrentNetworkTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed exchange returns 0, so only a positive result replaces the stored time.
        if(serverTime>1){
            initServerDate(serverTime);
        }
    }

    public long getCurrentNetworkTime() {
        long serverTime = 0;
        NTPUDPClient timeClient = new NTPUDPClient();
        timeClient.setDefaultTimeout(5000);
        NPLogger.LogError(TAG,"locale: "+new Date(System.currentTimeMillis()).toString()+ " "+System.currentTimeMillis());
        try {
            timeClient.open();
            InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
            TimeInfo timeInfo = timeClient.getTime(inetAddress);

            isSynced = true;
            // The transmit timestamp is the server clock when it sent the reply, in Java epoch
            // milliseconds.
            serverTime = timeInfo.getMessage().getTransmitTimeStamp().getTime();  // server time
            NPLogger.LogError(TAG, timeInfo.getReturnTime()  + " locale: " + new Date(timeInfo.getReturnTime()) + " serverTime" + new Date(serverTime) + " " + serverTime + " " + timeInfo.getDelay() + " "+ System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }  finally {
            // Closing in finally releases the UDP socket whether or not the exchange succeeded.
            timeClient.close();
        }

        return serverTime;
    }


}
