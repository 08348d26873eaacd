/*
 * Supplies CaptureUploadOption instances. The constructor only stores the three providers, so
 * nothing is fetched until get(). Each get() then asks every provider for a value and passes the
 * three to newInstance, which calls the CaptureUploadOption constructor. The static create and
 * newInstance let callers build the factory, or build an instance directly from values they
 * already hold.
 */
package com.galvedex.zdocs.capture.plugins;

import com.galvedex.zdocs.capture.service.LocalStorageService;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds a CaptureUploadOption on every get().
 */
public final class CaptureUploadOption_Factory implements Factory<CaptureUploadOption> {
  private final Provider<LocalStorageService> storageServiceProvider;

  /**
   * Both scheduler providers have the same type, so only their position in the constructor and in
   * create keeps the io scheduler apart from the main-thread one; swapping the two arguments still
   * compiles and swaps the threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public CaptureUploadOption_Factory(Provider<LocalStorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CaptureUploadOption get() {
    return newInstance(storageServiceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CaptureUploadOption_Factory create(Provider<LocalStorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CaptureUploadOption_Factory(storageServiceProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static CaptureUploadOption newInstance(LocalStorageService storageService, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CaptureUploadOption(storageService, ioScheduler, uiScheduler);
  }
}
