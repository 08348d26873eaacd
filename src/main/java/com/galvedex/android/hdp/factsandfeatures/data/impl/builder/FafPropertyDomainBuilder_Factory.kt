/*
 * Dagger factory that creates FafPropertyDomainBuilder instances from six providers. get() reads
 * each provider once per call and passes the results to newInstance, so every get() returns a new
 * builder holding whatever instances the providers supply at that moment. create only wraps the
 * providers, while newInstance builds directly from ready dependencies.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than instances so dependencies are resolved lazily, on each get() and not
 * when the factory is built.
 */
public class FafPropertyDomainBuilder_Factory(
  private val fafGroupDomainBuilder: Provider<FafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<FafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<FafPairDomainBuilder>,
  private val fafLinkDomainBuilder: Provider<FafLinkDomainBuilder>,
  private val webHost: Provider<WebHost>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<FafPropertyDomainBuilder> {
  /**
   * The providers are read in constructor order (group, category, pair, link, web host, strings),
   * and that order must match newInstance's parameters.
   */
  public override fun `get`(): FafPropertyDomainBuilder =
      newInstance(fafGroupDomainBuilder.get(), fafCategoryDomainBuilder.get(),
      fafPairDomainBuilder.get(), fafLinkDomainBuilder.get(), webHost.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      fafGroupDomainBuilder: Provider<FafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<FafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<FafPairDomainBuilder>,
      fafLinkDomainBuilder: Provider<FafLinkDomainBuilder>,
      webHost: Provider<WebHost>,
      stringProvider: Provider<StringProvider>,
    ): FafPropertyDomainBuilder_Factory =
        FafPropertyDomainBuilder_Factory(fafGroupDomainBuilder, fafCategoryDomainBuilder,
        fafPairDomainBuilder, fafLinkDomainBuilder, webHost, stringProvider)

    // Lets callers that already hold the dependencies skip the providers and construct the builder
    // directly.
    @JvmStatic
    public fun newInstance(
      fafGroupDomainBuilder: FafGroupDomainBuilder,
      fafCategoryDomainBuilder: FafCategoryDomainBuilder,
      fafPairDomainBuilder: FafPairDomainBuilder,
      fafLinkDomainBuilder: FafLinkDomainBuilder,
      webHost: WebHost,
      stringProvider: StringProvider,
    ): FafPropertyDomainBuilder = FafPropertyDomainBuilder(fafGroupDomainBuilder,
        fafCategoryDomainBuilder, fafPairDomainBuilder, fafLinkDomainBuilder, webHost,
        stringProvider)
  }
}
