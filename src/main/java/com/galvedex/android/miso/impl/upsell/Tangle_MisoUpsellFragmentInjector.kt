/*
 * Tangle injector for MisoUpsellFragment that hands the fragment to Dagger's MembersInjector to
 * fill its injected members.
 */
package com.galvedex.android.miso.impl.upsell

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_MisoUpsellFragmentInjector @Inject constructor(
    private val injector: MembersInjector<MisoUpsellFragment>,
) : TangleInjector<MisoUpsellFragment> {
    override fun inject(target: MisoUpsellFragment) {
        injector.injectMembers(target)
    }
}
