/*
 * Shows the settings list with a search box and opens a screen for the tapped row. On view
 * creation it builds the view models, attaches the adapter, observes the filtered list and the
 * tapped-row event, and then wires the click and text listeners. That order matters because the
 * adapter needs the view model and the listeners need the adapter. Typing pushes the query into
 * the view model, and the filtered list flows back into the adapter. A row tap posts its id to the
 * view model, and the observer turns that id into a screen.
 */
package com.dalnelin.dashboard.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSettingBinding;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;

public class NeeoSettingFragment extends NeeoBaseFragment implements View.OnClickListener {

    NeeoSettingFragmentViewModel viewModel;
    FragmentNeeoSettingBinding binding;
    NeeoAppSettingAdapter adapter;
    NeeoDashboardViewModel dashboardViewModel;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoSettingBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_setting, container, false);
    }

    private void init() {
        setUpViewModel();
        setUpRecyclerView();
        registerObserver();
        registerClickListener();
        searchFilterImplementation();
    }

    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(this).get(NeeoSettingFragmentViewModel.class);
        // Scoped to the hosting activity, so this instance is shared with other fragments of that
        // activity, unlike the fragment-scoped settings view model; onViewCreated reads its bottom
        // navigation height as bottom padding.
        dashboardViewModel = ViewModelProviders.of(this.getActivity()).get(NeeoDashboardViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootLayout.setPadding(0, 0, 0, dashboardViewModel.bottomNavigationHeight);
    }

    private void setUpRecyclerView() {
        adapter = new NeeoAppSettingAdapter(viewModel, requireContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        // RecyclerView.Adapter throws if this is called once the adapter has observers, so it has
        // to stay before setAdapter.
        adapter.setHasStableIds(false);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void registerObserver() {
        // Sets the filter to the empty string before observing. The switchMap only runs once an
        // observer is active, and an empty query matches every title, so the first delivery is the
        // full list.
        viewModel.loadResource();
        viewModel.getResourcesList().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                adapter.updateList(value);
            }
        });


        viewModel.getOpenNewActivity().observe(this, value -> {
            // Ids 7, 8 and 9 open PrivacyPolicyActivity with a title and a page address. Every
            // other id opens the options activity with the id under "index" and its title under
            // "title".
            switch (value) {

                case 7:
                    //Privacy Policy
                    openExternalPdfLinks(getString(com.zenvinex.neeopost.R.string.txt_privacy_policy), "https://app.example/privacy-policy.html", "https://app.example/privacy-policy.html");
                    break;
                case 8:
                    //terms and condition
                    openExternalPdfLinks(getString(com.zenvinex.neeopost.R.string.txt_terms_and_condition), "https://app.example/terms-conditions.html", "https://app.example/terms-conditions.html");
                    break;
                case 9:
                    openExternalPdfLinks(getString(com.zenvinex.neeopost.R.string.txt_community_guidline), "https://www.app.example/community-guidelines.html", "https://www.app.example/community-guidelines.html");
                    break;
                default:
                    Intent intent = new Intent(getActivity(), NeeoAppSettingOptionsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", value);
                    // The title is looked up in the currently filtered list, which is the list the
                    // tapped row came from.
                    bundle.putString("title", viewModel.getSelectedItemTitle(value));
                    intent.putExtras(bundle);
                    startActivity(intent);

            }
        });
    }

    private void registerClickListener() {
        adapter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The tag is the setting id that the adapter stored on each row's root view.
        int id = (int) v.getTag();
        if (v.getId() == com.giphy.sdk.ui.R.id.rootView) {
            viewModel.setOpenNewActivity(id);
        }

    }

    private void searchFilterImplementation() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box sends null rather than an empty string, and the view model then
                // returns the full list without filtering.
                String query = (TextUtils.isEmpty(s)) ? null : s.toString();
                viewModel.loadResource(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void openExternalPdfLinks(String settingTitle, String onlineLink, String offlineLink) {
        startExternalLinkIntent(settingTitle, offlineLink);
    }

    /**
     * Opens PrivacyPolicyActivity with the given page address under "url" and the screen title
     * under "title".
     */
    private void startExternalLinkIntent(String settingTitle, String onlineLink) {
        Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
        intent.putExtra("url", onlineLink);
        intent.putExtra("title", settingTitle);
        startActivity(intent);

    }
}
