/*
 * Creates UpdatesTabScreenComposable objects for dependency injection from two providers, one for
 * the sign-in screen and one for the tab content. The factory stores both providers at
 * construction, and on each call get resolves them in that order. It then uses newInstance to pass
 * the two values to the constructor, and create is the static way to build the factory.
 */
package com.galvedex.android.re.ui.compose.updates.screen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.updatestab.UpdatesTabScreenContent;
import com.galvedex.android.updatestab.UpdatesTabSignInScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatesTabScreenComposable_Factory implements Factory<UpdatesTabScreenComposable> {
  private final Provider<UpdatesTabSignInScreen> updatesTabSignInScreenProvider;

  private final Provider<UpdatesTabScreenContent> updatesTabScreenContentProvider;

  public UpdatesTabScreenComposable_Factory(
      Provider<UpdatesTabSignInScreen> updatesTabSignInScreenProvider,
      Provider<UpdatesTabScreenContent> updatesTabScreenContentProvider) {
    ReaperInternal.logMethodEntry(8687342739996448140L);
    this.updatesTabSignInScreenProvider = updatesTabSignInScreenProvider;
    this.updatesTabScreenContentProvider = updatesTabScreenContentProvider;
  }

  @Override
  public UpdatesTabScreenComposable get() {
    // The sign-in screen provider is asked first, so if it throws, the content provider is never
    // called and no composable is built.
    return newInstance(updatesTabSignInScreenProvider.get(), updatesTabScreenContentProvider.get());
  }

  public static UpdatesTabScreenComposable_Factory create(
      Provider<UpdatesTabSignInScreen> updatesTabSignInScreenProvider,
      Provider<UpdatesTabScreenContent> updatesTabScreenContentProvider) {
    return new UpdatesTabScreenComposable_Factory(updatesTabSignInScreenProvider, updatesTabScreenContentProvider);
  }

  public static UpdatesTabScreenComposable newInstance(
      UpdatesTabSignInScreen updatesTabSignInScreen,
      UpdatesTabScreenContent updatesTabScreenContent) {
    return new UpdatesTabScreenComposable(updatesTabSignInScreen, updatesTabScreenContent);
  }
}
