/*
 * Stateless helpers that turn nullable fields of home comparison data into display strings or
 * status values; null or empty input yields an empty string, and unknown statuses fall back to a
 * default.
 */
package com.galvedex.android.homecomparison.impl.util

import android.content.Context
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.webservices.hdp.compare.HomeComparisonDataAssignedSchools
import java.text.NumberFormat
import java.util.Locale

object HomeComparisonUtils {

    fun formatRentZestimate(context: Context, rentZestimate: String?): String {
        return when {
            rentZestimate.isNullOrEmpty() -> ""
            else -> "$rentZestimate${context.getString(R.string.homeformat_per_month)}"
        }
    }

    fun formatSchoolRating(
        schoolLevel: String,
        schools: List<HomeComparisonDataAssignedSchools>?
    ): String {
        // The fold keeps the rating of the last school whose level matches and whose rating is
        // non-null, so two matching schools rated 7 then 9 give "9".
        val rating = schools?.fold("") { acc, school ->
            if (school.level == schoolLevel && school.rating != null) {
                school.rating.toString()
            } else acc
        } ?: ""

        return when {
            // When no school at this level has a rating, the result is empty rather than a bare
            // level label.
            rating.isEmpty() -> ""
            else -> "$schoolLevel: $rating"
        }
    }

    fun formatPrice(price: Int?): String {
        if (price == null) return ""
        // US currency format with no fraction digits, so 450000 becomes "$450,000".
        return NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 0
        }.format(price)
    }

    fun formatListContents(contents: List<String>?): String {
        if (contents == null) return ""
        return contents.joinToString(", ")
    }

    /**
     * RECENTLY_SOLD and SOLD share the sold label, and null or unrecognized statuses fall to this
     * module's own empty-label resource.
     */
    fun convertHomeStatusToStringRes(homeStatusString: String?): Int = when (homeStatusString) {
        "PRE_FORECLOSURE" -> R.string.salestatus_pre_foreclosure
        "FORECLOSED" -> R.string.salestatus_foreclosed
        "RECENTLY_SOLD" -> R.string.salestatus_sold
        "SOLD" -> R.string.salestatus_sold
        "PENDING" -> R.string.salestatus_pending
        "OTHER" -> R.string.salestatus_off_market
        "FOR_RENT" -> R.string.salestatus_rental
        "FOR_SALE" -> R.string.salestatus_for_sale
        else -> com.galvedex.android.homecomparison.impl.R.string.home_comparison_empty_sh
    }

    /**
     * Null and unrecognized statuses collapse into OTHER, the same value an explicit "OTHER" gets.
     */
    fun convertHomeStatusStringToSaleStatus(homeStatusString: String?): SaleStatus = when (homeStatusString) {
        "PRE_FORECLOSURE" -> SaleStatus.PRE_FORECLOSURE
        "FORECLOSED" -> SaleStatus.FORECLOSED
        "RECENTLY_SOLD" -> SaleStatus.SOLD
        "SOLD" -> SaleStatus.SOLD
        "PENDING" -> SaleStatus.PENDING
        "OTHER" -> SaleStatus.OTHER
        "FOR_RENT" -> SaleStatus.RENTAL
        "FOR_SALE" -> SaleStatus.FOR_SALE
        else -> SaleStatus.OTHER
    }
}
