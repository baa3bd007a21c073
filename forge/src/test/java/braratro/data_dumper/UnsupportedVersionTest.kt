/*
 * Expects a Forge server at 1.19.2, which no MinecraftVersion entry names, to fail at startup with
 * 1.19.2 in the innermost cause's message, however deeply that cause is wrapped.
 */
package braratro.data_dumper

import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Files

class UnsupportedVersionTest {
    @Test
    fun `a version without adapters stops the server at mod construction, naming the version`() {
        val error = assertThrows<Throwable> { Main.start("forge", "1.19.2", gameDir = Files.createTempDirectory("data_dumper")) }
        val message = generateSequence(error) { it.cause }.last().message!!
        assertTrue("1.19.2" in message, message)
    }
}
