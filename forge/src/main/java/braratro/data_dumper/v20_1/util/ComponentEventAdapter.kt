/*
 * Builds chat hover and click events for V1201. Creating an instance first calls
 * V1201.requireCurrent().
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.network.chat.ClickEvent
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.HoverEvent
import braratro.data_dumper.util.MinecraftVersion

internal class ComponentEventAdapter : braratro.data_dumper.util.ComponentEventAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    override fun showText(text: Component): HoverEvent = HoverEvent(HoverEvent.Action.f_130831_, text)

    /**
     * The string is passed unchanged as the event's copy text.
     */
    override fun copyToClipboard(text: String): ClickEvent =
        ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, text)

}
