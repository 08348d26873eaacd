package com.galvedex.android.copilot.richobject.propertycarousel.usecase

import com.galvedex.android.copilot.richobject.propertycarousel.model.PropertyCarouselItem

/**
 * Use case for fetching full property details for a list of zpids in bulk.
 */
public interface BulkLookupPropertiesUseCase {
  /**
   * Fetch full details for properties by zpid in bulk.
   */
  public suspend operator fun invoke(propertyIds: List<String>): List<PropertyCarouselItem>
}
