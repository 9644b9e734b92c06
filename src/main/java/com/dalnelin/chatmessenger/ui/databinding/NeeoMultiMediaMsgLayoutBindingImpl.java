/*
 * Builds the concrete binding for neeo_multi_media_msg_layout. A static map from view id to array
 * index lets mapBindings gather the layout's views into an 88-slot array in one walk of the
 * hierarchy. The private constructor then hands fixed slots of that array to the parent
 * constructor in parameter order. Slots 0 to 2 hold the root and the two message
 * ConstraintLayouts, which have no id entry, and their tags are cleared after mapping. The binding
 * keeps no variables and observes no fields. Its dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears mDirtyFlags under the
 * instance lock, without writing to any view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoMultiMediaMsgLayoutBindingImpl extends NeeoMultiMediaMsgLayoutBinding  {

    /**
     * Stays null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its index in the bindings array. Every index from 3 to 87 appears exactly
     * once, which is 85 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because indices 0 to 2 are taken by the root and the two message
        // layouts, which are not listed here.
        sViewsWithIds.put(R.id.info_banner, 3);
        sViewsWithIds.put(R.id.outgoing_timer, 4);
        sViewsWithIds.put(R.id.incoming_timer, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.me_restoring, 7);
        sViewsWithIds.put(R.id.me_bg, 8);
        sViewsWithIds.put(R.id.dicussion_guideline, 9);
        // Each outgoing slot takes four consecutive indices in the order img, state,
        // percentage_info, upload_info. Slot n therefore starts at 10 + 4(n-1), and slot 8 spans
        // 38 to 41.
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.state1, 11);
        sViewsWithIds.put(R.id.percentage_info1, 12);
        sViewsWithIds.put(R.id.upload_info1, 13);
        sViewsWithIds.put(R.id.img2, 14);
        sViewsWithIds.put(R.id.state2, 15);
        sViewsWithIds.put(R.id.percentage_info2, 16);
        sViewsWithIds.put(R.id.upload_info2, 17);
        sViewsWithIds.put(R.id.img3, 18);
        sViewsWithIds.put(R.id.state3, 19);
        sViewsWithIds.put(R.id.percentage_info3, 20);
        sViewsWithIds.put(R.id.upload_info3, 21);
        sViewsWithIds.put(R.id.img4, 22);
        sViewsWithIds.put(R.id.state4, 23);
        sViewsWithIds.put(R.id.percentage_info4, 24);
        sViewsWithIds.put(R.id.upload_info4, 25);
        sViewsWithIds.put(R.id.img5, 26);
        sViewsWithIds.put(R.id.state5, 27);
        sViewsWithIds.put(R.id.percentage_info5, 28);
        sViewsWithIds.put(R.id.upload_info5, 29);
        sViewsWithIds.put(R.id.img6, 30);
        sViewsWithIds.put(R.id.state6, 31);
        sViewsWithIds.put(R.id.percentage_info6, 32);
        sViewsWithIds.put(R.id.upload_info6, 33);
        sViewsWithIds.put(R.id.img7, 34);
        sViewsWithIds.put(R.id.state7, 35);
        sViewsWithIds.put(R.id.percentage_info7, 36);
        sViewsWithIds.put(R.id.upload_info7, 37);
        sViewsWithIds.put(R.id.img8, 38);
        sViewsWithIds.put(R.id.state8, 39);
        sViewsWithIds.put(R.id.percentage_info8, 40);
        sViewsWithIds.put(R.id.upload_info8, 41);
        sViewsWithIds.put(R.id.restore, 42);
        sViewsWithIds.put(R.id.content_barrier, 43);
        sViewsWithIds.put(R.id.parent_bottom_barrier, 44);
        sViewsWithIds.put(R.id.me_caption_text, 45);
        sViewsWithIds.put(R.id.comment_guideline_top, 46);
        sViewsWithIds.put(R.id.frnd_name_text, 47);
        sViewsWithIds.put(R.id.frnd_restoring, 48);
        sViewsWithIds.put(R.id.top_barrier, 49);
        sViewsWithIds.put(R.id.frnd_bg, 50);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 51);
        // The frnd slots follow the same four-index pattern starting at 52, so frnd_img8 is 80 and
        // frnd_download_info8 is 83.
        sViewsWithIds.put(R.id.frnd_img1, 52);
        sViewsWithIds.put(R.id.frnd_state1, 53);
        sViewsWithIds.put(R.id.frnd_percentage_info1, 54);
        sViewsWithIds.put(R.id.frnd_download_info1, 55);
        sViewsWithIds.put(R.id.frnd_img2, 56);
        sViewsWithIds.put(R.id.frnd_state2, 57);
        sViewsWithIds.put(R.id.frnd_percentage_info2, 58);
        sViewsWithIds.put(R.id.frnd_download_info2, 59);
        sViewsWithIds.put(R.id.frnd_img3, 60);
        sViewsWithIds.put(R.id.frnd_state3, 61);
        sViewsWithIds.put(R.id.frnd_percentage_info3, 62);
        sViewsWithIds.put(R.id.frnd_download_info3, 63);
        sViewsWithIds.put(R.id.frnd_img4, 64);
        sViewsWithIds.put(R.id.frnd_state4, 65);
        sViewsWithIds.put(R.id.frnd_percentage_info4, 66);
        sViewsWithIds.put(R.id.frnd_download_info4, 67);
        sViewsWithIds.put(R.id.frnd_img5, 68);
        sViewsWithIds.put(R.id.frnd_state5, 69);
        sViewsWithIds.put(R.id.frnd_percentage_info5, 70);
        sViewsWithIds.put(R.id.frnd_download_info5, 71);
        sViewsWithIds.put(R.id.frnd_img6, 72);
        sViewsWithIds.put(R.id.frnd_state6, 73);
        sViewsWithIds.put(R.id.frnd_percentage_info6, 74);
        sViewsWithIds.put(R.id.frnd_download_info6, 75);
        sViewsWithIds.put(R.id.frnd_img7, 76);
        sViewsWithIds.put(R.id.frnd_state7, 77);
        sViewsWithIds.put(R.id.frnd_percentage_info7, 78);
        sViewsWithIds.put(R.id.frnd_download_info7, 79);
        sViewsWithIds.put(R.id.frnd_img8, 80);
        sViewsWithIds.put(R.id.frnd_state8, 81);
        sViewsWithIds.put(R.id.frnd_percentage_info8, 82);
        sViewsWithIds.put(R.id.frnd_download_info8, 83);
        sViewsWithIds.put(R.id.frnd_content_barrier, 84);
        sViewsWithIds.put(R.id.frnd_parent_bottom_barrier, 85);
        sViewsWithIds.put(R.id.frnd_caption_text, 86);
        // in_comment_guideline_top takes 87, the highest index, which is why mapBindings is asked
        // for 88 slots. A new entry at 88 would need that count raised.
        sViewsWithIds.put(R.id.in_comment_guideline_top, 87);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings fills the array using sViewsWithIds, and the private
     * constructor below consumes it.
     */
    public NeeoMultiMediaMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 88 is the array length, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast in the super call must match the element type in the layout. For example,
     * bindings[43] is cast to Barrier and becomes contentBarrier, and bindings[10] becomes img1.
     */
    private NeeoMultiMediaMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.widget.Barrier) bindings[84]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.Barrier) bindings[85]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            );
        // These three views have no id entry and were found through their tags. The tags are
        // cleared once the array holds the references.
        this.incomingLayout.setTag(null);
        // The root ConstraintLayout from bindings[0] is kept in a private field, since the
        // abstract class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outgoingLayout.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // mDirtyFlags started at all ones from its initializer. This call lowers it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit. Any nonzero value counts as pending, so hasPendingBindings reports
     * true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the instance lock means a value written by invalidateAll or
        // executeBindings on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is kept, so the argument is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never asks for a rebind, since the constructor registered zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to zero under the lock. No view is written, so after a rebind the
     * views keep whatever callers set on them directly, and hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
