/*
 * Adapts the delegate factory to MyAgentInlineTourFormViewModelFactory by forwarding formData and
 * eligibility data. createFactoryProvider wraps one instance of this adapter as a Dagger Provider.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class MyAgentInlineTourFormViewModelFactory_Impl(
    private val delegateFactory: MyAgentInlineTourFormViewModel_Factory
) : MyAgentInlineTourFormViewModelFactory {
  /**
   * Each call builds a new view model, and the delegate supplies the remaining injected
   * dependencies.
   */
  override fun create(formData: ZgTourFormData, tourEligibilityData: ZgFormEligibilityData?):
      MyAgentInlineTourFormViewModel = delegateFactory.get(formData, tourEligibilityData)
    companion object {
    // The Provider returns the same wrapped adapter every time.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: MyAgentInlineTourFormViewModel_Factory):
        Provider<MyAgentInlineTourFormViewModelFactory> =
        InstanceFactory.create(MyAgentInlineTourFormViewModelFactory_Impl(delegateFactory))

    }
}
