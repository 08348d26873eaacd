/*
 * Turns a list of property ids into carousel items by asking PropertyBulkLookupDataSource about at
 * most the first 25 ids on the IO dispatcher, then mapping each returned Property into a
 * PropertyCarouselItem. A failed lookup yields an empty list rather than an exception. The mapping
 * builds three card text lines: a whole-dollar US price, a " | "-joined beds, baths and
 * square-footage summary that drops missing parts, and a comma-joined address.
 */
package com.galvedex.android.copilot.richobject.propertycarousel.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.copilot.richobject.propertycarousel.model.PropertyCarouselItem
import com.galvedex.android.propertylookup.PropertyBulkLookupDataSource
import com.galvedex.android.propertylookup.data.Property
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

/**
 * Implementation of the BulkLookupPropertiesUseCase that fetches full details
 * for up to 25 property ZPIDs in bulk via PropertyBulkLookupDataSource.
 * On failure an empty list is returned.
 */
@ContributesBinding(scope = AppScope::class)
public class BulkLookupPropertiesUseCaseImpl @Inject constructor(
  private val dispatcherProvider: CoroutineDispatcherProvider,
  val propertyBulkLookupDataSource: PropertyBulkLookupDataSource
) : BulkLookupPropertiesUseCase {
  public override suspend fun invoke(propertyIds: List<String>): List<PropertyCarouselItem> =
      withContext(dispatcherProvider.io) {
    // Ids past the 25th are dropped without notice, so 30 ids send only the first 25.
    val idsToUse = propertyIds.take(25)
    return@withContext propertyBulkLookupDataSource.getPropertyData(zpids = idsToUse).fold(
        onSuccess = { properties ->
          properties.map { it.toPropertyCarouselItem() }
        },
        onFailure = {
          emptyList()
        },
      )
  }

  /**
   * Converts a Property into the data model used by the property carousel
   */
  private fun Property.toPropertyCarouselItem(): PropertyCarouselItem {
    // Missing or zero beds are left out, but baths are kept at zero; roundToInt sends 2.5 baths to
    // "3 ba".
    val bedsText = bedrooms?.toInt()?.takeIf { it > 0 }?.let { "$it bd" }
    val roundedBaths = bathrooms?.toDouble()?.roundToInt()
    val bathsText = roundedBaths?.let { "$it ba" }
    // US digit grouping gives 2029 as "2,029 sqft".
    val sqftText = livingAreaValue?.toInt()?.takeIf { it > 0 }?.let {
      "${NumberFormat.getIntegerInstance(Locale.US).format(it)} sqft"
    }

    // With beds missing, 2 baths and 1860 sqft this gives "2 ba | 1,860 sqft"; with all three
    // missing it is an empty string.
    val propertyInfo = listOfNotNull(bedsText, bathsText, sqftText).joinToString(" | ")

    // The local named address below shadows the receiver's address, so the receiver's value is
    // read into addressObj first.
    val addressObj = address
    // Blank or missing parts are filtered so no empty ", " segments appear.
    val address = listOfNotNull(
      addressObj?.streetAddress,
      addressObj?.city,
      addressObj?.state,
    ).filterNot { it.isBlank() }.joinToString(", ")

    // A missing zpid becomes 0, a missing price shows as "$0", and photos without a url are
    // skipped.
    return PropertyCarouselItem(
      zpid = zpid ?: 0,
      propertyCardState = PropertyCardState(
        dataAreaOneText = formatPrice(price ?: 0),
        dataAreaTwoText = propertyInfo,
        dataAreaThreeText = address
      ),
      photos = photos?.mapNotNull { it.url } ?: emptyList(),
    )
  }

  /**
   * Fraction digits are capped at zero, so 1850000 formats as "$1,850,000".
   */
  private fun formatPrice(price: Int): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
      maximumFractionDigits = 0
    }
    return formatter.format(price)
  }
}
