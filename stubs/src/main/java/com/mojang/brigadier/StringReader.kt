// Stand-in for Brigadier's StringReader (stubs/, see README): a cursor over a command line.
package com.mojang.brigadier

import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType

class StringReader(val string: String) {
    var cursor = 0

    fun canRead() = cursor < string.length

    fun peek() = string[cursor]

    fun read() = string[cursor++]

    fun skip() {
        cursor++
    }

    fun readUnquotedString(): String {
        val start = cursor
        // In this stub isLetterOrDigit also lets non-ASCII letters and digits through, unlike
        // Brigadier, which allows only ASCII ones.
        while (canRead() && (peek().isLetterOrDigit() || peek() in "_-.+")) skip()
        return string.substring(start, cursor)
    }

    /** A string in double or single quotes, with backslash escapes; the quotes are dropped. */
    fun readQuotedString(): String {
        val quote = read()
        val result = StringBuilder()
        while (canRead()) {
            val c = read()
            when {
                // Any escaped character is kept here, unlike Brigadier, which throws unless the
                // backslash comes before another backslash or the quote.
                c == '\\' && canRead() -> result.append(read())
                c == quote -> return result.toString()
                else -> result.append(c)
            }
        }
        throw SimpleCommandExceptionType(LiteralMessage("Unclosed quoted string")).createWithContext(this)
    }

    fun readString() = if (canRead() && peek() in "\"'") readQuotedString() else readUnquotedString()
}

interface Message {
    val string: String
}

class LiteralMessage(override val string: String) : Message

fun interface Command<S> {
    @Throws(CommandSyntaxException::class)
    fun run(context: com.mojang.brigadier.context.CommandContext<S>): Int
}
