/*
 * Builds DefaultOnAddToCalendarClickHandler for Dagger from five providers, one for each
 * constructor dependency. create wraps the providers in a factory. get resolves each provider and
 * passes the results to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.openhouse.impl.eventhandler

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.tourmanagement.openhousesmvp.presentation.TourLocalNotificationsManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are in the same order as the handler's constructor parameters. Changing the
 * constructor means changing this list, create and newInstance together.
 */
public class DefaultOnAddToCalendarClickHandler_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val hdpRepository: Provider<HdpRepository>,
  private val tourLocalNotificationsManager: Provider<TourLocalNotificationsManager>
) : Factory<DefaultOnAddToCalendarClickHandler> {
  /**
   * Calls get on every provider each time, so any scoping of a dependency is left to its provider.
   * The handler itself is a new instance on every call.
   */
  override fun `get`(): DefaultOnAddToCalendarClickHandler = newInstance(
      hdpViewModelEventUseCase.get(),
      mappableItemRepository.get(),
      hdpAnalyticsUseCase.get(),
      hdpRepository.get(),
      tourLocalNotificationsManager.get()
  )

  public companion object {
    // @JvmStatic lets Java callers call create and newInstance on the class without naming
    // Companion.
    @JvmStatic
    public fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      hdpRepository: Provider<HdpRepository>,
      tourLocalNotificationsManager: Provider<TourLocalNotificationsManager>
    ): DefaultOnAddToCalendarClickHandler_Factory =
        DefaultOnAddToCalendarClickHandler_Factory(hdpViewModelEventUseCase,
        mappableItemRepository, hdpAnalyticsUseCase, hdpRepository,
        tourLocalNotificationsManager)

    // Builds the handler from values that are already resolved, with no providers involved.
    @JvmStatic
    public fun newInstance(
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      mappableItemRepository: MappableItemRepository,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      hdpRepository: HdpRepository,
      tourLocalNotificationsManager: TourLocalNotificationsManager
    ): DefaultOnAddToCalendarClickHandler = DefaultOnAddToCalendarClickHandler(
        hdpViewModelEventUseCase, mappableItemRepository, hdpAnalyticsUseCase, hdpRepository,
        tourLocalNotificationsManager)
  }
}
