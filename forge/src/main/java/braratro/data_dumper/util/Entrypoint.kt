package braratro.data_dumper.util

import braratro.data_dumper.RegistryDumper
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

/**
 * The loaders' starts call these in the order in which the game starts.
 */
object Entrypoint {
    /**
     * Picks the adapters, so an unsupported Minecraft version fails at mod construction.
     */
    fun construct() {
        listOf(
            LoaderAdapter, ArgumentTypeAdapter, ComponentEventAdapter, IdentifierAdapter, RegistryAccessAdapter,
            RegistryAdapter, ResourceKeyAdapter, SuggestResourceProvider, TagKeyAdapter
        )
    }

    /**
     * Common setup: fixes the output folder under the game folder.
     */
    fun init() {
        RegistryDumper.output
    }

    /**
     * The dumper runs on the server, so the client has nothing to set up.
     */
    fun clientInit() {
    }
}

/**
 * The first implementation of [type] listed in META-INF/services that can be constructed. The
 * version adapters refuse construction on another Minecraft version; when all refuse, the last
 * refusal is thrown.
 */
fun <T : Any> service(type: Class<T>): T {
    var failure: Throwable = IllegalStateException("No ${type.name} is listed in META-INF/services")
    val providers = ServiceLoader.load(type, type.classLoader).iterator()
    while (providers.hasNext()) {
        try {
            return providers.next()
        } catch (e: ServiceConfigurationError) {
            failure = e.cause ?: e
        }
    }
    throw failure
}
