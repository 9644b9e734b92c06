/*
 * Holds the state of the social post screen: one media file read from the launching Intent, plus
 * maps of tagged people and hashtags. handleIntent must run before setPostFiles. setPostFiles
 * copies that single file into the CreatePostMainModel twice, as an upload entry (path and media
 * type) and as a social media file entry. Callers then read the model through
 * getCreatePostMainModel.
 */
package com.dalnelin.dashboard.social.post;

import android.content.Intent;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostMainModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadingFileModels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class NeeoSocialPostViewModel extends BaseViewModel {

    private NeeoSocialMediaFile mSocialMediaFile;
    CreatePostMainModel createPostMainModel = new CreatePostMainModel();

    private HashMap<String, UserModel> mSelectedPeople = new HashMap<>();
    /**
     * TreeMap keeps the selected hashtags ordered by their string key.
     */
    private TreeMap<String, HashTag> mSelectedHashTags = new TreeMap<>();

    @Inject
    public NeeoSocialPostViewModel(NeeoSocialPostRepository repository) {
        super(repository);
    }

    void handleIntent(Intent intent) {
        // Yields null when the Intent carries no parcelable under "social_data".
        mSocialMediaFile = intent.getParcelableExtra("social_data");
    }

    public NeeoSocialMediaFile getSocialMediaFile() {
        return mSocialMediaFile;
    }

    /**
     * Needs a non-null file from handleIntent, since it reads that file's path and type directly;
     * each call replaces both model lists with fresh one-element lists.
     */
    void setPostFiles(){
        List<UploadingFileModels> localFilePaths = new ArrayList<>();
        UploadingFileModels fileModels = new UploadingFileModels();
        fileModels.setLocalPath(mSocialMediaFile.getLocalPath());
        fileModels.setMediaType(mSocialMediaFile.getMediaType().getType());
        localFilePaths.add(fileModels);
        createPostMainModel.setUploadingFileModels(localFilePaths);
        List<NeeoSocialMediaFile> NeeoPostSocialMediaFiles=new ArrayList<>();
        NeeoPostSocialMediaFiles.add(mSocialMediaFile);
        createPostMainModel.setNeeoSocialMediaFiles(NeeoPostSocialMediaFiles);
    }

    public void setSelectedPeople(HashMap<String, UserModel> mSelectedPeople) {
        // Stores the caller's map itself, so later changes the caller makes to it are seen here.
        this.mSelectedPeople = mSelectedPeople;
    }

    public HashMap<String, UserModel> getSelectedPeople() {
        return mSelectedPeople;
    }

    public TreeMap<String, HashTag> getSelectedHashTags() {
        return mSelectedHashTags;
    }

    public void setSelectedHashTags(TreeMap<String, HashTag> mSelectedHashTags) {
        this.mSelectedHashTags = mSelectedHashTags;
    }

    public CreatePostMainModel getCreatePostMainModel() {
        return createPostMainModel;
    }
}
