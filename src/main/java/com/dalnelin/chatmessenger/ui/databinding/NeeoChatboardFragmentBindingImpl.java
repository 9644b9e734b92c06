/*
 * Builds the concrete binding for neeo_chatboard_fragment. The public constructor runs mapBindings
 * over the inflated tree to fill a 39-slot array, with positions taken from the static id table,
 * and the private constructor passes each slot to the matching parent parameter. No variables are
 * kept and no fields are observed, so a single dirty flag drives the rebind cycle. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without changing any view. The constructor calls invalidateAll, so a
 * new binding starts with one pending pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChatboardFragmentBindingImpl extends NeeoChatboardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is left for the root, which is found by its
        // layout tag, so ids fill slots 1 to 38. For example, R.id.chat_send_button maps to 21,
        // and bindings[21] becomes chatSendButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_emojiGif, 1);
        sViewsWithIds.put(R.id.chat_recyclerView, 2);
        sViewsWithIds.put(R.id.rootUniCodeStickersLayout, 3);
        sViewsWithIds.put(R.id.uniCodeStickerRecyclerview, 4);
        sViewsWithIds.put(R.id.groupUnicode, 5);
        sViewsWithIds.put(R.id.chat_layout, 6);
        sViewsWithIds.put(R.id.chat_layout_sub, 7);
        sViewsWithIds.put(R.id.chat_reply_layout, 8);
        sViewsWithIds.put(R.id.cancel_layout, 9);
        sViewsWithIds.put(R.id.sidebar, 10);
        sViewsWithIds.put(R.id.msg_thumbnail, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.msg_type, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.imageView_gif, 15);
        sViewsWithIds.put(R.id.imageView_emoji, 16);
        sViewsWithIds.put(R.id.chat_text_field, 17);
        sViewsWithIds.put(R.id.send_file, 18);
        sViewsWithIds.put(R.id.img_camera, 19);
        sViewsWithIds.put(R.id.iv_cancel_gif, 20);
        sViewsWithIds.put(R.id.chat_send_button, 21);
        sViewsWithIds.put(R.id.recordView, 22);
        sViewsWithIds.put(R.id.middlerecordinglayout, 23);
        sViewsWithIds.put(R.id.middleimagerecording, 24);
        sViewsWithIds.put(R.id.timer, 25);
        sViewsWithIds.put(R.id.double_arrow_layout, 26);
        sViewsWithIds.put(R.id.imageView_doubleArrow, 27);
        sViewsWithIds.put(R.id.unview_count, 28);
        sViewsWithIds.put(R.id.chat_bottom_layout, 29);
        sViewsWithIds.put(R.id.cant_send_text, 30);
        sViewsWithIds.put(R.id.lt_view_only, 31);
        sViewsWithIds.put(R.id.tv_view_only, 32);
        sViewsWithIds.put(R.id.chat_request_layout, 33);
        sViewsWithIds.put(R.id.ignore_request, 34);
        sViewsWithIds.put(R.id.accept_request, 35);
        sViewsWithIds.put(R.id.root_coordinator, 36);
        sViewsWithIds.put(R.id.persistent_bottom_sheet, 37);
        sViewsWithIds.put(R.id.persistent_gif_recyclerview, 38);
    }

    public NeeoChatboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 covers slots 0 to 38. A new id mapped to 39 or above would need a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private NeeoChatboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the parent's parameter order, not slot
        // order: acceptRequest comes first but reads slot 35, and rootLayout reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (com.dalnelin.chatmessenger.ui.customViews.CustomEditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.dalnelin.customui.recordview.AudioRecordView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            );
        // The root was found by its tag during mapBindings, so that tag is cleared once the view
        // is held, before setRootTag stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag bit, the value 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that calls executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
