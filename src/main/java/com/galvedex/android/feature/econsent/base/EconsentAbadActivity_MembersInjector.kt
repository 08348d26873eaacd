/*
 * Performs Dagger member injection for EconsentAbadActivity by setting its loginManager from the
 * provider. injectMembers asks the provider for a value on each call, and injectLoginManager can
 * also be called directly with a ready instance.
 */
package com.galvedex.android.feature.econsent.base

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

class EconsentAbadActivity_MembersInjector(
  private val loginManager: Provider<LoginManagerInterface>,
) : MembersInjector<EconsentAbadActivity> {
  public override fun injectMembers(instance: EconsentAbadActivity): Unit {
    injectLoginManager(instance, loginManager.get())
  }

  public companion object {
    @JvmStatic
    public fun create(loginManager: Provider<LoginManagerInterface>): MembersInjector<EconsentAbadActivity> = EconsentAbadActivity_MembersInjector(loginManager)

    @JvmStatic
    public fun injectLoginManager(instance: EconsentAbadActivity, loginManager: LoginManagerInterface) {
      // Overwrites any login manager the activity already holds.
      instance.loginManager = loginManager
    }
  }
}
