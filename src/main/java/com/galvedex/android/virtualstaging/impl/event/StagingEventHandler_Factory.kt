package com.galvedex.android.virtualstaging.impl.event

import dagger.internal.Factory
import javax.`annotation`.processing.Generated

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public object StagingEventHandler_Factory : Factory<StagingEventHandler> {
  override fun get(): StagingEventHandler = newInstance()

  @JvmStatic
  public fun create(): StagingEventHandler_Factory = this

  @JvmStatic
  public fun newInstance(): StagingEventHandler = StagingEventHandler()
}
