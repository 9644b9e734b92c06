/*
 * Shows the recent-call list in a RecyclerView and routes taps on a row to call details, a
 * one-to-one chat or a call back. loadRecentCalls or loadFilterString in the activity-scoped view
 * model publishes a list. The list observer pushes non-empty lists into the adapter and sets the
 * no-record flag, and another observer toggles the empty layout on that flag. Reloads also come
 * from the refresh flag, a ContentObserver on the recent-calls URI and ContactSyncEvent events.
 * Near-by-me and call-type values are checked for null or empty before use.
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
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRecentCallBinding;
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

public class NeeoRecentCallFragment extends NeeoBaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after that
     * callback.
     */
    FragmentNeeoRecentCallBinding binding;
    /**
     * Shared at activity scope with any other fragment of the activity that asks for
     * NeeoCallDetailsViewModel, so its lists and flags are shared as well.
     */
    NeeoCallDetailsViewModel viewModel;
    /**
     * Must be injected before onCreateView, which uses it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    String TAG = "NeeoRecentCallFragment";
    /**
     * A new adapter starting empty is created in each onViewCreated, and only the list observer
     * fills it.
     */
    NeeoRecentCallRecyclerView neeoRecentCallRecyclerView;
    /**
     * Created on the main thread in onCreate, so content-change callbacks run on the main thread.
     */
    Handler neeoRecentHandler;
    NeeoRecentCallContentObserver neeoRecentCallContentObserver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus and the content observer stay registered from here to onDestroy, which is
        // longer than the view's life.
        EventBus.getDefault().register(NeeoRecentCallFragment.this);
        neeoRecentHandler=new Handler();
        neeoRecentCallContentObserver=new NeeoRecentCallContentObserver(neeoRecentHandler);
        // With notifyForDescendants set to true, changes under any child URI of
        // RECENT_CALLS_CONTENT_URI also trigger a reload.
        getActivity().getContentResolver().registerContentObserver(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, true,
                neeoRecentCallContentObserver);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_recent_call, container, false);
        View v = binding.getRoot();
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoCallDetailsViewModel.class);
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
        // The flag starts true so the empty layout shows until a non-empty list arrives.
        viewModel.loadRecentCalls();
        viewModel.setNoRecordRecent(true);
        // Observers and listeners need the binding and adapter set up above, so they run after
        // them.
        registerObservers();
        clickListener();
        searchString();
        // TextUtils.concat keeps the bold span on the title, with the description on the next
        // line.
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout,R.drawable.ic_neeo_empty_recent_calls, TextUtils.concat(
                CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_empty_no_recent_calls)),
                "\n",
                getString(com.zenvinex.neeopost.R.string.txt_empty_no_recent_calls_description)
                ));
    }
    /**
     * Each edit reloads with a filter; an empty box passes null. For example, "  D'Arcy" becomes
     * "DArcy": it is trimmed, then every apostrophe is removed.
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
                viewModel.loadFilterString(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * All observers are tied to the view lifecycle, so they detach with the view and are added
     * again on the next onViewCreated.
     */
    private void registerObservers(){
        viewModel.getRecentUserList().observe(getViewLifecycleOwner(), data->{
            // An empty list only sets the no-record flag. The old adapter items stay but are
            // hidden along with the RecyclerView.
            if(binding!=null && neeoRecentCallRecyclerView!=null && data!=null){
                NeeoLogger.LogError(TAG,data.size() +"...length");
                if(data.size()>0){
                    viewModel.setNoRecordRecent(false);
                    neeoRecentCallRecyclerView.setItems(data);
                }else{
                    viewModel.setNoRecordRecent(true);
                }
            }
        });
        viewModel.getNoRecordRecent().observe(getViewLifecycleOwner(), data->{
            if(data){
                binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }else{
                binding.vEmptyLayout.root.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // Only a true value triggers a reload.
        viewModel.getRecentCallRefresh().observe(getViewLifecycleOwner(), data->{
            if(data){
                viewModel.loadRecentCalls();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onCreate, so the resolver and EventBus release this
        // fragment.
        getActivity().getContentResolver().unregisterContentObserver(neeoRecentCallContentObserver);
        EventBus.getDefault().unregister(NeeoRecentCallFragment.this);
    }
    /**
     * One listener serves every clickable view in a row. The view's tag must hold the adapter
     * position as an Integer, and its id picks the action.
     */
    public void clickListener() {
        neeoRecentCallRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=(int)v.getTag();
                if (v.getId()==R.id.parentView){
                        NeeoRecentCallsModel callsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        Intent intent = new Intent(getActivity(), NeeoCallInfoActivity.class);
                        intent.putExtra("model",callsModel);
                        intent.putExtra("rcall_number",callsModel.callerNumber);
                        intent.putExtra("rcall_status",callsModel.callerStatus);
                        // parseBoolean yields true only for "true" in any case; null or other text
                        // yields false.
                        intent.putExtra("rcall_nearbyme",Boolean.parseBoolean(callsModel.callerNearByMe));
                        intent.putExtra("name",callsModel.callerName);
                        intent.putExtra("callerTimeStamp",callsModel.callerTimeStamp);
                        intent.putExtra("id",callsModel.id);
                        intent.putExtra("callType",callsModel.callerType);
                        intent.putExtra("isMuc",callsModel.isMucCall);
                        intent.putExtra("callDuration",callsModel.callerDuration);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId()==R.id.imageViewProfile){
                        NeeoRecentCallsModel recentCallsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        // Group calls (isMucCall == 1) ignore avatar taps; only one-to-one calls
                        // open a chat.
                        if(recentCallsModel.isMucCall==1){
                            return;
                        }
                        Intent intentSubscribe = new Intent(getContext(), NeeoChatBoardActivity.class);
                        intentSubscribe.putExtra("IS_MUC_CHAT", false);
                        NeeoLogger.LogError(TAG,recentCallsModel.callerNearByMe+"...nearByMe");
                        // The JID is the caller number with a fixed domain suffix appended.
                        intentSubscribe.putExtra("JID", (recentCallsModel.callerNumber+"@chat.messenger.example"));
                        // Without a near-by-me value the extra carries the string "none" instead of a Boolean.
                        intentSubscribe.putExtra("IS_NEAR_BY_ME", (recentCallsModel.callerNearByMe==null || recentCallsModel.callerNearByMe.isEmpty())?(Serializable) "none":(Serializable) Boolean.valueOf(recentCallsModel.callerNearByMe.equalsIgnoreCase("true")));
                        intentSubscribe.putExtra("NAME", recentCallsModel.callerName);
                        startActivity(intentSubscribe);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                        NeeoRecentCallsModel _callsModel=neeoRecentCallRecyclerView.getItemRecord(position);
                        NeeoUtils.restoreCallingServiceState();
                        Intent callIntent = new Intent(getActivity(), WebRtCallingParentActivity.class);
                        // One-to-one calls pass the number; group calls pass the active users from
                        // the parent NeeoCallsFragment, so this fragment must be its child.
                        if(_callsModel.isMucCall==0){
                            callIntent.putExtra("number",_callsModel.callerNumber);
                            // A null or empty value gives "none", "true" in any case gives the
                            // caller's name, and anything else gives "none".
                            callIntent.putExtra("isNearByMe",(_callsModel.callerNearByMe==null || _callsModel.callerNearByMe.isEmpty())?"none":_callsModel.callerNearByMe.equalsIgnoreCase("true")?_callsModel.callerName:"none");
                        }else{
                            callIntent.putExtra("isMuc",true);
                            NeeoCallsFragment fragment= (NeeoCallsFragment) getParentFragment();
                            callIntent.putExtra("activeUser",(Serializable) fragment.getActiveUserList(_callsModel.callerNumber));
                        }
                        callIntent.putExtra("callType",true);
                        // A null type counts as voice; otherwise "1" means video, e.g. "1" gives
                        // true and "2" gives false.
                        callIntent.putExtra("isVideoCall",_callsModel.callerType==null?false:Integer.parseInt(_callsModel.callerType)==1);
                        getActivity().startActivity(callIntent);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
    }

    // Reloads the recent calls whenever the calls provider reports a change.
    class NeeoRecentCallContentObserver extends ContentObserver {
        public NeeoRecentCallContentObserver(Handler handler) {
            super(handler);
        }

        /**
         * The framework's dispatch reaches the two-argument form below, so this one only defers to
         * super.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Exceptions from the reload are caught and dropped, leaving the list as it was.
            try {
                viewModel.loadRecentCalls();
            }catch (Exception ex){

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        NeeoLogger.LogError(TAG,"onstart");
    }

    @Override
    public void onStop() {
        super.onStop();
        NeeoLogger.LogError(TAG,"onStop");
    }
    /**
     * EventBus delivers this on the main thread. Only events with type 2 trigger a reload, and all
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncComplete(ContactSyncEvent event){
        if(event.type==2){
            try {
                viewModel.loadRecentCalls();
            }catch (Exception e){

            }
        }
    }

    /**
     * Required by the implemented interface but empty; row clicks are handled by the listener set
     * in clickListener.
     */
    @Override
    public void onClick(View v) {

    }
}
