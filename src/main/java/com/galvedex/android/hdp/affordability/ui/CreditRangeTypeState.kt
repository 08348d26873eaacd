/*
 * Models a credit score band as a sealed hierarchy with one data subclass per CreditScoreRangeType
 * value, each carrying an optional display string for the range. A subclass fixes its range type
 * in the superclass constructor, so callers choose a band by picking the subclass and supply only
 * the text.
 */
package com.galvedex.android.hdp.affordability.ui

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * creditScoreRangeType is a var, and subclass equality uses only creditRangesString, so POOR("x")
 * equals POOR("x") whatever creditScoreRangeType later holds.
 */
sealed class CreditRangeTypeState(var creditScoreRangeType: CreditScoreRangeType, val creditScoreRangeTypeString: String?) {
    data class POOR(private val creditRangesString: String? = null): CreditRangeTypeState(CreditScoreRangeType.POOR, creditRangesString) {
        init {
            ReaperInternal.logMethodEntry(4497069308910437543L)
        }
    }

    data class BAD(private val creditRangesString: String? = null): CreditRangeTypeState(CreditScoreRangeType.BAD, creditRangesString) {
        init {
            ReaperInternal.logMethodEntry(2571162877890027510L)
        }
    }

    data class AVERAGE(private val creditRangesString: String? = null): CreditRangeTypeState(CreditScoreRangeType.AVERAGE, creditRangesString) {
        init {
            ReaperInternal.logMethodEntry(85359862251501758L)
        }
    }

    data class GOOD(private val creditRangesString: String? = null): CreditRangeTypeState(CreditScoreRangeType.GOOD, creditRangesString) {
        init {
            ReaperInternal.logMethodEntry(3543551428264887532L)
        }
    }

    data class EXCELLENT(private val creditRangesString: String? = null): CreditRangeTypeState(CreditScoreRangeType.EXCELLENT, creditRangesString) {
        init {
            ReaperInternal.logMethodEntry(6495315493389424756L)
        }
    }

    /**
     * The superclass init runs before the subclass init, so each construction logs twice, parent
     * first.
     */
    init {
        ReaperInternal.logMethodEntry(-2552215740077302684L)
    }
}
