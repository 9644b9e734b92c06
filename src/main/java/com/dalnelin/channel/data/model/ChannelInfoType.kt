/*
 * Names two kinds of channel information, Type and Discussion, and carries no further data.
 */
package com.dalnelin.channel.data.model

enum class ChannelInfoType {
    Type, Discussion
}
