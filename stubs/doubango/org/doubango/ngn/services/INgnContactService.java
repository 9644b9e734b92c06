// Stand-in for org.doubango.ngn.services.INgnContactService (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): finds the phone's contact for a call's remote party.
package org.doubango.ngn.services;

import org.doubango.ngn.model.NgnContact;

public interface INgnContactService {

    /**
     * The contact whose phone number the uri's number matches, or null.
     */
    NgnContact getContactByUri(String uri);
}
