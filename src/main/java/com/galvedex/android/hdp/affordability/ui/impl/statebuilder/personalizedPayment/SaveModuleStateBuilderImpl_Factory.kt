/*
 * Dagger factory for SaveModuleStateBuilderImpl. create only stores the LoginManagerInterface
 * provider, and each get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class SaveModuleStateBuilderImpl_Factory(
    private val loginManagerInterface: Provider<LoginManagerInterface>
) : Factory<SaveModuleStateBuilderImpl> {
    /**
     * Each call resolves the provider again and yields a new builder instance.
     */
    override fun get(): SaveModuleStateBuilderImpl =
        newInstance(loginManagerInterface.get())

    companion object {
        @JvmStatic
        fun create(
            loginManagerInterface: Provider<LoginManagerInterface>
        ): SaveModuleStateBuilderImpl_Factory =
            SaveModuleStateBuilderImpl_Factory(loginManagerInterface)

        @JvmStatic
        fun newInstance(
            loginManagerInterface: LoginManagerInterface
        ): SaveModuleStateBuilderImpl =
            SaveModuleStateBuilderImpl(loginManagerInterface)
    }
}
