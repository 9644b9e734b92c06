/*
 * Defines two share kinds, CHAT and SOCIAL, which carry no extra data.
 */
package com.dalnelin.dashboard

enum class NeeoShareType {
    CHAT, SOCIAL
}
