/*
 * Holds the state for choosing a post: a MediatorLiveData that forwards each Resource from the
 * repository, a list that collects every page of posts received, and the selected index. loadPosts
 * requests one page using the page size and skip count from the base class.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.network.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAdPostsViewModel extends BaseViewModel {
    private MediatorLiveData<Resource<NPWallPost>> data;
    private final NeeoPostsRepository repository;
    private final List<NPPost> posts=new ArrayList<>();
    /**
     * -1 means no post is selected; the fragment sets this when a preview is dismissed.
     */
    public int previousIndex =-1;

    @Inject
    public NeeoAdPostsViewModel(NeeoPostsRepository repository) {
        super(repository);
        data=new MediatorLiveData<>();
        this.repository=repository;
    }

    public LiveData<Resource<NPWallPost>> getData(){
        return data;
    }

    public List<NPPost> getPosts() {
        return posts;
    }

    public void loadPosts(){
        if(repository==null)
            return;
        // Each call adds a new source. Every emission is passed on unchanged, and its posts, when
        // present, are appended, so the list grows page by page in arrival order.
        data.addSource(repository.loadSelfPostList(getUserData().getUsername(),getUserData().getUsername(), getPageSize(), getSkipItem()), new Observer<Resource<NPWallPost>>() {
            @Override
            public void onChanged(Resource<NPWallPost> listResource) {
                data.setValue(listResource);
                if(listResource.data!=null)
                    posts.addAll(listResource.data.posts);
            }
        });
    }
}
