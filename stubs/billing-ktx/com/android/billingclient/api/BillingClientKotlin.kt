// Stand-in for the Kotlin extensions of the Play Billing library (billing-ktx 4.0.0, not served by
// the registry): suspending forms of BillingClient's callback queries. Each one hands the request to
// the BillingClient (the stand-in in stubs/billing) and waits for its listener, so they answer only
// what it answers: no purchase.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

/** What consumeAsync reported: the result and the token it was given. */
data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/** What queryPurchasesAsync reported: the result and the purchases the user owns. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** What querySkuDetailsAsync reported: the result and the details, null when none came. */
data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = CompletableDeferred<ConsumeResult>()
    consumeAsync(params) { billingResult, purchaseToken ->
        result.complete(ConsumeResult(billingResult, purchaseToken))
    }
    return result.await()
}

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult {
    val result = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(skuType) { billingResult, purchases ->
        result.complete(PurchasesResult(billingResult, purchases))
    }
    return result.await()
}

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val result = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        result.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return result.await()
}
