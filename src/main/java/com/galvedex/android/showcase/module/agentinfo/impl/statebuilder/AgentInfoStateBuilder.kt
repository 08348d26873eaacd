/*
 * Turns a loaded property domain into agent card state, or returns null when there is nothing to
 * show. create reads the showcase, demo and home parts through domainPartOrNull, which looks each
 * one up in domainPartResults by its type's default identifier and yields a value only for a
 * successful load. Only the showcase part decides whether a state is built; the demo and home
 * parts just fill optional fields.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.agentinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import javax.inject.Inject

class AgentInfoStateBuilder @Inject constructor(
    private val showcaseAgentProfileSheetProvider: ShowcaseAgentProfileSheetProvider,
) {
    fun create(domain: PropertyDomain): AgentInfoState? {
        val demoDomain = domain.domainPartOrNull<ShowcaseDemoDomain>()
        val showcaseDomain = domain.domainPartOrNull<ShowcaseDomain>()
        // Returns null when the showcase part is not loaded or carries no agentInfo.
        return showcaseDomain?.agentInfo?.let { agentInfo ->
            val agentName = agentInfo.firstAndLastName ?: return null
            val brokerageName = agentInfo.brokerageName ?: return null

            // Only the agent name must be non-blank, and it is kept untrimmed. A blank brokerage
            // name passes and trims to an empty string, so "  " becomes "".
            if (agentName.isBlank()) return null

            AgentInfoState(
                agentName = agentName,
                brokerageName = brokerageName.trim(),
                agentImage = agentInfo.agentImageUrl,
                brokerageImage = agentInfo.brokerageImageUrl,
                zpid = domain.domainPartOrNull<HomeDomain>()?.zpid,
                agentProfileSheetProvider = showcaseAgentProfileSheetProvider,
                demoName = demoDomain?.demoName
            )
        }
    }

    // Loaded domain part of type T, or null while loading, on error or when absent.
    private inline fun <reified T : DomainPart> PropertyDomain.domainPartOrNull(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
