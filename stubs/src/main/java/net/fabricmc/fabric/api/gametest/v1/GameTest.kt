// Stand-in for Fabric API's game-test types (stubs/, see README); GameTestRunner runs them.
package net.fabricmc.fabric.api.gametest.v1

import net.minecraft.gametest.framework.GameTestHelper
import java.lang.reflect.Method

interface FabricGameTest {
    companion object {
        const val EMPTY_STRUCTURE = "fabric-gametest-api-v1:empty"
    }
}

annotation class GameTest

/** A test class that calls each of its test methods itself. */
interface CustomTestMethodInvoker {
    fun invokeTestMethod(helper: GameTestHelper, method: Method)
}
