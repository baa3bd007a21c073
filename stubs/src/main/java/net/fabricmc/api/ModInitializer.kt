// Stand-in for Fabric Loader's entrypoint types (stubs/, see README).
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}

fun interface ClientModInitializer {
    fun onInitializeClient()
}

enum class EnvType { CLIENT, SERVER }
