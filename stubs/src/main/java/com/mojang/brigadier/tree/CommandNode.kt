// Stand-in for Brigadier's CommandNode (stubs/, see README): a literal when it has no type.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType
import com.mojang.brigadier.LiteralMessage
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.function.Predicate

class CommandNode<S>(
    val name: String,
    val type: ArgumentType<*>?,
    val command: Command<S>? = null,
    val requirement: Predicate<S> = Predicate { true },
    private val suggestions: SuggestionProvider<S>? = null,
) {
    val children = linkedMapOf<String, CommandNode<S>>()

    /** Reads this node's word or argument; a literal reads its own name. */
    fun parse(reader: StringReader): Any {
        if (type != null) return type.parse(reader)!!
        val start = reader.cursor
        while (reader.canRead() && reader.peek() != ' ') reader.skip()
        if (reader.string.substring(start, reader.cursor) != name) {
            reader.cursor = start
            throw SimpleCommandExceptionType(LiteralMessage("Unknown command")).createWithContext(reader)
        }
        return name
    }

    fun bind(arguments: Map<String, Any>, value: Any) = if (type == null) arguments else arguments + (name to value)

    fun listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> = when {
        // This stub matches literals case-sensitively, unlike Brigadier, which compares the
        // lowercased literal with the lowercased remaining text.
        type == null -> builder.apply { if (name.startsWith(remaining)) suggest(name) }.buildFuture()
        suggestions != null -> suggestions.getSuggestions(context, builder)
        else -> type.listSuggestions(context, builder)
    }
}
