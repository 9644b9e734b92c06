/*
 * Pairs a jid with an integer type value and holds no logic.
 */
package com.dalnelin.channel.data.model

class UpdateTypeInfo(val jid: String, val type: Int)
