/*
 * Shows the wallet layout under a white status bar, with a toolbar whose up arrow goes back.
 * onCreate sets the content first, then recolours the status bar, then installs the toolbar as the
 * support action bar with its title hidden.
 */
package com.zenvinex.neeopost.ui.wallet

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.ui.NPBaseActivity

class NPUserWalletActivity : NPBaseActivity() {
    /**
     * Stays -1 until setStatusBarColor first runs, then keeps the decor view's earlier system UI
     * flags; later calls never overwrite it.
     */
    var visibility = -1
    private lateinit var toolbar : Toolbar
   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_wallet)
       setStatusBarColor(ContextCompat.getColor(this, R.color.white))
       toolbar = findViewById(R.id.toolbar)!!
       setSupportActionBar(toolbar)
       supportActionBar!!.apply {
           setDisplayHomeAsUpEnabled(true)
           setDisplayShowTitleEnabled(false)
           show()
       }
       toolbar.setNavigationOnClickListener {
           onBackPressed()
       }
   }

    /**
     * colorId goes straight to statusBarColor, so it must be a resolved colour int such as
     * ContextCompat.getColor returns, not a resource id.
     */
    protected fun setStatusBarColor(colorId: Int) {
        val window: Window = this.window
        if (visibility == -1) visibility = window.decorView.systemUiVisibility
        // Replaces every existing UI flag with the light status bar flag alone, so the status
        // icons draw dark on the light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Translucency must be cleared and bar background drawing enabled, or statusBarColor has
        // no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorId
    }
}
