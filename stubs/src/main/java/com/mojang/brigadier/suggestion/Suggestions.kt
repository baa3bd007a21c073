// Stand-in for Brigadier's suggestions (stubs/, see README): the texts offered for a partial word.
package com.mojang.brigadier.suggestion

import com.mojang.brigadier.context.CommandContext
import java.util.concurrent.CompletableFuture

class Suggestions(val list: List<String>) {
    companion object {
        fun empty(): CompletableFuture<Suggestions> = CompletableFuture.completedFuture(Suggestions(emptyList()))
    }
}

class SuggestionsBuilder(input: String, start: Int) {
    private val result = mutableListOf<String>()
    val remaining: String = input.substring(start)

    /**
     * This stub keeps text equal to remaining, unlike Brigadier, which skips such a suggestion.
     */
    fun suggest(text: String) = also { result += text }

    fun buildFuture(): CompletableFuture<Suggestions> = CompletableFuture.completedFuture(Suggestions(result))
}

fun interface SuggestionProvider<S> {
    fun getSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions>
}
