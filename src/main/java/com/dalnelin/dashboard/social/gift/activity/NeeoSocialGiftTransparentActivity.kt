/*
 * Shows a gift bottom sheet over an otherwise empty screen. newInstance packs a post id, another
 * user's uid and a post category into an Intent. On first creation the activity reads them back,
 * builds a sticker model and shows NeeoSocialGiftBottomSheetDialogFragment, and it finishes once
 * that dialog reports dismissal.
 */
package com.dalnelin.dashboard.social.gift.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalnelin.baseclasses.BaseActivity
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.dashboard.social.gift.dialog.NeeoSocialGiftBottomSheetDialogFragment
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel

private const val POST_ID = "post_id"

private const val OTHER_PERSON_UID = "other_person_uid"

class NeeoSocialGiftTransparentActivity : BaseActivity(),
    NeeoSocialGiftBottomSheetDialogFragment.ActionDialogDismissListener {
    private var mOtherPersonUid: String? = null
    private var mPostId: Long? = null
    private var mPostCategory: Int? = null

    override fun setBinding() {}
    override fun setViewModel() {}

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_neeo_social_gift)
        // Only a fresh start reads the extras and shows the dialog; after recreation the fields
        // stay null and this code shows no second dialog.
        if (savedInstanceState == null) initField()
    }

    private fun initField() {
        // If an extra is missing, the post id comes back as -1, the category as 0 and the uid as
        // null.
        mPostId = intent.getLongExtra(POST_ID, -1)
        mOtherPersonUid = intent.getStringExtra(OTHER_PERSON_UID)
        mPostCategory = intent.getIntExtra("Category", 0)
        initGiftDialog()
    }

    private fun initGiftDialog() {
        val stickerModel = NPStickerBundleDetailModel(mPostId!!, mOtherPersonUid!!, mPostCategory!!, "")
        // Passing this as the listener ties the dialog's dismissal to onDialogDismissed.
        val micDialog = NeeoSocialGiftBottomSheetDialogFragment.newInstance(stickerModel, this)
        micDialog.show(supportedFragmentManger, micDialog.tag)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, postId: Long, otherPersonUid: String, postCategory: Int): Intent {
            val intent = Intent(context, NeeoSocialGiftTransparentActivity::class.java)
            intent.putExtra(POST_ID, postId)
            intent.putExtra(OTHER_PERSON_UID, otherPersonUid)
            // The "Category" key is a literal rather than a constant, so it must stay identical to
            // the key read in initField.
            intent.putExtra("Category", postCategory)
            return intent
        }
    }

    /**
     * Closing the dialog ends the activity, so the screen does not stay open without the sheet.
     */
    override fun onDialogDismissed() {
        finish()
    }
}
