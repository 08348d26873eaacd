/*
 * Binds VowDomainBuilder in AppScope to a builder with no dependencies.
 */
package com.galvedex.android.hdp.vowupsell.domain.vow

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.VowStatus
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** The VOW domain holds the status as given. */
@ContributesBinding(AppScope::class)
class DefaultVowDomainBuilder @Inject constructor() : VowDomainBuilder {
    /**
     * Wraps the status in a new VowDomain without checking or mapping it.
     */
    override fun convertToDomain(vowStatus: VowStatus): VowDomain = VowDomain(vowStatus)
}
