/*
 * Checks two lookups of the controls module's DataBinderMapperImpl under Robolectric. getLayoutId
 * maps a root view's layout tag to a layout resource id. convertBrIdToString maps a binding
 * property id to its name.
 */
package com.galvedex.android.ui.controls

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the controls' binder mapper turns a root view's layout tag into its layout. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val mapper = DataBinderMapperImpl()

    @Test
    fun layoutTagsNameTheirLayouts() {
        // Each tag is "layout/", then the layout's name, then "_0".
        assertEquals(R.layout.labeled_switch, mapper.getLayoutId("layout/labeled_switch_0"))
        assertEquals(R.layout.collapsible_layout, mapper.getLayoutId("layout/collapsible_layout_0"))
        assertEquals(R.layout.labeled_checkbox, mapper.getLayoutId("layout/labeled_checkbox_0"))
    }

    @Test
    fun unknownOrMissingTagsNameNoLayout() {
        // Another suffix, an unknown layout name or a null tag gives 0 instead of a resource id.
        assertEquals(0, mapper.getLayoutId("layout/labeled_switch_1"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun bindingPropertyIds() {
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("mode", mapper.convertBrIdToString(1))
        // Id 2 has no name here and gives null.
        assertNull(mapper.convertBrIdToString(2))
    }
}
