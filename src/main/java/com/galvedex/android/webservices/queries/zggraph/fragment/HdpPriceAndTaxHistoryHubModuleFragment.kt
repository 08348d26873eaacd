/*
 * Holds one price-and-tax-history result as an immutable Apollo Executable.Data value: a currency,
 * county and parcel ids, and nullable lists of PriceHistory and TaxHistory rows, where each price
 * row may carry an AttributeSource. Every class here passes a fixed Long to
 * ReaperInternal.logMethodEntry from init blocks.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

data class HdpPriceAndTaxHistoryHubModuleFragment(
    val currency: CurrencyType?,
    val countyFIPS: String?,
    val parcelId: String?,
    val priceHistory: List<PriceHistory>?,
    val taxHistory: List<TaxHistory>?
) : Executable.Data {
    /**
     * Runs on every construction, including each copy() call.
     */
    init {
        ReaperInternal.logMethodEntry(559627652902254730L)
    }

    /**
     * Every field is nullable, so a row with all nulls still constructs.
     */
    data class PriceHistory(
        val date: String?,
        val event: String?,
        val price: Double?,
        val priceChangeRate: Double?,
        val pricePerSquareFoot: Double?,
        val source: String?,
        val attributeSource: AttributeSource?
    ) {
        init {
            ReaperInternal.logMethodEntry(5691583617023543617L)
        }

        companion object {
            /**
             * The companion reuses the instance id, so class loading and each construction report
             * the same constant.
             */
            init {
                ReaperInternal.logMethodEntry(5691583617023543617L)
            }
        }
    }

    data class AttributeSource(
        val infoString1: String?,
        val infoString2: String?,
        val infoString3: String?
    ) {
        init {
            ReaperInternal.logMethodEntry(-4437884510748887510L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-4437884510748887510L)
            }
        }
    }

    data class TaxHistory(
        val time: Any?,
        val taxPaid: Double?,
        val taxIncreaseRate: Double?,
        val value: Double?,
        val valueIncreaseRate: Double?
    ) {
        init {
            ReaperInternal.logMethodEntry(2648916169480192320L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(2648916169480192320L)
            }
        }
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(559627652902254730L)
        }
    }
}
