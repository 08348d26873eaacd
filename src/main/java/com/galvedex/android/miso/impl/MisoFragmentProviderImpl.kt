/*
 * Binds MisoFragmentProvider in AppScope through Anvil; the class overrides nothing, so all of its
 * behaviour comes from the interface itself.
 */
package com.galvedex.android.miso.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MisoFragmentProviderImpl @Inject constructor() : MisoFragmentProvider
