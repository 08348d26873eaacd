/*
 * Groups immutable value types for a personalized payment response under an Apollo Executable.Data
 * type, while the outer class itself holds no state. Every field is nullable, so any value may be
 * absent and readers must handle null. Each nested type reports a fixed id to
 * ReaperInternal.logMethodEntry both when an instance is built and when its companion object is
 * initialized, and both calls in one type pass the same id.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

// Nested data holders for the call-to-action, down payment, home price and hub values.
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {
    /**
     * Cta2 and Cta3 have the same two fields but are distinct types, so data-class equality never
     * holds between them even with identical values.
     */
    data class Cta2(
        val ctaCopyText: String?,
        val routingURL: String?,
    ) {
        /**
         * Runs on every construction, copy() included, so each new instance adds one logging call.
         */
        init {
            ReaperInternal.logMethodEntry(-7693306988935165592L)
        }

        companion object {
            /**
             * Runs once, when the class is initialized, not once per instance.
             */
            init {
                ReaperInternal.logMethodEntry(-7693306988935165592L)
            }
        }
    }
    data class Cta3(
        val ctaCopyText: String?,
        val routingURL: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(7490940202645828590L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7490940202645828590L)
            }
        }
    }
    /**
     * usePercentage is a nullable Boolean, so null is a third state beside true and false.
     */
    data class DowpaymentSection(
        val amountCopy: String?,
        val amountInCurrency: String?,
        val currencyHelperText: String?,
        val downpaymentCopy: String?,
        val helperText: String?,
        val inPercentage: String?,
        val percentageCopy: String?,
        val percentageHelperText: String?,
        val usePercentage: Boolean?,
        val tooltip: Tooltip4?,
    ) {
        init {
            ReaperInternal.logMethodEntry(8673922199231636724L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(8673922199231636724L)
            }
        }
    }
    /**
     * DownPayment and HomePrice share a field layout but differ in class and tooltip type, so one
     * cannot stand in for the other.
     */
    data class DownPayment(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip6?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6441482840245407820L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(6441482840245407820L)
            }
        }
    }
    data class Hub(
        val hubHero: HubHero?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-284257827322012429L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-284257827322012429L)
            }
        }
    }
    data class HomePrice(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip7?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6181767465686654586L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(6181767465686654586L)
            }
        }
    }
}
