/*
 * Uploads one image in the background. It scales the image at the given path and encodes a
 * full-quality JPEG and a blurred low-quality thumbnail as Base64. It then posts the full image as
 * JSON, together with the phone number stored in preferences. On success the FileUpload carries
 * the server's UploadFileResult and the scaled file's path, size, dimensions and gzipped
 * thumbnail. On any failure it holds only the id and the original path, and the scaled file, if
 * one was made, is deleted and a media scan requested. The result goes to the listener given to
 * setCallback.
 */
package com.dalnelin.chatmessenger.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;

import com.dalnelin.chatmessenger.models.FileUpload;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.utils.GraphicsUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class ImageUploadingTask extends AsyncTask<String, String, FileUpload> {
	Context context;
	SharedPreferences mSharedPrefs;
	/**
	 * Base64 of the full JPEG; it stays null if scaling or decoding fails, which the upload step
	 * checks.
	 */
	String image_str = null;
	String thumbnail_str = null;
	String id;
	String JID;
	ImageUploadingTask.ImageUploadingStatus imgUploadStatus;
	String stringAlertDialogUrls;

	/**
	 * Receives the finished FileUpload on the UI thread from onPostExecute.
	 */
	public interface ImageUploadingStatus {
		public void imageUploaded(Context context, FileUpload result);
	}

	public ImageUploadingTask(Context c, String Id, String JID) {
		context = c;
		this.id = Id;
		// The phone number in these preferences is sent as uID in the upload request.
		mSharedPrefs = c.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		this.JID = JID;
	}

	@Override
	protected void onPostExecute(FileUpload result) {
		imgUploadStatus.imageUploaded(context, result);
		super.onPostExecute(result);
	}

	@Override
	@SuppressLint("NewApi")
	protected FileUpload doInBackground(String... params) {
		FileUpload fUpload = new FileUpload();
		String imgPath = params[0];
		String scaledImgPath = null;

		if (imgPath.contains("file:///"))
			imgPath = imgPath.replace("file:///", "/");
		try {

			scaledImgPath = ImageLoadingUtils
					.getNewScaledimage(imgPath, JID);

			File file = new File(scaledImgPath);
			fUpload.setId(id);
			fUpload.setLocalUrl(scaledImgPath);
			fUpload.setFileSize(NeeoUtils.readableFileSize(file.length()));
			Bitmap m_bitmap = null;
			m_bitmap = ImageLoadingUtils.decodeBitmapFromPath(scaledImgPath);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ByteArrayOutputStream out_tumbnail = new ByteArrayOutputStream();
			fUpload.setWidth(m_bitmap.getWidth());
			fUpload.setHeight(m_bitmap.getHeight());
			m_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			// The thumbnail is the image blurred with radius 30 and saved at JPEG quality 20, so
			// it stays small next to the quality-100 full image.
			Bitmap blurred_bitmap = GraphicsUtil.fastblur(m_bitmap, 30);
			blurred_bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out_tumbnail);
			byte[] byte_arr = out.toByteArray();
			byte[] byte_arr_thumbnail = out_tumbnail.toByteArray();
			image_str = Base64.encodeToString(byte_arr, 0);
			thumbnail_str = Base64.encodeToString(byte_arr_thumbnail, 0);

			// gzip the blurred thumbnail, write it to external storage and
			// keep it Base64 encoded as the upload thumbnail
			final String originalString = thumbnail_str;

			try {
				// The thumbnail's Base64 text is itself gzipped and then Base64-encoded again for
				// setThumbnail.
				byte[] data = originalString.getBytes();

				ByteArrayOutputStream obj = new ByteArrayOutputStream(
						data.length);
				GZIPOutputStream gzip;

				gzip = new GZIPOutputStream(obj);

				gzip.write(data);
				// Closing the gzip stream writes its trailer, so obj must not be read before this.
				gzip.close();
				obj.close();

				byte[] compressed = obj.toByteArray();
				fUpload.setThumbnail(Base64.encodeToString(compressed, 0));
				// A copy of the compressed bytes is written to GZIP/gzip on external storage and
				// overwritten on each upload; failures here are only printed and do not stop the
				// upload.
				File sd = new File(Environment.getExternalStorageDirectory(), "GZIP");
				if (!sd.exists()) {
					sd.mkdirs();
				}

				File gpxfile = new File(sd, "gzip");
				FileOutputStream fos;

				try {
					fos = new FileOutputStream(gpxfile);
					try {
						fos.write(compressed);
						// Logs what ImageUtils.decompressBitmapFromGzip returns for the compressed
						// data.
						NeeoLogger.LogInfo(
								"UNCOMPRESSED STRING",
								ImageUtils
								.decompressBitmapFromGzip(Base64.encodeToString(
										compressed, 0)));
					} finally {
						// close the file even in case of an
						// exception
						try {
							fos.close();
						} catch (Exception e) {

						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Throwable e) {
			// Catching Throwable covers Errors as well as Exceptions; image_str then stays null.
			e.printStackTrace();
		}

		HttpURLConnection connection = null;
		DataOutputStream wr = null;
		BufferedReader rd = null;
		try {
			// Sends a failed encoding to the failure branch below instead of posting without data.
			if (image_str == null)
				throw new IllegalStateException("Image data not available");
			JSONObject postdata = new JSONObject();
			postdata.put("data", image_str);
			postdata.put("uID",
					mSharedPrefs.getString(Constants.phonenumber, ""));
			postdata.put("mimeType", 1);
			postdata.put("recipientCount", 1);

			URL url = new URL(
					"https://files.example///Service/NeeoFileSharingService.svc/UploadFile");
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type",
					"application/json;charset=utf-8");
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setConnectTimeout(60 * 1000);
			wr = new DataOutputStream(
					connection.getOutputStream());
			wr.writeBytes(postdata.toString());
			wr.flush();
			wr.close();

			// getInputStream throws for an error status, which also lands in the failure branch.
			rd = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			String line;
			String str_response = null;
			// all lines of the response are kept
			while ((line = rd.readLine()) != null) {
				// Each line gets a trailing carriage return; a response with no lines leaves
				// str_response null.
				str_response = (str_response == null ? "" : str_response)
						+ line + '\r';
			}

			NeeoLogger.LogError("Response : ", " " + str_response);
			rd.close();
			JSONObject json_data = new JSONObject(str_response);
			// Success returns here, so the scaled file is kept for the local URL.
			fUpload.setUploadUrl(json_data.getString("UploadFileResult"));
			fUpload.setIsForMe("1");
			fUpload.setId(id);
			return fUpload;

		} catch (Exception e) {
			fUpload = new FileUpload();
			fUpload.setId(id);
			fUpload.setLocalUrl(params[0]);
		} finally {
			try {
				if (wr != null)
					wr.close();
			} catch (Exception e) {
			}
			try {
				if (rd != null)
					rd.close();
			} catch (Exception e) {
			}
			if (connection != null)
				connection.disconnect();
		}
		// Reached only after a failure: the scaled copy is removed and the media scanner is asked
		// to rescan its path.
		File file = scaledImgPath != null ? new File(scaledImgPath) : null;
		if (file != null && file.exists()) {
			String path = file.getAbsolutePath();
			file.delete();
			context.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
							+ path)));

		}
		return fUpload;
	}

	/**
	 * Must be set before execute, as onPostExecute calls the listener without a null check.
	 */
	public void setCallback(ImageUploadingStatus listner) {
		this.imgUploadStatus = listner;
	}

}
