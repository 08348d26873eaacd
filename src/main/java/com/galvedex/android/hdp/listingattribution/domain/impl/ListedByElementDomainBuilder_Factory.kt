/*
 * Supplies ListedByElementDomainBuilder objects to Dagger, taking a
 * ListingAttributionActionUseCase from its provider on each request.
 */
package com.galvedex.android.hdp.listingattribution.domain.impl

import com.galvedex.android.hdp.listingattribution.domain.usecase.ListingAttributionActionUseCase
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ListedByElementDomainBuilder_Factory(
  private val listingAttributionActionUseCase: Provider<ListingAttributionActionUseCase>,
) : Factory<ListedByElementDomainBuilder> {
  public override fun `get`(): ListedByElementDomainBuilder  {
    // The provider is asked on every call, so its own scope decides whether built objects share
    // one use case.
    return newInstance(listingAttributionActionUseCase.get())
  }

  public companion object {
    @JvmStatic
    public fun create(listingAttributionActionUseCase: Provider<ListingAttributionActionUseCase>): ListedByElementDomainBuilder_Factory =
        ListedByElementDomainBuilder_Factory(listingAttributionActionUseCase)

    /**
     * Builds directly from a use case already in hand, skipping the provider.
     */
    @JvmStatic
    public fun newInstance(listingAttributionActionUseCase: ListingAttributionActionUseCase):
        ListedByElementDomainBuilder = ListedByElementDomainBuilder(listingAttributionActionUseCase)
  }
}
