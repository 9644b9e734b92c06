/*
 * Connection states of the billing client, published through shared live data.
 */
package com.zenvinex.neeopost.ui.wallet.payment

enum class BillingClientStatus {
    CONNECTED,
    DISCONNECTED,
    CONNECTION_ERROR
}
