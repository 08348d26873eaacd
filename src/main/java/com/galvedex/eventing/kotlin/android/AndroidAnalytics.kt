/*
 * Builds an analytics instance for Android: it sets an Android logger on Zep, seeds a
 * configuration with the context and Android storage, lets the caller's block change it, then adds
 * the context and lifecycle plugins.
 */
package com.galvedex.eventing.kotlin.android

import android.content.Context

import com.galvedex.eventing.analytics.core.Configuration
import com.galvedex.eventing.analytics.core.Zep
import com.galvedex.eventing.kotlin.android.plugins.AndroidContextPlugin
import com.galvedex.eventing.kotlin.android.plugins.AndroidLifecyclePlugin

fun Zep(context: Context, configs: Configuration.() -> Unit): Zep {
  Zep.setLogger(AndroidLogger())
  val configuration = Configuration(
    application = context,
    storageProvider = AndroidStorageProvider
  )
  configs.invoke(configuration)
  val zillow = Zep(configuration)
  startup(zillow)
  return zillow
}

private fun startup(analytics: Zep) {
  analytics.add(AndroidContextPlugin())
  analytics.add(AndroidLifecyclePlugin())
}
