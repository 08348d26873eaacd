/*
 * Supplies RentalContactFormDomainBuilderImpl to the Dagger graph from a single
 * IncomeRestrictedDomainBuilder provider. create stores the provider, and each get resolves it and
 * hands the value to newInstance, which calls the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl

import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormDomainBuilderImpl_Factory(
  private val incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
) : Factory<RentalContactFormDomainBuilderImpl> {
  /**
   * A new builder is made on every call, because the factory holds no instance of its own.
   */
  public override fun `get`(): RentalContactFormDomainBuilderImpl =
      newInstance(incomeRestrictedDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>):
        RentalContactFormDomainBuilderImpl_Factory =
        RentalContactFormDomainBuilderImpl_Factory(incomeRestrictedDomainBuilder)

    @JvmStatic
    public fun newInstance(incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder):
        RentalContactFormDomainBuilderImpl = RentalContactFormDomainBuilderImpl(incomeRestrictedDomainBuilder)
  }
}
