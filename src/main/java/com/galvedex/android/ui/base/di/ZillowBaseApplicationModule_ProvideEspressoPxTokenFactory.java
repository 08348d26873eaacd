/*
 * Supplies a String token for Dagger from an ApiKeyManager and a RuntimeInfo, both taken from
 * providers at each get call. Unlike the LocationModule factories, it holds no module instance and
 * calls the shared ZillowBaseApplicationModule.INSTANCE instead. That is why create needs only the
 * two providers.
 */
package com.galvedex.android.ui.base.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.RuntimeInfo;
import com.galvedex.android.ui.base.util.ApiKeyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZillowBaseApplicationModule_ProvideEspressoPxTokenFactory implements Factory<String> {
  private final Provider<ApiKeyManager> apiKeyManagerProvider;

  private final Provider<RuntimeInfo> runtimeInfoProvider;

  public ZillowBaseApplicationModule_ProvideEspressoPxTokenFactory(
      Provider<ApiKeyManager> apiKeyManagerProvider, Provider<RuntimeInfo> runtimeInfoProvider) {
    ReaperInternal.logMethodEntry(6390537426956984868L);
    this.apiKeyManagerProvider = apiKeyManagerProvider;
    this.runtimeInfoProvider = runtimeInfoProvider;
  }

  @Override
  public String get() {
    return provideEspressoPxToken(apiKeyManagerProvider.get(), runtimeInfoProvider.get());
  }

  public static ZillowBaseApplicationModule_ProvideEspressoPxTokenFactory create(
      Provider<ApiKeyManager> apiKeyManagerProvider, Provider<RuntimeInfo> runtimeInfoProvider) {
    return new ZillowBaseApplicationModule_ProvideEspressoPxTokenFactory(apiKeyManagerProvider, runtimeInfoProvider);
  }

  public static String provideEspressoPxToken(ApiKeyManager apiKeyManager, RuntimeInfo runtimeInfo) {
    // The token from the module must be non-null: checkNotNullFromProvides throws
    // NullPointerException otherwise, so a missing token fails at injection time rather than
    // later.
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.provideEspressoPxToken(apiKeyManager, runtimeInfo));
  }
}
