/*
 * Dagger module whose unscoped provider calls createNewInstance for each SmartLockPasswordManager
 * it supplies.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.signin.SmartLockPasswordManager

import dagger.Module
import dagger.Provides

@Module
object ReUiActivityModule {
    @Provides
    fun provideSmartLockManager(): SmartLockPasswordManager {
        return SmartLockPasswordManager.createNewInstance()
    }
}
