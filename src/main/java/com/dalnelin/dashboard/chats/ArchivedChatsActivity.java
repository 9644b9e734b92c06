/*
 * Screen that lists archived chats: it hosts the chats fragment, wires a search box to the shared
 * chats view model, and shows progress and toasts from the archive view model while a group is
 * being left. It binds the XMPP chat service on resume and unbinds it on pause, using the
 * connection object owned by the archive view model. Observers are registered in onCreate and
 * removed in onDestroy.
 */
package com.dalnelin.dashboard.chats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.databinding.ActivityArchivedChatsBinding;
import com.zenvinex.neeopost.R;

import javax.inject.Inject;

public class ArchivedChatsActivity extends NeeoBaseActivity {

    /**
     * Shared chats view model: it drives search state and raises the exit-group event that this
     * screen forwards.
     */
    NeeoChatsViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ActivityArchivedChatsBinding binding;
    /**
     * Holds the service connection and performs group leaving; its contact JID also feeds the
     * service intent.
     */
    ArchivedChatsViewModel archivedChatsViewModel;
    @Inject
    ProgressDialog progressDialog;

    //chat service intent reference
    Intent chatServiceIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.dalnelin.chatmessenger.ui.R.layout.activity_archived_chats);
        binding.toolbar.setTitle(getString(R.string.txt_archived_chats));
        // Both view models are created through the injected factory and kept per activity across
        // configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoChatsViewModel.class);
        archivedChatsViewModel = new ViewModelProvider(this, viewModelFactory).get(ArchivedChatsViewModel.class);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            onBackPressed();
        });

        progressDialog.setTitle(getString(R.string.txt_wait));
        progressDialog.setMessage(getString(R.string.txt_processing));
        // register xmpp service intent
        registerXMPPIntent();
        //init fragment
        if (savedInstanceState == null) {
            NormalChatsFragment fragment = NormalChatsFragment.getInstance(1);
            FragmentTransaction sdf = getSupportFragmentManager().beginTransaction();
            sdf.replace(com.dalnelin.chatmessenger.ui.R.id.fragment_container, fragment);
            sdf.commit();
        }

        registerObservers();
        setListener();

    }

    public void registerObservers() {

        viewModel.getClearSearchVisibility().observe(this, (visibility) -> {
            // A null value leaves the clear button as it is; false hides it with INVISIBLE, so it
            // still takes layout space.
            if (visibility != null) {
                binding.clearSearch.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
            }
        });

        viewModel.getCancelSearchEvent().observe(this, s -> {

            // Clearing the text fires the TextWatcher below, which sends an empty query to the
            // view model.
            binding.edtSearch.setText("");
        });
        archivedChatsViewModel.getProgress().observe(this,aBoolean -> {

            // The archive view model posts true when leaving starts and false when it ends.
            if (aBoolean) progressDialog.show();
            else progressDialog.dismiss();
        });

        archivedChatsViewModel.getToast().observe(this,toastMessage -> {
            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
        });

        // Leaving a group is handled by the archive view model, which reports back through the
        // progress and toast streams above.
        viewModel.exitGroupEvent().observe(this,event ->{
            archivedChatsViewModel.leaveGroup(event);
        });
    }

    private void setListener() {
        this.binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s and trims it, so "  abc " is sent
                // as "abc" and whitespace alone becomes an empty query.
                ArchivedChatsActivity.this.viewModel.onSearchTextChanged(
                        ArchivedChatsActivity.this.binding.edtSearch.getText().toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.binding.clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArchivedChatsActivity.this.viewModel.clearActiveSearch();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts with no active search.
        viewModel.clearActiveSearch();

        // The service is bound on every resume and unbound on every pause, so each bind has a
        // matching unbind.
        bindXMPPService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindXMPPService();
    }

    @Override
    public void onBackPressed() {

        // The transition override comes right after finish so the slide-out animation replaces the
        // default one.
        finish();
        overridePendingTransition(com.dalnelin.chatmessenger.ui.R.anim.push_right_in, com.dalnelin.chatmessenger.ui.R.anim.push_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.getClearSearchVisibility().removeObservers(this);
        viewModel.getCancelSearchEvent().removeObservers(this);
        archivedChatsViewModel.getProgress().removeObservers(this);
        archivedChatsViewModel.getToast().removeObservers(this);
        viewModel.exitGroupEvent().removeObservers(this);
        // Dismissing a dialog that is still visible before the window goes away prevents a
        // leaked-window error.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }


    //------------------services--------------------//
    private void registerXMPPIntent() {
        // Built once in onCreate; bindXMPPService relies on it, so this must run before the first
        // onResume.
        this.chatServiceIntent = new Intent(this, com.dalnelin.chatmessenger.service.XMPPService.class);
        // The data URI is the view model's contact JID followed by the chat domain suffix.
        Uri data = Uri.parse(archivedChatsViewModel.getContactJid() + "@chat.messenger.example");
        this.chatServiceIntent.setData(data);
        this.chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }
    /**################# UNBIND SERVICE #######################
     *****************************************************/
    private void unbindXMPPService() {
        // unbindService throws IllegalArgumentException when the connection is not bound, for
        // example if binding failed; that case is ignored.
        try {
            if (archivedChatsViewModel.getServiceConnection() != null)
                unbindService(archivedChatsViewModel.getServiceConnection());

        } catch (IllegalArgumentException e) {
        }


    }
    /**################ BIND SERVICE ##########################
     ****************************************************/
    private void bindXMPPService() {

        // BIND_AUTO_CREATE starts the service if it is not running; the view model's connection
        // callbacks then set or clear its adapter.
        bindService(this.chatServiceIntent, archivedChatsViewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

}
