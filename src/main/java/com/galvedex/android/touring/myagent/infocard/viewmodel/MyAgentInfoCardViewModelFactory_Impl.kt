/*
 * Adapts MyAgentClickableCardViewModel_Factory to the MyAgentInfoCardViewModelFactory interface,
 * so callers pass tour form data to create and get back a view model.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class MyAgentInfoCardViewModelFactory_Impl(
    private val delegateFactory: MyAgentClickableCardViewModel_Factory,
) : MyAgentInfoCardViewModelFactory {
    /**
     * Each call forwards the form data and returns a new view model.
     */
    override fun create(formData: ZgTourFormData): MyAgentClickableCardViewModel = delegateFactory.get(formData)

    companion object {
        @JvmStatic
        fun createFactoryProvider(
            delegateFactory: MyAgentClickableCardViewModel_Factory,
        ): Provider<MyAgentInfoCardViewModelFactory> = InstanceFactory.create(
            MyAgentInfoCardViewModelFactory_Impl(delegateFactory),
        )
    }
}
