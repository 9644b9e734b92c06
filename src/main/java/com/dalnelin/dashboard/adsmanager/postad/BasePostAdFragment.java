/*
 * Abstract base for the post-ad step fragments: it holds the listener the host activity sets, and
 * each step must report an int type.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import com.dalnelin.baseclasses.BaseFragment;

public abstract class BasePostAdFragment extends BaseFragment {

    private NeeoPostAdListener listener;

    public NeeoPostAdListener getListener() {
        return listener;
    }

    public void setListener(NeeoPostAdListener listener) {
        this.listener = listener;
    }

    public abstract int getType();

}
