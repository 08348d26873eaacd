package com.galvedex.zdocs.capture.camera.review;

import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.common.utils.UriUtils;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds a ReviewImagesViewModel from four providers, with no scoping of its own.
 */
public final class ReviewImagesViewModel_Factory implements Factory<ReviewImagesViewModel> {
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ReviewImagesViewModel_Factory(Provider<StorageService> storageServiceProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ReviewImagesViewModel get() {
    return newInstance(storageServiceProvider.get(), uriUtilsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static ReviewImagesViewModel_Factory create(Provider<StorageService> storageServiceProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new ReviewImagesViewModel_Factory(storageServiceProvider, uriUtilsProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static ReviewImagesViewModel newInstance(StorageService storageService, UriUtils uriUtils, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new ReviewImagesViewModel(storageService, uriUtils, ioScheduler, uiScheduler);
  }
}
