/*
 * Supplies VsxToShowcaseAnalyticsDetailsMapper to Dagger through a held Provider. Each get() call
 * takes a VsxRmxDynamicAttributeBuilder from that provider and passes it to newInstance, which
 * constructs a new mapper every time.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import dagger.internal.Factory
import javax.inject.Provider

public class VsxToShowcaseAnalyticsDetailsMapper_Factory(
  private val vsxRmxDynamicAttributeBuilder: Provider<VsxRmxDynamicAttributeBuilder>,
) : Factory<VsxToShowcaseAnalyticsDetailsMapper> {
  public override fun `get`(): VsxToShowcaseAnalyticsDetailsMapper = newInstance(
      vsxRmxDynamicAttributeBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(vsxRmxDynamicAttributeBuilder: Provider<VsxRmxDynamicAttributeBuilder>):
        VsxToShowcaseAnalyticsDetailsMapper_Factory =
        VsxToShowcaseAnalyticsDetailsMapper_Factory(vsxRmxDynamicAttributeBuilder)

    // Builds the mapper directly from an already resolved builder, without going through a
    // Provider.
    @JvmStatic
    public fun newInstance(vsxRmxDynamicAttributeBuilder: VsxRmxDynamicAttributeBuilder):
        VsxToShowcaseAnalyticsDetailsMapper =
        VsxToShowcaseAnalyticsDetailsMapper(vsxRmxDynamicAttributeBuilder)
  }
}
