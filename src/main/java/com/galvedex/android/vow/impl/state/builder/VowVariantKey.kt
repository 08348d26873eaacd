package com.galvedex.android.vow.impl.state.builder

import dagger.MapKey

/** Files a VOW page builder or fetcher under the [VowVariant] it serves. */
@MapKey
annotation class VowVariantKey(val value: VowVariant)
