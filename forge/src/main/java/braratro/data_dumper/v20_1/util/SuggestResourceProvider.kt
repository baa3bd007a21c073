package braratro.data_dumper.v20_1.util

import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream
import net.minecraft.commands.SharedSuggestionProvider
import net.minecraft.resources.ResourceLocation
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class SuggestResourceProvider : braratro.data_dumper.util.SuggestResourceProvider {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    override fun suggestResource(
        identifiers: Stream<CommonIdentifier>,
        builder: SuggestionsBuilder,
        prefix: String?
    ): CompletableFuture<Suggestions> {
        // The cast checks nothing at runtime; a non-ResourceLocation element fails only when the
        // stream is consumed.
        @Suppress("UNCHECKED_CAST")
        val nativeStream = identifiers as Stream<ResourceLocation>
        // Only null selects the prefix-free call; an empty string still takes this branch.
        return if (prefix != null) {
            SharedSuggestionProvider.m_205106_(nativeStream, builder, prefix)
        } else {
            SharedSuggestionProvider.m_82957_(nativeStream, builder)
        }
    }
}
