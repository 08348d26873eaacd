/*
 * Fills the three injected fields of a ZDocsCapture. injectMembers calls the three static setters
 * in turn, and each setter can also be called alone to set one field. The upload option is stored
 * as its Provider, so a CaptureUploadOption is obtained only when ZDocsCapture calls get() on it.
 * The storage service and the name generator are resolved once, during injection.
 */
package com.galvedex.zdocs.capture;

import com.galvedex.zdocs.capture.plugins.CaptureUploadOption;
import com.galvedex.zdocs.capture.service.LocalStorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the ZDocsCapture fields one at a time with no null checks.
 */
public final class ZDocsCapture_MembersInjector implements MembersInjector<ZDocsCapture> {
  private final Provider<CaptureUploadOption> captureUploadOptionProvider;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;

  public ZDocsCapture_MembersInjector(Provider<CaptureUploadOption> captureUploadOptionProvider, Provider<LocalStorageService> localStorageServiceProvider, Provider<ImageNameGenerator> imageNameGeneratorProvider) {
    this.captureUploadOptionProvider = captureUploadOptionProvider;
    this.localStorageServiceProvider = localStorageServiceProvider;
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
  }

  public static MembersInjector<ZDocsCapture> create(Provider<CaptureUploadOption> captureUploadOptionProvider, Provider<LocalStorageService> localStorageServiceProvider, Provider<ImageNameGenerator> imageNameGeneratorProvider) {
    return new ZDocsCapture_MembersInjector(captureUploadOptionProvider, localStorageServiceProvider, imageNameGeneratorProvider);
  }

  @Override
  public void injectMembers(ZDocsCapture instance) {
    // The provider itself is passed here, not captureUploadOptionProvider.get(), to match the
    // Provider-typed field, so no CaptureUploadOption is created during injection.
    injectCaptureUploadOption(instance, captureUploadOptionProvider);
    injectLocalStorageService(instance, localStorageServiceProvider.get());
    injectImageNameGenerator(instance, imageNameGeneratorProvider.get());
  }

  public static void injectCaptureUploadOption(ZDocsCapture instance, Provider<CaptureUploadOption> captureUploadOption) {
    // Writes the field directly. The field must therefore be reachable from this package, and a
    // second injection overwrites the earlier value.
    instance.captureUploadOption = captureUploadOption;
  }

  public static void injectLocalStorageService(ZDocsCapture instance, LocalStorageService localStorageService) {
    instance.localStorageService = localStorageService;
  }

  public static void injectImageNameGenerator(ZDocsCapture instance, ImageNameGenerator imageNameGenerator) {
    instance.imageNameGenerator = imageNameGenerator;
  }
}
