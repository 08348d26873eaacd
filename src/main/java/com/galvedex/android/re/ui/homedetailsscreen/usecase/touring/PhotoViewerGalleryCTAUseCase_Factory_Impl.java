/*
 * Adapts PhotoViewerGalleryCTAUseCase_Factory to the use case's Factory interface by turning
 * create(hdpRepository) into a delegateFactory.get call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PhotoViewerGalleryCTAUseCase_Factory_Impl implements PhotoViewerGalleryCTAUseCase.Factory {
  private final PhotoViewerGalleryCTAUseCase_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an instance through createFactoryProvider.
   */
  PhotoViewerGalleryCTAUseCase_Factory_Impl(PhotoViewerGalleryCTAUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(-8341236172792484939L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoViewerGalleryCTAUseCase create(HdpRepository hdpRepository) {
    return delegateFactory.get(hdpRepository);
  }

  public static Provider<PhotoViewerGalleryCTAUseCase.Factory> createFactoryProvider(
      PhotoViewerGalleryCTAUseCase_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get(), so all injections share a single
    // Factory, while each create call still builds a new use case.
    return InstanceFactory.create(new PhotoViewerGalleryCTAUseCase_Factory_Impl(delegateFactory));
  }
}
