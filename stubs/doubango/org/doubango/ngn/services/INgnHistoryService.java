// Stand-in for org.doubango.ngn.services.INgnHistoryService (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): the call history, newest first.
package org.doubango.ngn.services;

import org.doubango.ngn.model.NgnHistoryEvent;
import org.doubango.ngn.utils.NgnObservableList;

public interface INgnHistoryService {

    NgnObservableList<NgnHistoryEvent> getObservableEvents();

    void addEvent(NgnHistoryEvent event);
}
