package com.dalnelin.chatmessenger.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.ui.DataListener;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * Class to check if network provides the required services.
 *
 */
public class CheckSupportAsyncTask extends AsyncTask<String, String, Boolean> {
	private String serverResponse;
	private ProgressDialog ringProgressDialog;
	private JSONObject requestParams = null;
	private Context context;
	private DataListener dataListener;
	private String progressTitle;
	private String progressMsg;

	/**
	 * 
	 * @param context
	 *            : context of the calling activity. Pass the activity from
	 *            which this asynctask is initiated.
	 * @param dataListener
	 *            : used to make callback on the calling activity. Pass this if
	 *            calling activity implements DataListener interface.
	 * @param progressTitle
	 *            : Title to be displayed in progress dialog
	 * @param progressMsg
	 *            : Progress message to be displayed in progress dialog
	 * @param params
	 *            : parameters needed to call the webservice
	 */
	public CheckSupportAsyncTask(Context context, DataListener dataListener,
			String progressTitle, String progressMsg, JSONObject params) {
		this.context = context;
		this.dataListener = dataListener;
		this.progressTitle = progressTitle;
		this.progressMsg = progressMsg;
		this.requestParams = params;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		ringProgressDialog = ProgressDialog.show(context, progressTitle,
				progressMsg, true);
		ringProgressDialog.setCancelable(true);
	}

	@Override
	protected Boolean doInBackground(String... urls) {
		HttpParams httparams = new BasicHttpParams();
		HttpClient httpClient = new DefaultHttpClient(httparams);
		try {
			HttpPost request = new HttpPost(urls[0]);
			request.setHeader("Content-type", "application/json");
			ByteArrayEntity bae = new ByteArrayEntity(requestParams.toString()
					.getBytes("UTF8"));
			request.setEntity(bae);
			HttpResponse response = httpClient.execute(request);
			StatusLine statusLine = response.getStatusLine();
			if (response.getEntity() != null) {
				response.getEntity().consumeContent();
			}
			final boolean retval;

			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
				retval = true;
			} else {
				retval = false;
			}
			return retval;
		} catch (Exception e) {
			return false;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (ringProgressDialog != null && ringProgressDialog.isShowing()) {
			ringProgressDialog.dismiss();
		}

		if (result) {
			dataListener.onDataArrived(serverResponse);

		} else {
			dataListener.onErrorOccured(serverResponse);
		}

	}
}
