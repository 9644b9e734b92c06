/*
 * Intent extra keys for launching the payment flow, plus a log tag.
 */
@file:JvmName("PaymentFlowActivityKt")

package com.zenvinex.neeopost.ui.wallet.payment

const val TAG = "PaymentFlowActivity"
const val SKU_CONST = "SKU_ID"
const val BUNDLE_COUNT = "BUNDLE_COUNT"
