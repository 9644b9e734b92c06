/*
 * Screen that hosts the live-stream list and applies the theme that the view model announces.
 * setViewModel builds ActiveStreamListViewModel through the injected viewModelFactory, so
 * injection must have run first; registerObservers then needs viewModel to be set.
 */
package com.dalnelin.videostreaming.audience;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityStreamListingBinding;

import javax.inject.Inject;

public class ActiveStreamingListActivity extends BaseActivity {

    ActiveStreamListViewModel viewModel;

    ActivityStreamListingBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stream_listing);
    }

    @Override
    protected void setViewModel() {
        // The activity-scoped ViewModelProvider keeps returning the same instance across
        // configuration changes, so list and paging state survive a rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ActiveStreamListViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Keeps the display from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        registerObservers();
    }

    public void setThemeColors(boolean isBlack, int colorToUse) {
        setStatusBarAndNavigationColor(isBlack, colorToUse);
    }

    void registerObservers() {
        // LIGHT passes true with white and DARK passes false with black to
        // setStatusBarAndNavigationColor; a null value or any other mode leaves the colours as
        // they are.
        viewModel.theme.observe(this, themeMode -> {
            if (themeMode != null) {
                switch (themeMode) {
                    case LIGHT:
                        setThemeColors(true, com.dalnelin.customui.R.color.white);
                        break;
                    case DARK:
                        setThemeColors(false, R.color.black);
                        break;
                }
            }
        });
    }

}
