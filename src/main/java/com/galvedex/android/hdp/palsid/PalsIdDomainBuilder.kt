package com.galvedex.android.hdp.palsid

import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment

/**
 * Builds the listing's PALS id part from the page query's fragment.
 */
interface PalsIdDomainBuilder {
    fun convertToDomain(palsIdFragment: PalsIdFragment): PalsIdDomain
}
