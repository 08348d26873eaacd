/*
 * Builds ShowcaseAnalyticsRecorderImpl for Dagger from six providers, one per constructor
 * dependency. get resolves each provider at call time and passes the values, in constructor order,
 * to newInstance. create only wraps the providers, and nothing is resolved until get runs.
 */
package com.galvedex.android.showcase.analytics.internal.impl

import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.rmx.analytics.RmxMediaDetailsBuilder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than instances, so each dependency is looked up on every get call using
 * whatever scope the graph gives it.
 */
public class ShowcaseAnalyticsRecorderImpl_Factory(
  private val analyticsInterface: Provider<REUIAnalyticsInterface>,
  private val propertyTagManager: Provider<PropertyTagManagerInterface>,
  private val rmxMediaDetailsBuilder: Provider<RmxMediaDetailsBuilder>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<ShowcaseAnalyticsRecorderImpl> {
  /**
   * Calls every provider on each invocation, so each get returns a new recorder even when the
   * dependencies themselves are shared.
   */
  override fun `get`(): ShowcaseAnalyticsRecorderImpl = newInstance(
      analyticsInterface.`get`(),
      propertyTagManager.`get`(),
      rmxMediaDetailsBuilder.`get`(),
      hdpStickyParametersBuilderUseCase.`get`(),
      propertyInfoBuilder.`get`(),
      propertyTagsUseCase.`get`(),
  )

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods on the factory
    // class.
    @JvmStatic
    public fun create(
      analyticsInterface: Provider<REUIAnalyticsInterface>,
      propertyTagManager: Provider<PropertyTagManagerInterface>,
      rmxMediaDetailsBuilder: Provider<RmxMediaDetailsBuilder>,
      hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      propertyInfoBuilder: Provider<PropertyInfoBuilder>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): ShowcaseAnalyticsRecorderImpl_Factory = ShowcaseAnalyticsRecorderImpl_Factory(
        analyticsInterface,
        propertyTagManager,
        rmxMediaDetailsBuilder,
        hdpStickyParametersBuilderUseCase,
        propertyInfoBuilder,
        propertyTagsUseCase,
    )

    // Builds a recorder directly from ready instances without providers; get routes through here,
    // so construction lives in one place.
    @JvmStatic
    public fun newInstance(
      analyticsInterface: REUIAnalyticsInterface,
      propertyTagManager: PropertyTagManagerInterface,
      rmxMediaDetailsBuilder: RmxMediaDetailsBuilder,
      hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      propertyInfoBuilder: PropertyInfoBuilder,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): ShowcaseAnalyticsRecorderImpl = ShowcaseAnalyticsRecorderImpl(
        analyticsInterface,
        propertyTagManager,
        rmxMediaDetailsBuilder,
        hdpStickyParametersBuilderUseCase,
        propertyInfoBuilder,
        propertyTagsUseCase,
    )
  }
}
