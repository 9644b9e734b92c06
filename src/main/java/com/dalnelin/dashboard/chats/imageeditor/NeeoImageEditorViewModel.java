/*
 * Editor-screen view model that adds nothing to BaseViewModel beyond keeping the repository it
 * passes up.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class NeeoImageEditorViewModel extends BaseViewModel {
    private NeeoImageEditorRepository repository;

    @Inject
    public NeeoImageEditorViewModel(NeeoImageEditorRepository repository) {
        super(repository);
        this.repository = repository;
    }
}
