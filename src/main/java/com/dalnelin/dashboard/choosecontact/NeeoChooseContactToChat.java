/*
 * Shows the device's contacts in a searchable, swipe-to-refresh list. Tapping a row opens a chat,
 * or, when the launching intent marks the screen as for a call, the row's audio and video buttons
 * start a call instead. setBinding and setViewModel must run before initialize, because initialize
 * uses both binding and viewModel. Reloads all flow through the view model's filter string: typing
 * in the search box, swipe refresh, permission approval and a ContentObserver on the contacts
 * provider each set it, and every list that comes back goes to the adapter. The
 * isPermissionAllowed LiveData decides whether the permission prompt or the list is visible.
 */
package com.dalnelin.dashboard.choosecontact;

import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityChooseContactToChatBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;

import javax.inject.Inject;

public class NeeoChooseContactToChat extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "NeeoChooseContactToChat";
    NeeoChooseContactAdapter adapter;
    ActivityChooseContactToChatBinding binding;
    NeeoChooseContactViewModel viewModel;
    NeeoChooseContactContentObserver chooseContactContentObserver;
    /**
     * Filled in by NeeoChooseContactToChat_MembersInjector and read in setViewModel, so injection
     * has to happen before that call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in initialize with the calling thread's Looper, and the content observer's onChange
     * callbacks are delivered through it.
     */
    Handler contentHandler;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_contact_to_chat);

    }

    @Override
    protected void setViewModel() {
        // ViewModelProviders keys the view model by class on this activity, so the same instance
        // and its LiveData values survive a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoChooseContactViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Runs first so isForCall already holds the intent's value when the observers are attached
        // below.
        viewModel.initExtra(getIntent());
        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));
        setTheme(R.style.AppTheme_NoActionBar);
        contentHandler = new Handler();
        chooseContactContentObserver = new NeeoChooseContactContentObserver(contentHandler);
        adapter = new NeeoChooseContactAdapter(this, viewModel);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // If the permission check passes, the approval path runs at once; it ignores the 777
        // request code and only sets isPermissionAllowed to true.
        if (NeeoUtils.checkOnlyContactsPermission(this, false)) {
            onPermissionsApproved(null, 777);
        } else {
            viewModel.isPermissionAllowed.setValue(false);
        }
        registerClickListner();
        searchContact();
        // Observers are attached after the values above were set, but LiveData hands each new
        // observer the latest value once the activity is started, so the permission state still
        // gets applied.
        registerObserver();

    }

    private void registerObserver() {
        // Prefixing with an empty string turns a null message into the text "null" instead of
        // failing.
        viewModel.toastMessage.observe(this, s -> {
            Toast.makeText(this, "" + s, Toast.LENGTH_SHORT).show();
        });
        viewModel.isPermissionAllowed.observe(this, b -> {
            // The view model starts this flag at false, so null only arrives if someone sets it
            // explicitly.
            if (b == null) return;
            if (b) {
                binding.allowPermission.setVisibility(View.GONE);
                binding.permissionError.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                // Each time a true value is delivered, including on redelivery after the screen is
                // recreated, the loading label is shown, a sync is requested and the full list is
                // reloaded.
                viewModel.setShowLoading(true);
                //syncContact
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                viewModel.loadContacts();
            } else {
                binding.allowPermission.setVisibility(View.VISIBLE);
                binding.permissionError.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
            }
            // The search bar is shown only while the permission is granted.
            binding.rootSearch.setVisibility(b ? View.VISIBLE : View.GONE);

        });
        viewModel.getShowLoading().observe(this, b -> {
            // INVISIBLE keeps the label's layout space, so the list does not jump when loading
            // ends.
            binding.tvLoading.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        });
        viewModel.getUsersList().observe(this, list -> {

            // The refresh spinner stops on every emission, even a null one, but the loading label
            // is cleared only when a real list arrives.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (list != null) {
                viewModel.setShowLoading(false);
                adapter.setItems(list);
                NeeoLogger.LogError(TAG, list.size() + "..size");

            }
        });
        // The value is unboxed, which relies on the view model's initial false, since a null here
        // would throw.
        viewModel.isForCall.observe(this, b -> {
            if (b) {
                binding.addContact.setVisibility(View.GONE);
                binding.tvTitle.setText(getResources().getString(R.string.contacts));
            } else {
                binding.addContact.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_new_message));
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered only while the permission is held. Unregistering first means
        // that resuming many times never registers it twice, and passing true also reports changes
        // to rows below CONTENT_URI.
        if (NeeoUtils.checkContactsPermissionGranted(this)) {
            getContentResolver().unregisterContentObserver(chooseContactContentObserver);
            getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, chooseContactContentObserver);
        }
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(chooseContactContentObserver);
        super.onDestroy();
    }

    public void registerClickListner() {
        // Every button and each adapter row report to the same onClick, which tells them apart by
        // view id.
        binding.backArrow.setOnClickListener(this::onClick);
        binding.addContact.setOnClickListener(this::onClick);
        binding.allowPermission.setOnClickListener(this::onClick);
        adapter.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The call intent is built on every click, but only the audio and video cases start it.
        Intent intent = new Intent();
        intent.setClass(this, WebRtCallingParentActivity.class);
        intent.putExtra("isNearByMe", "none");
        intent.putExtra("callType", true);
        switch (id) {
            case R.id.backArrow:
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.addContact:
                if (NeeoUtils.checkOnlyContactsPermission(this, true)) {
                    ContactSyncManagerV2.getInstance().setSingleContact(true);
                    if (!NeeoUtils.addContactIntent(this))
                        viewModel.toastMessage.setValue(getResources().getString(com.zenvinex.neeopost.R.string.no_app_avaible));
                }
                break;
            // Row taps are matched by an id from another library's R class, so the adapter's row
            // root has to carry that id.
            case com.giphy.sdk.ui.R.id.rootView:
                // In call mode, tapping a row does nothing; only the audio and video buttons act.
                if (viewModel.isForCall.getValue()) return;
                // The row's tag must be an Integer list position, and it indexes the list
                // currently held by the view model.
                int position1 = (Integer) view.getTag();
                NeeoLogger.LogError(TAG, position1 + "...position");
                NeeoChooseContactModel clickitem = viewModel.getClickitem(position1);
                // The user's own number cannot be chatted with or called, so these taps are
                // dropped.
                if (clickitem == null || clickitem.isSelfNumber) return;
                Intent chatIntent = new Intent(this, NeeoChatBoardActivity.class);
                chatIntent.putExtra("NAME", clickitem.contactName);
                chatIntent.putExtra("IS_MUC_CHAT", false);
                chatIntent.putExtra("JID", clickitem.contactJid);
                chatIntent.putExtra("IS_NEAR_BY_ME", false);
                startActivity(chatIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                // Finishing this screen means that Back from the chat skips the contact picker.
                finish();
                break;
            case R.id.allowPermission:
                // onApproved asks for the permission again, and the result comes back through
                // onPermissionsApproved or onPermissionsDenied. onAlreadyApproved shows the list
                // directly, and a rejection leaves the prompt on screen.
                NeeoUtils.showConsentDialog(this, new NeeoUtils.ConsentDialogCallBack() {
                    @Override
                    public void onApproved() {
                        NeeoUtils.checkOnlyContactsPermission(NeeoChooseContactToChat.this, true);
                    }

                    @Override
                    public void onAlreadyApproved() {
                        viewModel.isPermissionAllowed.setValue(true);
                    }

                    @Override
                    public void onRejected() {

                    }
                });
                break;
            // The audio and video cases differ only in the isVideoCall flag. Neither one finishes
            // this screen, so Back from the call comes back here.
            case R.id.imageView_audio: {
                int position = (Integer) view.getTag();
                NeeoChooseContactModel clickitem1 = viewModel.getClickitem(position);

                if (clickitem1 == null || clickitem1.isSelfNumber) return;
                intent.putExtra("number", clickitem1.contactNumber);
                intent.putExtra("isVideoCall", false);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            }
            case R.id.imageView_video: {
                int position = (Integer) view.getTag();
                NeeoChooseContactModel clickitem1 = viewModel.getClickitem(position);
                if (clickitem1 == null || clickitem1.isSelfNumber) return;
                intent.putExtra("number", clickitem1.contactNumber);
                intent.putExtra("isVideoCall", true);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            }
        }


    }


    @Override
    public void onRefresh() {
        // Without the permission no list will arrive to stop the spinner, so it is stopped right
        // away.
        if (NeeoUtils.checkOnlyContactsPermission(this, false)) {
            viewModel.loadContacts();
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void searchContact() {
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null or empty text becomes "". Apostrophes are then removed and the result is
                // trimmed, so " O'Neil " is searched as "ONeil".
                String search = !TextUtils.isEmpty(s) ? s.toString() : "";
                NeeoLogger.LogError(TAG, search + "///");
                search = search.replaceAll("'", "");
                viewModel.loadSearchContactsList(search.trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled add-contact screen, turns off the
        // single-contact mode that the addContact click turned on.
        if (resultCode != RESULT_OK) {
            ContactSyncManagerV2.getInstance().setSingleContact(false);
            return;
        }

        switch (requestCode) {
            // Only request code 1 is handled here; any other code with RESULT_OK does nothing.
            case 1: // Add contact
                NeeoLogger.LogError(TAG, "onActiivtyResult");
                // With a returned contact Uri, the new row goes to ContactSyncManagerV2 and, if
                // the permission is held, a full sync starts on ContactSyncManager. Without a Uri,
                // single-contact mode is cleared, the same as on a cancel.
                if (data != null && data.getData() != null) {
                    ContactSyncManagerV2.getInstance().handleNewInsert(data.getData(), false);
                    if (NeeoUtils.checkContactsPermissionGranted(this)) {
                        NeeoLogger.LogError(TAG, "startService");
                        ContactSyncManager.getInstance(getApplication()).startSyncing(true);
                    } else {
                        NeeoLogger.LogError(TAG, "Failed to Start Service");
                    }
                } else {
                    ContactSyncManagerV2.getInstance().setSingleContact(false);
                }
                break;
        }
    }


    // Reloads the contact list when the contacts provider changes
    class NeeoChooseContactContentObserver extends ContentObserver {
        public NeeoChooseContactContentObserver(Handler handler) {
            super(handler);
            NeeoLogger.LogError(TAG, "NeeoChooseContactObserver");
        }


        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Every provider change sets the filter back to empty, so an active search is replaced
            // by the full list.
            viewModel.loadContacts();
            NeeoLogger.LogError(TAG, "onChange Content Observer");

        }
    }

    //Permission Handler

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        NeeoLogger.LogError(TAG, "permissedAprroved");

        // The permissions and request code are ignored; any approval simply shows the list through
        // the isPermissionAllowed observer.
        viewModel.isPermissionAllowed.setValue(true);
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        super.onPermissionsDisabled(permissions, requestCode);
        // Disabled and denied permissions are handled the same way: the list is hidden and the
        // prompt is shown.
        viewModel.isPermissionAllowed.setValue(false);

    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        super.onPermissionsDenied(permissions, requestCode);
        viewModel.isPermissionAllowed.setValue(false);
    }


}
