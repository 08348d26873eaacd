/*
 * Creates Tangle_SavedSearchListActivityInjector objects that wrap the members injector for SavedSearchListActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.saved.search.screen.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SavedSearchListActivityInjector_Factory implements Factory<Tangle_SavedSearchListActivityInjector> {
  private final Provider<MembersInjector<SavedSearchListActivity>> injectorProvider;

  public Tangle_SavedSearchListActivityInjector_Factory(
      Provider<MembersInjector<SavedSearchListActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchListActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchListActivityInjector_Factory create(
      Provider<MembersInjector<SavedSearchListActivity>> injectorProvider) {
    return new Tangle_SavedSearchListActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchListActivityInjector newInstance(
      MembersInjector<SavedSearchListActivity> injector) {
    return new Tangle_SavedSearchListActivityInjector(injector);
  }
}
