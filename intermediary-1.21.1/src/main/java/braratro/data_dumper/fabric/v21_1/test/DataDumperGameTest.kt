/*
 * Runs the shared DataDumperTests cases as Fabric game tests. Each override hands its helper to
 * the default in DataDumperTests through super and returns that result. The class_6302 annotation
 * ties each test to FabricGameTest.EMPTY_STRUCTURE.
 */
package braratro.data_dumper.fabric.v21_1.test

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest
import net.minecraft.class_4516
import net.minecraft.class_6302
import braratro.data_dumper.test.DataDumperTests

class DataDumperGameTest : FabricGameTest, DataDumperTests {
    /**
     * The overrides exist so the annotation sits on a method of this class, since the bodies add
     * no logic.
     */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistriesCommand(helper: class_4516) = super.testRegistriesCommand(helper)

    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryCommand(helper: class_4516) = super.testRegistryCommand(helper)

    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryTagCommand(helper: class_4516) = super.testRegistryTagCommand(helper)

    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testRegistryRegexCommand(helper: class_4516) = super.testRegistryRegexCommand(helper)

    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryCommand(helper: class_4516) = super.testEntryCommand(helper)

    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryTagCommand(helper: class_4516) = super.testEntryTagCommand(helper)

    /**
     * A new case added to DataDumperTests needs a matching annotated override here to run.
     */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    override fun testEntryRegexCommand(helper: class_4516) = super.testEntryRegexCommand(helper)
}
