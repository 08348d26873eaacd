/*
 * Supplies PropertyTagViewModel instances by delegating to the companion of
 * TangleViewModelScope_VMInject_Module. get passes the PropertyTagManagerInterface provider itself
 * rather than a resolved manager. The module therefore decides when, or whether, to obtain the
 * manager.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory implements Factory<PropertyTagViewModel> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    ReaperInternal.logMethodEntry(-6611618839542636910L);
    this.propertyTagManagerProvider = propertyTagManagerProvider;
  }

  @Override
  public PropertyTagViewModel get() {
    // The provider object is forwarded, not its value, so resolving it is left to the module.
    return provide_PropertyTagViewModel(propertyTagManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory(propertyTagManagerProvider);
  }

  /**
   * The parameter is a javax.inject.Provider, so the stored dagger Provider is passed as that
   * supertype. If the module returns null, checkNotNullFromProvides throws an exception instead of
   * returning it.
   */
  public static PropertyTagViewModel provide_PropertyTagViewModel(
      javax.inject.Provider<PropertyTagManagerInterface> propertyTagManager) {
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PropertyTagViewModel(propertyTagManager));
  }
}
