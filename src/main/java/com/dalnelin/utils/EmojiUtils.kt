/*
 * Converts a message holding one surrogate-pair emoji into the hex of its code point, and returns
 * the message unchanged when it has any other shape.
 */
package com.dalnelin.utils

import java.io.UnsupportedEncodingException
import org.apache.commons.lang3.StringEscapeUtils

object EmojiUtils{
    @JvmStatic
    fun encodeEmoji(message: String): String {
        try {
            val utf8Message = StringEscapeUtils.escapeEcmaScript(message)
            // Escaping yields two six-character backslash-u groups, where characters 2 to 5 and 8
            // onward are the two surrogates' hex digits.
            return Integer.toHexString(Character.toCodePoint(
                Character.toChars(Integer.parseInt(utf8Message.subSequence(2, 6).toString(), 16))[0],
                Character.toChars(Integer.parseInt(utf8Message.subSequence(8, utf8Message.length).toString(), 16))[0])).toString()
        } catch (e: UnsupportedEncodingException) {
            return message
        } catch (e: IndexOutOfBoundsException) {
            return message
        } catch (e: IllegalArgumentException) {
            return message
        }
    }
}
