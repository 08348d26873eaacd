package com.galvedex.android.hdp.est.net.proc.domain

import com.galvedex.android.time.TimeProvider
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.pow

/**
 * What is left of the mortgage taken when the home was last bought: a fixed-rate loan for a
 * share of the price, paid monthly since the sale date.
 */
class MortgageCalculatorUseCase @Inject constructor(
    private val timeProvider: TimeProvider,
) {

    /** The balance today; null when the sale date is still ahead, 0 once the loan is paid off. */
    fun calculateRemainingBalance(dateSold: LocalDate, lastSoldPrice: Int): Double? {
        val monthsPaid = ChronoUnit.MONTHS.between(dateSold, timeProvider.currentLocalDate())
        if (monthsPaid < 0) return null
        if (monthsPaid >= TERM_MONTHS) return 0.0
        val principal = lastSoldPrice * LOAN_TO_VALUE
        val monthlyRate = ANNUAL_RATE / 12.0
        val growth = (1 + monthlyRate).pow(monthsPaid.toDouble())
        val payment = principal * monthlyRate / (1 - (1 + monthlyRate).pow(-TERM_MONTHS.toDouble()))
        return principal * growth - payment * (growth - 1) / monthlyRate
    }

    private companion object {
        const val LOAN_TO_VALUE = 0.8
        const val ANNUAL_RATE = 0.065
        const val TERM_MONTHS = 360L
    }
}
