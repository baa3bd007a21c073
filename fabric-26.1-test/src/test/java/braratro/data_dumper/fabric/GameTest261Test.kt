package braratro.data_dumper.fabric

import braratro.data_dumper.fabric.v26_1.test.DataDumperGameTest
import net.minecraft.gametest.framework.GameTestRunner
import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.nio.file.Files

/**
 * The first commit has no 26.1 adapters, so the 26.1 game test runs on a Fabric server at 1.21.1.
 */
class GameTest261Test {
    @Test
    fun `the game tests pass through their own invoker`() {
        val server = Main.start("fabric", "1.21.1", gameDir = Files.createTempDirectory("data_dumper"))
        assertEquals(emptyList<String>(), GameTestRunner.runTests(server, DataDumperGameTest::class.java))
    }
}
