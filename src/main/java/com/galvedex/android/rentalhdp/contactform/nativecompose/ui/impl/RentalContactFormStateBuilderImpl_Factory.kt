/*
 * A Dagger Factory for RentalContactFormStateBuilderImpl. create stores three providers without
 * resolving them. get resolves all three on every call and passes them to newInstance, which calls
 * the constructor directly. As a result, each get returns a new builder, but whether the login
 * manager, collections builder and string provider are shared depends on their own bindings.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormStateBuilderImpl_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val collectionsStateBuilder: Provider<CollectionsStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormStateBuilderImpl> {
  /**
   * Provider lookups follow the constructor's parameter order.
   */
  public override fun `get`(): RentalContactFormStateBuilderImpl =
      newInstance(loginManager.get(), collectionsStateBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      collectionsStateBuilder: Provider<CollectionsStateBuilder>,
      stringProvider: Provider<StringProvider>,
    ): RentalContactFormStateBuilderImpl_Factory =
        RentalContactFormStateBuilderImpl_Factory(loginManager, collectionsStateBuilder,
        stringProvider)

    // Builds the state builder from instances that are already resolved, with no provider
    // involved.
    @JvmStatic
    public fun newInstance(
      loginManager: LoginManagerInterface,
      collectionsStateBuilder: CollectionsStateBuilder,
      stringProvider: StringProvider,
    ): RentalContactFormStateBuilderImpl = RentalContactFormStateBuilderImpl(loginManager,
        collectionsStateBuilder, stringProvider)
  }
}
