/*
 * Builds LaunchPhotoGalleryHdpNavigationCommand objects for Dagger from four providers: a
 * FragmentActivity, a MediaPresenterUtil, an HdpRepository and a
 * PhotoViewerGalleryCTAUseCase.Factory. create wraps the providers once. Each later get call then
 * asks every provider for a value and passes the four results to newInstance, which runs the
 * command's constructor. So each get returns a new command, while whether its dependencies are
 * shared is left to the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.cta.ui.usecase.PhotoViewerGalleryCTAUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchPhotoGalleryHdpNavigationCommand_Factory implements Factory<LaunchPhotoGalleryHdpNavigationCommand> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider;

  /**
   * Private, so callers go through create. It only stores the providers and calls none of them, so
   * nothing is resolved until get runs.
   */
  private LaunchPhotoGalleryHdpNavigationCommand_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider) {
    ReaperInternal.logMethodEntry(-5726566997871643212L);
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.photoViewerGalleryCTAUseCaseFactoryProvider = photoViewerGalleryCTAUseCaseFactoryProvider;
  }

  @Override
  public LaunchPhotoGalleryHdpNavigationCommand get() {
    // Values are read in the constructor's parameter order: activity, media helper, repository,
    // CTA factory. If the command's constructor is reordered, this call and newInstance must be
    // changed to match.
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), hdpRepositoryProvider.get(), photoViewerGalleryCTAUseCaseFactoryProvider.get());
  }

  public static LaunchPhotoGalleryHdpNavigationCommand_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider) {
    return new LaunchPhotoGalleryHdpNavigationCommand_Factory(activityProvider, mediaPresenterUtilProvider, hdpRepositoryProvider, photoViewerGalleryCTAUseCaseFactoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the command directly, without
   * going through providers.
   */
  public static LaunchPhotoGalleryHdpNavigationCommand newInstance(FragmentActivity activity,
      MediaPresenterUtil mediaPresenterUtil, HdpRepository hdpRepository,
      PhotoViewerGalleryCTAUseCase.Factory photoViewerGalleryCTAUseCaseFactory) {
    return new LaunchPhotoGalleryHdpNavigationCommand(activity, mediaPresenterUtil, hdpRepository, photoViewerGalleryCTAUseCaseFactory);
  }
}
