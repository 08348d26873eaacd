/*
 * Lets the component obtain the JSON:API adapter factory through a Factory; with no inputs, get()
 * simply calls NetworkModule.provideJsonApiAdapterFactory.
 */
package com.galvedex.zdocs.upload.di.module;

import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the JSON:API adapter factory.
 */
public final class NetworkModule_ProvideJsonApiAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  public NetworkModule_ProvideJsonApiAdapterFactoryFactory() {
  }

  @Override
  public JsonAdapter.Factory get() {
    return provideJsonApiAdapterFactory();
  }

  public static NetworkModule_ProvideJsonApiAdapterFactoryFactory create() {
    return new NetworkModule_ProvideJsonApiAdapterFactoryFactory();
  }

  public static JsonAdapter.Factory provideJsonApiAdapterFactory() {
    // A null from the module method stops here as a NullPointerException; each call makes a new
    // factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideJsonApiAdapterFactory());
  }
}
