/*
 * Reports the client side, the game directory and which mods are loaded; the companion forwards
 * every call to the instance that service returns.
 */
package braratro.data_dumper.util

import java.nio.file.Path

interface LoaderAdapter {
    val isClient: Boolean
    val gameDir: Path

    fun isModLoaded(modId: String): Boolean

    companion object : LoaderAdapter by service(LoaderAdapter::class.java)
}
