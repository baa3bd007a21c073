// Stand-in for Minecraft's command classes (stubs/, see README).
package net.minecraft.commands

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import com.mojang.brigadier.tree.CommandNode
import net.minecraft.commands.synchronization.ArgumentTypeInfos
import net.minecraft.core.RegistryAccess
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.Entity
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream

class Commands {
    private val dispatcher = CommandDispatcher<CommandSourceStack>()

    fun m_82094_() = dispatcher

    fun method_9235() = dispatcher

    /** Runs a console line; a mistake is reported to the source, as Minecraft reports it. */
    fun performPrefixedCommand(source: CommandSourceStack, command: String) {
        try {
            dispatcher.execute(command.removePrefix("/"), source)
        } catch (e: CommandSyntaxException) {
            source.sendFailure(Component.literal(e.message!!))
        } catch (e: Exception) {
            source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command: ${e.message}"))
        }
    }

    /** Sends the tree as to a player joining: the client rebuilds each argument from its registered info. */
    fun sendCommands() {
        fun send(node: CommandNode<CommandSourceStack>): Unit =
            node.children.values.forEach { child -> child.type?.let { ArgumentTypeInfos.byClass(it).instantiate() }; send(child) }
        send(dispatcher.root)
    }

    enum class CommandSelection { ALL, DEDICATED, INTEGRATED }

    companion object {
        fun m_82127_(name: String) = LiteralArgumentBuilder<CommandSourceStack>(name)

        fun <T> m_82129_(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<CommandSourceStack, T>(name, type)
    }
}

interface SharedSuggestionProvider {
    fun hasPermission(level: Int): Boolean

    fun m_6761_(level: Int) = hasPermission(level)

    fun registryAccess(): RegistryAccess

    fun m_5894_() = registryAccess()

    companion object {
        /** Offers each id, after [prefix], that starts with the word typed, with or without its namespace. */
        fun suggestResource(resources: Stream<ResourceLocation>, builder: SuggestionsBuilder, prefix: String = ""): CompletableFuture<Suggestions> {
            val typed = builder.remaining.lowercase()
            resources.forEach { if ("$prefix$it".startsWith(typed) || "$prefix${it.path}".startsWith(typed)) builder.suggest("$prefix$it") }
            return builder.buildFuture()
        }

        fun m_82957_(resources: Stream<ResourceLocation>, builder: SuggestionsBuilder) = suggestResource(resources, builder)

        fun m_205106_(resources: Stream<ResourceLocation>, builder: SuggestionsBuilder, prefix: String) =
            suggestResource(resources, builder, prefix)
    }
}

/** Who runs a command: its permission level, its entity (none for the console) and where its messages go. */
class CommandSourceStack(
    private val server: MinecraftServer,
    private val permissionLevel: Int,
    private val entity: Entity?,
    private val output: (Component) -> Unit,
) : SharedSuggestionProvider {
    override fun hasPermission(level: Int) = permissionLevel >= level

    override fun registryAccess() = server.registryAccess()

    fun m_81373_() = entity

    fun sendSystemMessage(message: Component) = output(message)

    fun sendFailure(message: Component) = output(message)
}
