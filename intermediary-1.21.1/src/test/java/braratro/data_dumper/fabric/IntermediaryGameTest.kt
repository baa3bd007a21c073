package braratro.data_dumper.fabric

import braratro.data_dumper.fabric.v21_1.test.DataDumperGameTest
import net.minecraft.gametest.framework.GameTestRunner
import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.nio.file.Files

/**
 * The intermediary-named game test, with intermediary-1.20.1's bodies, on a Fabric server at
 * [version]. Each version gets its own class, and so its own JVM: the mod picks its adapters once
 * per run.
 */
abstract class IntermediaryGameTest(private val version: String) {
    @Test
    fun `the game tests pass`() {
        val server = Main.start("fabric", version, gameDir = Files.createTempDirectory("data_dumper"))
        assertEquals(emptyList<String>(), GameTestRunner.runTests(server, DataDumperGameTest::class.java))
    }
}

class At1211Test : IntermediaryGameTest("1.21.1")

class At1201Test : IntermediaryGameTest("1.20.1")
