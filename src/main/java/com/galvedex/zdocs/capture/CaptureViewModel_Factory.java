/*
 * Supplies CaptureViewModel instances to Dagger. The four providers are kept from construction,
 * and each get() reads every provider once and builds a new view model through newInstance. The
 * static create does the same as the constructor. newInstance lets code that already holds the
 * four values build the view model without providers. No instance is kept here, so any reuse of a
 * view model comes from the caller of get().
 */
package com.galvedex.zdocs.capture;

import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds a CaptureViewModel from four providers, with no scoping of its own.
 */
public final class CaptureViewModel_Factory implements Factory<CaptureViewModel> {
  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;

  private final Provider<StorageService> storageServiceProvider;

  /**
   * The io and ui schedulers share the type Provider<Scheduler> and are told apart only by their
   * position in the constructor and in create.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public CaptureViewModel_Factory(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CaptureViewModel get() {
    // The values are passed in the order the CaptureViewModel constructor takes them. Because both
    // schedulers have one type, swapping the two would still compile but would hand the view model
    // the wrong scheduler for each role.
    return newInstance(imageNameGeneratorProvider.get(), storageServiceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CaptureViewModel_Factory create(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CaptureViewModel_Factory(imageNameGeneratorProvider, storageServiceProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static CaptureViewModel newInstance(ImageNameGenerator imageNameGenerator, StorageService storageService, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CaptureViewModel(imageNameGenerator, storageService, ioScheduler, uiScheduler);
  }
}
