// Part of the stand-in for the doubango/IMSDroid NGN SIP engine (not served by the registry): the
// call history of this run of the app, newest first.
package org.doubango.ngn.services.impl;

import org.doubango.ngn.model.NgnHistoryEvent;
import org.doubango.ngn.services.INgnHistoryService;
import org.doubango.ngn.utils.NgnObservableList;

public class NgnHistoryService implements INgnHistoryService {

    private final NgnObservableList<NgnHistoryEvent> mEvents = new NgnObservableList<>();

    @Override
    public NgnObservableList<NgnHistoryEvent> getObservableEvents() {
        return mEvents;
    }

    @Override
    public void addEvent(NgnHistoryEvent event) {
        mEvents.add(0, event);
    }
}
