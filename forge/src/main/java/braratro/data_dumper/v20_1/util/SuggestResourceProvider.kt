/*
 * Turns a stream of identifiers into Brigadier suggestions on 1.20.1, calling one of two
 * SharedSuggestionProvider methods depending on whether a prefix was given.
 */
package braratro.data_dumper.v20_1.util

import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream
import net.minecraft.commands.SharedSuggestionProvider
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class SuggestResourceProvider : braratro.data_dumper.util.SuggestResourceProvider {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * Overrides may not declare defaults, so a call that omits prefix gets the interface's null
     * and takes the prefix-free branch.
     */
    override fun suggestResource(
        identifiers: Stream<CommonIdentifier>,
        builder: SuggestionsBuilder,
        prefix: String?
    ): CompletableFuture<Suggestions> {
        // Only null selects the prefix-free call; an empty string still takes this branch.
        return if (prefix != null) {
            SharedSuggestionProvider.m_205106_(identifiers, builder, prefix)
        } else {
            SharedSuggestionProvider.m_82957_(identifiers, builder)
        }
    }
}
