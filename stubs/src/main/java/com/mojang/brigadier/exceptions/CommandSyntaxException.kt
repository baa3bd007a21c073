// Stand-in for Brigadier's command exceptions (stubs/, see README).
package com.mojang.brigadier.exceptions

import com.mojang.brigadier.Message
import com.mojang.brigadier.StringReader

/**
 * The message quotes all the input before the cursor, unlike Brigadier, which quotes at most the
 * last ten characters.
 */
class CommandSyntaxException(val rawMessage: Message, val input: String, val cursor: Int) :
    Exception("${rawMessage.string} at position $cursor: ${input.take(cursor)}<--[HERE]")

class SimpleCommandExceptionType(private val message: Message) {
    fun createWithContext(reader: StringReader) = CommandSyntaxException(message, reader.string, reader.cursor)
}
