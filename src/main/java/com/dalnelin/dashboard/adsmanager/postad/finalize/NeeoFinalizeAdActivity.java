/*
 * Shows a summary of an ad built on earlier screens (the post with its media, the audience, the
 * budget and the schedule), lets the user enter a campaign title, and submits the ad. The ad model
 * arrives as a parcelable Intent extra under DATA and is stored in NeeoFinalizeAdViewModel. Every
 * bind method reads the model back from there. Confirming writes the trimmed title into that model
 * and calls the view model, which asks NeeoFinalizeAdRepository to send it. The view model relays
 * loading, success and error states through a LiveData that this activity observes, and success
 * opens a non-cancelable dialog leading to NeeoAdsManagerActvity.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoFinalizeAdBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.adsmanager.customaudience.CustomAudienceGender;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerActvity;
import com.dalnelin.dashboard.adsmanager.postad.posts.preview.NeeoAdaptorPostAdPreview;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.requestentity.CustomizeDaysItem;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoFinalizeAdActivity extends BaseActivity {

    private ActivityNeeoFinalizeAdBinding binding;
    /**
     * Intent extra key under which the caller passes the parcelable ad model; if the extra is
     * absent, initialize closes the screen before doing anything else.
     */
    public static final String DATA = "promotion_data";
    private NeeoFinalizeAdViewModel viewModel;

    /**
     * Set by NeeoFinalizeAdActivity_MembersInjector.injectFactory; setViewModel reads it, so
     * injection must have happened before setViewModel runs.
     */
    @Inject
    NPViewModelFactory factory;

    /**
     * Shared by all four edit icons: each one only finishes this screen, so editing means going
     * back to the previous screen rather than opening an editor for that section.
     */
    private final View.OnClickListener onClickListener = v -> finish();

    /**
     * Horizontal media preview adapter, created in bindPostData.
     */
    private NeeoAdaptorPostAdPreview adaptor;

    @Override
    protected void setBinding() {
        // Every bind method and getToolbar read views from this binding, so it must be set before
        // initialize runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_finalize_ad);
    }

    @Override
    protected void setViewModel() {
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes; the injected factory is needed because the view model's constructor takes a
        // repository.
        viewModel = new ViewModelProvider(this, factory).get(NeeoFinalizeAdViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Without the ad model nothing on this screen can be bound, so the activity closes, and
        // the return stops the rest of setup from dereferencing a null model.
        if (!getIntent().hasExtra(DATA)) {
            finish();
            return;
        }

        // Passes the view model's mPD and mToast to the base class; the ERROR branch in
        // observeViewModelReactors shows its message by setting mToast.
        observePdAndToast(viewModel.mPD, viewModel.mToast);


        // The model must be stored before onSetData, because each bind method dereferences
        // viewModel.getModel().
        viewModel.setModel(getIntent().getParcelableExtra(DATA));

        onSetData();

        observeViewModelReactors();

        binding.btnConfirm.setOnClickListener(v -> postAd());

        binding.ivEditPost.setOnClickListener(onClickListener);
        binding.ivEditAudience.setOnClickListener(onClickListener);
        binding.ivEditBudget.setOnClickListener(onClickListener);
        binding.ivEditSchedule.setOnClickListener(onClickListener);

    }


    /**
     * The title is checked after trimming, so a title of only spaces is rejected as a missing
     * required field.
     */
    private void postAd() {
        if (binding.etCompaignTitle.getText().toString().trim().isEmpty()) {
            binding.etCompaignTitle.setError(getString(com.zenvinex.neeopost.R.string.txt_requiredfield));
            return;
        }

        // The title is written into the model just before the request, since viewModel.postAd
        // passes this same model object to the repository.
        viewModel.getModel().setTitle(binding.etCompaignTitle.getText().toString().trim());

        // Each tap starts a new request whose LiveData the view model adds as another source of
        // postAdResponse, so the observer below sees the states of every request made.
        viewModel.postAd();

    }

    /**
     * Maps each Resource state of the post request onto the loading flag and then either the pay
     * dialog or a toast; with this activity as lifecycle owner, updates stop once it is destroyed.
     */
    private void observeViewModelReactors() {
        viewModel.getPostAdResponse().observe(this, jsonObjectResource -> {

            // A null Resource has no status to switch on, so it is ignored.
            if (jsonObjectResource == null)
                return;

            // For example, one tap first yields LOADING (the repository's initial value), then
            // SUCCESS or ERROR when the network callback fires, so the loading flag goes on and
            // then off.
            switch (jsonObjectResource.status) {
                case LOADING:
                    viewModel.setLoading(true);
                    break;
                case SUCCESS:
                    viewModel.setLoading(false);
                    onSuccessShowPayDialog();
                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    // The message is the server's status message, the HTTP response message, or a
                    // generic localized text on network failure, depending on which check in the
                    // repository failed.
                    viewModel.mToast.setValue(jsonObjectResource.message);
                    break;
            }
        });
    }

    /**
     * Shown only after a successful post; setCancelable(false) blocks back and outside taps, so OK
     * is the only way to leave the dialog.
     */
    private void onSuccessShowPayDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.ad_alert)
                .setCancelable(false)
                .setMessage(R.string.pay_for_ad_message)
                .setPositiveButton(R.string.txt_ok,(dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this,NeeoAdsManagerActvity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing NeeoAdsManagerActvity in the
                    // task. It removes the activities above it, this one included, and delivers
                    // the Intent to that instance instead of creating a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                });

        alertDialog.show();
    }

    /**
     * Each section reads only the shared model and writes its own views, so the four calls do not
     * depend on one another.
     */
    private void onSetData() {
        bindPostData();
        bindAudience();
        bindBudget();
        bindSchedule();
    }

    private void bindPostData() {

        adaptor = new NeeoAdaptorPostAdPreview(this);
        adaptor.setListener(new RecyclerViewListener<NPPostMedia>() {
            @Override
            public void onItemClick(int position, NPPostMedia item) {
                // Tapping any media item opens its mediaPath in the remote video player.
                NeeoUtils.playRemoteVideo(item.mediaPath, NeeoFinalizeAdActivity.this);
            }
        });

        // Horizontal and not reversed, so media items sit side by side in their list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adaptor);
        adaptor.addOrSetData(viewModel.getModel().getNpPost().media);
        binding.postItemName.setText(viewModel.getModel().getNpPost().name);
        binding.postItemLocation.setText(viewModel.getModel().getNpPost().location);
        binding.postItemDescription.setText(viewModel.getModel().getNpPost().description);
        // The localized text contains a literal PLACE_HOLDER token replaced by the count. For
        // example, a template "PLACE_HOLDER likes" with 12 likes becomes " 12 likes", including
        // the leading space added here.
        binding.postItemLikes.setText(" " + getResources().getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + viewModel.getModel().getNpPost().totalLikeCounts));
        binding.postItemComments.setText(" " + getResources().getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + viewModel.getModel().getNpPost().totalCommentCounts));
        binding.postItemPostTime.setText(PostCreationDate.getDateDifference(viewModel.getModel().getNpPost().createdDate,this));
        binding.postLikeIcon.setImageResource(viewModel.getModel().getNpPost().likedByUser ? R.drawable.neeo_like_enabled : R.drawable.neeo_like_disabled);

        // Loads the avatar asynchronously and shows user_av_icon until it arrives; AUTOMATIC lets
        // Glide choose what to keep in the disk cache based on where the image comes from.
        GlideApp
                .with(this)
                .load(viewModel.getModel().getNpPost().AvatarUrl)
                .placeholder(R.drawable.user_av_icon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.postItemUserImage);

        // Paging and the dot indicator are set up only for two or more media items; with zero or
        // one item the indicator is hidden and the list scrolls freely.
        if (viewModel.getModel().getNpPost().media.size() > 1) {
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
            // existing one is cleared first.
            binding.recyclerView.setOnFlingListener(null);
            // PagerSnapHelper makes each fling settle on exactly one item, giving page-by-page
            // swiping.
            PagerSnapHelper snapHelper2 = new PagerSnapHelper();
            snapHelper2.attachToRecyclerView(binding.recyclerView);

            // The indicator tracks the current page through the same snap helper that does the
            // snapping.
            binding.circleindicator.attachToRecyclerView(binding.recyclerView, snapHelper2);


            // Registering the indicator's observer keeps its dot count in step with later changes
            // to the adapter's data.
            if (binding.recyclerView.getAdapter() != null)
                binding.recyclerView.getAdapter().registerAdapterDataObserver(binding.circleindicator.getAdapterDataObserver());

        } else
            binding.circleindicator.setVisibility(View.GONE);


    }

    /**
     * Ids 1 to 5 each pick their own title and icon, and any other id leaves the layout's
     * defaults. The description is filled only when isIsAudience is true; getCustomAudience must
     * then be non-null, because getStringFromAudienceModel dereferences it.
     */
    private void bindAudience() {
        switch (viewModel.getModel().getAudienceSettingId()) {

            case 1:
                binding.title.setText(getString(com.zenvinex.neeopost.R.string.people_who_have_liked_your_posts));
                binding.imageView.setImageResource(R.drawable.ic_neeo_audience_liked_post);
                break;
            case 2:
                binding.title.setText(getString(com.zenvinex.neeopost.R.string.people_who_have_liked_your_posts_and_their_subscribers));
                binding.imageView.setImageResource(R.drawable.ic_neeo_audience_liked_subscribers);
                break;
            case 3:
                binding.title.setText(getString(com.zenvinex.neeopost.R.string.people_who_have_interacted_with_your_profile));
                binding.imageView.setImageResource(R.drawable.ic_neeo_audience_interacted_profile);
                break;
            case 4:
                binding.title.setText(getString(com.zenvinex.neeopost.R.string.people_who_have_interacted_with_your_profile_and_your_promotions));
                binding.imageView.setImageResource(R.drawable.ic_neeo_audience_interacted_profile_promo);
                break;
            case 5:
                binding.title.setText(getString(com.zenvinex.neeopost.R.string.custom_audience));
                binding.imageView.setImageResource(R.drawable.ic_neeo_audience_custom_audience);
                break;
        }

        if (viewModel.getModel().isIsAudience()) {
            binding.description.setText(getStringFromAudienceModel(viewModel.getModel().getCustomAudience()));
        }

    }

    private void bindBudget() {
        // The total is concatenated as it is with a trailing dollar sign and no number formatting,
        // so a total of 50 shows as "50$".
        binding.tvBudget.setText(viewModel.getModel().getSchedule().getTotalBudget() + "$");

    }

    /**
     * The start date line is always written. Type 1 adds an end date line, type 2 adds a line of
     * chosen day names, and any other type adds nothing more.
     */
    private void bindSchedule() {

        StringBuilder builderString = new StringBuilder();

        builderString.append(getString(com.zenvinex.neeopost.R.string.start_date));
        builderString.append(" : ");
        builderString.append(viewModel.getModel().getSchedule().getStartDate());

        switch (viewModel.getModel().getSchedule().getType()) {

            case 1:
                builderString.append("\n");
                builderString.append(getString(com.zenvinex.neeopost.R.string.end_date));
                builderString.append(" : ");
                builderString.append(viewModel.getModel().getSchedule().getEndDate());


                break;
            case 2:
                builderString.append("\n");
                builderString.append(getString(com.zenvinex.neeopost.R.string.ad_run_title));
                builderString.append(" ");
                // Day names are joined with commas and no spaces; for days named Mon and Wed the
                // line reads the ad_run_title text, a space, then "Mon,Wed".
                builderString.append(TextUtils.join(",", viewModel.getModel().getSchedule().getCustomizeDays()
                        .stream()
                        .map(CustomizeDaysItem::getName)
                        .collect(Collectors.toList())
                ));
                break;
        }

        binding.tvSchedule.setText(builderString.toString());
    }

    /**
     * Describes a custom audience in up to four lines: gender, age range, and counts of included
     * and excluded countries. A gender that matches none of the three CustomAudienceGender values
     * adds no text, so the result then starts with the newline before "From".
     */
    private String getStringFromAudienceModel(NeeoCustomAudienceModel model) {
        StringBuilder textDescription = new StringBuilder();
        if (model.getGender() == CustomAudienceGender.ALL.gender)
            textDescription.append(getString(com.zenvinex.neeopost.R.string.txt_male_female));
        else if (model.getGender() == CustomAudienceGender.MALE.gender)
            textDescription.append(getString(com.zenvinex.neeopost.R.string.txt_male));
        else if (model.getGender() == CustomAudienceGender.FEMALE.gender)
            textDescription.append(getString(com.zenvinex.neeopost.R.string.txt_female));

        textDescription.append("\nFrom ");
        textDescription.append(model.getMinAge());
        textDescription.append(" to ");
        textDescription.append(model.getMaxAge());

        // Empty location lists skip their line. For example, MALE, ages 18 to 30, three included
        // and none excluded gives the male text, "From 18 to 30", then showing_in, 3 and the
        // countries text.
        if (model.getLocationIncluded().size() > 0) {
            textDescription.append("\n");
            textDescription.append(getString(com.zenvinex.neeopost.R.string.showing_in));
            textDescription.append(model.getLocationIncluded().size());
            textDescription.append(getString(com.zenvinex.neeopost.R.string.countrieswithspace));
        }

        if (model.getLocationExculded().size() > 0) {
            textDescription.append("\n");
            textDescription.append(getString(com.zenvinex.neeopost.R.string.hiding_in));
            textDescription.append(model.getLocationExculded().size());
            textDescription.append(getString(com.zenvinex.neeopost.R.string.countrieswithspace));
        }


        return textDescription.toString();
    }

}
