// Stand-in for org.jitsi.meet.sdk.JitsiMeetView (Jitsi Meet SDK, a React Native host program; not
// served by the registry). A plain view: join() keeps the options of the conference it was asked
// to show and shows the room name; dispose() leaves it.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class JitsiMeetView extends FrameLayout {

    private final TextView mRoomLabel;
    private JitsiMeetConferenceOptions mOptions;

    public JitsiMeetView(Context context) {
        this(context, null);
    }

    public JitsiMeetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoomLabel = new TextView(context);
        mRoomLabel.setGravity(Gravity.CENTER);
        addView(mRoomLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void join(JitsiMeetConferenceOptions options) {
        mOptions = options;
        mRoomLabel.setText(options == null || options.getRoom() == null ? "" : options.getRoom());
    }

    public void dispose() {
        mOptions = null;
        mRoomLabel.setText("");
    }
}
