/*
 * Supplies ImageNameGenerator instances: each get() pulls an I18n from the held provider and
 * passes it through newInstance to the constructor, so every call builds a new generator.
 */
package com.galvedex.zdocs.capture.utils;

import com.galvedex.zdocs.common.utils.I18n;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ImageNameGenerator over the provided I18n.
 */
public final class ImageNameGenerator_Factory implements Factory<ImageNameGenerator> {
  private final Provider<I18n> i18nProvider;

  public ImageNameGenerator_Factory(Provider<I18n> i18nProvider) {
    this.i18nProvider = i18nProvider;
  }

  @Override
  public ImageNameGenerator get() {
    return newInstance(i18nProvider.get());
  }

  public static ImageNameGenerator_Factory create(Provider<I18n> i18nProvider) {
    return new ImageNameGenerator_Factory(i18nProvider);
  }

  /**
   * Static path for callers that already hold an I18n and need no provider.
   */
  public static ImageNameGenerator newInstance(I18n i18n) {
    return new ImageNameGenerator(i18n);
  }
}
