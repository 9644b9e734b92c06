/*
 * Callback through which the wallet list reports the recharge bundle the user tapped.
 */
package com.zenvinex.neeopost.ui.wallet

interface WalletItemClickListener {
    fun onRechageClicked(item: RechargeBundleModel)
}
