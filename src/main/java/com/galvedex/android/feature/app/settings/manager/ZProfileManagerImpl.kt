package com.galvedex.android.feature.app.settings.manager

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.AccountInfo
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.app.settings.analytics.UserProfilePreferenceUtilImpl
import com.galvedex.android.feature.app.settings.analytics.UserProfileUtil
import com.galvedex.android.feature.app.settings.model.ZEmail
import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZPassword
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.profile.MyProfileApi
import com.galvedex.android.webservices.profile.ZMAApi
import javax.inject.Inject

/**
 * The Z Profile Manager's role is to track which user is logged in (if any) in the app. See [ZUser].
 * Manager also finds out if the user has a password and makes it part of ZUser class.
 */
@ContributesBinding(AppScope::class, ZProfileManager::class)
class ZProfileManagerImpl @Inject constructor(
    private val zmaApi: ZMAApi,
    private val myProfileApi: MyProfileApi,
    private val loginManager: LoginManagerInterface
) : ZProfileManager, LoginManagerInterface.LoginListener, SignInApi.ISignInAPiCallback {
    /**
     * Cached profile shared by getUser and the update methods. It stays null until an account
     * load, a disk fallback or a name update sets it.
     */
    var user: ZUser? = null
    /**
     * Set only while a password change is pending. A non-null value is what makes a sign-in result
     * continue into step two.
     */
    private var tempPasswordCallData: ZPassword? = null
    private var passwordListenerRef: ZMyProfileUpdateListener? = null

    init {
        // Listeners are registered before the first refresh, so login, logout and sign-in results
        // reach this instance from construction on.
        loginManager.addListener(this)
        loginManager.addSignInListener(this)
        refreshUser()
    }

    override val profilePreferenceUtil = UserProfileUtil(UserProfilePreferenceUtilImpl())

    override fun getUser(listener: ZProfileListener, forceReload: Boolean) {
        when {
            // A null cache or forceReload triggers a load. Otherwise the cached user is returned
            // right away, with no network call.
            user == null || forceReload -> {
                refreshUser(listener)
            }
            else -> listener.profile(user)
        }
    }

    /**
     * If ZProfileListener is not null, it's profile() method will be invoked with most recent
     * user data (could be pulled from cache, requested via web service, or be null if user not
     * logged in).
     */
    private fun refreshUser(
        listener: ZProfileListener? = null
    ) {
        // Logged-out users get a null profile without a request. The cached user field is cleared
        // here.
        if (!loginManager.isUserLoggedIn) {
            user = null
            listener?.profile(null)
            return
        }

        val apiCallback = object : ZMAApi.IAccountInfoCallback {
            override fun onApiCallStart(input: Unit) {
            }

            override fun onApiCallEnd(
                input: Unit,
                response: ApiResponse<AccountInfo, ZMAApi.ZMAApiError>?
            ) {
                // A successful load replaces the cache and persists it, so the disk copy is
                // available if a later load fails.
                response?.response?.let {
                    val updatedUser = ZUser(
                        it.emailAddress,
                        ZName(it.firstName, it.lastName),
                        hasPassword = it.hasPassword,
                        it.loginstate
                    )
                    profilePreferenceUtil.saveUserToDisk(updatedUser)
                    user = updatedUser
                }
                response?.error?.let {
                    ZLog.error(it.getErrorMsg())
                    // If ZMA API fails, pull ZUser from local storage.
                    // Any code that uses ZUser should gracefully handle missing fields.
                    user = profilePreferenceUtil.getUserFromDisk()
                }

                // This also runs when the response is null, in which case the listener receives
                // whatever user is already cached.
                listener?.profile(user)
            }
        }
        zmaApi.getAccountInfo(apiCallback)
    }

    /**
     * On success the cached ZUser.name is updated (a new ZUser is created if none is cached)
     * and saved to disk. The ZProfileUpdateListener callback receives the API error, if any.
     */
    override fun setName(name: ZName?, callback: ZProfileUpdateListener?) {
        val nameCallback = object : ZMAApi.INameCallback {
            override fun onApiCallStart(input: ZMAApi.NameInput) {
            }

            override fun onApiCallEnd(
                input: ZMAApi.NameInput,
                updateResponse: ApiResponse<Unit, ZMAApi.ZMAApiError>?
            ) {
                updateResponse?.error?.let {
                    // Remote update failed
                    ZLog.error("Update Name Error: ${it.getErrorMsg()}")
                }

                // A null response counts as success here, so the cache is updated whenever there
                // is no error.
                if (updateResponse?.error == null) {
                    // remote update succeeded, so cached data can be updated
                    val cachedUser = user
                    if (cachedUser != null) {
                        // The cached user is changed in place, so holders of the same ZUser
                        // reference see the new name.
                        cachedUser.name = name
                    } else {
                        user = ZUser(null, name, null, null)
                    }
                    user?.let {
                        profilePreferenceUtil.saveUserToDisk(it)
                    }
                }
                // Null means success; otherwise the response's error is passed through.
                callback?.profileUpdated(updateResponse?.error?.error)
            }
        }

        val input = ZMAApi.NameInput(ZMAApi.Name(name?.firstName, name?.lastName))
        zmaApi.updateName(input, nameCallback)
    }

    /**
     * Update process takes two steps:
     * 1. sign in again with the last sign-in email and the old password
     * 2. update password
     */
    override fun setPassword(password: ZPassword?, callback: ZMyProfileUpdateListener?) {
        // Both fields must be set before signIn, because the sign-in result callback reads them to
        // decide whether to run step two.
        tempPasswordCallData = password
        passwordListenerRef = callback
        // try silent sign in first (step 1 of setPassword flow)
        val lastEmail = loginManager.lastSignInEmail
        if (lastEmail != null) {
            loginManager.signIn(lastEmail, password?.oldPassword.orEmpty())
        } else {
            passwordListenerRef?.profileUpdated(MyProfileApi.MyProfileApiError.PERMISSION_DENIED)
            clearTempPasswordData()
        }
    }

    private fun setPasswordStepTwo() {
        val apiCallback = object :
            MyProfileApi.IPasswordCallback {
            override fun onApiCallStart(input: MyProfileApi.PasswordInput) {}
            override fun onApiCallEnd(
                input: MyProfileApi.PasswordInput,
                response: ApiResponse<Unit, MyProfileApi.MyProfileApiError>?
            ) {
                response?.error?.let {
                    ZLog.error("Update Password Error: ${it.getErrorMsg()}")
                }
                if (response?.error != null) {
                    // An error with no inner code is reported as SERVER_ERROR, so a failure never
                    // reaches the listener as null.
                    passwordListenerRef?.profileUpdated(
                        response.error?.error ?: MyProfileApi.MyProfileApiError.SERVER_ERROR
                    )
                } else {
                    passwordListenerRef?.profileUpdated(null)
                }
                // Clearing here keeps later sign-ins from restarting the password update.
                clearTempPasswordData()
            }
        }
        // The old password is sent again alongside the new one after the silent sign-in.
        val input = MyProfileApi.PasswordInput(tempPasswordCallData?.newPassword, tempPasswordCallData?.oldPassword)
        myProfileApi.updatePassword(input, apiCallback)
    }

    override fun setEmail(email: ZEmail?, callback: ZMyProfileUpdateListener?) {
        val apiCallback = object : MyProfileApi.IEmailCallback {
            override fun onApiCallStart(input: MyProfileApi.EmailInput) {}
            override fun onApiCallEnd(
                input: MyProfileApi.EmailInput,
                response: ApiResponse<Unit, MyProfileApi.MyProfileApiError>?
            ) {
                // Null signals success. The cached user's email is not touched.
                callback?.profileUpdated(response?.error?.error)
            }
        }
        val input = MyProfileApi.EmailInput(email?.email)
        myProfileApi.updateEmail(input, apiCallback)
    }

    private fun clearTempPasswordData() {
        tempPasswordCallData = null
        passwordListenerRef = null
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        refreshUser()
    }

    override fun onLogoutEnd() {
        refreshUser()
    }

    override fun onApiCallStart(input: SignInApi.SignInApiInput?) {}

    override fun onApiCallEnd(
        input: SignInApi.SignInApiInput?,
        response: ApiResponse<UserInfo, SignInApiError>?
    ) {
        // This callback fires for every sign-in and only acts while a password change is pending.
        if (response != null && response.error == null && tempPasswordCallData != null) {
            // If silent sign in was successful, proceed to updating password (step 2)
            setPasswordStepTwo()
        } else if (tempPasswordCallData != null) {
            // SignInAPI error -> cancel "setPassword" call
            passwordListenerRef?.profileUpdated(MyProfileApi.MyProfileApiError.PERMISSION_DENIED)
            clearTempPasswordData()
        }
    }
}
