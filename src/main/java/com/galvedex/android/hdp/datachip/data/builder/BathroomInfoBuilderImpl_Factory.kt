package com.galvedex.android.hdp.datachip.data.builder

import dagger.internal.Factory

/**
 * A stateless Dagger factory for BathroomInfoBuilderImpl whose get() builds a new builder on every
 * call.
 */
object BathroomInfoBuilderImpl_Factory : Factory<BathroomInfoBuilderImpl> {
  override fun `get`(): BathroomInfoBuilderImpl = newInstance()

  @JvmStatic
  fun create(): BathroomInfoBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): BathroomInfoBuilderImpl = BathroomInfoBuilderImpl()
}
