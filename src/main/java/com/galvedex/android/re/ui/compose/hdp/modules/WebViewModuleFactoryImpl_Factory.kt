/*
 * Provides WebViewModuleFactoryImpl instances to Dagger, and the object itself is the single
 * factory instance.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "mapToPrimitive",
    "unchecked"
)
public object WebViewModuleFactoryImpl_Factory : Factory<WebViewModuleFactoryImpl> {
  /**
   * Each get returns a new instance, and nothing is kept between calls.
   */
  override fun get(): WebViewModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): WebViewModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): WebViewModuleFactoryImpl = WebViewModuleFactoryImpl()
}
