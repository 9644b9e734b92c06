/*
 * Shows a searchable, paged list of mutual users and lets the user tick people to tag, then hands
 * the ticked set back to the caller. The selection lives in the view model's map, keyed by
 * username. The adaptor holds that same map to draw checkboxes, and onClick toggles entries in it.
 * Each load goes through viewModel.getMutuals(); its LiveData result arrives in onChanged, which
 * either fills the adaptor or appends to it. Typing resets paging to zero and reloads with the
 * query, scrolling to the end loads the next page, and the done menu item returns the map under
 * DATA.
 */
package com.dalnelin.dashboard.social.tag;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoTagPeopleBinding;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NeeoTagPeopleActivity extends BaseActivity implements Observer<Resource<List<UserModel>>>, TextWatcher, View.OnClickListener {

    /**
     * Intent extra key used twice: for the incoming preselected users and for the result map. The
     * value must be a HashMap<String, UserModel> keyed by username.
     */
    public static final String DATA = "Selected Users";
    public static final int CODE = 108;

    /**
     * Written by NeeoTagPeopleActivity_MembersInjector.injectFactory, which is why it is not
     * private. It must be set before setViewModel builds the view model with it.
     */
    @Inject
    NPViewModelFactory factory;
    private NeeoTagPeopleViewModel viewModel;
    private ActivityNeeoTagPeopleBinding binding;
    private NeeoTagPeopleAdaptor mAdaptor;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_tag_people);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoTagPeopleViewModel.class);
    }

    @Override
    protected void initialize(Bundle saveInstanceBundle) {
        observePdAndToast((viewModel).mPD, viewModel.mToast);
        // The caller's preselected map replaces the view model's own map. The unchecked cast
        // assumes a HashMap<String, UserModel> was put under DATA.
        if (getIntent() != null && getIntent().hasExtra(DATA)) {
            viewModel.setSelectedItems((HashMap<String, UserModel>) getIntent().getSerializableExtra(DATA));
        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        mAdaptor = new NeeoTagPeopleAdaptor(this);
        // This must come after setSelectedItems, because the adaptor keeps this exact map
        // instance. Toggles made in onClick through viewModel.getSelectedItems() then show up in
        // setChecked with no copying.
        mAdaptor.setSelected(viewModel.getSelectedItems());
        // First load: full-screen progress bar, the signed-in username as UID, no query, and the
        // skip left at whatever the view model starts with.
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.setUID(viewModel.getUserData().getUsername());
        viewModel.setQuery(null);
        viewModel.getData().observe(this, this);
        viewModel.getMutuals();
        binding.etSearch.addTextChangedListener(this);
        binding.recyclerView.setAdapter(mAdaptor);
        mAdaptor.setListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clears the loading flag on every scroll state change, whether or not a page is
                // then requested.
                viewModel.setLoading(false);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Request the next page once the last loaded item is fully visible
                int position = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                // Lists shorter than ten are never paged. For example, a last fully visible index
                // of 8 gives 9 and returns, while index 9 gives 10 and goes on.
                if (position < 10) {
                    return;
                }
                // With 20 items loaded and index 19 fully visible, position is 20, which equals
                // the size. So skip becomes 20 and the next page shows the bottom progress bar
                // instead of the full-screen one.
                if (position == mAdaptor.getData().size()) {
                    viewModel.setLoadType(LoadingModel.LoadType.ADAPTOR_PB);
                    viewModel.setSkipItem(mAdaptor.getData().size());
                    viewModel.getMutuals();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.neeo_menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns the shared selection map under DATA with RESULT_OK. Any other menu item falls
        // through to return false.
        if (item.getItemId() == R.id.neeo_menu_done) {
            Intent intent = new Intent();
            intent.putExtra(DATA,viewModel.getSelectedItems() );
            this.setResult(RESULT_OK, intent);
            finish();
        }
        return false;
    }

    @Override
    public void onChanged(Resource<List<UserModel>> listResource) {
        if (listResource == null) {
            return;
        }
        switch (listResource.status) {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.resetCaller();
                viewModel.setLoading(false);
                // An empty adaptor means a first load, or a reload after onTextChanged cleared it,
                // so the page replaces the contents; otherwise it is a further page appended at
                // the end.
                if (mAdaptor.getData().size() == 0) {
                    mAdaptor.setData(listResource.data);
                } else {
                    mAdaptor.addData(listResource.data);
                }
                break;
            case ERROR:
                viewModel.resetCaller();
                viewModel.setLoading(false);
                viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
                break;
        }
    }

    @Override
    protected void showHideProgressBar(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showHideAdaptorProgressBar(Boolean show) {
        binding.bottomProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!charSequence.toString().isEmpty()) {
            viewModel.setLoadType(LoadingModel.LoadType.PB);
            mAdaptor.clearData();
            viewModel.setSkipItem(0);
            viewModel.setQuery(charSequence.toString());
            viewModel.getMutuals();
        } else {
            mAdaptor.clearData();
            viewModel.setSkipItem(0);
            viewModel.setQuery(null);
            viewModel.getMutuals();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View v) {
        // Maps the tapped row view back to its index in the adaptor's list, which is the same list
        // getData returns.
        int pos = binding.recyclerView.getChildAdapterPosition(v);
        UserModel model = mAdaptor.getData().get(pos);
        // Toggling by username means two models that share a username share one entry in the map.
        if (viewModel.getSelectedItems().containsKey(model.getUsername())) {
            viewModel.getSelectedItems().remove(model.getUsername());
        } else {
            viewModel.getSelectedItems().put(model.getUsername(), model);
        }
        // Passing the model as a payload sends the adaptor into its payload branch, so only the
        // checkbox is refreshed.
        mAdaptor.notifyItemChanged(pos,model);
    }
}
