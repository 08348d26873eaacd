/*
 * Dagger Factory for KeyFeaturesModuleFactoryImpl: the constructor needs no dependencies, so one
 * shared INSTANCE serves every request, while get delegates to newInstance and builds a new object
 * each time.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl;

import dagger.internal.Factory;

public final class KeyFeaturesModuleFactoryImpl_Factory implements Factory<KeyFeaturesModuleFactoryImpl> {
  public static final KeyFeaturesModuleFactoryImpl_Factory INSTANCE = new KeyFeaturesModuleFactoryImpl_Factory();

  /**
   * The private constructor leaves INSTANCE, returned by create, as the only factory object.
   */
  private KeyFeaturesModuleFactoryImpl_Factory() {
  }

  @Override
  public KeyFeaturesModuleFactoryImpl get() {
    return newInstance();
  }

  public static final KeyFeaturesModuleFactoryImpl_Factory create() {
    return INSTANCE;
  }

  public static final KeyFeaturesModuleFactoryImpl newInstance() {
    return new KeyFeaturesModuleFactoryImpl();
  }
}
