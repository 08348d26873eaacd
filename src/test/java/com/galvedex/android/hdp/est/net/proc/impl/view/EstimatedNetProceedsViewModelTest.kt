/*
 * Checks the estimated net proceeds view model wired with real calculation use cases. The starting
 * state derives selling costs from the home value, events that edit the commission or the mortgage
 * recompute the totals, and the mortgage use case turns a last sale date and price into a
 * remaining balance. Time comes from a proxy fixed to one day in UTC, so the balances do not shift
 * between runs.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view

import android.app.Application
import com.galvedex.android.hdp.est.net.proc.domain.CalculateNetProceedsUseCase
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import com.galvedex.android.hdp.est.net.proc.domain.MortgageCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.domain.TransferTaxCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.time.TimeProvider
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric with a plain Application so that Android classes resolve on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EstimatedNetProceedsViewModelTest {

    private val today = LocalDate.of(2026, 6, 1)

    /**
     * A reflective proxy answers the two time methods by name; any other call, including equals,
     * hashCode and toString, throws.
     */
    private val timeProvider = Proxy.newProxyInstance(
        TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "currentLocalDate" -> today
            "currentZoneId" -> ZoneId.of("UTC")
            else -> throw UnsupportedOperationException(method.name)
        }
    } as TimeProvider

    private fun viewModel(data: EstimatedNetProceedsData) = EstimatedNetProceedsViewModel_Factory.newInstance(
        data, CalculateNetProceedsUseCase(), TransferTaxCalculatorUseCase(), MortgageCalculatorUseCase(timeProvider),
    )

    @Test
    fun initialCostsComeFromTheHomeValueAndEditsRecomputeTheTotals() {
        val vm = viewModel(EstimatedNetProceedsData(400_000.0, null, null, "WA", "Seattle", "King"))
        with(vm.viewState.value) {
            assertEquals(400_000.0, displaySellingPrice, 0.0)
            // Of the 400,000 price, the commission of 24,000 is 6%, the concessions of 4,000 are
            // 1% and the prep of 6,000 is 1.5%.
            assertEquals(24_000.0, agentCommissionAmount, 0.0)
            assertEquals(4_000.0, sellingConcessions, 0.0)
            assertEquals(2_450.0, closingFees, 1e-9)
            assertEquals(1_600.0, taxes, 1e-9)
            assertEquals(0.0, remainingMortgage, 0.0)
            assertEquals(6_000.0, prepRepairCost, 0.0)
            // 32,050 is 24,000 + 4,000 + 2,450 + 1,600; adding the 6,000 prep and no mortgage,
            // 38,050 comes off the price, about 9.5%, which is asserted as the whole number 10.
            assertEquals(32_050.0, closingCostsTotal, 1e-9)
            assertEquals(400_000.0 - 38_050.0, netProceeds, 1e-9)
            assertEquals(10, totalSellingCostsPercent)
        }

        vm.onEvent(EstimatedNetProceedsEvent.UpdateAgentCommissionPercentage(5.0))
        assertEquals(20_000.0, vm.viewState.value.agentCommissionAmount, 1e-9)
        // An amount of 12,000 over the 400,000 price is 3%, and it replaces the 5% set before.
        vm.onEvent(EstimatedNetProceedsEvent.UpdateAgentCommissionAmount(12_000.0))
        assertEquals(3.0, vm.viewState.value.agentCommissionPercentage, 1e-9)
        vm.onEvent(EstimatedNetProceedsEvent.UpdateRemainingMortgage(100_000.0))
        // Closing costs are now 12,000 + 4,000 + 2,450 + 1,600 = 20,050, and the 100,000 mortgage
        // and the 6,000 prep also come off.
        assertEquals(400_000.0 - 100_000.0 - 6_000.0 - 20_050.0, vm.viewState.value.netProceeds, 1e-9)
    }

    @Test
    fun remainingMortgageFollowsTheLastSaleAndTransferTaxNeedsAState() {
        val mortgage = MortgageCalculatorUseCase(timeProvider)
        // A sale date after today gives no balance, and one 31 years back gives zero.
        assertNull(mortgage.calculateRemainingBalance(today.plusDays(40), 300_000))
        assertEquals(0.0, mortgage.calculateRemainingBalance(today.minusYears(31), 300_000)!!, 0.0)
        val afterOneYear = mortgage.calculateRemainingBalance(today.minusYears(1), 300_000)!!
        assertTrue(afterOneYear in 230_000.0..240_000.0)

        val vm = viewModel(EstimatedNetProceedsData(null, today.minusYears(1), 300_000, null, null, null))
        with(vm.viewState.value) {
            // Without a home value the last sale price stands in for it.
            assertEquals(300_000.0, displaySellingPrice, 0.0)
            // The state's balance must equal a direct use case call for the same date and price.
            assertEquals(afterOneYear, remainingMortgage, 1e-6)
            // With no state, the transfer tax is zero.
            assertEquals(0.0, taxes, 0.0)
        }
    }
}
