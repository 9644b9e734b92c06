/*
 * Binds a LinearLayout root that includes np_welcome_textview three times, exposing those nested
 * NpWelcomeTextviewBinding objects plus a TextView and a Button through the ActivityWelcomeBinding
 * superclass. The nested bindings are both children and observed fields: setContainedBinding ties
 * each to this binding, and local field ids 0 to 2 map to them, so their changes set dirty bits
 * 0x1, 0x2 and 0x4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the three children in one order: terms, privacy policy, guidelines. Bit 0x8 marks
 * this binding's own invalidation.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 means the three includes sit inside the root; their bindings fill slots 1, 2 and
        // 3, so the id-mapped views start at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"np_welcome_textview", "np_welcome_textview", "np_welcome_textview"},
            new int[] {1, 2, 3},
            new int[] {R.layout.np_welcome_textview, R.layout.np_welcome_textview, R.layout.np_welcome_textview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeContinue, 4);
        sViewsWithIds.put(R.id.welcomeBtnContinue, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three included bindings and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to watch three local fields, the included bindings, under ids
        // 0, 1 and 2 as handled in onFieldChange. Slot 1 becomes welcomeTermsCondition, slot 2
        // welcomePrivacyPolicy and slot 3 welcomeCommunityGuidelines.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is registered as contained so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.welcomeTermsCondition);
        setContainedBinding(this.welcomePrivacyPolicy);
        setContainedBinding(this.welcomeCommunityGuidelines);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set; the child bits 0x1 to 0x4 stay clear because the children
                // are invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        welcomeTermsCondition.invalidateAll();
        welcomePrivacyPolicy.invalidateAll();
        welcomeCommunityGuidelines.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear it is still pending if any included binding is,
        // checked in the order terms, privacy policy, guidelines.
        if (welcomeTermsCondition.hasPendingBindings()) {
            return true;
        }
        if (welcomePrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (welcomeCommunityGuidelines.hasPendingBindings()) {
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
        // The base class is updated first, then each included binding gets the same owner, so all
        // three nested layouts share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        welcomeTermsCondition.setLifecycleOwner(lifecycleOwner);
        welcomePrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        welcomeCommunityGuidelines.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order of registration; for example, 1 reaches the privacy
        // policy handler.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeTermsCondition((com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) object, fieldId);
            case 1 :
                return onChangeWelcomePrivacyPolicy((com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) object, fieldId);
            case 2 :
                return onChangeWelcomeCommunityGuidelines((com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeTermsCondition(com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding WelcomeTermsCondition, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other fieldId returns false and leaves the
        // flags untouched. From clear flags, a change here gives 0x1, so hasPendingBindings
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomePrivacyPolicy(com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding WelcomePrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // If a terms change already left the flags at 0x1, this makes them 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeCommunityGuidelines(com.dalnelin.chatmessenger.ui.databinding.NpWelcomeTextviewBinding WelcomeCommunityGuidelines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 2; after all three children report changes the flags are 0x7, with
                    // bit 0x8 still clear.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed before the children run, so a change reported during
            // the child passes stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work inside this pass, in the same order the
        // children were registered.
        executeBindingsOn(welcomeTermsCondition);
        executeBindingsOn(welcomePrivacyPolicy);
        executeBindingsOn(welcomeCommunityGuidelines);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeTermsCondition
        flag 1 (0x2L): welcomePrivacyPolicy
        flag 2 (0x4L): welcomeCommunityGuidelines
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
