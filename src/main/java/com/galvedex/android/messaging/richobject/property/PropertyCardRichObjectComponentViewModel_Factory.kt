/*
 * Builds PropertyCardRichObjectComponentViewModel instances from a FullPropertyRichObjectModel
 * that the caller supplies, plus a repository and an analytics tracker taken from injected
 * providers. get resolves both providers on every call and hands off to newInstance, which runs
 * the constructor.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.analytics.MessagingRichObjectAnalyticsTracker
import com.galvedex.android.messaging.richobject.property.repository.PropertyRichObjectRepository

import javax.inject.Provider

class PropertyCardRichObjectComponentViewModel_Factory(
  private val repository: Provider<PropertyRichObjectRepository>,
  private val analyticsTracker: Provider<MessagingRichObjectAnalyticsTracker>,
) {
  /**
   * The model exists only at call time, so this takes a parameter instead of being a no-argument
   * provider; each call builds a new view model.
   */
  fun get(model: FullPropertyRichObjectModel): PropertyCardRichObjectComponentViewModel
   = PropertyCardRichObjectComponentViewModel_Factory.newInstance(model, 
      repository.get(), analyticsTracker.get())

  companion object {
    // Only stores the two providers; neither is resolved until get runs.
    @JvmStatic
    fun create(repository: Provider<PropertyRichObjectRepository>,
        analyticsTracker: Provider<MessagingRichObjectAnalyticsTracker>): PropertyCardRichObjectComponentViewModel_Factory = PropertyCardRichObjectComponentViewModel_Factory(
        repository, analyticsTracker)

    // Lets callers that already hold concrete dependencies build the view model without any
    // providers.
    @JvmStatic
    fun newInstance(
      model: FullPropertyRichObjectModel,
      repository: PropertyRichObjectRepository,
      analyticsTracker: MessagingRichObjectAnalyticsTracker,
    ): PropertyCardRichObjectComponentViewModel = PropertyCardRichObjectComponentViewModel(model,
        repository, analyticsTracker)
  }
}
