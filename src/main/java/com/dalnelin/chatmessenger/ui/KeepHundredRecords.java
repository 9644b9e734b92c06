/*
 * Trims the call history by one record per run. It queries every recent-call row, and when there
 * are 100 or more it deletes the first row from both the recent-calls and the all-calls URIs,
 * using that row's _id. With 105 rows, a single run leaves 104.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;

public class KeepHundredRecords extends AsyncTask<Void, Void, Void> {
	Context context;

	public KeepHundredRecords(Context context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		Cursor mcursor = context.getContentResolver().query(
				NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, null, null,
				null);
		// Drop the first record once the recent list holds 100 or more
		if (mcursor.getCount() > 99) {

			// No sort order is passed, so which row comes first is the provider's default order.
			if (mcursor.moveToFirst()) {
				String idd = mcursor.getString(mcursor
						.getColumnIndex("_id"));
				// The same _id is removed from both URIs, so the two sets of rows stay paired by
				// id.
				context.getContentResolver().delete(
						NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
						"_id" + "=?", new String[] { idd });

				context.getContentResolver().delete(
						NeeoCallProvider.ALL_CALLS_CONTENT_URI,
						"_id" + "=?", new String[] { idd });
			}
		}
		mcursor.close();

		return null;
	}

	
}
