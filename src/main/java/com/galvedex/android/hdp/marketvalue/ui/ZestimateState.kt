/*
 * Models the Zestimate section's UI state as a closed set: either full value data with chart
 * inputs and price history, or an unavailable state that carries only an info string. Both
 * subclasses are plain classes with hand-written equals, hashCode and toString that cover every
 * property, so states with the same field values compare equal and hash alike. ZestimateInfo keeps
 * its chart data in a property with a private setter, and its equality also depends on its color
 * lambda.
 */
package com.galvedex.android.hdp.marketvalue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.galvedex.android.pricechart.GraphAxisValues
import com.galvedex.android.pricechart.PriceChartData

/**
 * Because the class is sealed, a when over ZestimateState is exhaustive with just these two
 * subclasses.
 */
sealed class ZestimateState {

    class ZestimateInfo(
        val formattedZestimate: String,
        val formattedRentZestimate: String?,
        val formattedZestimateRange: String?,
        val appreciationLabel: String?,
        val claimHomeUrl: String?,
        val learnMoreUrl: String,
        val homeValueChartEntryModelProducer: ChartEntryModelProducer?,
        val homeValueHistoryGraphAxisValues: GraphAxisValues,
        homeValueChartData: PriceChartData,
        val priceHistory: List<ZestimatePriceHistoryState>,
        val zestimateThemeColorProvider: @Composable () -> Color
    ) : ZestimateState() {

        /**
         * The constructor value seeds this property. Outside code can read it but not assign it,
         * and equals, hashCode and toString all read its current value.
         */
        var homeValueChartData: PriceChartData = homeValueChartData
            private set

        /**
         * Compares fields in declaration order and returns false at the first mismatch; nullable
         * fields count as equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZestimateInfo) return false

            if (formattedZestimate != other.formattedZestimate) return false
            if (formattedRentZestimate != other.formattedRentZestimate) return false
            if (formattedZestimateRange != other.formattedZestimateRange) return false
            if (appreciationLabel != other.appreciationLabel) return false
            if (claimHomeUrl != other.claimHomeUrl) return false
            if (learnMoreUrl != other.learnMoreUrl) return false
            if (homeValueChartEntryModelProducer != other.homeValueChartEntryModelProducer) return false
            if (homeValueHistoryGraphAxisValues != other.homeValueHistoryGraphAxisValues) return false
            if (homeValueChartData != other.homeValueChartData) return false
            if (priceHistory != other.priceHistory) return false
            // Kotlin lambdas compare by instance, so two states built with separately created
            // color lambdas are unequal even when every other field matches.
            if (zestimateThemeColorProvider != other.zestimateThemeColorProvider) return false

            return true
        }

        /**
         * Folds the same fields that equals checks with the usual multiplier of 31, so equal
         * objects get equal hashes. A null field adds 0, so with a null formattedRentZestimate the
         * result after that step is 31 times the formattedZestimate hash.
         */
        override fun hashCode(): Int {
            var result = formattedZestimate.hashCode()
            result = 31 * result + (formattedRentZestimate?.hashCode() ?: 0)
            result = 31 * result + (formattedZestimateRange?.hashCode() ?: 0)
            result = 31 * result + (appreciationLabel?.hashCode() ?: 0)
            result = 31 * result + (claimHomeUrl?.hashCode() ?: 0)
            result = 31 * result + learnMoreUrl.hashCode()
            result = 31 * result + (homeValueChartEntryModelProducer?.hashCode() ?: 0)
            result = 31 * result + homeValueHistoryGraphAxisValues.hashCode()
            result = 31 * result + homeValueChartData.hashCode()
            result = 31 * result + priceHistory.hashCode()
            result = 31 * result + zestimateThemeColorProvider.hashCode()
            return result
        }

        override fun toString(): String {
            return "ZestimateInfo(formattedZestimate=$formattedZestimate, " +
                "formattedRentZestimate=$formattedRentZestimate, " +
                "formattedZestimateRange=$formattedZestimateRange, " +
                "appreciationLabel=$appreciationLabel, " +
                "claimHomeUrl=$claimHomeUrl, " +
                "learnMoreUrl=$learnMoreUrl, " +
                "homeValueChartEntryModelProducer=$homeValueChartEntryModelProducer, " +
                "homeValueHistoryGraphAxisValues=$homeValueHistoryGraphAxisValues, " +
                "homeValueChartData=$homeValueChartData, " +
                "priceHistory=$priceHistory, " +
                "zestimateThemeColorProvider=$zestimateThemeColorProvider)"
        }
    }

    /**
     * Carries only the info text, so equality and hashing depend on that string alone.
     */
    class ZestimateNotAvailable(
        val info: String
    ) : ZestimateState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZestimateNotAvailable) return false

            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return "ZestimateNotAvailable(info=$info)"
        }
    }
}
