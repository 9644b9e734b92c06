package com.dalnelin.dashboard.chats.videoeditor;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

/**
 * View model for {@link NeeoVideoEditorActivity}
 */
public class NeeoVideoEditorViewModel extends BaseViewModel {
    //Repository contains data required for view model
    private NeeoVideoEditorRepository repository;

    /**
     * The repository goes to BaseViewModel and is also kept here for this view model's own use.
     */
    @Inject
    public NeeoVideoEditorViewModel(NeeoVideoEditorRepository repository) {
        super(repository);
        this.repository = repository;
    }
}
