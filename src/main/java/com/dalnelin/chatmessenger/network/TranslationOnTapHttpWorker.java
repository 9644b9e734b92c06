/*
 * Translates one chat message in the background and stores the result against that message.
 * doInBackground URL-encodes the text and builds a translation query for the target language code.
 * It fetches the reply through NeeoTranslationHttpWorker and takes the first translatedText from
 * data.translations. It then writes that text into the chat row and the recent-conversation row
 * matching the constructor's jid and packet id. Any exception ends the task with false, success
 * returns true, and onPostExecute does nothing with either; getData is a separate GET helper that
 * reads a whole response body into one string.
 */
package com.dalnelin.chatmessenger.network;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class TranslationOnTapHttpWorker extends AsyncTask<String,String,Boolean>{

	private Context context;
	/**
	 * Stream of the current getData response, kept as a field so the finally block can close it
	 * and reset it to null.
	 */
	private InputStream inputStream = null;
	private StringBuilder stringBuilder;
	private String languageCode;
	private String jid;
	String TAG = "T-ON-TAP";
	private String message;
	/**
	 * Holds the first translation found; it stays null when the translations array is empty, and
	 * that null is still written to both tables.
	 */
	private String transltaion;
	private String packetId;
	
	

	public TranslationOnTapHttpWorker(Context context, String languageCode, String jid, String message, String packetId) {
		this.context = context;
		this.languageCode = languageCode;
		this.jid = jid;
		this.message = message;
		this.packetId = packetId;
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		try {
			NeeoLogger.LogError(TAG," <>--TRANS--<> ");
			// Encoding is needed because the message is appended as the q parameter; a space
			// becomes + and an ampersand becomes %26, so the text cannot split the query.
			message = URLEncoder.encode(message, "UTF-8");
			String URL = "https://www.googleapis.com/language/translate/v2?key=YOUR_API_KEY";
			URL += "&target=" + languageCode + "&q=" + message;
			String response = new NeeoTranslationHttpWorker().getData(URL);
			
			// getJSONObject and getJSONArray throw if data or translations is missing, which
			// reaches the generic catch and returns false before either database update runs.
			JSONObject jObj = new JSONObject(response);
			JSONObject data = jObj.getJSONObject("data");
			JSONArray translation = data.getJSONArray("translations");
			if(translation != null){
				if(translation.length() > 0){
					
					transltaion = translation.getJSONObject(0).getString("translatedText");
				}
			}
			NeeoLogger.LogError(TAG,transltaion+" <><> "+response);
			
			
			
			
			ContentValues cv = new ContentValues();
			cv.put("tr_message", transltaion);
			// ori_trans set to 1 and langcode together record that this row now carries a
			// translation and into which language.
			cv.put("ori_trans", 1);
			cv.put("langcode", languageCode);
			
			String selection = "jid = ? AND pid = ?";
			// Both selection arguments must match, so only the one message with this jid and
			// packet id is changed.
			context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, selection, new String[] { jid, packetId });
			
			///update recent
			
			ContentValues cv1 = new ContentValues();
			cv1.put("rlast_message",transltaion);
			String selection1 = "rcontact_jid = ? AND rlast_pid = ?";
			// The recent row changes only when its last message is this same packet; otherwise no
			// row matches and the update does nothing.
			context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cv1, selection1, new String[] { jid, packetId });
			
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
	}

	public String getData(final String url) {
		///start Http client and send the request
		stringBuilder = new StringBuilder();
		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		try {
			HttpGet httpPost = new HttpGet(url); 
			HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			// If execute throws, the error is only printed and inputStream stays null, so the read
			// block below fails into its own catch and logs it.
			inputStream = httpEntity.getContent();

		} catch (ClientProtocolException e1) {e1.printStackTrace();} 
		catch (IOException e) {e.printStackTrace();}
		/// get the response
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			stringBuilder = new StringBuilder();
			String line = null;
			// readLine drops line breaks, so a multi-line body comes back joined into one line.
			while ((line = reader.readLine()) != null) {
				stringBuilder.append(line);
			}
			inputStream.close();
		} catch (Exception e) {
			NeeoLogger.LogError("Buffer Error", "Error converting result " + e.toString());
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				inputStream = null;
			}
			// A new client is made on every call, so its connection manager is shut down here each
			// time.
			defaultHttpClient.getConnectionManager().shutdown();
		}
		// On failure this returns whatever was read so far, possibly nothing, but never null.
		return stringBuilder.toString();
	}
}
