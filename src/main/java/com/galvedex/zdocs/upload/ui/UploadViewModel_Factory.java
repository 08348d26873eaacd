/*
 * Dagger uses this factory to supply the upload view model. It holds one provider per constructor
 * argument, reads none of them until get() runs, and builds a new view model on every call. The
 * static create builds the factory from providers, while newInstance takes ready values in the
 * same order. Two providers share the Scheduler type, so their position alone tells I/O from UI.
 */
package com.galvedex.zdocs.upload.ui;

import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.service.UploadRepository;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds an UploadViewModel from six providers, with no scoping of its own.
 */
public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  /**
   * This is read on each get(). If it is backed by UploadProgressLiveData_Factory, which builds a
   * new instance per call, each view model gets its own progress data.
   */
  private final Provider<UploadProgressLiveData> uploadProgressProvider;

  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  private final Provider<UploadRepository> repositoryProvider;

  /**
   * This has the same type as uiSchedulerProvider, and only the argument order keeps the two
   * apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  public UploadViewModel_Factory(Provider<UploadProgressLiveData> uploadProgressProvider, Provider<UploadConfiguration> uploadConfigurationProvider, Provider<UploadRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<UriUtils> uriUtilsProvider) {
    this.uploadProgressProvider = uploadProgressProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.uriUtilsProvider = uriUtilsProvider;
  }

  @Override
  public UploadViewModel get() {
    // Each call reads all six providers, in constructor order, and returns a new view model.
    return newInstance(uploadProgressProvider.get(), uploadConfigurationProvider.get(), repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), uriUtilsProvider.get());
  }

  public static UploadViewModel_Factory create(Provider<UploadProgressLiveData> uploadProgressProvider, Provider<UploadConfiguration> uploadConfigurationProvider, Provider<UploadRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<UriUtils> uriUtilsProvider) {
    return new UploadViewModel_Factory(uploadProgressProvider, uploadConfigurationProvider, repositoryProvider, ioSchedulerProvider, uiSchedulerProvider, uriUtilsProvider);
  }

  public static UploadViewModel newInstance(UploadProgressLiveData uploadProgress, UploadConfiguration uploadConfiguration, UploadRepository repository, Scheduler ioScheduler, Scheduler uiScheduler, UriUtils uriUtils) {
    // get() delegates here. Swapping the two Scheduler arguments would still compile but would mix
    // up the threads.
    return new UploadViewModel(uploadProgress, uploadConfiguration, repository, ioScheduler, uiScheduler, uriUtils);
  }
}
