package com.galvedex.android.ui.base

import org.junit.Assert.assertEquals
import org.junit.Test

/** The version codes that the in-app update check reads from dotted version names. */
class InAppUpdateInfoTest {

    @Test
    fun readsTheBuildNumberOfDottedVersionNames() {
        val info = InAppUpdateInfo("16.12.401", listOf("16.11.395", "16.11.396"))
        assertEquals(401, info.minVersionCode)
        assertEquals(arrayListOf(395, 396), info.badVersionCode)
    }
}
