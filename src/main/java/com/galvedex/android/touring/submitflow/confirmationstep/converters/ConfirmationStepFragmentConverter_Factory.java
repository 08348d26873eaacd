/*
 * Dagger Factory that builds ConfirmationStepFragmentConverter from four Providers, one for each
 * constructor dependency. The providers are stored at construction and only read in get, so each
 * get call asks every provider for a value and then creates a new converter. The static create and
 * the nested Companion follow the Kotlin companion pattern: Companion.create builds the factory
 * itself, and Companion.newInstance calls the converter constructor directly.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.converters;

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter;
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter;
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter;
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "cast",
    "rawtypes",
    "KotlinInternalInJava",
    "unchecked"
})
public final class ConfirmationStepFragmentConverter_Factory implements Factory<ConfirmationStepFragmentConverter> {
  // Single holder for create and newInstance; both get and the static create forward to it.
  public static final Companion Companion = new Companion();

  // Providers are held instead of resolved dependencies, so each dependency is obtained only when
  // get runs.
  private final Provider<SubmitFlowIconConverter> iconConverterProvider;

  private final Provider<SubmitFlowCtaConverter> ctaConverterProvider;

  private final Provider<SubmitFlowPhotoConverter> photoConverterProvider;

  private final Provider<SubmitFlowClickstreamDataConverter> clickstreamDataConverterProvider;

  public ConfirmationStepFragmentConverter_Factory(
      Provider<SubmitFlowIconConverter> iconConverterProvider,
      Provider<SubmitFlowCtaConverter> ctaConverterProvider,
      Provider<SubmitFlowPhotoConverter> photoConverterProvider,
      Provider<SubmitFlowClickstreamDataConverter> clickstreamDataConverterProvider) {
    this.iconConverterProvider = iconConverterProvider;
    this.ctaConverterProvider = ctaConverterProvider;
    this.photoConverterProvider = photoConverterProvider;
    this.clickstreamDataConverterProvider = clickstreamDataConverterProvider;
  }

  // Calls the providers in constructor parameter order and passes their results straight to
  // newInstance.
  @Override
  public ConfirmationStepFragmentConverter get() {
    return Companion.newInstance(iconConverterProvider.get(), ctaConverterProvider.get(), photoConverterProvider.get(), clickstreamDataConverterProvider.get());
  }

  public static ConfirmationStepFragmentConverter_Factory create(
      Provider<SubmitFlowIconConverter> iconConverterProvider,
      Provider<SubmitFlowCtaConverter> ctaConverterProvider,
      Provider<SubmitFlowPhotoConverter> photoConverterProvider,
      Provider<SubmitFlowClickstreamDataConverter> clickstreamDataConverterProvider) {
    return Companion.create(iconConverterProvider, ctaConverterProvider, photoConverterProvider, clickstreamDataConverterProvider);
  }

  public static final class Companion {
    /**
     * Private constructor leaves the Companion field as the only instance of this class.
     */
    private Companion() {
    }

    public ConfirmationStepFragmentConverter_Factory create(
        Provider<SubmitFlowIconConverter> iconConverterProvider,
        Provider<SubmitFlowCtaConverter> ctaConverterProvider,
        Provider<SubmitFlowPhotoConverter> photoConverterProvider,
        Provider<SubmitFlowClickstreamDataConverter> clickstreamDataConverterProvider) {
      return new ConfirmationStepFragmentConverter_Factory(iconConverterProvider, ctaConverterProvider, photoConverterProvider, clickstreamDataConverterProvider);
    }

    /**
     * Builds the converter from already resolved dependencies without involving providers, for
     * callers that hold the four converters themselves.
     */
    public ConfirmationStepFragmentConverter newInstance(
        SubmitFlowIconConverter iconConverter, SubmitFlowCtaConverter ctaConverter,
        SubmitFlowPhotoConverter photoConverter,
        SubmitFlowClickstreamDataConverter clickstreamDataConverter) {
      return new ConfirmationStepFragmentConverter(iconConverter, ctaConverter, photoConverter, clickstreamDataConverter);
    }
  }
}
