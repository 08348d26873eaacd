/*
 * Dagger factory for the argument-free ExplainerButtonProviderFactoryImpl. create returns this
 * singleton object, and every get builds a new instance through newInstance.
 */
package com.galvedex.android.showcase.module.explainer.impl

import dagger.internal.Factory

public object ExplainerButtonProviderFactoryImpl_Factory :
    Factory<ExplainerButtonProviderFactoryImpl> {
  override fun get(): ExplainerButtonProviderFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): ExplainerButtonProviderFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ExplainerButtonProviderFactoryImpl = ExplainerButtonProviderFactoryImpl()
}
