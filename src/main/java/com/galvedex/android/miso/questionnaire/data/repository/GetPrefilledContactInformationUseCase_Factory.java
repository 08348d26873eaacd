/*
 * Dagger factory for GetPrefilledContactInformationUseCase. It keeps providers for a Context and
 * for the login manager. get resolves both at call time and builds a new use case through
 * newInstance, create wraps the providers for the graph, and newInstance lets callers pass
 * concrete values directly.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPrefilledContactInformationUseCase_Factory implements Factory<GetPrefilledContactInformationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  public GetPrefilledContactInformationUseCase_Factory(Provider<Context> contextProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(-3328676873036293933L);
    this.contextProvider = contextProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
  }

  @Override
  public GetPrefilledContactInformationUseCase get() {
    // Both providers are read on each call, so the use case receives the current login manager and
    // context. The order is context first, then login manager.
    return newInstance(contextProvider.get(), loginManagerInterfaceProvider.get());
  }

  public static GetPrefilledContactInformationUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new GetPrefilledContactInformationUseCase_Factory(contextProvider, loginManagerInterfaceProvider);
  }

  public static GetPrefilledContactInformationUseCase newInstance(Context context,
      LoginManagerInterface loginManagerInterface) {
    return new GetPrefilledContactInformationUseCase(context, loginManagerInterface);
  }
}
