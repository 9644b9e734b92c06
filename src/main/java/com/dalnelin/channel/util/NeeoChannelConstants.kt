/*
 * Holds shared keys and integer codes for the channel screens as compile-time constants in the
 * companion object, so callers read them without an instance.
 */
package com.dalnelin.channel.util

import javax.inject.Singleton

@Singleton
class NeeoChannelConstants {
    companion object {
        /**
         * The trailing slash means an appended path needs no separator.
         */
        const val CHANNEL_DOMAIN_NAME = "https://channel.example/"
        const val CHANNEL_JID = "channel_jid"
        const val CHANNEL_DATA = "channel_data"
        const val CHANNEL_TYPE = "channel_type"
        /**
         * These two are integer codes rather than string keys, with distinct values 0 and 101.
         */
        const val CAPTURE_FROM_CAMERA = 0
        const val EDIT_CHANNEL = 101
        const val IS_CHANNEL = "is_channel"
        const val CHANNEL_TITLE = "channel_title"
        const val ICON_TIME_STAMP = "icon_time_stamp"
        const val IS_FROM_SUBSCRIBERS = "is_from_subscribers"
        const val IS_DISCUSSION_ON = "is_discussion_on"
        const val SELECTED = "selected"
        const val IS_FIRST_TIME_CHANNEL_CREATED = "is_first_time_channel_created"
    }
}
