/*
 * Shows a bottom sheet with a comment text field above a child sticker fragment, and reports a
 * posted comment or sticker to an ActionPostedListener before dismissing itself. The keyboard is
 * driven through an activity-scoped NPCommentViewModel: the initial state from the arguments and
 * the gift button write a state, and the observer shows the keyboard for 1 or hides it for 2. Once
 * the view is laid out, a global layout listener measures the keyboard and resizes a spacer view
 * to match it. The arguments must carry the sticker bundle, and a listener must be set before
 * anything is posted.
 */
package com.zenvinex.neeopost.ui.comments

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvinex.neeopost.NeeoPostUtils
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.FragmentNpPostCommentStickerDialogBinding
import com.zenvinex.neeopost.ui.NPBaseBottomSheetFragment
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel
import javax.inject.Inject
import kotlin.math.roundToInt

class NPPostCommentStickerDialogFragment : NPBaseBottomSheetFragment(),
    NPStickerFragment.StickerPostedListener {

    private var mStickerBundleDetail: NPStickerBundleDetailModel? = null
    /**
     * This comes from Bundle.getInt, which gives 0 when the key is missing; the observer ignores
     * 0.
     */
    private var mKeyboardState: Int? = null
    /**
     * This is set by newInstance, or in onCreate from the parent fragment or the activity. If
     * neither applies, posting throws because the property was never initialized.
     */
    private lateinit var mActionPostedListener: ActionPostedListener

    private var mBehaviour: BottomSheetBehavior<View>? = BottomSheetBehavior()
    private lateinit var mBinding: FragmentNpPostCommentStickerDialogBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The model is keyed to the activity, so every fragment of that activity shares the same
     * keyboard-state LiveData. It needs viewModelFactory, which is injected in onAttach.
     */
    private val mViewModel: NPCommentViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NPCommentViewModel::class.java)
    }


    interface ActionPostedListener {
        fun onCommentPosted(comment: String)
        fun onStickerPosted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listener given through newInstance is kept. After the system recreates the fragment
        // the field is empty, so the host is searched instead: the parent fragment first, then the
        // activity.
        if (!::mActionPostedListener.isInitialized) {
            (parentFragment as? ActionPostedListener ?: activity as? ActionPostedListener)?.let {
                mActionPostedListener = it
            }
        }
        arguments?.let {
            mStickerBundleDetail = it.getParcelable("sticker_bundle")
            mKeyboardState = it.getInt(NPPostCommentStickerDialogFragment.KEYBOARD_STATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            FragmentNpPostCommentStickerDialogBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initField()
        initClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The behavior is looked up when the dialog is shown. If the sheet view is missing,
            // mBehaviour becomes null and expandHeight does nothing.
            val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            mBehaviour = sheet?.let { BottomSheetBehavior.from(it) }
            //EXTEND VIEW HEIGHT
            expandHeight()
        }
        return dialog
    }

    override fun getTheme(): Int = R.style.StickerBottomSheetDialogTheme

    private fun expandHeight() {
        mBehaviour?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun initField() {
        mBinding.ltPostComment.tvContent.visibility = View.GONE
        mBinding.ltPostComment.etContent.visibility = View.VISIBLE

        initObserve()
        initStickerFragment()
        // The observer is registered first, so this initial state is what shows or hides the
        // keyboard when the view opens.
        setKeyBoardState(mKeyboardState)

        // Posting defers the listener until the view has been attached and measured.
        mBinding.root.post {
            initKeyboardHeightObserver()
        }
    }

    private fun initStickerFragment() {
        val fragment =
            NPStickerFragment.newInstance(mStickerBundleDetail!!, this)
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.fragment_container, fragment)
        ft.addToBackStack(fragment.tag)
        ft.commit()
    }

    private fun initClick() {
        mBinding.ltPostComment.ivSend.setOnClickListener {
            val comment = mBinding.ltPostComment.etContent.text.toString().trim()
            // Input that is blank after trimming is ignored.
            if (!comment.equals("", true)) {
                //clear
                mBinding.ltPostComment.etContent.setText("")
                mActionPostedListener.onCommentPosted(comment)
                hideKeyboard(mBinding.ltPostComment.etContent)
                dismiss()
            }
        }

        mBinding.ltPostComment.ivGift.setOnClickListener {
            // State 2 hides the keyboard through the observer.
            setKeyBoardState(2)
        }
    }


    private fun initObserve() {
        mViewModel.getKeyboardState().observe(viewLifecycleOwner, {
            // A null value, or any value other than 1 or 2, does nothing.
            it?.let {
                val editText = mBinding.ltPostComment.etContent
                // 1 shows the keyboard, 2 hides it
                when (it) {
                    1 -> {
                        showKeyboard(editText)
                    }
                    2 -> {
                        hideKeyboard(editText)
                    }
                }
            }
        })
    }

    private fun setKeyBoardState(keyboardState: Int?) {
        mViewModel.setKeyboardState(keyboardState)
    }

    private fun initKeyboardHeightObserver() {
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            mBinding.root.getWindowVisibleDisplayFrame(r)

            // get keyboard height from above calculation
            val heightDiff: Int = mBinding.root.rootView.height - (r.bottom + NeeoPostUtils.getNavBarHeight(context))

            val params: ViewGroup.LayoutParams = mBinding.adjustableHeightView.layoutParams
            val oldHeight = params.height
            //check if the height difference is more than 100
            if (heightDiff > 100) {
                // set the height of the dialog
                params.height = heightDiff
                // Focus follows the keyboard: the field takes focus while the keyboard is up and
                // loses it when the keyboard goes away.
                mBinding.ltPostComment.etContent.requestFocus()
            } else if (heightDiff < 100) {
                // keyboard hidden: fall back to a fixed height
                params.height = (NeeoPostUtils.convertDpToPixel(
                    375f,
                    context
                )).roundToInt()
                mBinding.ltPostComment.etContent.clearFocus()
            }

            // Set again only when the height changed: setting them lays the view out again, which
            // calls this listener again, so an unchanged height would relayout without end.
            if (params.height != oldHeight) {
                mBinding.adjustableHeightView.layoutParams = params
            }
        }
    }


    override fun onStickerPosted() {
        // The host is told first, then the sheet closes.
        mActionPostedListener.onStickerPosted()
        dismiss()
    }

    companion object {
        private const val KEYBOARD_STATE = "keyboard_state"
        /**
         * Use this factory method to create a new instance of
         * this dialog using the provided parameters.
         *
         * @param stickerBundleDetail The sticker bundle to show
         * @param keyboardState The initial keyboard state
         * @param actionPostedListener Receives posted comments and stickers
         * @return A new instance of dialog fragment NPPostCommentStickerDialogFragment.
         */
        @JvmStatic
        fun newInstance(
            stickerBundleDetail: NPStickerBundleDetailModel,
            keyboardState: Int,
            actionPostedListener: ActionPostedListener
        ) =
            NPPostCommentStickerDialogFragment().apply {
                // The listener is stored on the instance and not in the arguments, so it is lost
                // on recreation; onCreate then finds the host instead.
                mActionPostedListener = actionPostedListener
                arguments = Bundle().apply {
                    // onCreate reads both values back under these same keys.
                    putParcelable("sticker_bundle", stickerBundleDetail)
                    putInt(KEYBOARD_STATE, keyboardState)
                }
            }
    }
}
