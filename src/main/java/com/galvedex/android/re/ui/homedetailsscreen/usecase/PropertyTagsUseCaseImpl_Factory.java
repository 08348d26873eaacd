/*
 * Builds PropertyTagsUseCaseImpl from a single property tag manager. Each get asks the provider
 * once and passes the result to newInstance, and create is a static alias for the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyTagsUseCaseImpl_Factory implements Factory<PropertyTagsUseCaseImpl> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  public PropertyTagsUseCaseImpl_Factory(Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    ReaperInternal.logMethodEntry(-1665712424053310549L);
    this.propertyTagManagerProvider = propertyTagManagerProvider;
  }

  @Override
  public PropertyTagsUseCaseImpl get() {
    return newInstance(propertyTagManagerProvider.get());
  }

  public static PropertyTagsUseCaseImpl_Factory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    return new PropertyTagsUseCaseImpl_Factory(propertyTagManagerProvider);
  }

  /**
   * Lets a caller build the use case from an existing tag manager without wrapping it in a
   * provider.
   */
  public static PropertyTagsUseCaseImpl newInstance(PropertyTagManagerInterface propertyTagManager) {
    return new PropertyTagsUseCaseImpl(propertyTagManager);
  }
}
