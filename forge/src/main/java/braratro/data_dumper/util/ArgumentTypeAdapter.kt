package braratro.data_dumper.util

import com.mojang.brigadier.arguments.ArgumentType

/**
 * Version-neutral source of the identifier argument type. The companion forwards to the provider
 * that service selects.
 */
interface ArgumentTypeAdapter {
    fun identifier(): ArgumentType<CommonIdentifier>

    companion object : ArgumentTypeAdapter by service(ArgumentTypeAdapter::class.java)
}
