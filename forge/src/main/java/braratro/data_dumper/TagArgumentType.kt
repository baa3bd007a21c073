package braratro.data_dumper

import com.mojang.brigadier.LiteralMessage
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import net.minecraft.commands.SharedSuggestionProvider
import net.minecraft.resources.ResourceLocation
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.IdentifierAdapter
import braratro.data_dumper.util.RegistryAccessAdapter
import braratro.data_dumper.util.RegistryAdapter
import braratro.data_dumper.util.ResourceKeyAdapter
import braratro.data_dumper.util.SuggestResourceProvider
import java.util.concurrent.CompletableFuture

/**
 * A tag id after '#'. Without the '#' the argument is a syntax error.
 */
class TagArgumentType : ArgumentType<CommonIdentifier> {
    /**
     * Example: "#minecraft:logs" skips '#' and reads up to the first character not allowed in an
     * id, such as a space, giving "minecraft:logs". "#logs" yields "logs", which
     * IdentifierAdapter.parse reads as minecraft:logs.
     */
    override fun parse(reader: StringReader): CommonIdentifier {
        // This check also covers empty input, where there is nothing to peek at.
        if (!reader.canRead() || reader.peek() != '#') {
            throw SimpleCommandExceptionType(LiteralMessage("Expected '#' before a tag")).createWithContext(reader)
        }
        reader.skip()
        val start = reader.cursor
        // The loop stops at the end of input or at the first disallowed character, and the cursor
        // is left there for the next argument.
        while (reader.canRead() && ResourceLocation.isAllowedInResourceLocation(reader.peek())) reader.skip()
        return IdentifierAdapter.parse(reader.string.substring(start, reader.cursor))
    }

    /**
     * Offers '#' and the tags of the registry given as the "key" argument.
     */
    override fun <S> listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> {
        // A source that is not a SharedSuggestionProvider gets no suggestions at all.
        val source = context.source as? SharedSuggestionProvider ?: return Suggestions.empty()
        val key = ResourceKeyAdapter.createRegistryKey(context.getArgument("key", CommonIdentifier::class.java))
        // '#' alone is offered only while nothing has been typed yet, and the tag ids follow it.
        if (builder.remaining.isEmpty()) builder.suggest("#")
        val registry = with(RegistryAccessAdapter) { source.registryAccess().lookupRegistry(key) }
        // If the key names no registry, only what the builder already holds is returned, which may
        // be just '#'.
        return registry.map { with(RegistryAdapter) { SuggestResourceProvider.suggestResource(it.getTagIds(), builder, "#") } }
            .orElseGet { builder.buildFuture() }
    }
}
