/*
 * Drives a user search screen where each edit of the query box clears the list and asks
 * SearchViewModel for the first page, and scrolling to the end of a list of at least ten rows asks
 * for the next page. Results arrive through the view model's searchResponse. Its LOADING, SUCCESS
 * and ERROR states switch between a full-screen shimmer, used while the list holds at most one
 * row, and a bottom progress bar, used for longer lists. Query text and skip count live in the
 * view model and are written here just before each search() call. Tapping a row opens
 * NeeoProfileActivity.
 */
package com.dalnelin.dashboard.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSearchBinding;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import javax.inject.Inject;

public class NeeoSearchActivity extends BaseActivity implements SearchListener<UserModel>, View.OnClickListener, TextWatcher {
    private ActivityNeeoSearchBinding binding;
    private SearchViewModel viewModel;
    private SearchAdaptor adaptor;
    /**
     * Query text captured when a request starts loading; on success it is compared with the box's
     * current text to tell whether the results are stale.
     */
    private String mRequestedText;

    /**
     * Filled by NeeoSearchActivity_MembersInjector and read by setViewModel, so injection must
     * happen before setViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_search);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        binding.searchShimmerLayout.startShimmer();
        binding.neeoBackIv.setOnClickListener(v -> {
            hideKeyboard();
            finish();
        });
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.neeoClearSearchIv.setOnClickListener(this);
        binding.neeoSearchEt.addTextChangedListener(this);
        // The listener is set before the adaptor is attached because each Holder wires its click
        // handler only if a listener exists when that holder is created.
        adaptor = new SearchAdaptor(this);
        adaptor.setListener(this);
        binding.recyclerView.setAdapter(adaptor);
        viewModel.searchResponse.observe(this, response -> {
            // A null emission carries no status and is ignored.
            if (response == null) {
                return;
            }
            switch (response.status) {
                case LOADING:
                    mRequestedText = viewModel.mSearchText;
                    // More than one row already shown means this request is a further page, so the
                    // bottom bar is used; otherwise the shimmer covers the list.
                    if (adaptor.getItemCount() > 1) {
                        viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.ADAPTOR_PB));
                    }else {
                        viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.SHIMMER));
                    }
                    break;
                case SUCCESS:
                    // Setting the trigger to 0 makes the switchMap drop the finished request's
                    // LiveData as its source.
                    viewModel.resetSearch();
                    String currentText = binding.neeoSearchEt.getText().toString().trim();
                    if (mRequestedText != null && !mRequestedText.equals(currentText)) {
                        // Results for an earlier query are dropped and the current text is searched.
                        viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.ADAPTOR_PB));
                        // If the box was emptied in the meantime, only the shimmer is hidden and
                        // no new request is made.
                        if (currentText.isEmpty()) {
                            viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.SHIMMER));
                        } else {
                            adaptor.clearData();
                            viewModel.mSearchText = currentText;
                            viewModel.mSkipCount = 0;
                            viewModel.search();
                        }
                        break;
                    }
                    // This uses the same row-count test as LOADING, so a later page is appended by
                    // range insertion and a first page goes through setData. For example, 10 rows
                    // shown and 10 returned gives rows 10 to 19 inserted.
                    if (adaptor.getItemCount() > 1) {
                        adaptor.addData(response.data);
                        viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.ADAPTOR_PB));
                    } else {
                        adaptor.setData(response.data);
                        viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.SHIMMER));
                    }

                    break;
                case ERROR:
                    // ERROR also resets the trigger, then hides whichever indicator LOADING would
                    // have shown and posts the message as a toast.
                    viewModel.resetSearch();
                    if (adaptor.getItemCount() > 1) {
                        viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.ADAPTOR_PB));
                    }else {
                        viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.SHIMMER));
                    }
                    viewModel.mToast.setValue(response.message);
                    break;
            }
        });
        setupPagination();
    }

    @Override
    protected void showHideAdaptorProgressBar(Boolean show) {
        if (show) {
            binding.progressbar.setVisibility(View.VISIBLE);
        } else {
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showHideShimmerLayout(Boolean show) {
        if (show) {
            binding.searchShimmerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchShimmerLayout.setVisibility(View.GONE);
        }
    }

    private void setupPagination() {
        // Pagination needs a LinearLayoutManager from the layout; with none set, no scroll
        // listener is added and only first pages are ever loaded.
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (manager == null)
            return;
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A hidden progress bar means no further page is being loaded, which keeps the
                // same page from being requested twice while the user keeps scrolling.
                int last_visible = manager.findLastCompletelyVisibleItemPosition();
                if (binding.progressbar.getVisibility() != View.VISIBLE && last_visible == adaptor.getItemCount() - 1) {
                    // With fewer than ten rows, no further page is requested. With 10 rows,
                    // mSkipCount becomes 10 and the next request starts at offset 10.
                    if (adaptor.getItemCount() >= 10) {
                        recyclerView.scrollToPosition(adaptor.getItemCount() - 1);
                        viewModel.mSkipCount = adaptor.getItemCount();
                        viewModel.search();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.neeoClearSearchIv) {
            resetSearch(false);
        }
    }

    private void resetSearch(Boolean hideKeyboard) {
        if (hideKeyboard) {
            hideKeyboard();
        }
        adaptor.clearData();
        binding.neeoClearSearchIv.setVisibility(View.INVISIBLE);
        // The watcher is detached while the text is cleared; otherwise setText("") would reach
        // onTextChanged, which calls resetSearch again for empty text and would loop.
        binding.neeoSearchEt.removeTextChangedListener(this);
        binding.neeoSearchEt.setText("");
        binding.neeoSearchEt.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change with non-empty text restarts the search from offset 0 on the trimmed text.
        // Text made only of spaces still triggers a search, with an empty query.
        if (!s.toString().isEmpty()) {
            binding.neeoClearSearchIv.setVisibility(View.VISIBLE);
            adaptor.clearData();
            viewModel.mSearchText = s.toString().trim();
            viewModel.mSkipCount = 0;
            viewModel.search();
        } else {
            resetSearch(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onItemClick(int position, UserModel data) {
        Intent chatIntent = new Intent(NeeoSearchActivity.this, NeeoProfileActivity.class);
        // The OtherPersonUid extra is left out when the clicked username equals the stored
        // phonenumber value, ignoring case.
        if (!viewModel.getString("phonenumber").equalsIgnoreCase(data.getUsername())){
            chatIntent.putExtra("OtherPersonUid", data.getUsername());
        }
        startActivity(chatIntent);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
