/*
 * Declares Facebook login, token, permission and sharing operations on top of the SDK's
 * CallbackManager. A single object therefore also receives the activity results that finish a
 * login.
 */
package com.galvedex.android.ui.base.auth.facebook

import android.app.Activity
import android.content.Context
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult

interface FacebookClient : CallbackManager {
    fun getFacebookAppId(context: Context): String
    /**
     * The login outcome arrives through the callback, not as a return value.
     */
    fun logIn(activity: Activity, callback: FacebookCallback<LoginResult>)
    fun logOut()
    fun getAccessToken(): AccessToken?
    fun isPermissionGranted(permission: String): Boolean
    val isLoggedIn: Boolean
    fun getUserId(): String?
    fun shareOnFacebook(
        activity: Activity,
        description: String,
        contentUrl: String,
        imageUrl: String,
        loginResult: LoginResult
    )
}
