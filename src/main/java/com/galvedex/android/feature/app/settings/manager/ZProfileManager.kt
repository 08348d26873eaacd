package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.feature.app.settings.analytics.UserProfileUtil
import com.galvedex.android.feature.app.settings.model.ZEmail
import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZPassword
import com.galvedex.android.feature.app.settings.util.AuthUtilInjector
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App

/**
 * Profile reads and updates are asynchronous. Every result, including failures, is delivered
 * through the listener or callback passed in. Passing a null callback means the result is dropped.
 */
interface ZProfileManager {
    /**
     * UserProfileUtil object instance
     * see @[com.galvedex.android.feature.app.settings.analytics.UserProfileUtil].
     */
    val profilePreferenceUtil: UserProfileUtil

    /**
     * Passes the ZUser object that contains user info to the listener. The user is null if user is not logged in
     * @param listener callback
     * @param forceReload if true then request is made to update user.
     */
    fun getUser(listener: ZProfileListener, forceReload: Boolean)

    /**
     * Trigger update of ZUser.name.
     *  Passing null sends a name without first and last name.
     */
    fun setName(name: ZName?, callback: ZProfileUpdateListener?)

    /**
     * Trigger update of ZUser.email
     */
    fun setEmail(email: ZEmail?, callback: ZMyProfileUpdateListener?)

    /**
     * Trigger update of the user password.
     * The user is signed in again with the last sign-in email and the old password,
     * then the new password is sent.
     */
    fun setPassword(password: ZPassword?, callback: ZMyProfileUpdateListener?)

    companion object {
        /**
         * The profile manager of the app graph, for the view models that are not injected.
         */
        @JvmStatic
        val shared: ZProfileManager
            get() = Injector.injector(App.application, AuthUtilInjector::class.java).zProfileManager
    }
}
