// Stand-in for the Kotlin language provider of Forge (stubs/, see README): the mod's event bus.
package dev.nyon.klf

import net.minecraftforge.common.EventBus

val MOD_BUS = EventBus()
