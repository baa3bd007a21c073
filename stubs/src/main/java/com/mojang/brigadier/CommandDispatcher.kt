// Stand-in for Brigadier's CommandDispatcher (stubs/, see README): parses a command line against
// the registered tree, runs the command it reaches and lists completions for a partial line.
package com.mojang.brigadier

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import com.mojang.brigadier.tree.CommandNode

class CommandDispatcher<S> {
    val root = CommandNode<S>("", null)

    fun register(command: LiteralArgumentBuilder<S>): CommandNode<S> =
        command.build().also { root.children[it.name] = it }

    @Throws(CommandSyntaxException::class)
    fun execute(input: String, source: S): Int {
        val (node, arguments) = parse(root, input, 0, source, emptyMap())
        val command = node.command ?: throw error("Unknown or incomplete command", input, input.length)
        return command.run(CommandContext(source, arguments))
    }

    /** The completions for the last, partly typed word of [input]. */
    fun complete(input: String, source: S): List<String> = complete(root, input, 0, source, emptyMap()).distinct().sorted()

    private fun complete(node: CommandNode<S>, input: String, start: Int, source: S, arguments: Map<String, Any>): List<String> =
        node.children.values.filter { it.requirement.test(source) }.flatMap { child ->
            val reader = StringReader(input).also { it.cursor = start }
            val value = try { child.parse(reader) } catch (e: CommandSyntaxException) { null }
            if (value != null && reader.canRead() && reader.peek() == ' ') {
                complete(child, input, reader.cursor + 1, source, child.bind(arguments, value))
            } else {
                child.listSuggestions(CommandContext(source, arguments), SuggestionsBuilder(input, start)).join().list
            }
        }

    /**
     * Walks the tree from [node]; of its children the first whose argument reads up to a space or
     * the end, and whose rest parses too, wins. Returns the node reached and the arguments read.
     */
    private fun parse(node: CommandNode<S>, input: String, start: Int, source: S, arguments: Map<String, Any>): Pair<CommandNode<S>, Map<String, Any>> {
        if (start >= input.length) return node to arguments
        val errors = mutableListOf<CommandSyntaxException>()
        for (child in node.children.values.filter { it.requirement.test(source) }) {
            val reader = StringReader(input).also { it.cursor = start }
            try {
                val value = child.parse(reader)
                if (reader.canRead() && reader.peek() != ' ') {
                    throw error("Expected whitespace to end one argument, but found trailing data", input, reader.cursor)
                }
                return parse(child, input, reader.cursor + 1, source, child.bind(arguments, value))
            } catch (e: CommandSyntaxException) {
                // A literal that does not match is no candidate, as in Brigadier.
                if (child.type != null || e.cursor > start) errors += e
            }
        }
        throw errors.maxByOrNull { it.cursor }?.takeIf { errors.size == 1 || it.cursor > start }
            ?: error(if (errors.isEmpty()) "Unknown or incomplete command" else "Incorrect argument for command", input, start)
    }

    private fun error(message: String, input: String, cursor: Int) =
        SimpleCommandExceptionType(LiteralMessage(message)).createWithContext(StringReader(input).also { it.cursor = cursor })
}
