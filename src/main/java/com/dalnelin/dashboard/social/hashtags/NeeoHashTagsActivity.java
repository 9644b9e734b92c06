/*
 * Lets the user search hashtags, tick up to ten of them, and return the selection as JSON. Typing
 * resets paging and asks the view model for a fresh first page, scrolling to the end asks for the
 * next page, and onChanged feeds each response into the adaptor. The selected map lives in the
 * view model and is shared with the adaptor, so onClick toggles and checkbox binding see the same
 * entries. The selection arrives and leaves through the DATA extra.
 */
package com.dalnelin.dashboard.social.hashtags;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeolHashTagsBinding;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class NeeoHashTagsActivity extends BaseActivity implements Observer<Resource<List<HashTag>>>, View.OnClickListener, TextWatcher {

    public final static int CODE = 386;
    /**
     * Intent extra key used both for the incoming selection and for the result intent; each holds
     * the selected map serialized by Gson.
     */
    public final static String DATA = "HashTagsData";
    private ActivityNeeolHashTagsBinding binding;
    private NeeoHashTagViewModel viewModel;
    private NeeoHashTagsAdaptor mAdaptor;
    @Inject
    NPViewModelFactory factory;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeol_hash_tags);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoHashTagViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Runs only on first creation: after recreation the view model still holds the user's
        // edits, which the intent copy would overwrite.
        if(savedInstanceState == null && getIntent().hasExtra(DATA))
        {
            TreeMap treeMap = new Gson().fromJson(getIntent().getStringExtra(DATA), TreeMap.class);
            viewModel.setSelectedHashTags(treeMap);
        }

        mAdaptor = new NeeoHashTagsAdaptor(this);
        binding.recyclerView.setAdapter(mAdaptor);
        // Must follow setSelectedHashTags, because the adaptor keeps a reference to whatever map
        // it is given here.
        mAdaptor.setSelected(viewModel.getSelectedHashTags());
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // A load type is chosen before each request: PB for a fresh search, and ADAPTOR_PB for the
        // next-page loads below.
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.getHashTags();
        viewModel.getData().observe(this,this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                viewModel.setLoading(false);

                // Request the next page once the last loaded item is fully visible
                LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
                if(layoutManager==null)
                    return;
                // Turns the index into a row count; if no row is fully visible, the index is -1
                // and the count is 0, which the next check rejects.
                int position=layoutManager.findLastCompletelyVisibleItemPosition();
                position=position+1;
                // Paging is skipped while the last fully visible row is within the first ten.
                if (position < 10)
                    return;
                // Example: with 20 rows loaded and row index 19 fully visible, the count is 20, so
                // skip becomes 20 and the next page is requested.
                if (position == mAdaptor.getData().size()) {
                    viewModel.setLoadType(LoadingModel.LoadType.ADAPTOR_PB);
                    viewModel.setSkipItem(mAdaptor.getData().size());
                    viewModel.getHashTags();
                }

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.etSearch.addTextChangedListener(this);
        mAdaptor.setListener(this);
    }

    @Override
    public void onChanged(Resource<List<HashTag>> listResource) {
        if(listResource==null)
            return;
        switch (listResource.status)
        {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.resetCaller();
                viewModel.setLoading(false);
                String query = binding.etSearch.getText().toString().trim();
                // Applies only when a search returned nothing and the list is empty, so an empty
                // later page does not replace rows already shown.
                if(listResource.data.size() == 0 && !query.isEmpty() && mAdaptor.getData().size() == 0){
                    // No match: offer the typed text as a new hashtag
                    String hashTagName = ("#"+query.replace("#","")).replace(" ","");
                    HashTag response = new HashTag();
                    response.setHashTagId("-1");
                    response.setHashTagName(hashTagName);
                    
                    List<HashTag> list = new ArrayList<>();
                    list.add(response);
                    mAdaptor.setData(list);
                    return;
                }

                // The adaptor's setData appends, so it acts as a replace only because this branch
                // runs with an empty list; later pages are appended with a range insert.
                if(mAdaptor.getData().size()==0)
                    mAdaptor.setData(listResource.data);
                else
                    mAdaptor.addData(listResource.data);
                break;
            case ERROR:
                viewModel.resetCaller();
                viewModel.setLoading(false);
                viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.neeo_menu_done,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==R.id.neeo_menu_done){
            // Accepts at most 10 entries, matching the cap in onClick; the map is serialized under
            // DATA for the launching screen.
            if(viewModel.getSelectedHashTags()!=null && viewModel.getSelectedHashTags().values().size()<11) {
                Intent i = new Intent();
                String json = new Gson().toJson(viewModel.getSelectedHashTags());
                i.putExtra(DATA, json);
                setResult(RESULT_OK, i);
                finish();
            }else {
                viewModel.mToast.setValue(getString(R.string.txt_hashtag_limit));
            }
        }
        // Returns false for every item; the up arrow is handled by the toolbar navigation listener
        // instead.
        return false;
    }

    @Override
    protected void showHideProgressBar(@NonNull Boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showHideAdaptorProgressBar(@NonNull Boolean loading) {
        binding.bottomProgressbar.setVisibility(loading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke clears the rows, resets skip to 0 and re-requests page one. switchMap
        // discards the previous stream, so a late result for older text is not shown.
        if(!s.toString().isEmpty()) {
            viewModel.setLoadType(LoadingModel.LoadType.PB);
            mAdaptor.clearData();
            viewModel.setSkipItem(0);
            viewModel.setQuery(s.toString());
            viewModel.getHashTags();
        }else {
            mAdaptor.clearData();
            viewModel.setSkipItem(0);
            // Empty text clears the query and fetches unfiltered results, keeping whatever load
            // type was set last.
            viewModel.setQuery(null);
            viewModel.getHashTags();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        int pos = binding.recyclerView.getChildAdapterPosition(v);
        HashTag response = mAdaptor.getData().get(pos);
        // Toggles by name: tapping a selected tag removes it, and adding is refused with a toast
        // once 10 are selected.
        if(viewModel.getSelectedHashTags().containsKey(response.getHashTagName()))
        {
            viewModel.getSelectedHashTags().remove(response.getHashTagName());
        }
        else {
            if(viewModel.getSelectedHashTags().values().size()<10) {
                viewModel.getSelectedHashTags().put(response.getHashTagName(), response);
            }else {
                viewModel.mToast.setValue(getString(R.string.txt_hashtag_limit));
            }
        }
        // Passing the tag as a payload makes the adaptor rebind only the checkbox rather than the
        // whole row.
        mAdaptor.notifyItemChanged(pos,response);
    }
}
