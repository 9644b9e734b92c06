/*
 * Shows the wallet layout with the toolbar as the action bar; its up arrow calls onBackPressed.
 * The default title and status bar stay unchanged.
 */
package com.zenvinex.neeopost.ui.wallet

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.ui.NPBaseActivity

class NPWalletActivity : NPBaseActivity() {
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        toolbar = findViewById(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
