/*
 * Enumerates ad sources: AdMob, custom ads, or an undefined mode.
 */
package com.dalnelin.customads

enum class AdsMode {
    ADMOB,
    CUSTOM,
    UN_DEFINED
}
