/*
 * Dagger factory for the provider: every get call builds a fresh instance with the default sheet
 * shape, and nothing is cached.
 */
package com.galvedex.android.agentprofilesheet.ui

import dagger.internal.Factory

object AgentProfileSheetProviderImpl_Factory :
  Factory<AgentProfileSheetProviderImpl> {
  override fun get(): AgentProfileSheetProviderImpl = newInstance()

  @JvmStatic
  public fun create(): AgentProfileSheetProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): AgentProfileSheetProviderImpl = AgentProfileSheetProviderImpl()
}
