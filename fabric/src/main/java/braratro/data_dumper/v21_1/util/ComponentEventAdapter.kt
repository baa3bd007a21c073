/*
 * Builds chat hover and click events for game version V1211, using the constructors that take an
 * action and a value.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.network.chat.ClickEvent
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.HoverEvent
import braratro.data_dumper.util.MinecraftVersion

class ComponentEventAdapter : braratro.data_dumper.util.ComponentEventAdapter {
    init {
        // Checks when the adapter is built that the running game version is V1211.
        MinecraftVersion.V1211.requireCurrent()
    }

    override fun showText(text: Component): HoverEvent = HoverEvent(HoverEvent.Action.SHOW_TEXT, text)

    override fun copyToClipboard(text: String): ClickEvent = ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, text)
}
