package com.galvedex.android.paidbuilderhdp.ui.impl.module

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderContactFormModuleFactory
import com.galvedex.android.touring.models.form.TourFormPlacement
import javax.inject.Inject

/**
 * The builder's contact form module. From the page's property, the module shows the form the page
 * last built and cached, and only when that form is for the property's home (the zpid of its
 * contact form part); with no such form there is no module.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderContactFormModuleFactoryImpl @Inject constructor(
    private val builderContactFormStateCache: BuilderContactFormStateCache,
) : PaidBuilderContactFormModuleFactory {
    override fun create(state: PaidBuilderContactFormState): HdpModuleType = PaidBuilderContactFormModuleImpl(state)

    override fun createFromPropertyDomain(propertyDomain: PropertyDomain, placement: TourFormPlacement): HdpModuleType? {
        val contactFormDomain =
            when (val result = propertyDomain.domainPartResults[ContactFormDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ContactFormDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            } ?: return null
        val state = builderContactFormStateCache.get()
            ?.takeIf { it.submitFlowInputData.zpid.id == contactFormDomain.propertyInfoDomain.zpid }
            ?: return null
        return create(state)
    }
}
