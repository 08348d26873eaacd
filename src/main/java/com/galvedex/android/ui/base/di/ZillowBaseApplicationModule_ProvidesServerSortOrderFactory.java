/*
 * Supplies a ServerSortOrder for Dagger from a BuildInfo; the factory has no fields, constructor
 * arguments or providers of its own.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZillowBaseApplicationModule_ProvidesServerSortOrderFactory implements Factory<ServerSortOrder> {
  public static ServerSortOrder providesServerSortOrder(BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesServerSortOrder(buildInfo));
  }

  @Override
  public ServerSortOrder get() {
    // BuildInfo is created directly through its factory's newInstance on each call, not through an
    // injected provider.
    return providesServerSortOrder(BuildInfo_Factory_Factory.newInstance());
  }
}
