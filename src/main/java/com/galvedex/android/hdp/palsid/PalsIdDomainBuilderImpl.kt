/*
 * Anvil binds this builder into the app scope. It copies the fragment's palsId, null included,
 * into a PalsIdDomain without checking or changing it.
 */
package com.galvedex.android.hdp.palsid

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PalsIdDomainBuilderImpl @Inject constructor() : PalsIdDomainBuilder {
    override fun convertToDomain(palsIdFragment: PalsIdFragment): PalsIdDomain = PalsIdDomain(palsId = palsIdFragment.palsId)
}
