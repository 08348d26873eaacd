/*
 * Keeps the user's first and last name in the default shared preferences and reads it back for
 * display. A save writes only a full name or no name at all. Clearing saves an empty AccountName,
 * which writes nulls for both keys. getToolbarName builds its text from getNameFromLocalStorage.
 */
package com.galvedex.android.ui.base.util

import android.content.SharedPreferences

import androidx.core.content.edit

import com.galvedex.android.data.AccountInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.util.App
import com.galvedex.android.util.SharedPreferencesWrapper

object LocalNameStorageUtil {
    /**
     * The keys are read from resources on first use, so App.application must be set by then.
     */
    private val prefKeyFirstName by lazy { App.application.getString(R.string.pref_key_onboarding_first_name) }
    private val prefKeyLastName by lazy { App.application.getString(R.string.pref_key_onboarding_last_name) }

    // Only a complete name, or no name at all, is written
    @JvmStatic
    fun saveNameToLocalStorage(accountInfo: AccountInfo?) {
        val firstName = accountInfo?.firstName
        val lastName = accountInfo?.lastName
        // A partial name, e.g. "Ann" with a blank last name, is skipped and the stored name stays.
        // When both are null, nulls are written, and putString with null removes the key.
        if (isFullNameContainedIn(firstName, lastName) || (firstName == null && lastName == null)) {
            getSharedPreferences()
                .edit {
                    putString(prefKeyFirstName, firstName)
                    putString(prefKeyLastName, lastName)
                }
        }
    }

    @JvmStatic
    fun saveNameToLocalStorage(accountName: AccountName) {
        val firstName = accountName.firstName
        val lastName = accountName.lastName
        if (isFullNameContainedIn(firstName, lastName) || (firstName == null && lastName == null)) {
            getSharedPreferences()
                .edit {
                    putString(prefKeyFirstName, firstName)
                    putString(prefKeyLastName, lastName)
                }
        }
    }

    @JvmStatic
    fun clearNameFromLocalStorage() =
        saveNameToLocalStorage(AccountName())

    /**
     * Blank strings such as "  " count as missing, just like null or empty ones.
     */
    private fun isFullNameContainedIn(firstName: String?, lastName: String?) =
        !firstName.isNullOrBlank() && !lastName.isNullOrBlank()

    @JvmStatic
    fun getNameFromLocalStorage(): AccountName? {
        with(getSharedPreferences()) {
            val firstName = getString(prefKeyFirstName, null)
            val lastName = getString(prefKeyLastName, null)
            // Returns null only when neither key is stored. If only one is stored, the other field
            // stays null.
            return if (firstName != null || lastName != null)
                AccountName(firstName, lastName)
            else
                null
        }
    }

    @JvmStatic
    fun getToolbarName(): String? {
        val name = getNameFromLocalStorage()
        return if (name != null) {
            StringBuilder().apply {
                // ("Ann", "Lee") gives "Ann Lee". A first name alone gives "Ann " with a trailing
                // space. If both are empty, takeIf turns the result into null.
                if (!name.firstName.isNullOrEmpty()) append(name.firstName).append(" ")
                if (!name.lastName.isNullOrEmpty()) append(name.lastName)
            }
                .takeIf { it.isNotEmpty() }
                ?.toString()
        } else {
            null
        }
    }

    @JvmStatic
    fun getSharedPreferences(): SharedPreferences =
        SharedPreferencesWrapper.getDefaultSharedPreferences(App.application)
}
