// Stand-in for Minecraft's ResourceLocation (stubs/, see README): a namespace:path id.
package net.minecraft.resources

import com.mojang.brigadier.LiteralMessage
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType
import net.minecraft.ResourceLocationException

class ResourceLocation(val namespace: String, val path: String) {
    /** A value without a namespace is in minecraft's. */
    constructor(value: String) : this(value.substringBefore(':', "minecraft"), value.substringAfter(':'))

    init {
        // One message covers both parts in this stub, while Minecraft's message says whether the
        // namespace or the path holds the bad character.
        if (!namespace.all { isAllowedInResourceLocation(it) && it !in ":/" } || !path.all { isAllowedInResourceLocation(it) && it != ':' }) {
            throw ResourceLocationException("Non [a-z0-9/._-] character in location: $this")
        }
    }

    override fun toString() = "$namespace:$path"

    override fun equals(other: Any?) = other is ResourceLocation && other.toString() == toString()

    override fun hashCode() = toString().hashCode()

    companion object {
        fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)

        fun parse(value: String) = ResourceLocation(value)

        fun method_60655(namespace: String, path: String) = ResourceLocation(namespace, path)

        fun method_60654(value: String) = ResourceLocation(value)

        fun isAllowedInResourceLocation(c: Char) = c in 'a'..'z' || c in '0'..'9' || c in "_-./:"

        fun read(reader: StringReader): ResourceLocation {
            val start = reader.cursor
            while (reader.canRead() && isAllowedInResourceLocation(reader.peek())) reader.skip()
            return try {
                ResourceLocation(reader.string.substring(start, reader.cursor))
            } catch (e: ResourceLocationException) {
                reader.cursor = start
                throw SimpleCommandExceptionType(LiteralMessage("Invalid ID")).createWithContext(reader)
            }
        }
    }
}
