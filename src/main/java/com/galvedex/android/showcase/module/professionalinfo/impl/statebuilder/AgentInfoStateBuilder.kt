/*
 * Builds the Agent Info Card state from a PropertyDomain by reading successful domain parts from
 * its result map. create returns null when professional info is missing, still loading or failed,
 * or when it lacks a usable name or brokerage name. In those cases the card gets no state. The
 * private helper looks up each part by its type's default identifier and treats Loading, Error and
 * absent results the same way, as null. The injected profile sheet provider is passed into each
 * state it builds.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.professionalinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import javax.inject.Inject

/**
 * Default state builder that creates instances of [AgentInfoState].
 */
class AgentInfoStateBuilder @Inject constructor(
    private val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider,
) {
    /**
     * Creates a [AgentInfoState] instance from the current [PropertyDomain].
     *
     * @param domain the current [PropertyDomain] instance.
     * @return a new instance of [AgentInfoState] using the given [PropertyDomain] instance.
     */
    fun create(domain: PropertyDomain): AgentInfoState? {
        // The demo part is optional: if it is not a Success, the demo name is just null and
        // building continues.
        val showcaseDemoName = domain.getDomainResultOrNull<ShowcaseDemoDomain>()?.demoName
        // Missing or unsuccessful professional info gives false here. The next line repeats the
        // lookup and ends the build with null in that case.
        val isBuilderShowcase = domain.getDomainResultOrNull<ProfessionalInfoDomain>()?.isBuilder ?: false
        val professionalInfoDomain = domain.getDomainResultOrNull<ProfessionalInfoDomain>() ?: return null
        // Either a null name or a null brokerage name aborts the build. For example, a present
        // name with a null brokerage name still returns null.
        val fullName = professionalInfoDomain.firstAndLastName ?: return null
        val brokerageName = professionalInfoDomain.brokerageName ?: return null

        // A name that is only whitespace, such as "  ", is rejected, and a non-blank name is
        // stored untrimmed. The brokerage name is trimmed instead, and a blank one passes as "".
        if (fullName.isBlank()) return null
        // zpid is null when HomeDomain is not a Success, and that alone does not stop the state
        // from being built.
        return AgentInfoState(
            name = fullName,
            brokerageOrCommunityName = brokerageName.trim(),
            brokerageImageUrl = professionalInfoDomain.brokerageImageUrl,
            imageUrl = professionalInfoDomain.imageUrl,
            zpid = domain.getDomainResultOrNull<HomeDomain>()?.zpid,
            showcaseProfessionalProfileSheetProvider = showcaseProfessionalProfileSheetProvider,
            showcaseDemoName = showcaseDemoName,
            isBuilderShowcase = isBuilderShowcase,
        )
    }

    /**
     * Returns the domain part of type [T] if its result is a success, otherwise null.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : DomainPart> PropertyDomain.getDomainResultOrNull(): T? {
        // This cast is unchecked. The as? T in the Success branch is what actually checks the
        // type, and it yields null if the stored part is not a T.
        val result = domainPartResults[T::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        return when (result) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
    }
}
