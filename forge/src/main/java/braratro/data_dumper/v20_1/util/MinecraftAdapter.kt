/*
 * Has no members, so creating it only runs the V1201.requireCurrent() check.
 */
package braratro.data_dumper.v20_1.util

import braratro.data_dumper.util.MinecraftVersion

internal class MinecraftAdapter : braratro.data_dumper.util.MinecraftAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }
}
