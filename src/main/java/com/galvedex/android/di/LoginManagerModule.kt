package com.galvedex.android.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Module
import dagger.Provides

/**
 * Gives the app graph the login manager: the one LoginManager of the process.
 */
@Module
@ContributesTo(AppScope::class)
class LoginManagerModule {
    @Provides
    fun providesLoginManagerInterface(): LoginManagerInterface = LoginManager.getInstance()
}
