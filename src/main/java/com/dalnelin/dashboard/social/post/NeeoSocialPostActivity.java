/*
 * Collects the caption, privacy level, tagged people, hashtags, location and the comment and
 * download switches for a post whose media comes in the launching intent. It then serializes the
 * view model's create-post model to JSON and hands it to an upload service. The base class calls
 * setBinding, setViewModel and initialize, and each listener writes straight into
 * viewModel.getCreatePostMainModel(), the one shared state read back at upload time. People and
 * hashtags are picked in child activities started for result and merged back in onActivityResult.
 * The description box is rebuilt by applyHashTags whenever the hashtags change, with this
 * activity's text watcher detached while it edits.
 */
package com.dalnelin.dashboard.social.post;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialPostBinding;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagsActivity;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchActivity;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleActivity;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * To show preview, privacy and tag options before posting image, video or text
 */
public class NeeoSocialPostActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher, RadioGroup.OnCheckedChangeListener, View.OnTouchListener {
    /**
     * Intent extra key. initialize throws if the launching intent lacks it, and it checks before
     * the view model reads the intent.
     */
    public static final String DATA = "social_data";
    /**
     * Set by the members injector; it must be present before setViewModel builds the view model
     * with it.
     */
    @Inject
    NPViewModelFactory viewModelFactory;
    private ActivityNeeoSocialPostBinding binding;
    /**
     * Horizontal strip of tagged users. Its list and viewModel.getSelectedPeople() are kept in
     * step by the removal listener set in initialize.
     */
    private NeeoSocialPostPeopleAdaptor mAdaptor;
    private NeeoSocialPostViewModel viewModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_social_post);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoSocialPostViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mAdaptor = new NeeoSocialPostPeopleAdaptor(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mAdaptor);

        /*
          Remove tagged people on click cross
         */
        mAdaptor.setListener(view -> {
            // A view that is no longer bound to a position gives a negative value, so the tap is
            // ignored.
            int position = binding.recyclerView.getChildAdapterPosition(view);
            if (position < 0)
                return;
            // The strip is hidden only when the single remaining item at position 0 is removed;
            // with two items, removing either one leaves the strip visible.
            if (position == 0) {
                if (mAdaptor.getItemCount() == 1) {
                    binding.viewRvTagPeople.setVisibility(View.GONE);
                } else {
                    binding.viewRvTagPeople.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewRvTagPeople.setVisibility(View.VISIBLE);
            }

            // The model is read before the list entry is removed. The selected-people map is keyed
            // by username, so the same user is dropped from what gets uploaded.
            UserModel model = mAdaptor.getData().get(position);
            viewModel.getSelectedPeople().remove(model.getUsername());

            mAdaptor.getData().remove(position);
            // Notifying only the removed position lets the strip animate the removal instead of
            // redrawing every item.
            mAdaptor.notifyItemRemoved(position);
        });

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Fails fast before handleIntent and the binding read a media file that was never passed.
        if (!getIntent().hasExtra(DATA)) {
            throw new RuntimeException("No data received from previous activity");
        }

        viewModel.handleIntent(getIntent());
        binding.setMSocialMediaFile(viewModel.getSocialMediaFile());

        binding.layoutPrivacy.setOnClickListener(this);
        binding.rgPrivacyOptions.setOnCheckedChangeListener(this);
        // While a finger is down in the description, the parent is told not to intercept touches,
        // so the box scrolls its own text; on ACTION_UP the parent may scroll again. Returning
        // false leaves normal text editing in place.
        binding.etPostDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_post_description) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        binding.etPostDescription.addTextChangedListener(this);
        binding.tvMention.setOnClickListener(this);
        binding.tvAddHashtag.setOnClickListener(this);
        // Both switches get their starting state before their change listeners are attached, so
        // these calls do not write back into the model; the comment flag is read from the switch
        // again at upload.
        binding.swAllowComment.setChecked(true);
        binding.swAllowDownload.setChecked(viewModel.getCreatePostMainModel().isAllowDownload());

        binding.swAllowComment.setOnCheckedChangeListener(this);
        binding.swAllowDownload.setOnCheckedChangeListener(this);
        binding.tvAddLocation.setOnClickListener(this);

        // The username and an empty description are seeded before any typing, so a post with no
        // caption uploads "" rather than an unset value.
        viewModel.getCreatePostMainModel().setUsername(viewModel.getUserData().getUsername());
        viewModel.getCreatePostMainModel().setDescription("");

        viewModel.setPostFiles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /*
         Inflate the upload menu neeo_post_upload_menu
         */
        getMenuInflater().inflate(R.menu.neeo_post_upload_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /*
         Handle click on option menu items
         */
        int id = item.getItemId();

        if (id == R.id.neeo_post_upload) {
            // Disabling the item keeps a second tap from starting another upload of the same post.
            item.setEnabled(false);
            hideKeyboard(binding.etPostDescription);

            // If the label still shows the placeholder text (compared ignoring case), no location
            // was picked and an empty string is sent.
            viewModel.getCreatePostMainModel().setLocation(binding.tvAddLocation.getText().toString().equalsIgnoreCase(getString(R.string.txt_add_location)) ? "" : binding.tvAddLocation.getText().toString());

            // Tagged usernames are joined with commas, for example "anna,ben", in the map's
            // iteration order.
            List<String> tags = viewModel.getSelectedPeople().values().stream().map(UserModel::getUsername).collect(Collectors.toList());
            viewModel.getCreatePostMainModel().setTags(TextUtils.join(",", tags));
            viewModel.getCreatePostMainModel().setHashTag(TextUtils.join(",", viewModel.getSelectedHashTags().keySet()));
            // The hashtag keys go out twice: as one comma-joined string and as a list of the
            // HashTag values.
            viewModel.getCreatePostMainModel().setHashTagXml(new ArrayList<>(viewModel.getSelectedHashTags().values()));
            viewModel.getCreatePostMainModel().setIsAllowComment(binding.swAllowComment.isChecked() ? 1 : 0);

            // The whole model is sent to the service as a single JSON string under "postData".
            Gson gson = new Gson();
            String jsonObject = gson.toJson(viewModel.getCreatePostMainModel());
            Intent uploadPostIntent = new Intent(this,
                    UploadPostIntentService.class);
            uploadPostIntent.putExtra("postData", jsonObject);

            // From Android O (API 26) a service started from the app needs startForegroundService;
            // the platform then expects that service to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(uploadPostIntent);
            } else {
                startService(uploadPostIntent);
            }

            Toast.makeText(NeeoSocialPostActivity.this, getString(R.string.txt_post_uploaded), Toast.LENGTH_LONG).show();

            Intent intent = new Intent(this, NeeoDashboardActivity.class);

            // If the dashboard is the base of the front task, clear-top and single-top bring it
            // back over this screen; otherwise finishAffinity closes this task's activities.
            // Either way the click is consumed.
            if (isActivityRunningInSameTask(NeeoDashboardActivity.class)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                finishAffinity();
            }
            return true;
        }
        // Other items are not handled here; the up arrow is handled by the toolbar navigation
        // listener instead.
        return false;
    }

    /**
     * Returns true only when the first entry from getRunningTasks has the given class as its base
     * activity, compared by canonical name ignoring case. Because of the item == firstTaskInfo
     * test, only that first task can match.
     */
    protected Boolean isActivityRunningInSameTask(Class<?> activity) {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(Integer.MAX_VALUE);

        if (runningTaskInfoList.size() > 0) {
            ActivityManager.RunningTaskInfo firstTaskInfo = runningTaskInfoList.get(0);
            for (ActivityManager.RunningTaskInfo item : runningTaskInfoList) {
                if (activity.getCanonicalName().equalsIgnoreCase(item.baseActivity.getClassName()) && item == firstTaskInfo) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The privacy header toggles the options group. Expanding it collapses the app bar to make
        // room and flips the arrow up; closing it reverses both.
        if (v == binding.layoutPrivacy) {
            if (binding.groupPrivacyOptions.getVisibility() == View.GONE) {
                binding.groupPrivacyOptions.setVisibility(View.VISIBLE);
                binding.appBar.setExpanded(false);
                binding.tvSelectedPrivacyOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.neeo_neeo_arrow_up_bold, 0);
            } else {
                binding.tvSelectedPrivacyOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.neeo_neeo_arrow_down_bold, 0);
                binding.groupPrivacyOptions.setVisibility(View.GONE);
                binding.appBar.setExpanded(true);
            }

        } else if (v == binding.tvAddLocation) {
            // The request codes must match the cases in onActivityResult.
            startActivityForResult(new Intent(this, NeeoLocationSearchActivity.class), NeeoLocationSearchActivity.CODE);
        } else if (v == binding.tvMention) {
            Intent mentionIntent = new Intent(this, NeeoTagPeopleActivity.class);
            // The current selection map is passed so the people screen can show it; the result
            // comes back under the same key in onActivityResult.
            mentionIntent.putExtra("Selected Users", viewModel.getSelectedPeople());
            startActivityForResult(mentionIntent, NeeoTagPeopleActivity.CODE);
        } else if (v == binding.tvAddHashtag) {
            Intent addHashTagIntent = new Intent(this, NeeoHashTagsActivity.class);
            // The selection goes out as JSON and comes back under the same key, parsed into a
            // TreeMap<String, HashTag>.
            addHashTagIntent.putExtra("HashTagsData", new Gson().toJson(viewModel.getSelectedHashTags()));
            startActivityForResult(addHashTagIntent, NeeoHashTagsActivity.CODE);
        }
    }

    /**
     * A selected label turns black and its trimmed text is copied into the header; an unselected
     * one turns grey.
     */
    private void setPrivacySelection(TextView label, boolean isSelected) {
        if (isSelected) {
            label.setTextColor(getResources().getColor(R.color.black));
            binding.tvSelectedPrivacyOption.setText(label.getText().toString().trim());
        } else {
            label.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }
    }

    /**
     * Highlights exactly one of the three privacy labels, matching the button passed in.
     */
    private void onCheckedChanged(CompoundButton compoundButton) {
        if (compoundButton == binding.cbOptionPublic) {
            setPrivacySelection(binding.tvOptionTitlePublic, true);
            setPrivacySelection(binding.tvOptionTitleFriends, false);
            setPrivacySelection(binding.tvOptionTitlePrivate, false);
        } else if (compoundButton == binding.cbOptionFriends) {
            setPrivacySelection(binding.tvOptionTitlePublic, false);
            setPrivacySelection(binding.tvOptionTitleFriends, true);
            setPrivacySelection(binding.tvOptionTitlePrivate, false);
        } else if (compoundButton == binding.cbOptionPrivate) {
            setPrivacySelection(binding.tvOptionTitlePublic, false);
            setPrivacySelection(binding.tvOptionTitleFriends, false);
            setPrivacySelection(binding.tvOptionTitlePrivate, true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked state of the three buttons is read rather than the id argument; if none is
        // checked, neither the labels nor the stored status change.
        if (binding.cbOptionPublic.isChecked()) {
            onCheckedChanged(binding.cbOptionPublic);
            viewModel.getCreatePostMainModel().setIsViewStatus(0); //0 for public, 1 for only friends and 2 for private
        } else if (binding.cbOptionFriends.isChecked()) {
            onCheckedChanged(binding.cbOptionFriends);
            viewModel.getCreatePostMainModel().setIsViewStatus(1);
        } else if (binding.cbOptionPrivate.isChecked()) {
            onCheckedChanged(binding.cbOptionPrivate);
            viewModel.getCreatePostMainModel().setIsViewStatus(2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Splits the box into a plain description and the trailing hashtag area, stores the
     * description, then rebuilds or trims the hashtags depending on where the caret is and what
     * was typed or deleted.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Store post description in viewModel
        if (s == null || s.toString().isEmpty()) {
            viewModel.getCreatePostMainModel().setDescription("");
            return;
        }
        // hashTagIndex is the last newline, which separates the description from the hashtags.
        // firstHashTagIndex is moved to the character before the first '#', and becomes -2 when
        // there is no '#'.
        int hashTagIndex = s.toString().lastIndexOf("\n");
        int firstHashTagIndex = s.toString().indexOf("#");
        int textLength = s.toString().length();

        if (firstHashTagIndex != 0) {
            firstHashTagIndex -= 1;
        }

        // A text of only '#' characters, such as "##", splits into an empty array and gives an
        // empty description.
        if (s.toString().contains("#") && s.toString().length() > 1) {
            // The description is everything before the first '#', so "Nice day\n#sun" stores "Nice
            // day\n".
            String[] descriptions = s.toString().split("#");
            viewModel.getCreatePostMainModel().setDescription(descriptions.length > 0 ? descriptions[0] : "");
        } else if (s.toString().contains("\n")) {
            // Without a '#', the text before the last newline is kept, so "Hi\nthere" stores "Hi".
            String description = s.toString().substring(0, hashTagIndex);
            viewModel.getCreatePostMainModel().setDescription(description);
        } else {
            viewModel.getCreatePostMainModel().setDescription(s.toString());
        }

        int descriptionLength = viewModel.getCreatePostMainModel().getDescription().length();
        int textAreaLength = binding.etPostDescription.getText().toString().length();
        int position = binding.etPostDescription.getSelectionStart();

        // The caret is inside the hashtag area, after the description and no further than the end
        // of the text.
        if (position > descriptionLength && position <= textAreaLength) {
            String hashTags = s.toString().substring(descriptionLength, textAreaLength);
            // Characters were deleted (before > count) in text that has a newline, so the hashtag
            // touched by the caret is removed. Spaces become commas to match the stored form, and
            // the caret offset is given relative to the area.
            if (s.toString().contains("\n") && before > count && viewModel.getSelectedHashTags().size() >= 1) {
                deleteHashTags(hashTags.replace(" ", ","), position - descriptionLength);
            } else if (viewModel.getSelectedHashTags().size() >= 1 && hashTagIndex >= 0 && ((hashTagIndex + 1) == textLength)) {
                applyHashTags(false);
            } else if (viewModel.getSelectedHashTags().size() >= 1 && firstHashTagIndex >= 0 && s.toString().charAt(firstHashTagIndex) != '\n') {
                applyHashTags(true);
            } else if (viewModel.getSelectedHashTags().size() >= 1 && hashTags.contains("\n")) {
                applyHashTags(false);
            }
        } else if (viewModel.getSelectedHashTags().size() >= 1 && hashTagIndex == -1) {
            applyHashTags(true);
        } else {
            // The last line is checked against the selected keys. For "Hello\nsun" with "#sun"
            // selected, "#sun" is removed and the description becomes "Hello". With no newline,
            // this branch runs only when no hashtags are selected, so the lookup cannot match.
            if ((hashTagIndex + 1) != textLength && hashTagIndex < textLength) {
                String hashTag = s.toString().substring(hashTagIndex + 1, textLength);
                if (viewModel.getSelectedHashTags().containsKey("#" + hashTag)) {
                    viewModel.getSelectedHashTags().remove("#" + hashTag);
                    viewModel.getCreatePostMainModel().setDescription(s.toString().substring(0, hashTagIndex));
                    applyHashTags(false);
                }
            }
        }
    }

    /**
     * Works out which selected hashtag the deletion hit. It puts the deleted character back using
     * the stored hashtag string, then walks the comma-separated pieces and adds up their lengths
     * until it reaches the caret offset. The piece's index picks the key from keySet(). This works
     * because the text and that key order both come from the same map.
     */
    private void deleteHashTags(String tags, int length) {
        int count = length - CommonUtils.charPosition(tags, '\n');
        tags = tags.replace("\n", "").replace(" ", "");
        // An offset past the end of the stored hashtag string matches no tag, so nothing is
        // removed.
        if (count >= viewModel.getCreatePostMainModel().getHashTag().length()) {
            return;
        }
        Character c = viewModel.getCreatePostMainModel().getHashTag().charAt(count);
        if (c.equals('#')) {
            count += 1;
        }
        String toBeRemoved = new StringBuilder(tags).insert(count, c).toString();
        int index = CommonUtils.charPosition(toBeRemoved, ',');

        String[] subTags = toBeRemoved.split(",");
        // If nothing is left to split and only one tag was selected, it is cleared and the box is
        // rebuilt without hashtags.
        if (subTags.length==0 && viewModel.getSelectedHashTags().size() == 1){
            viewModel.getSelectedHashTags().clear();
            applyHashTags(false);
            return;
        }
        int i = -1;
        for (String tag : subTags) {
            if (!tag.isEmpty()) {
                i += 1;
                index += tag.length();
                if (count <= index) {
                    List<String> keys = new ArrayList<>(viewModel.getSelectedHashTags().keySet());
                    viewModel.getSelectedHashTags().remove(keys.get(i));
                    applyHashTags(false);
                    break;
                }
            }
        }
    }

    /**
     * Rewrites the box as the description, then an optional newline, then the selected keys joined
     * by spaces in bold black. For description "Hi", keys #a and #b, and space set, the box reads
     * "Hi\n#a #b". The watcher is detached so these edits do not re-enter onTextChanged, and the
     * caret is moved to the end.
     */
    private void applyHashTags(boolean space) {
        binding.etPostDescription.removeTextChangedListener(this);
        binding.etPostDescription.setText("");
        binding.etPostDescription.setText(viewModel.getCreatePostMainModel().getDescription());

        // Append the selected hashtags in bold after the description
        if (viewModel.getSelectedHashTags().size() > 0) {
            binding.etPostDescription.append(space ? "\n" : "");
            // The comma-joined hashtag string is refreshed from the map here, so deleteHashTags
            // and the upload see the same order as the box.
            viewModel.getCreatePostMainModel().setHashTag(TextUtils.join(",", viewModel.getSelectedHashTags().keySet()));
            binding.etPostDescription.append(CommonUtils.colorTextBold(viewModel.getCreatePostMainModel().getHashTag().replace(",", " "), getResources().getColor(R.color.black)));
        }
        binding.etPostDescription.setSelection(binding.etPostDescription.getText().toString().length());
        binding.etPostDescription.addTextChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         Handle the result data received from other activities
         */
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen or one with no data leaves the current selections as they are.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Gson gson = new Gson();
        switch (requestCode) {
            case NeeoLocationSearchActivity.CODE:
                // The name, latitude and longitude are stored, and the label shows the name, which
                // is what the upload reads back as the location.
                NearbyPlacesResultsItem location = (NearbyPlacesResultsItem) data.getSerializableExtra("LocationSearch");
                viewModel.getCreatePostMainModel().setLocation(location.getName());
                viewModel.getCreatePostMainModel().setLatitude(location.getGeometry().getLocation().getLat());
                viewModel.getCreatePostMainModel().setLongitude(location.getGeometry().getLocation().getLng());
                binding.tvAddLocation.setText(location.getName());
                binding.tvAddLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.neeo_green_location_icon, 0, 0, 0);
                break;

            case NeeoTagPeopleActivity.CODE:
                // Both the map and the strip are replaced by the returned selection; the strip's
                // visibility is updated in onResume, which runs after this result is delivered.
                viewModel.setSelectedPeople((HashMap<String, UserModel>) data.getSerializableExtra("Selected Users"));
                mAdaptor.setData(new ArrayList<>(viewModel.getSelectedPeople().values()));
                break;

            case NeeoHashTagsActivity.CODE:
                String selectedTags = data.getStringExtra("HashTagsData");
                TreeMap<String, HashTag> hTags = gson.fromJson(selectedTags, new TypeToken<TreeMap<String, HashTag>>() {}.getType());
                viewModel.setSelectedHashTags(hTags);
                // An empty selection rebuilds the box with just the description, which removes any
                // hashtags shown before.
                if (viewModel.getSelectedHashTags() == null || viewModel.getSelectedHashTags().size() == 0) {
                    applyHashTags(false);
                    return;
                }
                viewModel.getCreatePostMainModel().setHashTag(TextUtils.join(",", viewModel.getSelectedHashTags().keySet()));
                applyHashTags(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are told apart by view id; the comment flag is stored as 1 or 0, and the
        // download flag as a boolean.
        switch (buttonView.getId()) {
            case R.id.sw_allow_comment:
                viewModel.getCreatePostMainModel().setIsAllowComment(isChecked ? 1 : 0);
                break;

            case R.id.sw_allow_download:
                viewModel.getCreatePostMainModel().setAllowDownload(isChecked);
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Clears focus from the description; returning false lets the touch carry on to the view.
        if (binding.etPostDescription.hasFocus()) {
            binding.etPostDescription.clearFocus();
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdaptor is created in initialize; the strip is shown only while it holds at least one
        // person.
        if (mAdaptor != null) {
            if (mAdaptor.getItemCount() > 0) {
                binding.viewRvTagPeople.setVisibility(View.VISIBLE);
            } else {
                binding.viewRvTagPeople.setVisibility(View.GONE);
            }
        }
    }
}
