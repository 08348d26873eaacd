/*
 * Creates an InboxTabAccountScreenNavigation by combining an AccountScreenNavigation and a
 * NavigationManager through IlluminateSingletonModule.provideInboxTabAccountScreenNavigation. The
 * factory holds the module and two providers. Each get() resolves both providers and passes the
 * values through a static helper that enforces a non-null result. create() is how the graph builds
 * the factory; the helper can also be called with values that are already resolved.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.inbox.InboxTabAccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideInboxTabAccountScreenNavigationFactory implements Factory<InboxTabAccountScreenNavigation> {
  private final IlluminateSingletonModule module;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public IlluminateSingletonModule_ProvideInboxTabAccountScreenNavigationFactory(
      IlluminateSingletonModule module,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    ReaperInternal.logMethodEntry(-3520773556275248268L);
    this.module = module;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public InboxTabAccountScreenNavigation get() {
    // The account screen navigation is obtained before the navigation manager, and neither value
    // is cached, so repeated calls go back to the module each time.
    return provideInboxTabAccountScreenNavigation(module, accountScreenNavigationProvider.get(), navigationManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideInboxTabAccountScreenNavigationFactory create(
      IlluminateSingletonModule module,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new IlluminateSingletonModule_ProvideInboxTabAccountScreenNavigationFactory(module, accountScreenNavigationProvider, navigationManagerProvider);
  }

  public static InboxTabAccountScreenNavigation provideInboxTabAccountScreenNavigation(
      IlluminateSingletonModule instance, AccountScreenNavigation accountScreenNavigation,
      NavigationManager navigationManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so an
    // InboxTabAccountScreenNavigation handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxTabAccountScreenNavigation(accountScreenNavigation, navigationManager));
  }
}
