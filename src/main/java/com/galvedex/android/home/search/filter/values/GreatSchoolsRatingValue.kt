package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The minimum GreatSchools ratings of the school rating filter. ANY (0) stands for no minimum.
 */
enum class GreatSchoolsRatingValue(val schoolRating: Int, @StringRes val descriptionId: Int) {
    ANY(0, R.string.master_any),
    ONE_PLUS(1, R.string.master_one_plus),
    TWO_PLUS(2, R.string.master_two_plus),
    THREE_PLUS(3, R.string.master_three_plus),
    FOUR_PLUS(4, R.string.master_four_plus),
    FIVE_PLUS(5, R.string.master_five_plus),
    SIX_PLUS(6, R.string.master_six_plus),
    SEVEN_PLUS(7, R.string.master_seven_plus),
    EIGHT_PLUS(8, R.string.master_eight_plus),
    NINE_PLUS(9, R.string.master_nine_plus);

    companion object {
        /**
         * Unknown ratings map to index 0, which is the "any" entry.
         */
        fun indexOfValue(schoolRating: Int): Int =
            entries.indexOfFirst { it.schoolRating == schoolRating }.coerceAtLeast(0)
    }
}
