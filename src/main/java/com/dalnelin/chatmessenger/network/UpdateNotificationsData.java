/*
 * Registers this device's push token with an activation web service and, on an HTTP 200 reply,
 * marks GCM registration as done on the server. The constructor loads the app's shared
 * preferences. doInBackground builds a JSON body holding the stored phone number as uID plus a
 * client object with the device id, token and push source, then POSTs it and keeps the reply.
 * onPostExecute runs on the UI thread and reads the serverResponse and STATUS_CODE fields set in
 * the background to choose between an error toast and recording success.
 */
package com.dalnelin.chatmessenger.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UpdateNotificationsData extends AsyncTask<String, String, String> {
	private Context context;
	private String deviceToken;
	private int pushNotificationSource;
	private int STATUS_CODE;
	private SharedPreferences mSharedPrefs;
	private String serverResponse;
	
	
	public UpdateNotificationsData(Context context,String deviceToken, int pushNotificationSource){
		this.context = context;
		// Preferences are opened here so doInBackground can read the saved phone number for uID.
		mSharedPrefs =context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		this.deviceToken = deviceToken;
		this.pushNotificationSource = pushNotificationSource;
	}
	@Override
    protected String doInBackground(String... arg0) {
 
        try {
            JSONObject obj = new JSONObject();
            obj.put("uID", mSharedPrefs.getString(Constants.phonenumber, ""));
            // opID and DP are fixed to 2 on every call; only uID, the device id, token and push
            // source vary.
            obj.put("opID", "2");
 
            JSONObject jObj = new JSONObject();
            jObj.put("DP","2");
            jObj.put("DVenID", Constants.getImeiid(context));
            jObj.put("DToken",deviceToken);
            jObj.put("Pns", pushNotificationSource);
            obj.put("client", jObj);
 
            URL urll = new URL("https://activation.example/Service/ActivationService.svc/DeviceToken");
            HttpURLConnection connection = (HttpURLConnection) urll.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
 
            connection.setDoInput(true);
            connection.setDoOutput(true);
 
            // Writing and closing the body before asking for the input stream is what sends the
            // request.
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(obj.toString());
            wr.flush();
            wr.close();
 
            BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            
            // If the body has no lines, serverResponse stays null and onPostExecute shows the
            // error toast even though the request completed.
            while ((line = rd.readLine()) != null) {
            	// Keep the last line of the server response
            	serverResponse = line + '\r';
            }
            // The code is read after the body; on 4xx and 5xx statuses getInputStream throws
            // first, so those cases go to the catch instead.
            STATUS_CODE = connection.getResponseCode();
            rd.close();
            NeeoLogger.LogError("Server Response> ",serverResponse);
            return serverResponse;
        } catch (Exception e) {
            // Clearing serverResponse is the signal onPostExecute uses for failure; the returned
            // string is not checked there.
            serverResponse = null;
            e.printStackTrace();
            
            return "exception";
        }
    }
 
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if(serverResponse == null){
        	Toast.makeText(context, context.getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
        }else{
        	// A non-200 reply with a body shows no toast and leaves the registration flag as it
        	// was.
        	if(STATUS_CODE == 200){
        		NeeoLogger.LogError("KEY SUBMITTED","P-KEY");
        		GCMRegistrar.setRegisteredOnServer(context, true);
        	}
        }
    }
	

}
