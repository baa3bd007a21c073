// Stand-in for Forge's event buses (stubs/, see README): a listener gets each event of its type.
package net.minecraftforge.common

class EventBus {
    val listeners = mutableListOf<Pair<Class<*>, (Any) -> Unit>>()

    inline fun <reified T : Any> addListener(noinline listener: (T) -> Unit) {
        listeners += T::class.java to { event -> listener(event as T) }
    }

    fun post(event: Any) = listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
}

object MinecraftForge {
    val EVENT_BUS = EventBus()
}
