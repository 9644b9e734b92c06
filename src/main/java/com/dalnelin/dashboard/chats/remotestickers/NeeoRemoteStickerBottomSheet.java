/*
 * A bottom sheet that lists sticker categories under a search field. Each keystroke stores the
 * query in the view model and restarts a 500 ms delay before getStickers runs, so a quick burst of
 * typing causes one fetch. The sheet observes the view model's data as a Resource and switches
 * between loading, list and not-found states. A tap on a row's add/remove button comes back
 * through onAddOrRemoveListener and goes to insertOrDeleteCategory. onViewCreated calls
 * setViewModel before initialize, because initialize and the runnable both use viewModel, and
 * factory must already be injected by then.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentRemoteStickersBinding;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoRemoteStickerBottomSheet extends BaseBottomSheet implements NeeoStickerListener<NeeoStickerCategoryModel>, Observer<Resource<List<NeeoStickerCategoryModel>>> {
    public static final String TAG = NeeoRemoteStickerBottomSheet.class.getSimpleName();
    private FragmentRemoteStickersBinding binding;
    private NeeoRemoteStickerCategoryAdaptor adaptor;
    @Inject
    NPViewModelFactory factory;
    private NeeoRemoteStickerViewModel viewModel;
    /**
     * Bound to the main looper, so the delayed fetch runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = () -> {
        // Guarded because the runnable is a field that exists before setViewModel assigns
        // viewModel.
        if (viewModel != null) viewModel.getStickers();
    };

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        applyToolbarBehaviour(0, binding.recyclerView, binding.appBar, binding.bottomsheetDrawble);
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRemoteStickersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // Scoped to this sheet, so the view model lives as long as the sheet does.
        viewModel = new ViewModelProvider(this, factory).get(NeeoRemoteStickerViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewModel();
        initialize();
    }

    @Override
    protected void initialize() {
        binding.etSearch.addTextChangedListener(textWatcher);
        final RequestManager manager = Glide.with(this);
        // The cast assumes the layout gives recyclerView a LinearLayoutManager; the divider
        // follows that manager's orientation.
        final DividerItemDecoration itemDecor = new DividerItemDecoration(binding.recyclerView.getContext(), ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).getOrientation());
        binding.recyclerView.addItemDecoration(itemDecor);
        // Toasts posted to mToast, for example on ERROR below, are shown through this observer.
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        adaptor = new NeeoRemoteStickerCategoryAdaptor(requireContext());
        adaptor.setManager(manager);
        adaptor.setListener(this);
        binding.recyclerView.setAdapter(adaptor);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        // Selects the progress-bar loading style before the first fetch is scheduled.
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        // The first load uses the same 500 ms delay as a search.
        scheduleRunnable();
        viewModel.getData().observe(getViewLifecycleOwner(), this);
    }

    private void scheduleRunnable() {
        // Dropping the pending post before posting again makes this a debounce. Keystrokes at 0,
        // 200 and 400 ms lead to one getStickers call at about 900 ms.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A null sequence is stored as an empty query.
            if (s != null) {
                viewModel.setQuery(s.toString());
            } else {
                viewModel.setQuery("");
            }
            scheduleRunnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void showHideProgressBar(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChanged(Resource<List<NeeoStickerCategoryModel>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case LOADING:
                // While loading, both the list and the not-found group are hidden.
                viewModel.setLoading(true);
                binding.recyclerView.setVisibility(View.GONE);
                binding.groupNotFound.setVisibility(View.GONE);
                break;
            case SUCCESS:
                binding.recyclerView.setVisibility(View.VISIBLE);
                // The list stays visible, and the not-found group is added when data is null or
                // empty.
                if (resource.data == null || resource.data.size() == 0)
                    binding.groupNotFound.setVisibility(View.VISIBLE);
                else
                    binding.groupNotFound.setVisibility(View.GONE);
                adaptor.setData(resource.data);
                // Both SUCCESS and ERROR reset the caller and clear loading, which undoes the
                // setLoading(true) from LOADING.
                viewModel.resetCaller();
                viewModel.setLoading(false);
                break;
            case ERROR:
                binding.groupNotFound.setVisibility(View.VISIBLE);
                // The not-found group is shown, while the list keeps whatever it last displayed.
                viewModel.mToast.setValue(resource.message);
                viewModel.resetCaller();
                viewModel.setLoading(false);
                break;
        }
    }


    @Override
    public void onAddOrRemoveListener(int position, NeeoStickerCategoryModel model) {
        // The view model does the insert or delete; the button label was already flipped by the
        // adaptor.
        viewModel.insertOrDeleteCategory(model);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the text fires the watcher while it is still attached, which sets an empty
        // query and schedules a new fetch.
        binding.etSearch.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending fetch is cancelled and the watcher is detached, so no fetch or query update
        // follows the destroyed view.
        handler.removeCallbacks(runnable);
        binding.etSearch.removeTextChangedListener(textWatcher);
    }
}
