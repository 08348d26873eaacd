/*
 * Lets Dagger build a FafInteriorDomainBuilder by holding one Provider for each of its six
 * constructor dependencies and resolving them only when get() is called. get() takes a value from
 * every provider in constructor order and passes them to newInstance, which calls the constructor
 * directly. create wraps a given set of providers into a factory. Whether two built instances
 * share a dependency depends on how each provider is scoped, since every get() asks all six again.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class FafInteriorDomainBuilder_Factory(
  private val fafGroupDomainBuilder: Provider<FafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<FafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<FafPairDomainBuilder>,
  private val fafLinkDomainBuilder: Provider<FafLinkDomainBuilder>,
  private val webHost: Provider<WebHost>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<FafInteriorDomainBuilder> {
  /**
   * newInstance always calls the constructor, so every get() returns a new
   * FafInteriorDomainBuilder; callers that need one shared instance must keep it themselves.
   */
  override fun get(): FafInteriorDomainBuilder = newInstance(
      fafGroupDomainBuilder.get(), 
      fafCategoryDomainBuilder.get(), 
      fafPairDomainBuilder.get(), 
      fafLinkDomainBuilder.get(), 
      webHost.get(), 
      stringProvider.get())

  public companion object {
    // JvmStatic lets Java callers call create on the class itself without going through Companion.
    @JvmStatic
    public fun create(
      fafGroupDomainBuilder: Provider<FafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<FafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<FafPairDomainBuilder>,
      fafLinkDomainBuilder: Provider<FafLinkDomainBuilder>,
      webHost: Provider<WebHost>,
      stringProvider: Provider<StringProvider>,
    ): FafInteriorDomainBuilder_Factory = FafInteriorDomainBuilder_Factory(
        fafGroupDomainBuilder, 
        fafCategoryDomainBuilder, 
        fafPairDomainBuilder, 
        fafLinkDomainBuilder, 
        webHost, 
        stringProvider
    )

    // Skips the providers entirely, for callers that already hold the six dependencies, such as
    // tests.
    @JvmStatic
    public fun newInstance(
      fafGroupDomainBuilder: FafGroupDomainBuilder,
      fafCategoryDomainBuilder: FafCategoryDomainBuilder,
      fafPairDomainBuilder: FafPairDomainBuilder,
      fafLinkDomainBuilder: FafLinkDomainBuilder,
      webHost: WebHost,
      stringProvider: StringProvider,
    ): FafInteriorDomainBuilder = FafInteriorDomainBuilder(
        fafGroupDomainBuilder, 
        fafCategoryDomainBuilder, 
        fafPairDomainBuilder, 
        fafLinkDomainBuilder, 
        webHost, 
        stringProvider
    )
  }
}
