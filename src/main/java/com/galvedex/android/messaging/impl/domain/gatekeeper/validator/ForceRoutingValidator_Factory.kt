package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import dagger.internal.Factory

@SuppressWarnings(
    value = [
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
    ]
)
/**
 * A stateless singleton Factory for ForceRoutingValidator; create returns the object itself.
 */
public object ForceRoutingValidator_Factory : Factory<ForceRoutingValidator> {
  override fun `get`(): ForceRoutingValidator = newInstance()

  @JvmStatic
  public fun create(): ForceRoutingValidator_Factory = this

  /**
   * The validator has no dependencies, so each call builds one directly without any Provider.
   */
  @JvmStatic
  public fun newInstance(): ForceRoutingValidator = ForceRoutingValidator()
}
