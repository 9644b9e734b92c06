/*
 * Bundle keys for the date picker's arguments, plus a tag name.
 */
@file:JvmName("DatePickerBottomSheetDialogFragmentKt")

package com.dalnelin.utils

internal const val YEAR = "year"
internal const val MONTH = "month"
internal const val DAY = "day"
internal const val TAG = "DatePickerBSDialog"
