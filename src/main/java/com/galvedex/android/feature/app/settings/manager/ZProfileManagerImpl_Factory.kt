/*
 * Builds ZProfileManagerImpl for dependency injection: the factory keeps one Provider per
 * constructor argument, and each get() asks all three for a value, then hands them to newInstance,
 * so every call yields a new manager.
 */
package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.profile.MyProfileApi
import com.galvedex.android.webservices.profile.ZMAApi
import dagger.internal.Factory
import javax.inject.Provider

public class ZProfileManagerImpl_Factory(
  private val zmaApi: Provider<ZMAApi>,
  private val myProfileApi: Provider<MyProfileApi>,
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<ZProfileManagerImpl> {
  /**
   * Providers are read only here, at call time, not when the factory is built.
   */
  public override fun `get`(): ZProfileManagerImpl = newInstance(
      zmaApi.get(),
      myProfileApi.get(),
      loginManager.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      zmaApi: Provider<ZMAApi>,
      myProfileApi: Provider<MyProfileApi>,
      loginManager: Provider<LoginManagerInterface>,
    ): ZProfileManagerImpl_Factory = ZProfileManagerImpl_Factory(zmaApi, myProfileApi,
        loginManager)

    // The constructor this calls registers the manager with the login manager and starts a user
    // refresh.
    @JvmStatic
    public fun newInstance(
      zmaApi: ZMAApi,
      myProfileApi: MyProfileApi,
      loginManager: LoginManagerInterface,
    ): ZProfileManagerImpl = ZProfileManagerImpl(zmaApi, myProfileApi, loginManager)
  }
}
