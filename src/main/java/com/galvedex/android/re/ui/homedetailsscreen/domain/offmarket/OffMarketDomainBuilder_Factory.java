/*
 * Builds OffMarketDomainBuilder instances from eleven injected dependencies: the Application plus
 * the domain builders and the mortgage-data use case named in the constructor. The factory keeps a
 * Provider for each one. Every get() resolves all eleven and passes them positionally to
 * newInstance(), which invokes the constructor. Nothing is cached, so nested builders such as
 * OffMarketHomeValueDomainBuilder are obtained from their own providers at that moment. Scoping of
 * the result is decided outside this class.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder;
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder;
import com.galvedex.android.imx.model.ImxDomainBuilder;
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder;
import com.galvedex.android.hdp.webviewdomain.WebViewDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OffMarketDomainBuilder_Factory implements Factory<OffMarketDomainBuilder> {
  // The eleven provider fields are final and set once in the constructor. Each is queried exactly
  // once per get() call and never during construction.
  private final Provider<Application> applicationProvider;

  private final Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider;

  private final Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider;

  private final Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider;

  private final Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider;

  private final Provider<WebViewDomainBuilder> webViewDomainBuilderProvider;

  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider;

  private final Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider;

  private final Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider;

  private final Provider<ImxDomainBuilder> imxDomainBuilderProvider;

  private final Provider<OmpV2DomainBuilder> ompV2DomainBuilderProvider;

  // The providers are stored without being called, so creating this factory is cheap. No
  // dependency, including the Application, is resolved until an OffMarketDomainBuilder is actually
  // requested. The ReaperInternal call happens before any field is set.
  public OffMarketDomainBuilder_Factory(Provider<Application> applicationProvider,
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider,
      Provider<OmpV2DomainBuilder> ompV2DomainBuilderProvider) {
    ReaperInternal.logMethodEntry(7237018822072137410L);
    this.applicationProvider = applicationProvider;
    this.mediaStreamDomainBuilderProvider = mediaStreamDomainBuilderProvider;
    this.dataChipDomainBuilderProvider = dataChipDomainBuilderProvider;
    this.affordabilityEstimateDomainBuilderProvider = affordabilityEstimateDomainBuilderProvider;
    this.offMarketHomeValueDomainBuilderProvider = offMarketHomeValueDomainBuilderProvider;
    this.webViewDomainBuilderProvider = webViewDomainBuilderProvider;
    this.mortgageDataUseCaseProvider = mortgageDataUseCaseProvider;
    this.legacyPropertyDomainBuilderProvider = legacyPropertyDomainBuilderProvider;
    this.misoUpsellDomainBuilderProvider = misoUpsellDomainBuilderProvider;
    this.imxDomainBuilderProvider = imxDomainBuilderProvider;
    this.ompV2DomainBuilderProvider = ompV2DomainBuilderProvider;
  }

  @Override
  public OffMarketDomainBuilder get() {
    // Providers are resolved left to right in constructor order, from applicationProvider first to
    // ompV2DomainBuilderProvider last. If a later provider throws, the earlier dependencies have
    // already been obtained, but no builder is produced. All eleven parameter types differ, so an
    // argument order that does not match newInstance fails to compile rather than passing the
    // wrong object.
    return newInstance(applicationProvider.get(), mediaStreamDomainBuilderProvider.get(), dataChipDomainBuilderProvider.get(), affordabilityEstimateDomainBuilderProvider.get(), offMarketHomeValueDomainBuilderProvider.get(), webViewDomainBuilderProvider.get(), mortgageDataUseCaseProvider.get(), legacyPropertyDomainBuilderProvider.get(), misoUpsellDomainBuilderProvider.get(), imxDomainBuilderProvider.get(), ompV2DomainBuilderProvider.get());
  }

  // This is a plain static wrapper over the constructor. Each call returns a distinct factory,
  // unlike the holder-backed create() of the no-argument factories in this package.
  public static OffMarketDomainBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider,
      Provider<OmpV2DomainBuilder> ompV2DomainBuilderProvider) {
    return new OffMarketDomainBuilder_Factory(applicationProvider, mediaStreamDomainBuilderProvider, dataChipDomainBuilderProvider, affordabilityEstimateDomainBuilderProvider, offMarketHomeValueDomainBuilderProvider, webViewDomainBuilderProvider, mortgageDataUseCaseProvider, legacyPropertyDomainBuilderProvider, misoUpsellDomainBuilderProvider, imxDomainBuilderProvider, ompV2DomainBuilderProvider);
  }

  // newInstance bypasses the providers, so callers that already hold resolved dependencies can
  // build an OffMarketDomainBuilder directly. It adds no null or consistency checks of its own and
  // forwards all eleven arguments in the same order.
  public static OffMarketDomainBuilder newInstance(Application application,
      MediaStreamDomainBuilder mediaStreamDomainBuilder,
      DataChipDomainBuilder dataChipDomainBuilder,
      AffordabilityEstimateDomainBuilder affordabilityEstimateDomainBuilder,
      OffMarketHomeValueDomainBuilder offMarketHomeValueDomainBuilder,
      WebViewDomainBuilder webViewDomainBuilder, MortgageDataUseCase mortgageDataUseCase,
      LegacyPropertyDomainBuilder legacyPropertyDomainBuilder,
      MisoUpsellDomainBuilder misoUpsellDomainBuilder, ImxDomainBuilder imxDomainBuilder,
      OmpV2DomainBuilder ompV2DomainBuilder) {
    return new OffMarketDomainBuilder(application, mediaStreamDomainBuilder, dataChipDomainBuilder, affordabilityEstimateDomainBuilder, offMarketHomeValueDomainBuilder, webViewDomainBuilder, mortgageDataUseCase, legacyPropertyDomainBuilder, misoUpsellDomainBuilder, imxDomainBuilder, ompV2DomainBuilder);
  }
}
