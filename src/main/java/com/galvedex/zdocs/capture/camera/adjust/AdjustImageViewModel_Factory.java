/*
 * Supplies AdjustImageViewModel instances to Dagger. The five providers are held from
 * construction. Each get() reads every provider once and builds a new view model through
 * newInstance, which also serves code that already holds the five values. Unlike CaptureViewModel,
 * this view model also receives the CaptureConfiguration.
 */
package com.galvedex.zdocs.capture.camera.adjust;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds an AdjustImageViewModel from five providers, with no scoping of its own.
 */
public final class AdjustImageViewModel_Factory implements Factory<AdjustImageViewModel> {
  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;

  private final Provider<StorageService> storageServiceProvider;

  /**
   * The configuration is read again at each get(), so a view model gets the configuration the
   * provider returns at the moment it is built.
   */
  private final Provider<CaptureConfiguration> configurationProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public AdjustImageViewModel_Factory(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<CaptureConfiguration> configurationProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.configurationProvider = configurationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public AdjustImageViewModel get() {
    // The arguments follow the order of the AdjustImageViewModel constructor. The two Scheduler
    // values have the same type, so only their position separates io work from ui work.
    return newInstance(imageNameGeneratorProvider.get(), storageServiceProvider.get(), configurationProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static AdjustImageViewModel_Factory create(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<CaptureConfiguration> configurationProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new AdjustImageViewModel_Factory(imageNameGeneratorProvider, storageServiceProvider, configurationProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Builds the view model straight from values, with no provider involved.
   */
  public static AdjustImageViewModel newInstance(ImageNameGenerator imageNameGenerator, StorageService storageService, CaptureConfiguration configuration, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new AdjustImageViewModel(imageNameGenerator, storageService, configuration, ioScheduler, uiScheduler);
  }
}
