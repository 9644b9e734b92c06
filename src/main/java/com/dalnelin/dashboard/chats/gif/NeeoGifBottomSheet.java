/*
 * Shows a searchable two-column grid of GIFs in a bottom sheet and passes the tapped one to an
 * EmojiGifListener before closing. Typing into etSearch sets the view model's type to the text, or
 * to the trending category when the text is empty. It then restarts a 500 ms delayed call to
 * getGifs, so only the last edit in a burst triggers a load. Results arrive through
 * getmGifsResponse, and onChanged switches the list, the not-found group and the loading flag by
 * status. setListener must be called before a GIF is tapped.
 */
package com.dalnelin.dashboard.chats.gif;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGifBottomSheetBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifListener;
import com.dalnelin.chatmessenger.ui.emojiGif.GifAdapter;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoGifBottomSheet extends BaseBottomSheet implements Observer<Resource<List<NeeoGifModel>>> {
    public static final String TAG = "NeeoGifBottomSheet";
    @Inject
    NPViewModelFactory factory;
    private NeeoGifViewModel viewModel;
    private FragmentNeeoGifBottomSheetBinding binding;
    private GifAdapter adaptor;
    private EmojiGifListener listener;
    /**
     * Bound to the main looper, so the delayed getGifs call runs on the UI thread; this same
     * runnable instance is what scheduleRunnable and onDestroyView cancel.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = () -> {
        if (viewModel != null) {
            viewModel.getGifs();
        }
    };

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        applyToolbarBehaviour(0, binding.recyclerView, binding.appBar,binding.bottomsheetDrawble);
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoGifBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoGifViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViewModel must run before initialize, which reads viewModel.mPD and registers
        // observers on the view model; the injected factory must already be set by then.
        setViewModel();
        initialize();
    }

    @Override
    protected void initialize() {
        binding.etSearch.addTextChangedListener(textWatcher);
        Glide.with(this);
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // The tapped child's grid position picks the model, and its URL is cut at
        // NeeoGifFragment.URL_SPLITTER, so for A + URL_SPLITTER + B only A reaches the listener.
        // Any exception, such as a null listener or a position outside the data, is printed, and
        // the sheet stays open because dismiss is skipped.
        adaptor = new GifAdapter(requireContext(), view -> {
            try {
                int position = binding.recyclerView.getChildLayoutPosition(view);
                String url = adaptor.getData().get(position).getUrl();
                if (url.contains(NeeoGifFragment.URL_SPLITTER)) {
                    String actualUrl = url.substring(0, url.indexOf(NeeoGifFragment.URL_SPLITTER));
                    getListener().onEmojiGifClick("", actualUrl, 2);
                } else {
                    getListener().onEmojiGifClick("", url, 2);
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adaptor);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.setType(NeeoGifCategory.trending.name());
        // The first load goes through the same 500 ms delay as a search, for the trending type set
        // just above.
        scheduleRunnable();
        viewModel.getmGifsResponse().observe(getViewLifecycleOwner(), this);
    }

    /**
     * Cancels any pending load before posting a new one, so typing c, ca, cat less than 500 ms
     * apart gives a single getGifs call 500 ms after the last key, with type cat.
     */
    private void scheduleRunnable() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s != null && !s.toString().isEmpty()) {
                viewModel.setType(s.toString());
            } else {
                viewModel.setType(NeeoGifCategory.trending.name());
            }
            scheduleRunnable();

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onChanged(Resource<List<NeeoGifModel>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            // Both the list and the not-found group are hidden while loading, so neither stale
            // results nor the not-found message stay on screen.
            case LOADING:
                viewModel.setLoading(true);
                binding.recyclerView.setVisibility(View.GONE);
                binding.groupNotFound.setVisibility(View.GONE);
                break;
            case SUCCESS:
                binding.recyclerView.setVisibility(View.VISIBLE);
                // The list stays visible even when it is empty; the not-found group is shown over
                // it when data is null or has no items.
                if (resource.data == null || resource.data.size() == 0) {
                    binding.groupNotFound.setVisibility(View.VISIBLE);
                } else {
                    binding.groupNotFound.setVisibility(View.GONE);
                }
                adaptor.setData(resource.data);
                viewModel.resetCaller();
                viewModel.setLoading(false);
                break;
            case ERROR:
                // Shown as an empty result, so the not-found group does not cover the last GIFs.
                adaptor.setData(new ArrayList<>());
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.groupNotFound.setVisibility(View.VISIBLE);
                viewModel.mToast.setValue(resource.message);
                viewModel.resetCaller();
                viewModel.setLoading(false);
                break;
        }
    }

    @Override
    protected void showHideProgressBar(Boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // When the field held text, clearing it fires the still-attached text watcher, which
        // resets the type to trending and schedules a load.
        binding.etSearch.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed load so getGifs is not called after the view is gone, and
        // detaches the watcher from this view's search field.
        handler.removeCallbacks(runnable);
        binding.etSearch.removeTextChangedListener(textWatcher);
    }

    public void setListener(EmojiGifListener listener) {
        this.listener = listener;
    }

    public EmojiGifListener getListener() {
        return listener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
