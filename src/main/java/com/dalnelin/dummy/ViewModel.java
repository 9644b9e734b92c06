/*
 * A ViewModel built by injection from a Repository, which it passes to BaseViewModel.
 */
package com.dalnelin.dummy;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class ViewModel extends BaseViewModel
{

    @Inject
    public ViewModel(Repository repo)
    {
        super(repo);
    }
}
