/*
 * Supplies TourFormModuleTypeBuilder instances, which combine three tour form state builders
 * (standard, instant-book and entry) with a native tour form eligibility use case and tour
 * telemetry. Each state builder has its own factory alongside this one. When those factories back
 * the providers, one get() here builds a fresh standard builder, an instant-book builder with its
 * time formatter, and an entry builder with its two use cases. The resulting builder is itself an
 * input to ContactFormModuleTypeBuilderImpl_Factory, which places this in the middle of the form
 * builder chain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.emergetools.reaper.ReaperInternal;
import com.callano.android.touring.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link TourFormModuleTypeBuilder}.
 */
public final class TourFormModuleTypeBuilder_Factory implements Factory<TourFormModuleTypeBuilder> {
  /**
   * If backed by StandardTourFormModuleStateBuilder_Factory, this costs only an allocation,
   * because that builder needs no dependencies.
   */
  private final Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider;

  private final Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider;

  private final Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider;

  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<ZgTourTelemetryContract> tourTelemetryProvider;

  public TourFormModuleTypeBuilder_Factory(
      Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider,
      Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider,
      Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    ReaperInternal.logMethodEntry(3946214973212582420L);
    this.standardTourStateBuilderProvider = standardTourStateBuilderProvider;
    this.instantBookStateBuilderProvider = instantBookStateBuilderProvider;
    this.tourFormEntryStateBuilderProvider = tourFormEntryStateBuilderProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.tourTelemetryProvider = tourTelemetryProvider;
  }

  @Override
  public TourFormModuleTypeBuilder get() {
    // Arguments resolve left to right, so the three state builders are created before the
    // eligibility use case and telemetry are requested. If any provider throws, the ones already
    // built are discarded and no type builder is returned.
    return newInstance(standardTourStateBuilderProvider.get(), instantBookStateBuilderProvider.get(), tourFormEntryStateBuilderProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), tourTelemetryProvider.get());
  }

  public static TourFormModuleTypeBuilder_Factory create(
      Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider,
      Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider,
      Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    return new TourFormModuleTypeBuilder_Factory(standardTourStateBuilderProvider, instantBookStateBuilderProvider, tourFormEntryStateBuilderProvider, nativeTourFormEligibilityUseCaseProvider, tourTelemetryProvider);
  }

  /**
   * Takes ready-made collaborators in the same order get() supplies them; this signature, get(),
   * create() and the constructor must change together with the builder's constructor.
   */
  public static TourFormModuleTypeBuilder newInstance(
      StandardTourFormModuleStateBuilder standardTourStateBuilder,
      InstantBookTourFormModuleStateBuilder instantBookStateBuilder,
      TourFormEntryStateBuilderImpl tourFormEntryStateBuilder,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      ZgTourTelemetryContract tourTelemetry) {
    return new TourFormModuleTypeBuilder(standardTourStateBuilder, instantBookStateBuilder, tourFormEntryStateBuilder, nativeTourFormEligibilityUseCase, tourTelemetry);
  }
}
