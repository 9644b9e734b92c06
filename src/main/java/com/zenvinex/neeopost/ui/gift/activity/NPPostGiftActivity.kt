/*
 * Hosts the gift list of one post. It inflates its layout, sets up a toolbar with an up arrow and
 * the gifts title, and reads the post id and gift count from the launching intent. It then puts an
 * NPPostGiftFragment built from those two values into the fragment container. Each step needs the
 * one before it, because the toolbar comes from the binding and the fragment needs the intent
 * values.
 */
package com.zenvinex.neeopost.ui.gift.activity

import android.os.Bundle

import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.ActivityNppostGiftBinding
import com.zenvinex.neeopost.ui.NPBaseActivity
import com.zenvinex.neeopost.ui.gift.fragment.NPPostGiftFragment

class NPPostGiftActivity : NPBaseActivity() {
    private lateinit var mBinding: ActivityNppostGiftBinding

    private var mPostId: Long? = null
    private var mGiftCount: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initField()
        initFragment(savedInstanceState)
    }

    private fun initBinding() {
        mBinding = ActivityNppostGiftBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun initField() {
        initToolbar()
        initIntent()
    }

    private fun initIntent() {
        intent?.let {
            // Missing extras are read as -1, so both fields are non-null whenever an intent
            // exists.
            mPostId = it.getLongExtra("PostId", -1L)
            mGiftCount = it.getLongExtra("gift_count", -1L)
        }
    }

    private fun initToolbar() {

        setSupportActionBar(mBinding.toolbar)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.txt_gifts)
        }.show()

        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {

            val fragment = NPPostGiftFragment.newInstance(mPostId!!, mGiftCount!!)

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.tag)
                .commit()
        }
    }

}
