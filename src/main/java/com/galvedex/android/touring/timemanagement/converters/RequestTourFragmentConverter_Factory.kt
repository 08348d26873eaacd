/*
 * Builds RequestTourFragmentConverter instances for Dagger. The factory holds one Provider per
 * converter dependency. Each get() call resolves all six providers and hands the results to
 * newInstance, which calls the constructor in the same fixed order. create wraps a set of
 * providers in a new factory, so providers are wired once and converters are obtained on demand.
 */
package com.galvedex.android.touring.timemanagement.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleErrorConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTipConverter
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Providers rather than converters, so no dependency is resolved until get() runs. Whether
 * each resolution yields a shared or a fresh converter depends on how each Provider is bound.
 */
class RequestTourFragmentConverter_Factory(
  private val photoConverter: Provider<SubmitFlowPhotoConverter>,
  private val tourAvailabilityConverter: Provider<TourAvailabilityDataConverter>,
  private val tipConverter: Provider<SubmitFlowTipConverter>,
  private val ctaConverter: Provider<SubmitFlowCtaConverter>,
  private val clickstreamDataConverter: Provider<SubmitFlowClickstreamDataConverter>,
  private val errorConverter: Provider<SubmitFlowModuleErrorConverter>,
) : Factory<RequestTourFragmentConverter> {
  /**
   * Calls every provider's get() on each invocation, in the same order as the constructor
   * parameters.
   */
  override fun get(): RequestTourFragmentConverter = newInstance(
      photoConverter.get(), tourAvailabilityConverter.get(), tipConverter.get(), ctaConverter.get(),
      clickstreamDataConverter.get(), errorConverter.get())

  companion object {
    @JvmStatic
    fun create(
      photoConverter: Provider<SubmitFlowPhotoConverter>,
      tourAvailabilityConverter: Provider<TourAvailabilityDataConverter>,
      tipConverter: Provider<SubmitFlowTipConverter>,
      ctaConverter: Provider<SubmitFlowCtaConverter>,
      clickstreamDataConverter: Provider<SubmitFlowClickstreamDataConverter>,
      errorConverter: Provider<SubmitFlowModuleErrorConverter>,
    ): RequestTourFragmentConverter_Factory = RequestTourFragmentConverter_Factory(photoConverter,
        tourAvailabilityConverter, tipConverter, ctaConverter, clickstreamDataConverter,
        errorConverter)

    // Builds the converter without any Provider, so code that already holds the six converters can
    // construct one directly. Argument order must match the constructor's.
    @JvmStatic
    fun newInstance(
      photoConverter: SubmitFlowPhotoConverter,
      tourAvailabilityConverter: TourAvailabilityDataConverter,
      tipConverter: SubmitFlowTipConverter,
      ctaConverter: SubmitFlowCtaConverter,
      clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
      errorConverter: SubmitFlowModuleErrorConverter,
    ): RequestTourFragmentConverter = RequestTourFragmentConverter(photoConverter,
        tourAvailabilityConverter, tipConverter, ctaConverter, clickstreamDataConverter,
        errorConverter)
  }
}
