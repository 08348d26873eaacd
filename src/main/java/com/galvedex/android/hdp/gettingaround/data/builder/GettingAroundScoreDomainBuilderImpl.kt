/*
 * Binds the score builder app-wide: a present score becomes a domain value, and a null score
 * yields null.
 */
package com.galvedex.android.hdp.gettingaround.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundScoreDomain
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class GettingAroundScoreDomainBuilderImpl @Inject constructor() : GettingAroundScoreDomainBuilder {
    /**
     * The description is copied as given, so a score with a null description still gives a domain.
     */
    override fun convertToDomain(score: Int?, description: String?): GettingAroundScoreDomain? =
        score?.let { GettingAroundScoreDomain(score = it, description = description) }
}
