package com.galvedex.android.imx.ui.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TabTypeTest {

    @Test
    fun pagerPagesMapBackToTheirTabs() {
        assertEquals(TabType.entries, (0..3).map { TabType.from(it) })
        assertEquals(listOf(0, 1, 2, 3), TabType.entries.map { it.index })
    }

    @Test
    fun aPageWithoutATabGivesNull() {
        assertNull(TabType.from(4))
        assertNull(TabType.from(-1))
    }
}
