/*
 * One purchasable coin bundle. isSelected is outside equals and hashCode.
 */
package com.zenvinex.neeopost.ui.wallet

data class RechargeBundleModel(val id : Int,val coinCount : Int,val price : String,val bundleId : String){
    var isSelected = false
}
