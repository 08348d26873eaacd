/*
 * Checks that clicking each item of CalculatorMenuViewModel calls one MoreMenuNavigator method, in
 * item order. The navigator is a java.lang.reflect.Proxy that records each invoked method name and
 * returns null.
 */
package com.galvedex.android.feature.app.settings.fragments.calculators

import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuNavigator
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculatorMenuFragmentTest {
    @Test
    fun eachCalculatorItemOpensItsScreen() {
        val opened = mutableListOf<String>()
        val navigator = Proxy.newProxyInstance(
            MoreMenuNavigator::class.java.classLoader,
            arrayOf(MoreMenuNavigator::class.java),
        ) { _, method, _ -> opened += method.name; null } as MoreMenuNavigator
        val coordinator = MoreMenuCoordinator(navigator)
        val viewModel = CalculatorMenuFragment.CalculatorMenuViewModel().apply {
            // The view model holds the coordinator through a WeakReference. The local variable
            // keeps the coordinator reachable while the test runs.
            this.coordinator = WeakReference(coordinator)
        }

        viewModel.items.value!!.forEach { viewModel.clicked(it) }

        // Four items in order: payment, affordability, refinance and market trends.
        assertEquals(
            listOf("openPaymentCalculator", "openAffordabilityCalculator", "openRefinanceCalculator", "openMarketTrends"),
            opened,
        )
    }
}
