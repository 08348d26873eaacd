/*
 * Adapts the assisted view model factory interface to its delegate. create passes the form and
 * property data straight to the delegate's get. The companion wraps one adapter in an
 * InstanceFactory, so the injection graph hands out that same adapter every time.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class MyAgentInlineContactAgentFormViewModelFactory_Impl(
    delegateFactory: MyAgentInlineContactAgentFormViewModel_Factory
) : MyAgentInlineContactAgentFormViewModelFactory {
    private val delegateFactory: MyAgentInlineContactAgentFormViewModel_Factory

    init {
        this.delegateFactory = delegateFactory
    }

    override fun create(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData
    ): MyAgentInlineContactAgentFormViewModel {
        // Keeps no state of its own, and each call builds a new view model through the delegate's
        // newInstance.
        return delegateFactory.get(formData, propertyData)
    }

    public companion object {
        @JvmStatic
        public fun createFactoryProvider(
            delegateFactory: MyAgentInlineContactAgentFormViewModel_Factory
        ): Provider<MyAgentInlineContactAgentFormViewModelFactory> {
            return InstanceFactory.create<MyAgentInlineContactAgentFormViewModelFactory>(MyAgentInlineContactAgentFormViewModelFactory_Impl(delegateFactory))
        }
    }
}
