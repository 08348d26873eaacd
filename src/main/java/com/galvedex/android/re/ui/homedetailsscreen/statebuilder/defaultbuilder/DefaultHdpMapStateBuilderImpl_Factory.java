/*
 * Supplies DefaultHdpMapStateBuilderImpl instances built from an Application and a maps renderer
 * use case, each taken from its own provider. create() wraps the two providers, and get() resolves
 * both and hands them to newInstance. newInstance is the plain constructor call for callers that
 * already hold the objects. Every get() yields a fresh instance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link DefaultHdpMapStateBuilderImpl}.
 */
public final class DefaultHdpMapStateBuilderImpl_Factory implements Factory<DefaultHdpMapStateBuilderImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  public DefaultHdpMapStateBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    ReaperInternal.logMethodEntry(7892444521109904140L);
    this.applicationProvider = applicationProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public DefaultHdpMapStateBuilderImpl get() {
    // Java evaluates arguments left to right, so the Application is requested before the renderer
    // use case; if the first provider throws, the second is never asked.
    return newInstance(applicationProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  public static DefaultHdpMapStateBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new DefaultHdpMapStateBuilderImpl_Factory(applicationProvider, googleMapsRendererUseCaseProvider);
  }

  public static DefaultHdpMapStateBuilderImpl newInstance(Application application,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new DefaultHdpMapStateBuilderImpl(application, googleMapsRendererUseCase);
  }
}
