package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreCriteria
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreType
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreUnitsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The unit list's show-more button: each section's button has its own module name, and the list
 * scrolls back to a button only when the criteria names that button.
 */
class BdpShowMoreUnitsModuleTest {
    private fun module(type: BdpShowMoreType, scrollTo: String?) = BdpShowMoreUnitsModule(
        BdpShowMoreUnitsState(showMoreType = type, hiddenUnitCount = 0),
        BdpShowMoreCriteria(scrollToIdentifier = scrollTo),
    )

    @Test
    fun scrollsBackOnlyToTheButtonTheCriteriaNames() {
        val units = module(BdpShowMoreType.UNITS, "UNITS BdpShowMoreUnits")
        assertEquals("UNITS BdpShowMoreUnits", units.moduleTypeName)
        assertEquals("UNITS BdpShowMoreUnits", units.scrollToModuleIdentifier)
        assertNull(module(BdpShowMoreType.FLOOR_PLANS, "UNITS BdpShowMoreUnits").scrollToModuleIdentifier)
        assertNull(module(BdpShowMoreType.UNITS, null).scrollToModuleIdentifier)
    }
}
