/*
 * Dagger factory that builds a PropertyFavoriteAdapter through IlluminateSingletonModule. get
 * takes a favorite home manager and an activity provider from its two providers and passes them to
 * the module method. The static provide method lets a caller that already holds those values skip
 * the providers. create is the only way to build the factory, because the constructor is private.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.messaging.richobject.property.PropertyFavoriteAdapter;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PropertyFavoriteAdapter from IlluminateSingletonModule and resolves the favorite home
 * manager and the activity provider on each request.
 */
public final class IlluminateSingletonModule_ProvideFavoriteHomeManagerPropertyAdapterFactory implements Factory<PropertyFavoriteAdapter> {
  private final IlluminateSingletonModule module;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<ActivityProvider> activityProvider;

  private IlluminateSingletonModule_ProvideFavoriteHomeManagerPropertyAdapterFactory(
      IlluminateSingletonModule module,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PropertyFavoriteAdapter get() {
    // Each get asks both providers again, so whether the inputs are shared between calls depends
    // on how those providers are scoped.
    return provideFavoriteHomeManagerPropertyAdapter(module, favoriteHomeManagerProvider.get(), activityProvider.get());
  }

  public static IlluminateSingletonModule_ProvideFavoriteHomeManagerPropertyAdapterFactory create(
      IlluminateSingletonModule module,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    return new IlluminateSingletonModule_ProvideFavoriteHomeManagerPropertyAdapterFactory(module, favoriteHomeManagerProvider, activityProvider);
  }

  public static PropertyFavoriteAdapter provideFavoriteHomeManagerPropertyAdapter(
      IlluminateSingletonModule instance, FavoriteHomeManagerInterface favoriteHomeManager,
      ActivityProvider activityProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteHomeManagerPropertyAdapter(favoriteHomeManager, activityProvider));
  }
}
