// Stand-in for org.doubango.ngn.model.NgnHistoryAVCallEvent (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): an audio or video call in the history, and the filter that keeps
// only those.
package org.doubango.ngn.model;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.utils.NgnPredicate;

public class NgnHistoryAVCallEvent extends NgnHistoryEvent {

    public NgnHistoryAVCallEvent(NgnMediaType mediaType, String remoteParty, long startTime, long endTime, StatusType status) {
        super(mediaType, remoteParty, startTime, endTime, status);
    }

    public static class HistoryEventAVFilter implements NgnPredicate<NgnHistoryEvent> {

        @Override
        public boolean apply(NgnHistoryEvent event) {
            return event instanceof NgnHistoryAVCallEvent && NgnMediaType.isAudioVideoType(event.getMediaType());
        }
    }
}
