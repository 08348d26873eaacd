/*
 * Supplies TourFormEntryStateBuilderImpl instances from a CtaProviderUrlUseCase and tour contact
 * form render data. The two providers are captured at construction and queried, in that order, on
 * every get(), which returns a new builder. TourFormModuleTypeBuilder_Factory consumes a provider
 * of this builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link TourFormEntryStateBuilderImpl}.
 */
public final class TourFormEntryStateBuilderImpl_Factory implements Factory<TourFormEntryStateBuilderImpl> {
  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  /**
   * The same render data type is also injected into ContactFormModuleTypeBuilderImpl, so whether
   * the two builders see one object depends only on how this provider is bound.
   */
  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  public TourFormEntryStateBuilderImpl_Factory(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    ReaperInternal.logMethodEntry(-2834258756602973236L);
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
  }

  @Override
  public TourFormEntryStateBuilderImpl get() {
    return newInstance(ctaProviderUrlUseCaseProvider.get(), tourContactFormRenderDataApiProvider.get());
  }

  public static TourFormEntryStateBuilderImpl_Factory create(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    return new TourFormEntryStateBuilderImpl_Factory(ctaProviderUrlUseCaseProvider, tourContactFormRenderDataApiProvider);
  }

  /**
   * Builds without providers; get() delegates here, so both routes construct the entry state
   * builder the same way.
   */
  public static TourFormEntryStateBuilderImpl newInstance(CtaProviderUrlUseCase ctaProviderUrlUseCase,
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    return new TourFormEntryStateBuilderImpl(ctaProviderUrlUseCase, tourContactFormRenderDataApi);
  }
}
