/*
 * Dagger factory for PrivacyPolicyStateBuilderImpl, which has a single LinkStateBuilder
 * dependency. create only stores the provider, and each get call resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class PrivacyPolicyStateBuilderImpl_Factory(
    private val linkStateBuilder: Provider<LinkStateBuilder>
) : Factory<PrivacyPolicyStateBuilderImpl> {
    override fun get(): PrivacyPolicyStateBuilderImpl =
        newInstance(linkStateBuilder.get())

    companion object {
        @JvmStatic
        fun create(
            linkStateBuilder: Provider<LinkStateBuilder>
        ): PrivacyPolicyStateBuilderImpl_Factory =
            PrivacyPolicyStateBuilderImpl_Factory(linkStateBuilder)

        // Builds directly from a ready LinkStateBuilder without going through any provider.
        @JvmStatic
        fun newInstance(
            linkStateBuilder: LinkStateBuilder
        ): PrivacyPolicyStateBuilderImpl =
            PrivacyPolicyStateBuilderImpl(linkStateBuilder)
    }
}
