/*
 * Supplies mapper instances to Dagger from one stateless object that needs no dependencies.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import dagger.internal.Factory

public object ShowcaseAgentProfileSheetEventMapper_Factory :
  Factory<ShowcaseAgentProfileSheetEventMapper> {
  /**
   * Each call builds a new mapper; nothing is cached here.
   */
  override fun `get`(): ShowcaseAgentProfileSheetEventMapper = newInstance()

  @JvmStatic
  public fun create(): ShowcaseAgentProfileSheetEventMapper_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcaseAgentProfileSheetEventMapper =
      ShowcaseAgentProfileSheetEventMapper()
}
