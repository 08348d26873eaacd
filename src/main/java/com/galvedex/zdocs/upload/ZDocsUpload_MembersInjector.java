/*
 * Fills ZDocsUpload's four injected fields from providers. injectMembers asks each provider once
 * per call and hands the result to a static setter that assigns one field, in the order
 * repository, Moshi, io scheduler, ui scheduler. The setters can also be called alone to set a
 * single field.
 */
package com.galvedex.zdocs.upload;

import com.galvedex.zdocs.upload.service.UploadRepository;
import com.squareup.moshi.Moshi;
import dagger.MembersInjector;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Sets the ZDocsUpload fields one at a time with no null checks.
 */
public final class ZDocsUpload_MembersInjector implements MembersInjector<ZDocsUpload> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart; swapping
   * the last two arguments would still compile and would swap the schedulers ZDocsUpload
   * subscribes and observes on.
   */
  public ZDocsUpload_MembersInjector(Provider<UploadRepository> uploadRepositoryProvider, Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static MembersInjector<ZDocsUpload> create(Provider<UploadRepository> uploadRepositoryProvider, Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new ZDocsUpload_MembersInjector(uploadRepositoryProvider, moshiProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  @Override
  public void injectMembers(ZDocsUpload instance) {
    // Each call takes a new get() from every provider, so injecting again replaces all four fields
    // with what the providers give at that moment.
    injectUploadRepository(instance, uploadRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
  }

  public static void injectUploadRepository(ZDocsUpload instance, UploadRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }

  public static void injectMoshi(ZDocsUpload instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectIoScheduler(ZDocsUpload instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectUiScheduler(ZDocsUpload instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
