package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The maximum monthly HOA fees of the HOA filter. ANY (-1) stands for no limit, ZERO for homes
 * without an HOA fee.
 */
enum class HoaFeeValue(val maxHoa: Int, @StringRes val descriptionId: Int) {
    ANY(-1, R.string.master_any),
    ZERO(0, R.string.no_hoa_fee),
    ONE_HUNDRED(100, R.string.hoa_one_hundred_per_month),
    TWO_HUNDRED(200, R.string.hoa_two_hundred_per_month),
    THREE_HUNDRED(300, R.string.hoa_three_hundred_per_month),
    FOUR_HUNDRED(400, R.string.hoa_four_hundred_per_month),
    FIVE_HUNDRED(500, R.string.hoa_five_hundred_per_month),
    SIX_HUNDRED(600, R.string.hoa_six_hundred_per_month),
    SEVEN_HUNDRED(700, R.string.hoa_seven_hundred_per_month),
    EIGHT_HUNDRED(800, R.string.hoa_eight_hundred_per_month),
    NINE_HUNDRED(900, R.string.hoa_nine_hundred_per_month),
    ONE_THOUSAND(1000, R.string.hoa_one_thousand_per_month),
    FIFTEEN_HUNDRED(1500, R.string.hoa_one_thousand_five_hundred_per_month),
    TWO_THOUSAND(2000, R.string.hoa_two_thousand_per_month);

    companion object {
        /**
         * Unknown fees map to index 0, which is the "any" entry.
         */
        fun indexOfValue(maxHoa: Int): Int = entries.indexOfFirst { it.maxHoa == maxHoa }.coerceAtLeast(0)

        /**
         * The smallest entry at or above the given maximum, so the limit never gets stricter.
         * Negative maximums and maximums above the largest entry give ANY.
         */
        fun getRoundUpValue(maxHoa: Int): HoaFeeValue {
            if (maxHoa < 0) return ANY
            return entries.firstOrNull { it != ANY && it.maxHoa >= maxHoa } ?: ANY
        }
    }
}
