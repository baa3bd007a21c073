/*
 * Starts one Fabric server at 1.21.1 in a temporary game folder, runs the mod's game tests on it,
 * and checks the permission gate. The game test check expects runTests to return an empty list.
 */
package braratro.data_dumper.fabric

import braratro.data_dumper.fabric.v21_1.test.DataDumperGameTest
import com.mojang.brigadier.exceptions.CommandSyntaxException
import net.minecraft.commands.CommandSourceStack
import net.minecraft.gametest.framework.GameTestRunner
import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Files

/**
 * The mod on a stand-in server that Fabric started at 1.21.1, with the default registries file.
 */
class FabricStartTest {
    companion object {
        /**
         * The server is created once for the class, so both tests share its state.
         */
        private val server = Main.start("fabric", "1.21.1", gameDir = Files.createTempDirectory("data_dumper"))
    }

    @Test
    fun `the game tests pass`() {
        assertEquals(emptyList<String>(), GameTestRunner.runTests(server, DataDumperGameTest::class.java))
    }

    @Test
    fun `a source below level 4 may not run the tree`() {
        // Level 3 is one below what the mod's permission check requires. requires() hides the
        // whole tree, so parsing the command throws a syntax exception.
        val source = CommandSourceStack(server, 3, null) {}
        assertThrows<CommandSyntaxException> { server.m_129892_().m_82094_().execute("datadumper registries", source) }
    }
}
