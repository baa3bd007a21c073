// Stand-in for Minecraft's chat components (stubs/, see README): text with hover and click events.
package net.minecraft.network.chat

import java.util.function.UnaryOperator

class Component private constructor(val string: String, val style: Style) {
    /**
     * Returns a new component in this stub, while Minecraft's MutableComponent changes its own
     * style and returns itself.
     */
    fun withStyle(change: UnaryOperator<Style>) = Component(string, change.apply(style))

    companion object {
        fun literal(text: String) = Component(text, Style())
    }
}

data class Style(val hoverEvent: HoverEvent? = null, val clickEvent: ClickEvent? = null) {
    fun withHoverEvent(event: HoverEvent?) = copy(hoverEvent = event)

    fun withClickEvent(event: ClickEvent?) = copy(clickEvent = event)
}

class HoverEvent(val action: Action, val value: Component) {
    class Action private constructor(val name: String) {
        companion object {
            @JvmField
            val SHOW_TEXT = Action("show_text")

            @JvmField
            val f_130831_ = SHOW_TEXT
        }
    }
}

class ClickEvent(val action: Action, val value: String) {
    enum class Action { COPY_TO_CLIPBOARD }
}
