/*
 * Maps integer member codes to channel member roles; fromInt throws NoSuchElementException for
 * unknown codes.
 */
package com.dalnelin.channel.util

enum class ChannelMemberType (val value: Int){
    PUBLIC_SUBSCRIBER(1),
    PUBLIC_OWNER(2),
    PRIVATE_SUBSCRIBER(3),
    PRIVATE_OWNER(4);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
