/*
 * Binds the document message-info layout. It maps its views into a 15-slot array and passes the
 * typed views to the base constructor, and it hosts one included timer layout: its binding lands
 * in slot 2, inside the view at slot 1. The layout has no variables, so the only state it tracks
 * is that child binding. The bits of mDirtyFlags record a timer change (0x1) and a full
 * invalidation (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the timer binding, so the two bindings stay in step.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoDocumentMessageInfoBindingImpl extends FragmentNeeoDocumentMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the array length given to mapBindings. setIncludes on index 1 says
        // that the view in slot 1 holds the include whose binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer"},
            new int[] {2},
            new int[] { R.layout.neeo_outgoing_timer});
        // Maps view ids to array slots for slots 3 to 14. Slot 0 is the root, and slots 1 and 2
        // come from the include setup above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outgoingGuidline, 3);
        sViewsWithIds.put(R.id.ivDocLogo, 4);
        sViewsWithIds.put(R.id.me_doc_name, 5);
        sViewsWithIds.put(R.id.me_doc_size, 6);
        sViewsWithIds.put(R.id.detailGuideLine, 7);
        sViewsWithIds.put(R.id.seenIcon, 8);
        sViewsWithIds.put(R.id.seenTv, 9);
        sViewsWithIds.put(R.id.seenTime, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.delivedIcon, 12);
        sViewsWithIds.put(R.id.delivedTv, 13);
        sViewsWithIds.put(R.id.delivedTime, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNeeoDocumentMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-element array using the two static
        // tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoDocumentMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the timer binding is the single observed field and
        // appears as local field id 0 in onFieldChange. The arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[2]
            );
        // Clears the tags on slot 1 and the root view once they are mapped, so those tags are free
        // for other use.
        this.headerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the timer binding as a child, so its pending work runs inside this binding's
        // passes.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Marks the binding dirty so that the first pass covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any earlier bits are replaced by the
                // full-invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding too.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the method stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (field id 0) marks this binding dirty. Other field ids return
     * false, so no rebind is requested.
     */
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits that are already set. For example, after invalidateAll (0x2)
                    // the value becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions on this layout, so clearing the flags is the only local
            // work before the child runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
