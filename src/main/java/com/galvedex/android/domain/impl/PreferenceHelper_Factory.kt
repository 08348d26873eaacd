/*
 * A stateless singleton factory: create returns this same object, and every get builds a new
 * PreferenceHelper.
 */
package com.galvedex.android.domain.impl

import dagger.internal.Factory

public object PreferenceHelper_Factory : Factory<PreferenceHelper> {
  public override fun `get`(): PreferenceHelper = newInstance()

  @JvmStatic
  public fun create(): PreferenceHelper_Factory = this

  @JvmStatic
  public fun newInstance(): PreferenceHelper = PreferenceHelper()
}
