// Stand-in for Brigadier's argument builders (stubs/, see README).
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.tree.CommandNode
import java.util.function.Predicate

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>> {
    private val arguments = mutableListOf<ArgumentBuilder<S, *>>()
    private var command: Command<S>? = null
    private var requirement = Predicate<S> { true }

    @Suppress("UNCHECKED_CAST")
    private fun self(change: () -> Unit): T = (this as T).also { change() }

    fun then(argument: ArgumentBuilder<S, *>) = self { arguments += argument }

    fun executes(command: Command<S>) = self { this.command = command }

    fun requires(requirement: Predicate<S>) = self { this.requirement = requirement }

    /**
     * In this stub a later child with the same name replaces the earlier one; Brigadier's addChild
     * merges their command and children instead.
     */
    protected fun build(name: String, type: ArgumentType<*>?, suggestions: SuggestionProvider<S>?) =
        CommandNode(name, type, command, requirement, suggestions).also { node ->
            arguments.map { it.build() }.forEach { node.children[it.name] = it }
        }

    abstract fun build(): CommandNode<S>
}

class LiteralArgumentBuilder<S>(private val literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>() {
    override fun build() = build(literal, null, null)
}

class RequiredArgumentBuilder<S, T>(private val name: String, private val type: ArgumentType<T>) :
    ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>() {
    private var suggestions: SuggestionProvider<S>? = null

    fun suggests(provider: SuggestionProvider<S>) = also { suggestions = provider }

    override fun build() = build(name, type, suggestions)
}
