/*
 * Supplies MultiContactCardClickedValidator instances to Dagger. The validator has no
 * dependencies, so one shared object acts as its factory, and each get() builds a new validator.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object MultiContactCardClickedValidator_Factory : Factory<MultiContactCardClickedValidator> {
  override fun `get`(): MultiContactCardClickedValidator {
    return newInstance()
  }

  @JvmStatic
  public fun create(): MultiContactCardClickedValidator_Factory {
    return MultiContactCardClickedValidator_Factory
  }

  @JvmStatic
  public fun newInstance(): MultiContactCardClickedValidator {
    return MultiContactCardClickedValidator()
  }
}
