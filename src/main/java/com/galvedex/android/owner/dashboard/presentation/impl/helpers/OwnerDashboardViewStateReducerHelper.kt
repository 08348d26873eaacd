/*
 * Turns a Success property lookup into the display values of the owner dashboard: price, bed and
 * bath counts, area value and area units, plus a flag for showing beds and baths. Every method
 * accepts null. On null, showBedsAndBaths returns true and the other methods return null. The
 * Result.isLot() extension decides the branch. Lots get no bed or bath counts and show lot area,
 * with acres as the fallback unit. Other homes show living area. The Application is used only to
 * read string resources.
 */
package com.galvedex.android.owner.dashboard.presentation.impl.helpers

import android.app.Application
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase.Result.Success
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyType
import com.galvedex.android.ui.formatters.CurrencyFormatter
import java.util.Locale
import javax.inject.Inject

public class OwnerDashboardViewStateReducerHelper @Inject constructor(
  private val application: Application,
) {
  /**
   * Sold, off-market and similar types show zestimate, listed types show price, and FOR_RENT adds
   * the per-month suffix. A null type or a missing amount gives null.
   */
  public fun getDisplayPrice(successResult: Success?): String? {
    if (successResult == null) return null

    return when (successResult.ownerDashboardPropertyType) {
      OwnerDashboardPropertyType.SOLD,
      OwnerDashboardPropertyType.OFF_MARKET,
      OwnerDashboardPropertyType.COMING_SOON,
      OwnerDashboardPropertyType.PRE_FORECLOSURE,
      OwnerDashboardPropertyType.FORECLOSED,
      OwnerDashboardPropertyType.LOT_LAND_SOLD,
      OwnerDashboardPropertyType.VACANT_LAND_OFF_MARKET,
      -> {
        // Amounts are converted to Double before formatting; a null zestimate skips the formatter.
        successResult.zestimate?.toDouble()?.let { CurrencyFormatter().getFormattedValue(it) }
      }

      OwnerDashboardPropertyType.ACCEPTING_BACKUPS,
      OwnerDashboardPropertyType.AUCTION,
      OwnerDashboardPropertyType.CONTINGENT,
      OwnerDashboardPropertyType.FORECLOSURE,
      OwnerDashboardPropertyType.FSBO,
      OwnerDashboardPropertyType.FOR_SALE,
      OwnerDashboardPropertyType.LOT_LAND_FOR_SALE,
      OwnerDashboardPropertyType.NEW_CONSTRUCTION,
      OwnerDashboardPropertyType.PENDING,
      OwnerDashboardPropertyType.UNDER_CONTRACT,
      -> {
        successResult.price?.toDouble()?.let { CurrencyFormatter().getFormattedValue(value = it) }
      }

      OwnerDashboardPropertyType.FOR_RENT -> {
        successResult.price?.toDouble()?.let {
          // The suffix is appended straight after the formatted amount, with no separator added
          // here.
          CurrencyFormatter().getFormattedValue(value = it) + application.getString(
            com.galvedex.android.ui.base.resources.R.string.suffix_per_month,
          )
        }
      }

      null -> {
        null
      }
    }
  }

  public fun getBedroomCount(successResult: Success?): String? {
    return successResult?.let {
      formatBedOrBath(it.isLot(), successResult.bedroomCount)
    }
  }

  public fun getBedroomUnitsRes(successResult: Success?): Int? {
    return successResult?.let {
      // Compares the formatted string, not the number: a count of 1.0 formats as "1" and picks the
      // singular resource. A lot, a null count or any other value picks the plural.
      return@let if (getBedroomCount(it) == "1") {
        com.galvedex.android.owner.dashboard.view.R.string.odash_property_bedroom
      } else {
        com.galvedex.android.owner.dashboard.view.R.string.odash_property_bedrooms
      }
    }
  }

  public fun getBathroomCount(successResult: Success?): String? {
    return successResult?.let {
      formatBedOrBath(isLot = successResult.isLot(), bedsOrBaths = successResult.bathroomCount)
    }
  }

  /**
   * Whole numbers lose their decimals and others keep them. For example, 3.0 gives "3", 2.5 gives
   * "2.5" and null gives null. For lots the result is always null.
   */
  private fun formatBedOrBath(isLot: Boolean, bedsOrBaths: Double?): String? {
    return if (isLot) {
      null
    } else if (bedsOrBaths != null && bedsOrBaths % 1 == 0.0) {
      bedsOrBaths.toInt().toString()
    } else {
      bedsOrBaths?.toString()
    }
  }

  public fun getAreaValue(successResult: Success?): String? {
    return successResult?.let {
      if (it.isLot()) {
        // Lot area always shows two decimals using the default locale's separator, so 0.5 becomes
        // "0.50" or "0,50".
        String.format(Locale.getDefault(), "%.2f", successResult.lotAreaValue)
      } else {
        // Living area is truncated, not rounded: 1850.7 becomes "1850".
        successResult.livingAreaValue?.toInt()?.toString()
      }
    }
  }

  @Suppress("MagicNumber")
  public fun getAreaUnitsShort(successResult: Success?): String? {
    return successResult?.let {
      // The singular acre string is chosen only when lotAreaValue is exactly 1.0. It is computed
      // even for non-lots but used only when a lot has no lotAreaUnits.
      val acresString = if (successResult.lotAreaValue == 1.0) {
        application.getString(com.galvedex.android.owner.dashboard.view.R.string.odash_acre)
      } else {
        application.getString(com.galvedex.android.owner.dashboard.view.R.string.odash_acres)
      }

      if (it.isLot()) {
        successResult.lotAreaUnits ?: acresString
      } else {
        successResult.livingAreaUnitsShort
      }
    }
  }

  public fun showBedsAndBaths(successResult: Success?): Boolean {
    // Returns false only for a non-null lot result; null or non-lot results show beds and baths.
    return !(successResult != null && successResult.isLot())
  }
}
