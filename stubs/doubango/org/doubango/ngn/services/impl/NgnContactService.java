// Part of the stand-in for the doubango/IMSDroid NGN SIP engine (not served by the registry): looks
// up the phone's contacts by the number in a call's uri.
package org.doubango.ngn.services.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.doubango.ngn.model.NgnContact;
import org.doubango.ngn.services.INgnContactService;
import org.doubango.ngn.utils.NgnUriUtils;

public class NgnContactService implements INgnContactService {

    private final Context mContext;

    public NgnContactService(Context context) {
        mContext = context;
    }

    @Override
    public NgnContact getContactByUri(String uri) {
        String number = NgnUriUtils.getValidPhoneNumber(uri);
        if (number == null) {
            return null;
        }
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = mContext.getContentResolver().query(lookup,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new NgnContact(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no permission to read contacts, or no contacts provider
        }
        return null;
    }
}
