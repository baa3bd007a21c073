/*
 * Runs the shared DataDumperTests checks as Fabric game tests. Each @GameTest override delegates
 * to the interface's default body, and invokeTestMethod calls the reflected test method on this
 * instance with the helper.
 */
package braratro.data_dumper.fabric.v26_1.test

import java.lang.reflect.Method

import net.fabricmc.fabric.api.gametest.v1.CustomTestMethodInvoker
import net.fabricmc.fabric.api.gametest.v1.GameTest
import net.minecraft.gametest.framework.GameTestHelper

import braratro.data_dumper.test.DataDumperTests

class DataDumperGameTest : CustomTestMethodInvoker, DataDumperTests {
    /**
     * Method.invoke passes only the helper, so every test method must take exactly one
     * GameTestHelper parameter, or the call throws.
     */
    override fun invokeTestMethod(helper: GameTestHelper, method: Method) {
        method.invoke(this, helper)
    }

    @GameTest
    override fun testRegistriesCommand(helper: GameTestHelper) {
        // The qualified super call runs the interface's default body. The @GameTest marker sits on
        // this override, and the test logic stays shared in DataDumperTests.
        super<DataDumperTests>.testRegistriesCommand(helper)
    }

    @GameTest
    override fun testRegistryCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testRegistryCommand(helper)
    }

    @GameTest
    override fun testRegistryTagCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testRegistryTagCommand(helper)
    }

    @GameTest
    override fun testRegistryRegexCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testRegistryRegexCommand(helper)
    }

    @GameTest
    override fun testEntryCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testEntryCommand(helper)
    }

    @GameTest
    override fun testEntryTagCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testEntryTagCommand(helper)
    }

    @GameTest
    override fun testEntryRegexCommand(helper: GameTestHelper) {
        super<DataDumperTests>.testEntryRegexCommand(helper)
    }
}
