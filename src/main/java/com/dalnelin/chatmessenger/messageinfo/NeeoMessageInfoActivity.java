/*
 * Hosts a message-info screen whose body fragment depends on the kind of message. onCreate passes
 * the launching Intent to NeeoMessageInfoViewModel and, on a fresh start only, shows the text-info
 * fragment as the default. The observer on getFragmentIndex then replaces the container's fragment
 * with the one matching the emitted NeeoFragmentMessageInfoEnum value. viewModel is read right
 * after super.onCreate, so setViewModel must already have run by that point.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupAudioMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupContactMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupDocumentMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupEmojiAndGifInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupImageMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupLocationMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMultiMediaMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupReplyMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupTextMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupVideoMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoAudioMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoContactMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoDocumentMessageInfoFragemnt;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoEmojiMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoImageMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoLocationMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoMultiMediaMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoReplyMessageInfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoTextMessageinfoFragment;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoVideoMessageInfoFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoMessageInfoBinding;

import javax.inject.Inject;

public class NeeoMessageInfoActivity extends BaseActivity implements View.OnClickListener {
    NeeoMessageInfoViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ActivityNeeoMessageInfoBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setExtra runs on every creation, including after rotation, so the intent is handed to
        // the retained view model again each time the activity is rebuilt.
        viewModel.setExtra(getIntent());

        // The default text fragment is added only on a fresh start. After recreation the fragment
        // manager restores the last fragment, and adding the default here would replace it.
        if (savedInstanceState == null) {
            loadFragment(new NeeoTextMessageinfoFragment());
        }
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_message_info);

    }


    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoMessageInfoViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        registerObserver();
        binding.backBtn.setOnClickListener(this);
    }

    private void registerObserver() {
        // A null emission is ignored. LiveData replays its latest value to a new observer, so
        // after rotation this runs again and replaces the restored fragment with a new instance of
        // the same type.
        viewModel.getFragmentIndex().observe(this, nfmie -> {
            if (nfmie == null)
                return;
            // Each constant maps to exactly one fragment. For example, GROUPIMAGEMESSAGEINFO loads
            // NeeoGroupImageMessageInfoFragment, while IMAGEMESSAGEINFO loads the one-to-one
            // NeeoImageMessageInfoFragment.
            switch (nfmie) {
                case TEXTMESSAGEINFO:
                    loadFragment(new NeeoTextMessageinfoFragment());
                    break;
                case IMAGEMESSAGEINFO:
                    loadFragment(new NeeoImageMessageInfoFragment());
                    break;
                case VIDEOMESSAGEINFO:
                    loadFragment(new NeeoVideoMessageInfoFragment());
                    break;
                case AUDIOMESSAGEINFO:
                    loadFragment(new NeeoAudioMessageInfoFragment());
                    break;
                case FILEMESSAGEINFO:
                    loadFragment(new NeeoDocumentMessageInfoFragemnt());
                    break;
                case LOCATIONMESSAGEINFO:
                    loadFragment(new NeeoLocationMessageInfoFragment());
                    break;
                case EMOJIMESSAGEINFO:
                    loadFragment(new NeeoEmojiMessageInfoFragment());
                    break;
                case REPLYMESSAGEINFO:
                    loadFragment(new NeeoReplyMessageInfoFragment());
                    break;

                //Group Message..
                case GROUPTEXTMESSAGEINFO:
                    loadFragment(new NeeoGroupTextMessageInfoFragment());
                    break;
                case GROUPIMAGEMESSAGEINFO:
                    loadFragment(new NeeoGroupImageMessageInfoFragment());
                    break;
                case GROUPVIDEOMESSAGEINFO:
                    loadFragment(new NeeoGroupVideoMessageInfoFragment());
                    break;
                case GROUPAUDIOMESSAGEINFO:
                    loadFragment(new NeeoGroupAudioMessageInfoFragment());
                    break;
                case GROUPDOCUMENTMESSAGEINFO:
                    loadFragment(new NeeoGroupDocumentMessageInfoFragment());
                    break;
                case GROUPLOCATIONMESSAGEINFO:
                    loadFragment(new NeeoGroupLocationMessageInfoFragment());
                    break;
                case GROUPEMOJIANDGIFMESSAGEINFO:
                    loadFragment(new NeeoGroupEmojiAndGifInfoFragment());
                    break;
                case GROUPREPLYMESSAGEINFO:
                    loadFragment(new NeeoGroupReplyMessageInfoFragment());
                    break;
                // These last four constants break the GROUP prefix pattern. CONTACTMESSAGE and
                // MULTI_MEDIA_MESSAGE load one-to-one fragments, while GROUPCONTACTMESSAGE and
                // MULTI_MEDIA_GROUP_MESSAGE load group fragments.
                case CONTACTMESSAGE:
                    loadFragment(new NeeoContactMessageInfoFragment());
                    break;
                case GROUPCONTACTMESSAGE:
                    loadFragment(new NeeoGroupContactMessageInfoFragment());
                    break;case MULTI_MEDIA_MESSAGE:
                    loadFragment(new NeeoMultiMediaMessageInfoFragment());
                    break;case MULTI_MEDIA_GROUP_MESSAGE:
                    loadFragment(new NeeoGroupMultiMediaMessageInfoFragment());
                    break;
            }
        });

    }

    /**
     * replace removes whatever sits in the container before adding the new fragment, so only one
     * info fragment shows at a time. The transaction is not added to the back stack, so Back
     * leaves the activity instead of returning to an earlier fragment. commit schedules the change
     * asynchronously rather than applying it at once.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(com.giphy.sdk.ui.R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button finishes the activity. Any other view that uses this listener is
        // ignored.
        if (v.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets FragmentActivity pass the result on to a fragment that started the
        // request.
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentById(R.id.contact_number);
    }
}
