/*
 * Lists the two channel visibilities, each paired with its display string.
 */
package com.dalnelin.channel.util

enum class ChannelType(val type: String) {
    PUBLIC("Public"),
    PRIVATE("Private")
}
