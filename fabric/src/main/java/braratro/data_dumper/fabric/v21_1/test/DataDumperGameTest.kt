/*
 * Runs the shared data-dumper command tests as Fabric game tests. The class re-declares each test
 * from DataDumperTests so it can carry a @GameTest annotation, and each body just delegates to the
 * interface's default implementation with the same helper. All seven tests use the framework's
 * empty structure template, so none of them depends on placed blocks.
 */
package braratro.data_dumper.fabric.v21_1.test

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest
import net.minecraft.gametest.framework.GameTest
import net.minecraft.gametest.framework.GameTestHelper
import braratro.data_dumper.test.DataDumperTests

class DataDumperGameTest : FabricGameTest, DataDumperTests {
    /**
     * Adding a shared test means writing a matching annotated override here as well.
     */
    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistriesCommand(helper: GameTestHelper) = super.testRegistriesCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryCommand(helper: GameTestHelper) = super.testRegistryCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryTagCommand(helper: GameTestHelper) = super.testRegistryTagCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryRegexCommand(helper: GameTestHelper) = super.testRegistryRegexCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryCommand(helper: GameTestHelper) = super.testEntryCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryTagCommand(helper: GameTestHelper) = super.testEntryTagCommand(helper)

    @GameTest(template = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryRegexCommand(helper: GameTestHelper) = super.testEntryRegexCommand(helper)
}
