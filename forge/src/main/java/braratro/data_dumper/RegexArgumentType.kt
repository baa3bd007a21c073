package braratro.data_dumper

import com.mojang.brigadier.LiteralMessage
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * A pattern, as a quoted or unquoted string. A pattern that does not compile is a syntax error.
 */
class RegexArgumentType : ArgumentType<Pattern> {
    override fun parse(reader: StringReader): Pattern {
        val regex = reader.readString()
        try {
            return Pattern.compile(regex)
        } catch (e: PatternSyntaxException) {
            throw SimpleCommandExceptionType(LiteralMessage("Invalid pattern: ${e.description}")).createWithContext(reader)
        }
    }
}
