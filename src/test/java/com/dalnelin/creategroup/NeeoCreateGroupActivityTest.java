/*
 * Launches the member picker with nothing chosen, then the group creation screen with one picked
 * contact and no title. Each screen's confirm button must start disabled. The main looper is idled
 * after each setup, so posted UI updates run before the button state is read.
 */
package com.dalnelin.creategroup;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** A group is made only with a member picked and a title typed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoCreateGroupActivityTest {

    @Test
    public void doneAndCreateWaitForAMemberAndATitle() {
        AddParticipantsGroupActivity picker = Robolectric.buildActivity(AddParticipantsGroupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.findViewById(R.id.doneBtn).isEnabled());

        ArrayList<NeeoChooseContactModel> picked = new ArrayList<>();
        // One empty model is enough to give the screen a single entry under SelectedRecords, while
        // the title stays blank.
        picked.add(new NeeoChooseContactModel());
        Application app = RuntimeEnvironment.getApplication();
        // Makes any bind to XMPPService fail under Robolectric, so the create screen's setup does
        // not reach a chat service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, XMPPService.class));
        Intent intent = new Intent(app, NeeoCreateGroupActivity.class).putExtra("SelectedRecords", picked);
        NeeoCreateGroupActivity create = Robolectric.buildActivity(NeeoCreateGroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A member is present but no title has been typed, so create must still be disabled.
        assertFalse(create.findViewById(R.id.create_group).isEnabled());
    }
}
