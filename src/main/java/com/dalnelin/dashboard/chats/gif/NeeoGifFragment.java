/*
 * Shows one category of GIFs as a two-column grid inside the emoji keyboard, with one fragment per
 * category given to newInstance. Each instance has its own NeeoGifViewModel but shares the
 * activity-scoped NeeoGifStatesViewModel, whose gifTab value names the selected category. A
 * successful result is stored in viewModel.cacheResponse and shown at once only when this category
 * is selected. Otherwise observerStates moves it into the adapter when the tab becomes selected. A
 * tap passes the animated URL to the inherited listener.
 */
package com.dalnelin.dashboard.chats.gif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.chatmessenger.ui.databinding.FragmentGifBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.GifAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoBaseEmojIKeyboardFragment;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoGifFragment extends NeeoBaseEmojIKeyboardFragment implements View.OnClickListener, Observer<Resource<List<NeeoGifModel>>> {
    public static final String DATA = "GifType";
    /**
     * Joins the animated URL and the still-image URL inside a stored model URL; the repository
     * builds animated + URL_SPLITTER + still, and the click handlers keep only the part before it.
     */
    public static final String URL_SPLITTER = "<urrl_sip>";

    @Inject
    NPViewModelFactory factory;
    private NeeoGifViewModel viewModel;
    private FragmentGifBinding binding;
    private GifAdapter gifAdapter;
    String TAG="NeeoGifFragment";
    private NeeoGifStatesViewModel statesViewModel;

    public NeeoGifFragment() {
        // Required empty public constructor
    }

    /**
     * initialize reads the type back from the arguments; without it, initialize returns early and
     * no adapter or observers are set up.
     */
    public static NeeoGifFragment newInstance(String type) {
        NeeoGifFragment fragment = new NeeoGifFragment();
        Bundle args = new Bundle();
        args.putString(DATA, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGifBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NeeoLogger.LogError(TAG,"onCreate");
    }

    @Override
    protected void setViewModel() {
        // Scoped to the activity so every category fragment observes the same selected-tab value;
        // the GIF view model is scoped to this fragment so each category keeps its own type and
        // cache.
        statesViewModel = new ViewModelProvider(getActivity(), factory).get(NeeoGifStatesViewModel.class);
        viewModel = new ViewModelProvider(this, factory).get(NeeoGifViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The local category is reloaded on every resume, while other categories load once in
        // initialize.
        if(viewModel.getType().equalsIgnoreCase(NeeoGifCategory.local.name())){
            viewModel.getGifs();
        }
    }

    @Override
    protected void initialize() {
        if (getArguments() == null || !getArguments().containsKey(DATA))
            return;
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        gifAdapter = new GifAdapter(getActivity(), this);
        binding.recyclerViewGif.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerViewGif.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewGif.setAdapter(gifAdapter);
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.setType(getArguments().getString(DATA));
        if(!viewModel.getType().equalsIgnoreCase(NeeoGifCategory.local.name())){
            viewModel.getGifs();

        }
        viewModel.mGifsResponse.observe(getViewLifecycleOwner(), this);
        observerStates();
    }
    public void observerStates(){
        statesViewModel.getGifTab().observe(getViewLifecycleOwner(),tab->{
            // Only the tab matching the selection reacts. It fills an empty adapter, or updates a
            // filled one, from the cached result, which covers data that arrived while another
            // tab was selected.
            if(viewModel.getType().equalsIgnoreCase(tab)){
                NeeoLogger.LogError(TAG,"Selected Tab: "+tab+" "+gifAdapter.getData().size()+" "+((viewModel.cacheResponse==null)?"null":"not null"));

                 if((viewModel.cacheResponse!=null) && gifAdapter.getData().size()==0){
                    gifAdapter.setData(viewModel.cacheResponse);
                } else if (viewModel.cacheResponse != null) {
                    gifAdapter.dispatchUpdatesUsingDiffUtils(viewModel.cacheResponse);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            // Any exception, such as a position outside the data or a null listener, is printed
            // and the click is dropped.
            int position = binding.recyclerViewGif.getChildLayoutPosition(v);
            String url = gifAdapter.getData().get(position).getUrl();
            if (url.contains(URL_SPLITTER)) {
                String actualUrl = url.substring(0, url.indexOf(URL_SPLITTER));
                getListener().onEmojiGifClick("", actualUrl, 2);
            } else {
                getListener().onEmojiGifClick("", url, 2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onChanged(Resource<List<NeeoGifModel>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.setLoading(false);
                viewModel.resetCaller();
                // The result is cached before the tab check, so data that arrives while another
                // tab is selected is still there for observerStates later.
                viewModel.cacheResponse=resource.data;
                // If gifTab has no value yet, equalsIgnoreCase(null) is false and nothing is
                // dispatched until a tab is selected.
                if (viewModel.getType().equalsIgnoreCase(statesViewModel.getGifTab().getValue())) {
                    gifAdapter.dispatchUpdatesUsingDiffUtils(resource.data);
                }
                // Scrolls to the top whenever the adapter holds items, even when this tab was not
                // the one updated.
                if (gifAdapter.getItemCount() > 0){
                    binding.recyclerViewGif.scrollToPosition(0);
                }
                break;
            case ERROR:
                viewModel.setLoading(false);
                // On error the adapter keeps whatever it already shows; only the message is posted
                // to mToast.
                viewModel.mToast.setValue(resource.message);
                viewModel.resetCaller();

                break;
        }
    }

    @Override
    protected void showHideProgressBar(Boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
