/*
 * Payment flow stages; the activity handles six and ignores IDLE, STARTED and START_FAILED.
 */
package com.zenvinex.neeopost.ui.wallet.payment

enum class PaymentFlowStatus {
    IDLE,
    STARTED,
    START_FAILED,
    USER_CANCEL,
    PURCHASE_ERROR,
    CONSUME_START,
    PENDING,
    CONSUME_DONE,
    CONSUME_FAILED
}
