/*
 * Implements Dagger's Factory for BuildingContactFormDomainBuilderImpl. create wraps a Provider of
 * IncomeRestrictedDomainBuilder, and each get call resolves that Provider and builds the object
 * through newInstance.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

class BuildingContactFormDomainBuilderImpl_Factory(
  private val incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
) : Factory<BuildingContactFormDomainBuilderImpl> {

  override fun get(): BuildingContactFormDomainBuilderImpl {
    // The Provider is resolved on every call, and a new BuildingContactFormDomainBuilderImpl is
    // built each time.
    return newInstance(incomeRestrictedDomainBuilder.get())
  }

  companion object {
    @JvmStatic
    fun create(
      incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
    ): BuildingContactFormDomainBuilderImpl_Factory {
      return BuildingContactFormDomainBuilderImpl_Factory(incomeRestrictedDomainBuilder)
    }

    /**
     * Calls the constructor directly with a ready dependency and bypasses the Provider.
     */
    @JvmStatic
    fun newInstance(
      incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
    ): BuildingContactFormDomainBuilderImpl {
      return BuildingContactFormDomainBuilderImpl(incomeRestrictedDomainBuilder)
    }
  }
}
