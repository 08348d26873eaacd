package com.galvedex.android.re.ui.externallinkparam

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** HDP web-view URLs: which modules the native page shows travel in the URL fragment. */
class WebViewModuleUriBuilderTest {

    @Test
    fun addsEnabledModulesAsFragmentOnlyWhenSomeAreEnabled() {
        val base = "https://example.org/homedetails/1_zpid/"
        assertEquals(base, WebViewModuleUriBuilder().build(base))

        val one = WebViewModuleUriBuilder().apply { enableModule(WebViewModule.NATIVE_HOME_VALUE_FULL) }
        assertEquals("$base#displayedOnNative=nativeHomeValueFull", one.build(base))
        // An existing fragment is extended with '&' rather than a second '#'.
        assertEquals("$base#top&displayedOnNative=nativeHomeValueFull", one.build("$base#top"))

        val both = WebViewModuleUriBuilder().apply {
            enableModule(WebViewModule.NATIVE_HOME_VALUE_PARTIAL)
            enableModule(WebViewModule.NATIVE_HOME_VALUE_FULL)
        }
        val fragment = both.build(base).removePrefix("$base#displayedOnNative=")
        assertEquals(setOf("nativeHomeValueFull", "nativeHomeValuePartial"), fragment.split(',').toSet())
        assertTrue(!fragment.endsWith(","))
    }
}
