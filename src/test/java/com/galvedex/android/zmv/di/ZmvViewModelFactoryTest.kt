/*
 * Checks the ZMV view-model factory built from a Provider of a set of view-model instances. It
 * hands back the very instance that fits the requested class, takes an instance of a subtype when
 * no exact one exists, and throws IllegalArgumentException when nothing fits.
 */
package com.galvedex.android.zmv.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ZMV graph's view-model factory: the requested class is matched exactly first, then by subtype. */
class ZmvViewModelFactoryTest {
    open class TabsViewModel : ViewModel()
    class ImmersiveTabsViewModel : TabsViewModel()
    class OtherViewModel : ViewModel()

    @Test
    fun exactClassWinsThenSubtypeThenUnknownFails() {
        val tabs = TabsViewModel()
        val immersive = ImmersiveTabsViewModel()
        /**
         * The subtype instance is first in the ordered set, so a lookup that took the first
         * assignable instance would return it for TabsViewModel. Getting tabs back shows that the
         * exact class match is preferred.
         */
        val factory = ZmvViewModelFactory(Provider { linkedSetOf<ViewModel>(immersive, tabs) })

        assertSame(tabs, factory.create(TabsViewModel::class.java))
        assertSame(immersive, factory.create(ImmersiveTabsViewModel::class.java))

        val onlySubtype = ZmvViewModelFactory(Provider { setOf<ViewModel>(immersive) })
        assertSame(immersive, onlySubtype.create(TabsViewModel::class.java))

        val failure = runCatching { factory.create(OtherViewModel::class.java) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }
}
