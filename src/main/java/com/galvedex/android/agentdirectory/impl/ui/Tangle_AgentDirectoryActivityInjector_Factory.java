/*
 * Creates Tangle_AgentDirectoryActivityInjector objects that wrap the members injector for AgentDirectoryActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.agentdirectory.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_AgentDirectoryActivityInjector_Factory implements Factory<Tangle_AgentDirectoryActivityInjector> {
  private final Provider<MembersInjector<AgentDirectoryActivity>> injectorProvider;

  public Tangle_AgentDirectoryActivityInjector_Factory(
      Provider<MembersInjector<AgentDirectoryActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_AgentDirectoryActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_AgentDirectoryActivityInjector_Factory create(
      Provider<MembersInjector<AgentDirectoryActivity>> injectorProvider) {
    return new Tangle_AgentDirectoryActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_AgentDirectoryActivityInjector newInstance(
      MembersInjector<AgentDirectoryActivity> injector) {
    return new Tangle_AgentDirectoryActivityInjector(injector);
  }
}
