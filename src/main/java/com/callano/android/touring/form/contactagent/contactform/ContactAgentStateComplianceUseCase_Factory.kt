/*
 * Supplies ContactAgentStateComplianceUseCase through the dagger Factory interface as a single
 * stateless object, since the use case needs no dependencies.
 */
package com.callano.android.touring.form.contactagent.contactform

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantSuppression",
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER"
)
internal object ContactAgentStateComplianceUseCase_Factory : Factory<ContactAgentStateComplianceUseCase> {
    /**
     * The factory is one shared object, yet each get builds a new use case.
     */
    override fun get(): ContactAgentStateComplianceUseCase = newInstance()

    @JvmStatic
    fun create(): ContactAgentStateComplianceUseCase_Factory = this

    @JvmStatic
    fun newInstance(): ContactAgentStateComplianceUseCase = ContactAgentStateComplianceUseCase()
}
