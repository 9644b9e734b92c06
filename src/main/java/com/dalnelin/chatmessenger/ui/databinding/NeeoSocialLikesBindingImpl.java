/*
 * Wires the likes-sheet layout and keeps its included likes list in step with it. mapBindings
 * fills a four-slot array: slot 0 is the LinearLayout root, slot 1 the binding of the included
 * layout_social_likes, and slots 2 and 3 the back button and progress bar. The included binding is
 * watched as local field 0. setContainedBinding lets its changes reach onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass through
 * to the child, so the list rebinds whenever this binding does.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_social_likes. The likes list is an included binding rebound with this one.
 */
public class NeeoSocialLikesBindingImpl extends NeeoSocialLikesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include sits under slot 0, the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_social_likes"},
            new int[] {1},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_social_likes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoSocialLikesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeeoSocialLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutSocialLikesBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.ltLikesView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also redraws the list.
        ltLikesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (ltLikesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ltLikesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtLikesView((com.dalnelin.chatmessenger.ui.databinding.LayoutSocialLikesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtLikesView(com.dalnelin.chatmessenger.ui.databinding.LayoutSocialLikesBinding LtLikesView, int fieldId) {
        // fieldId 0 is the catch-all id, so only a whole-binding change of the child sets bit 0x1;
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings in the same pass instead of leaving them for a
        // later frame.
        executeBindingsOn(ltLikesView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LtLikesView
        flag 1 (0x2L): null
    flag mapping end*/
}
