/*
 * Supplies LinkStateBuilder for Dagger as a single object, since the builder has no dependencies;
 * create returns that object, while get and newInstance build a new builder each call.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "cast",
    "RedundantVisibilityModifier",
    "RemoveEmptyPrimaryConstructor",
    "SpellCheckingInspection",
    "CAST_NEVER_SUCCEEDS"
)
public object LinkStateBuilder_Factory : Factory<LinkStateBuilder> {
  public override fun `get`(): LinkStateBuilder = newInstance()

  @JvmStatic
  public fun create(): LinkStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): LinkStateBuilder = LinkStateBuilder()
}
