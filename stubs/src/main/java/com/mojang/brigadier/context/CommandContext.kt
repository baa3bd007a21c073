// Stand-in for Brigadier's CommandContext (stubs/, see README): the source and the arguments read.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S, private val arguments: Map<String, Any>) {
    fun <V> getArgument(name: String, clazz: Class<V>): V {
        val value = arguments[name] ?: throw IllegalArgumentException("No such argument '$name' exists on this command")
        require(clazz.isInstance(value)) { "Argument '$name' is defined as ${value.javaClass.simpleName}, not $clazz" }
        return clazz.cast(value)
    }
}
