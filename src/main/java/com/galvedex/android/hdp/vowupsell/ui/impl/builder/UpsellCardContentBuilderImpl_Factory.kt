/*
 * Dagger factory for the content builder: get pulls a login manager from its provider on each call
 * and hands it to newInstance, so every get returns a new builder.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.builder

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class UpsellCardContentBuilderImpl_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<UpsellCardContentBuilderImpl> {
  public override fun get(): UpsellCardContentBuilderImpl = newInstance(loginManager.get())

  public companion object {
    @JvmStatic
    public fun create(loginManager: Provider<LoginManagerInterface>):
        UpsellCardContentBuilderImpl_Factory = UpsellCardContentBuilderImpl_Factory(loginManager)

    @JvmStatic
    public fun newInstance(loginManager: LoginManagerInterface): UpsellCardContentBuilderImpl =
        UpsellCardContentBuilderImpl(loginManager)}
}
