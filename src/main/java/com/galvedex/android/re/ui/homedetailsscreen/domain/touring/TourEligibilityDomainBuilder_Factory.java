/*
 * Builds TourEligibilityDomainBuilder objects from two providers, one for a
 * TourAvailabilityDataConverter and one for a TourEligibilityDataConverter. The providers are
 * stored when the factory is made, either directly or through create, and are only asked for
 * values when get runs; get then passes both converters to newInstance, which callers can also use
 * directly with converters they already hold.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.touring;

import com.emergetools.reaper.ReaperInternal;
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter;
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourEligibilityDomainBuilder_Factory implements Factory<TourEligibilityDomainBuilder> {
  private final Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider;

  private final Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider;

  public TourEligibilityDomainBuilder_Factory(
      Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider,
      Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider) {
    // Records entry into this constructor through ReaperInternal with a fixed identifier; create
    // reaches this line too, while newInstance does not.
    ReaperInternal.logMethodEntry(4897805492904194234L);
    this.tourAvailabilityConverterProvider = tourAvailabilityConverterProvider;
    this.tourEligibilityDataConverterProvider = tourEligibilityDataConverterProvider;
  }

  @Override
  public TourEligibilityDomainBuilder get() {
    // The availability converter is fetched before the eligibility converter because Java
    // evaluates arguments left to right, and every call builds a new builder.
    return newInstance(tourAvailabilityConverterProvider.get(), tourEligibilityDataConverterProvider.get());
  }

  public static TourEligibilityDomainBuilder_Factory create(
      Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider,
      Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider) {
    return new TourEligibilityDomainBuilder_Factory(tourAvailabilityConverterProvider, tourEligibilityDataConverterProvider);
  }

  public static TourEligibilityDomainBuilder newInstance(
      TourAvailabilityDataConverter tourAvailabilityConverter,
      TourEligibilityDataConverter tourEligibilityDataConverter) {
    return new TourEligibilityDomainBuilder(tourAvailabilityConverter, tourEligibilityDataConverter);
  }
}
