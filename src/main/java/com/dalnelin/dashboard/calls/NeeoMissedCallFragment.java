/*
 * Shows the missed-call list in a RecyclerView and turns taps on a row into a call-details screen,
 * a one-to-one chat or a new call. Data moves one way. loadMissedCalls or loadMissedCall(query) in
 * the activity-scoped view model publishes a list. The list observer pushes non-empty lists into
 * the adapter and sets the no-record flag, and a second observer swaps the empty layout and the
 * list on that flag. Reloads come from the view model's refresh flag, a ContentObserver on the
 * recent-calls provider URI, ContactSyncEvent events and the search box.
 */
package com.dalnelin.dashboard.calls;

import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoMissedCallBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoActivity;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoMissedCallFragment extends NeeoBaseFragment {


    /**
     * Assigned in onCreateView, so every method that touches the views must run after that
     * callback.
     */
    FragmentNeeoMissedCallBinding binding;

    /**
     * Taken from the activity's ViewModelProvider, so any other fragment of the same activity that
     * asks for NeeoCallDetailsViewModel gets this instance and shares its flags and lists.
     */
    NeeoCallDetailsViewModel viewModel;
    /**
     * Written by NeeoMissedCallFragment_MembersInjector and read in onCreateView, so injection has
     * to happen before the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    String TAG = "NeeoMissedCallFragment";
    /**
     * Built anew with an empty list in each onViewCreated and filled only by the list observer.
     */
    NeeoRecentCallRecyclerView neeoRecentCallRecyclerView;
    /**
     * Created in onCreate on the main thread, so the content observer's callbacks are delivered on
     * the main thread too.
     */
    Handler neeoRecentHandler;
    NeeoMissedCallContentObserver neeoRecentCallContentObserver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs from onCreate to onDestroy, so sync events can arrive whether or not
        // the view exists.
        EventBus.getDefault().register(NeeoMissedCallFragment.this);
        neeoRecentHandler=new Handler();
        neeoRecentCallContentObserver=new NeeoMissedCallContentObserver(neeoRecentHandler);
        // notifyForDescendants is true, so a change to any URI below RECENT_CALLS_CONTENT_URI also
        // reaches onChange.
        getActivity().getContentResolver().registerContentObserver(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, true,
                neeoRecentCallContentObserver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_missed_call, container, false);
        View v = binding.getRoot();
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoCallDetailsViewModel.class);
        NeeoLogger.LogError(TAG,"onCreateView");
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeeoLogger.LogError(TAG,"onViewCreated");
        neeoRecentCallRecyclerView=new NeeoRecentCallRecyclerView(new ArrayList<>(),viewModel,getActivity());
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(neeoRecentCallRecyclerView);
        // The no-record flag starts true, so the empty layout shows until the list observer
        // receives a non-empty list and clears it.
        viewModel.loadMissedCalls();
        viewModel.setNoRecordMissedCall(true);
        // These three read the adapter and binding set up above, so they must stay after them.
        clickListener();
        registerObserver();
        searchString();
        // TextUtils.concat keeps the bold span of the title, which sits above the description on
        // its own line.
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout,R.drawable.ic_neeo_empty_missed_calls, TextUtils.concat(
                CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_empty_no_missed_calls)),
                "\n",
                getString(com.zenvinex.neeopost.R.string.txt_empty_no_missed_calls_description)
        ));
    }
    /**
     * One listener on the adapter handles every clickable view in a row. The view's tag must hold
     * the adapter position as an Integer, and the view id picks the action.
     */
    public void clickListener() {
        neeoRecentCallRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=(int)v.getTag();
                // Row body: opens the details screen with the whole model plus its fields as
                // separate extras.
                if (v.getId()==R.id.parentView){
                        NeeoRecentCallsModel callsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        Intent intent = new Intent(getActivity(), NeeoCallInfoActivity.class);
                        intent.putExtra("model",callsModel);
                        intent.putExtra("rcall_number",callsModel.callerNumber);
                        intent.putExtra("rcall_status",callsModel.callerStatus);
                        // parseBoolean gives true only for "true" in any case, so null or any
                        // other text becomes false.
                        intent.putExtra("rcall_nearbyme",Boolean.parseBoolean(callsModel.callerNearByMe));
                        intent.putExtra("name",callsModel.callerName);
                        intent.putExtra("callerTimeStamp",callsModel.callerTimeStamp);
                        intent.putExtra("id",callsModel.id);
                        intent.putExtra("callType",callsModel.callerType);
                        intent.putExtra("isMuc",callsModel.isMucCall);
                        intent.putExtra("callDuration",callsModel.callerDuration);
                        startActivity(intent);
                } else if (v.getId()==R.id.imageViewProfile){
                        NeeoRecentCallsModel missedCallsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        if(missedCallsModel.isMucCall==1){
                            return;
                        }
                        Intent intentSubscribe = new Intent(getContext(), NeeoChatBoardActivity.class);
                        intentSubscribe.putExtra("IS_MUC_CHAT", false);
                        // The chat JID is the caller number with a fixed domain suffix appended.
                        intentSubscribe.putExtra("JID", (missedCallsModel.callerNumber +"@chat.messenger.example"));
                        intentSubscribe.putExtra("IS_NEAR_BY_ME", missedCallsModel.callerNearByMe.equalsIgnoreCase("true"));
                        intentSubscribe.putExtra("NAME", (missedCallsModel.callerName));
                        startActivity(intentSubscribe);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                        NeeoRecentCallsModel _callsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        NeeoUtils.restoreCallingServiceState();
                        Intent callIntent = new Intent(getActivity(), WebRtCallingParentActivity.class);
                        if(_callsModel.isMucCall==0){
                            callIntent.putExtra("number",_callsModel.callerNumber);
                            // Carries the caller's name when the contact is near-by-me and the
                            // string "none" otherwise.
                            callIntent.putExtra("isNearByMe",_callsModel.callerNearByMe.equalsIgnoreCase("true")?_callsModel.callerName:"none");
                        }else{
                            callIntent.putExtra("isMuc",true);
                            // The cast requires this fragment to be a child of NeeoCallsFragment.
                            NeeoCallsFragment fragment= (NeeoCallsFragment) getParentFragment();
                            callIntent.putExtra("activeUser",(Serializable) fragment.getActiveUserList(_callsModel.callerNumber));
                        }
                        callIntent.putExtra("callType",true);
                        // A callerType of "1" gives a video call, and "0" or any other number
                        // gives a voice call.
                        callIntent.putExtra("isVideoCall",Integer.parseInt(_callsModel.callerType)==1);
                        getActivity().startActivity(callIntent);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
    }

    /**
     * Each of the three observers is bound to the view lifecycle owner, so each stops with the
     * view and is added again on the next onViewCreated without piling up.
     */
    private void registerObserver() {
        viewModel.getMissedCallUserList().observe(getViewLifecycleOwner(), data->{
            // An empty list only sets the no-record flag. The adapter keeps its earlier items, but
            // the flag observer hides the RecyclerView.
            if(binding!=null && neeoRecentCallRecyclerView!=null && data!=null){
                NeeoLogger.LogError(TAG,data.size()+"...size");
                if(data.size()>0){
                    viewModel.setNoRecordMissedCall(false);
                    neeoRecentCallRecyclerView.setItems(data);
                }else{
                    viewModel.setNoRecordMissedCall(true);
                }
            }
        });
        // Only true triggers a reload, and false is ignored.
        viewModel.getMissedCallRefresh().observe(getViewLifecycleOwner(), data->{
            if(data){
                viewModel.loadMissedCalls();
            }
        });

        // True shows the empty layout and hides the list, and false does the reverse.
        viewModel.getNoRecordMissedCall().observe(getViewLifecycleOwner(), data->{
           if(data){
               binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
               binding.recyclerView.setVisibility(View.GONE);
           }else{
               binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
               binding.recyclerView.setVisibility(View.VISIBLE);
           }
        });

    }

    /**
     * Each text change reloads with a filter. An empty box passes null, not an empty string. For
     * example, " O'Neil " becomes "ONeil": it is trimmed, then every apostrophe is removed.
     */
    private void searchString(){
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query=null;
                if(!TextUtils.isEmpty(s)){
                    query=s.toString().trim().replaceAll("'", "");
                }
                viewModel.loadMissedCall(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onCreate, so neither the content resolver nor EventBus
        // keeps a reference to this fragment after it is destroyed.
        getActivity().getContentResolver().unregisterContentObserver(neeoRecentCallContentObserver);
        EventBus.getDefault().unregister(NeeoMissedCallFragment.this);
    }

    // Reloads the missed calls whenever the calls provider reports a change.
    class NeeoMissedCallContentObserver extends ContentObserver {
        public NeeoMissedCallContentObserver(Handler handler) {
            super(handler);
        }

        /**
         * Framework dispatch calls the two-argument form, so the reload lives there and this
         * override only defers to super.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Any exception from the reload is caught and dropped, so a failed load leaves the
            // current list on screen.
            try {
                viewModel.loadMissedCalls();
            }catch (Exception ex){

            }

        }
    }
    /**
     * EventBus delivers this on the main thread. Only events whose type is 2 reload the list, and
     * all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncComplete(ContactSyncEvent event){
        if(event.type==2){
            try {
                viewModel.loadMissedCalls();
            }catch (Exception e){

            }
        }
    }
}
