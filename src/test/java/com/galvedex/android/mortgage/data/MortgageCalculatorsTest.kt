/*
 * Checks PaymentCalculator and AffordabilityCalculator with fixed inputs and hand-worked results.
 * The price found by the affordability calculator is then fed back into the payment calculator to
 * show that the two calculators agree.
 */
package com.galvedex.android.mortgage.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The calculator screens' arithmetic: a payment's parts, and the price whose payment fills the
 * debt-to-income budget.
 */
class MortgageCalculatorsTest {

    @Test
    fun paymentAddsPrincipalInterestTaxesInsuranceAndDues() {
        // 300k, 20% down, 6%, 30 years; 1.2% tax, 1,200/yr insurance, 50/mo HOA.
        val info = PaymentCalculator.calculatePaymentInfo(300000.0, 20.0, 6.0, 1.2, 1200.0, false, 50.0, 360, 0.0)
        // The loan is the price less the down payment: 300,000 × (1 − 0.20) = 240,000.
        assertEquals(240000.0, info.loanAmount, 0.01)
        // This is the amortized payment at a monthly rate of 0.005 over 360 months: 240,000 ×
        // 0.005 / (1 − 1.005^−360) ≈ 1,438.92.
        assertEquals(1438.92, info.principleAndInterest, 0.5)
        // Monthly tax is 300,000 × 1.2% / 12 = 300, plus 50 of HOA dues. Insurance is not part of
        // this figure.
        assertEquals(300.0 + 50.0, info.taxesAndDues, 0.01)
        // The total adds insurance of 1,200 / 12 = 100 to principal and interest, taxes and dues.
        assertEquals(info.principleAndInterest + 350.0 + 100.0, info.totalPayment, 0.01)
        assertEquals(0.0, info.mortgageInsurance, 0.0)
    }

    @Test
    fun mortgageInsuranceOnlyBelowTwentyPercentDownAndAZeroRateRepaysInEqualParts() {
        // Ten percent down with the flag set gives mortgage insurance, while twenty percent down
        // with the same flag gives none.
        val tenDown = PaymentCalculator.calculatePaymentInfo(300000.0, 10.0, 6.0, 0.0, 0.0, true, 0.0, 360, 0.0)
        assertTrue(tenDown.mortgageInsurance > 0.0)
        val twentyDown = PaymentCalculator.calculatePaymentInfo(300000.0, 20.0, 6.0, 0.0, 0.0, true, 0.0, 360, 0.0)
        assertEquals(0.0, twentyDown.mortgageInsurance, 0.0)

        val zeroRate = PaymentCalculator.calculatePaymentInfo(120000.0, 0.0, 0.0, 0.0, 0.0, false, 0.0, 120, 0.0)
        // At a zero rate the loan is simply split over the term, 120,000 / 120 = 1,000. The
        // amortization formula cannot be used here because it would divide zero by zero.
        assertEquals(1000.0, zeroRate.principleAndInterest, 1e-9)
    }

    @Test
    fun affordablePriceHasAPaymentThatFillsTheBudget() {
        // 10,000/mo income at a 36% ceiling less 600 of debts leaves 3,000 a month for the home.
        val info = AffordabilityCalculator.calculateAffordabilityInfo(
            120000.0, 600.0, 60000.0, 6.0, 360, 0.36, 25.0, 1.0, 0.0, 1200.0, 0.0, false,
        )
        // Income of 120,000 a year is 10,000 a month. At 36% that allows 3,600, and subtracting
        // 600 of debts leaves 3,000.
        assertEquals(3000.0, info.monthlyPayment, 0.01)
        // Taxes are 25% of monthly income: 10,000 × 0.25 = 2,500.
        assertEquals(2500.0, info.incomeTaxes, 0.01)
        assertEquals(10000.0 - 3000.0 - 600.0 - 2500.0, info.remaining, 0.01)

        val price = info.totalAffordability
        // The down-payment percent is recomputed from the fixed 60,000, so the round trip prices
        // the same loan amount.
        val payment = PaymentCalculator.calculatePaymentInfo(price, 60000.0 / price * 100, 6.0, 1.0, 1200.0, false, 0.0, 360, 0.0)
        assertEquals(3000.0, payment.totalPayment, 1.0)
    }

    @Test
    fun debtsOverTheCeilingAffordNothing() {
        val info = AffordabilityCalculator.calculateAffordabilityInfo(
            60000.0, 2000.0, 10000.0, 6.0, 360, 0.36, 0.0, 1.0, 0.0, 0.0, 0.0, false,
        )
        // Debts of 2,000 exceed 36% of the 5,000 monthly income, which is 1,800. The budget would
        // be negative, so both results are clamped to zero.
        assertEquals(0.0, info.totalAffordability, 0.0)
        assertEquals(0.0, info.monthlyPayment, 0.0)
    }
}
