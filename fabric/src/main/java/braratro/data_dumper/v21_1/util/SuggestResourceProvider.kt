package braratro.data_dumper.v21_1.util

import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import net.minecraft.commands.SharedSuggestionProvider
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream

/**
 * Forwards identifier suggestions to SharedSuggestionProvider on 1.21.1 and picks the overload
 * according to whether a prefix is given.
 */
class SuggestResourceProvider : braratro.data_dumper.util.SuggestResourceProvider {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    /**
     * With the prefix "#", which TagArgumentType passes, each id is offered as "#namespace:path".
     * A null prefix offers bare ids, which is what the registry and entry key arguments use.
     */
    override fun suggestResource(
        identifiers: Stream<CommonIdentifier>,
        builder: SuggestionsBuilder,
        prefix: String?,
    ): CompletableFuture<Suggestions> = if (prefix != null) {
        SharedSuggestionProvider.suggestResource(
            identifiers,
            builder,
            prefix,
        )
    } else {
        SharedSuggestionProvider.suggestResource(
            identifiers,
            builder,
        )
    }
}
