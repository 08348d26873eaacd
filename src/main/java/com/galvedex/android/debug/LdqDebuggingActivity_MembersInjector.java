/*
 * Dagger members injector for LdqDebuggingActivity, with one dependency. The constructor is
 * private, so instances come only from create, which wraps the given provider. injectMembers takes
 * a value from that provider and passes it to the static helper, which writes the activity's
 * searchFilterManagerInterface field directly. That field must therefore be visible from this
 * package.
 */
package com.galvedex.android.debug;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LdqDebuggingActivity_MembersInjector implements MembersInjector<LdqDebuggingActivity> {
  private final Provider<SearchFilterManagerInterface> searchFilterManagerInterfaceProvider;

  private LdqDebuggingActivity_MembersInjector(Provider<SearchFilterManagerInterface> searchFilterManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(1222767170460744637L);
    this.searchFilterManagerInterfaceProvider = searchFilterManagerInterfaceProvider;
  }

  /**
   * The only way to build this injector. The provider is stored as given and is not read until
   * injectMembers runs.
   */
  public static MembersInjector<LdqDebuggingActivity> create(Provider<SearchFilterManagerInterface> searchFilterManagerInterfaceProvider) {
    return new LdqDebuggingActivity_MembersInjector(searchFilterManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(LdqDebuggingActivity instance) {
    // get() is called once for each injected activity, not once when the injector is created.
    injectSearchFilterManagerInterface(instance, searchFilterManagerInterfaceProvider.get());
  }

  public static void injectSearchFilterManagerInterface(LdqDebuggingActivity instance,
      SearchFilterManagerInterface searchFilterManagerInterface) {
    instance.searchFilterManagerInterface = searchFilterManagerInterface;
  }
}
