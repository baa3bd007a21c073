package braratro.data_dumper.util

import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream

interface SuggestResourceProvider {
    /**
     * Suggests the identifiers that match the text typed; with a [prefix], each is offered after it.
     */
    fun suggestResource(
        identifiers: Stream<CommonIdentifier>,
        builder: SuggestionsBuilder,
        prefix: String? = null
    ): CompletableFuture<Suggestions>

    companion object : SuggestResourceProvider by service(SuggestResourceProvider::class.java) {
        fun suggestResource(identifiers: Iterable<CommonIdentifier>, builder: SuggestionsBuilder) =
            suggestResource(identifiers.toList().stream(), builder)
    }
}
