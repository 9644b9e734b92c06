/*
 * Lists the user's active live-location shares, opens a chosen share on a map screen, and stops
 * all sharing. onResume and the stop button each push an empty string into viewModel.load, which
 * refreshes loadList. The observer passes the new list to the adapter and hides the stop button
 * when the list is empty. The code relies on setViewModel and initialize having run before
 * onResume, because onResume uses viewModel and the observer uses the adapter.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoShowLiveLocationsListBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import javax.inject.Inject;

public class NeeoShowLiveLocationsListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag used for every NeeoLogger call on this screen.
     */
    private static final String TAG = "`NeeoShowLiveLocationsLi`";
    ActivityNeeoShowLiveLocationsListBinding binding;
    @Inject
    ViewModelProvider.Factory factory;
    NeeoShowLiveLocationViewModel viewModel;
    NeeoLiveShowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_show_live_locations_list);

    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoShowLiveLocationViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up shares that started or ended while the screen was
        // hidden. The view model ignores the string's content.
        viewModel.load.setValue("");
    }

    private void registerObserver() {

        // The activity is the lifecycle owner, so updates arrive only while the screen is started.
        // An empty list hides the stop button, and nothing here makes the button visible again.
        viewModel.loadList.observe(this, neeoLiveLocationModels -> {
            NeeoLogger.LogError(TAG,neeoLiveLocationModels.size()+"...list size");
            if (neeoLiveLocationModels != null) {
                if(neeoLiveLocationModels.size() == 0)
                    binding.stopSharing.setVisibility(View.GONE);
                adapter.updateItemList(neeoLiveLocationModels);
            }

        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The observer is registered before the adapter exists. This works because LiveData
        // delivers nothing until the activity starts, and the first load is triggered in onResume.
        registerObserver();
        initRecyclerView();
        binding.toolbar.title.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location));
        binding.toolbar.backBtn.setOnClickListener(this);
        binding.stopSharing.setOnClickListener(this);

    }

    private void initRecyclerView(){
        adapter=new NeeoLiveShowAdapter(this);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManagers);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Row taps reach this activity's onClick, which tells them apart by view id and reads the
        // row position from the view's tag.
        adapter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == com.giphy.sdk.ui.R.id.rootView) {
            // The tag holds the row position as an Integer. That position indexes the current
            // loadList value, so it must match the list the adapter was last given. For example,
            // tapping the second row gives tag 1, and the second entry's latLng, packetId and
            // firebaseNodeKey go into the intent.
            int position = (int) v.getTag();
            Intent intent = new Intent(this, NeeoLiveLocationMapActivity.class);
            intent.putExtra("location", viewModel.loadList.getValue().get(position).latLng);
            NeeoLogger.LogError(TAG,viewModel.loadList.getValue().get(position).latLng+"...latlng");
            intent.putExtra("packetId",viewModel.loadList.getValue().get(position).packetId);
            intent.putExtra("firebaseKey",viewModel.loadList.getValue().get(position).firebaseNodeKey);
            NeeoLogger.LogError(TAG,viewModel.loadList.getValue().get(position).firebaseNodeKey+"...node key");
            intent.putExtra("isMuc",viewModel.loadList.getValue().get(position).isMucChat);
            // The sharer name is fixed to "You" for every entry opened from here.
            intent.putExtra("name","You");
            intent.putExtra("tillValid",NeeoUtils.getTime(viewModel.loadList.getValue().get(position).tillValidLocation,this));
            startActivity(intent);
        } else if (id == R.id.stopSharing) {
            // Clears the stored active list, raises the service's static clearLocation flag, hides
            // the button, and then reloads, so the list is rebuilt from whatever the service map
            // holds at that moment.
            NeeoUtils.clearActiveLocationList(this);
            LocationUpdateService.clearLocation=true;
            binding.stopSharing.setVisibility(View.GONE);
            viewModel.load.setValue("");
        }
    }
}
