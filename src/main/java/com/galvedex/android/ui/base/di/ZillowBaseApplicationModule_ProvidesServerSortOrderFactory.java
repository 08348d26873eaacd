/*
 * Supplies a ServerSortOrder for Dagger from the BuildInfo its provider gives on each get.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZillowBaseApplicationModule_ProvidesServerSortOrderFactory implements Factory<ServerSortOrder> {
  private final Provider<BuildInfo> buildInfoProvider;

  public ZillowBaseApplicationModule_ProvidesServerSortOrderFactory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  public static ZillowBaseApplicationModule_ProvidesServerSortOrderFactory create(
      Provider<BuildInfo> buildInfoProvider) {
    return new ZillowBaseApplicationModule_ProvidesServerSortOrderFactory(buildInfoProvider);
  }

  public static ServerSortOrder providesServerSortOrder(BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesServerSortOrder(buildInfo));
  }

  @Override
  public ServerSortOrder get() {
    return providesServerSortOrder(buildInfoProvider.get());
  }
}
