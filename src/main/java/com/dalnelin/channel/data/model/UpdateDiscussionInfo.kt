/*
 * Pairs a jid with an integer discussion value and holds no logic.
 */
package com.dalnelin.channel.data.model

class UpdateDiscussionInfo(val jid: String, val discussion: Int)
