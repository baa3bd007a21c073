package braratro.data_dumper.util

import net.minecraft.network.chat.ClickEvent
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.HoverEvent

/**
 * Builds chat hover and click events. RegistryDumper uses them for its click-to-copy id lines,
 * going through the companion that service selects.
 */
interface ComponentEventAdapter {
    fun showText(text: Component): HoverEvent

    fun copyToClipboard(text: String): ClickEvent

    companion object : ComponentEventAdapter by service(ComponentEventAdapter::class.java)
}
