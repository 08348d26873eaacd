/*
 * Checks bottom sheet slots and the dismiss policy helpers. allowsSwipe and allowsScrimOrBack are
 * called on a DismissPolicy and on a plain BottomSheetConfig, where they follow isDismissible. It
 * also checks that each slots object gets a distinct instance id and how the ExpandedOnly detent
 * maps to Material 3 sheet state.
 */
package com.galvedex.android.bottomsheet.slots

import androidx.compose.material3.SheetValue
import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.handler.mapDetentConfig
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.bottomsheet.policy.allowsScrimOrBack
import com.galvedex.android.bottomsheet.policy.allowsSwipe
import com.galvedex.android.bottomsheet.theme.DetentConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BottomSheetSlotsTest {

    private fun slots() = BottomSheetSlots(
        header = null,
        body = BodySlot.Custom { },
        dismissPolicy = DismissPolicy.CloseOrScrim,
        detentConfig = DetentConfig.ExpandedOnly,
    )

    @Test
    fun closeOrScrimSheetIsDismissibleByScrimAndBackButNotBySwipe() {
        val sheet = slots()
        // CloseOrScrim still counts as dismissible even though it refuses swipe.
        assertTrue(sheet.isDismissible)
        assertTrue(sheet.dismissPolicy.allowsScrimOrBack())
        assertFalse(sheet.dismissPolicy.allowsSwipe())
    }

    @Test
    fun plainConfigFollowsItsDismissibleFlag() {
        // A local builder for an anonymous config in which only isDismissible changes between
        // calls.
        fun config(dismissible: Boolean) = object : BottomSheetConfig {
            override val instanceId = "id"
            override val stableKey: String? = null
            override val isDismissible = dismissible
            override val showDragHandle = true
            override val fullScreen = false
        }
        // On a plain config, both helpers return the dismissible flag: true gives true for both
        // and false gives false for both.
        assertTrue(config(true).allowsSwipe())
        assertTrue(config(true).allowsScrimOrBack())
        assertFalse(config(false).allowsSwipe())
        assertFalse(config(false).allowsScrimOrBack())
    }

    @Test
    fun eachSheetGetsItsOwnInstanceId() {
        // Two slots built from identical arguments still get different ids.
        assertNotEquals(slots().instanceId, slots().instanceId)
    }

    @Test
    fun expandedOnlyOpensExpandedWithoutPartialHeight() {
        // ExpandedOnly opens at SheetValue.Expanded, skips the partial height and still allows
        // expanding.
        val mapping = mapDetentConfig(DetentConfig.ExpandedOnly)
        assertEquals(SheetValue.Expanded, mapping.initialTarget)
        assertTrue(mapping.skipPartiallyExpanded)
        assertFalse(mapping.disallowExpand)
    }
}
