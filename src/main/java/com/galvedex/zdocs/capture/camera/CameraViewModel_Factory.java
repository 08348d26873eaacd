/*
 * Builds CameraViewModel objects for Dagger. The constructor stores five javax.inject Providers,
 * and each get() asks every provider for a value and passes the results to newInstance, so each
 * call yields a new view model. create is a static route to the same constructor, and newInstance
 * lets callers supply ready-made dependencies without any providers.
 */
package com.galvedex.zdocs.capture.camera;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.zdocs.capture.camera.processing.PreviewFrameProcessor;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.UriUtils;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<PreviewFrameProcessor> previewFrameProcessorProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  private final Provider<I18n> i18nProvider;

  /**
   * The two Scheduler providers share a type and are told apart only by position, so the io
   * provider must come before the ui provider in every argument list here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public CameraViewModel_Factory(
      Provider<PreviewFrameProcessor> previewFrameProcessorProvider,
      Provider<UriUtils> uriUtilsProvider, Provider<I18n> i18nProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    ReaperInternal.logMethodEntry(-8362306601805469477L);
    this.previewFrameProcessorProvider = previewFrameProcessorProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.i18nProvider = i18nProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CameraViewModel get() {
    // Providers are queried in constructor order on every call; whether a provider hands back a
    // new or a shared object is up to that provider.
    return newInstance(previewFrameProcessorProvider.get(), uriUtilsProvider.get(), i18nProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<PreviewFrameProcessor> previewFrameProcessorProvider,
      Provider<UriUtils> uriUtilsProvider, Provider<I18n> i18nProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CameraViewModel_Factory(previewFrameProcessorProvider, uriUtilsProvider, i18nProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static CameraViewModel newInstance(PreviewFrameProcessor previewFrameProcessor,
      UriUtils uriUtils, I18n i18n, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CameraViewModel(previewFrameProcessor, uriUtils, i18n, ioScheduler, uiScheduler);
  }
}
