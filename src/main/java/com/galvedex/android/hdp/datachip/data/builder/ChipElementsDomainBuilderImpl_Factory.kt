package com.galvedex.android.hdp.datachip.data.builder

import dagger.internal.Factory

/**
 * ChipElementsDomainBuilderImpl needs no dependencies, so create() returns this same object and
 * every get() constructs a fresh builder.
 */
object ChipElementsDomainBuilderImpl_Factory : Factory<ChipElementsDomainBuilderImpl> {
  override fun `get`(): ChipElementsDomainBuilderImpl = newInstance()

  @JvmStatic
  fun create(): ChipElementsDomainBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): ChipElementsDomainBuilderImpl = ChipElementsDomainBuilderImpl()
}
