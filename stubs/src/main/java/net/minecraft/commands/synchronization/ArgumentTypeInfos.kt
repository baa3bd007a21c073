// Stand-in for Minecraft's argument type registry (stubs/, see README): each argument type in a
// command tree sent to players must be registered, or sending fails.
package net.minecraft.commands.synchronization

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.arguments.ResourceLocationArgument
import java.util.function.Supplier

interface ArgumentTypeInfo<A : ArgumentType<*>, T : ArgumentTypeInfo.Template<A>> {
    /** The argument as the client rebuilds it. */
    fun instantiate(): A

    interface Template<A : ArgumentType<*>>
}

class SingletonArgumentInfo<A : ArgumentType<*>> private constructor(private val constructor: Supplier<A>) :
    ArgumentTypeInfo<A, ArgumentTypeInfo.Template<A>> {
    override fun instantiate(): A = constructor.get()

    companion object {
        fun <A : ArgumentType<*>> contextFree(constructor: Supplier<A>) = SingletonArgumentInfo(constructor)

        fun <A : ArgumentType<*>> m_235451_(constructor: Supplier<A>) = contextFree(constructor)
    }
}

object ArgumentTypeInfos {
    private val byClass = HashMap<Class<*>, ArgumentTypeInfo<*, *>>()

    init {
        registerByClass(ResourceLocationArgument::class.java, SingletonArgumentInfo.contextFree(ResourceLocationArgument::id))
    }

    fun <A : ArgumentType<*>, T : ArgumentTypeInfo.Template<A>> registerByClass(clazz: Class<A>, info: ArgumentTypeInfo<A, T>) =
        info.also { byClass[clazz] = it }

    fun byClass(type: ArgumentType<*>) = byClass[type.javaClass] ?: throw IllegalArgumentException("Unrecognized argument type $type")
}
