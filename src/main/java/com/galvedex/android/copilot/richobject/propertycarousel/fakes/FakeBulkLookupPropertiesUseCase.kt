package com.galvedex.android.copilot.richobject.propertycarousel.fakes

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.copilot.richobject.propertycarousel.model.PropertyCarouselItem
import com.galvedex.android.copilot.richobject.propertycarousel.usecase.BulkLookupPropertiesUseCase
import kotlinx.coroutines.delay

/**
 * Fake implementation of BulkLookupPropertiesUseCase that provides mock data for the properties.
 */
public class FakeBulkLookupPropertiesUseCase(private val delayMillis: Long = 0L) : BulkLookupPropertiesUseCase {

  /**
   * Fakes the function that fetches the full property details for each zpid

   * @param propertyIds the list of zpids to lookup
   * @return list of mock PropertyCarouselItem objects
   */
  public override suspend fun invoke(propertyIds: List<String>): List<PropertyCarouselItem> {
    // A zero delay returns at once. A positive value suspends first to simulate lookup latency.
    delay(delayMillis)
    // The ids themselves are ignored. Only the count matters, and the first N mock items come back
    // in fixed order, capped at three. For example, 5 ids give 3 items and an empty list gives an
    // empty list.
    return mockCarouselItems.take(propertyIds.size)
  }
  
  /**
   * These items are shared by every instance and never change.
   */
  public companion object {
    /**
     * Pre-defined list of mock properties to be used as fake data
     */
    private val mockCarouselItems: List<PropertyCarouselItem> =
        listOf(
      PropertyCarouselItem(
        zpid = 16927303,
        propertyCardState = PropertyCardState(
        dataAreaOneText = "$1,850,000",
        dataAreaTwoText = "3 bd | 2 ba | 2029 sqft",
        dataAreaThreeText = "101 Example Ct, Anytown, XX",
      ),
        photos = listOf("https://photos.example/fp/sample-p_d.jpg"),
      ),
      PropertyCarouselItem(
        zpid = 48957793,
        propertyCardState = PropertyCardState(
        dataAreaOneText = "$2,349,000",
        dataAreaTwoText = "6 bd | 5 ba | 3710 sqft",
        dataAreaThreeText = "202 Example Ave NE, Othertown, XX",
      ),
        photos = listOf("https://photos.example/fp/sample-p_d.jpg"),
      ),
      PropertyCarouselItem(
        zpid = 456709677,
        propertyCardState = PropertyCardState(
        dataAreaOneText = "$1,050,000",
        dataAreaTwoText = "3 bd | 3 ba | 1860 sqft",
        dataAreaThreeText = "303 Example Ave W, Othertown, XX",
      ),
        photos = listOf("https://photos.example/fp/sample-p_d.jpg"),
      ),
    )
  }
}
