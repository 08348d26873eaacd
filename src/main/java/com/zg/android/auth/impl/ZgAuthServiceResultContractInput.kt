package com.zg.android.auth.impl

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The input contract for fulfilling an auth request
 */
data class ZgAuthServiceResultContractInput(
    // authorization server's authorization endpoint
    val authorizationEndpoint: Uri,
    // authorization server's token exchange endpoint
    val tokenExchangeEndpoint: Uri,
    // scopes that the auth request will ask for
    val overrideScopes: List<String>?,
    // acrValues eg minimum auth level required for requested scopes
    val acrValues: String?,
    // loginHint auth request paramter to suggest what account to log in with
    // optional, auth service might not check
    var loginHint: String?,
    // any additionalParams needed for authorization request
    val additionalParams: Map<String, String>,
    val forceLogin: Boolean = true,
    val isNewAccount: Boolean? = null,
) {

    /**
     * Stores everything except forceLogin and isNewAccount. On the way back, forceLogin comes from
     * the caller and isNewAccount is always null.
     */
    suspend fun pushToDataStore(zgDataStorePreferences: DataStore<Preferences>) {
        zgDataStorePreferences.edit {
            it[PREF_AUTH_ENDPOINT] = authorizationEndpoint.toString()
            it[PREF_TOKEN_ENDPOINT] = tokenExchangeEndpoint.toString()
            // A null scopes, acrValues or loginHint removes that key, so pullFromDataStore
            // reads it back as null.
            this@ZgAuthServiceResultContractInput.overrideScopes?.let { scopes ->
                scopes.joinToString(separator = ",").let { scopesJoined ->
                    it[PREF_SCOPES] = scopesJoined
                }
            } ?: it.remove(PREF_SCOPES)
            this@ZgAuthServiceResultContractInput.acrValues?.let { acrVal ->
                it[PREF_ACR_VALUES] = acrVal
            } ?: it.remove(PREF_ACR_VALUES)
            this@ZgAuthServiceResultContractInput.loginHint?.let { loginHint ->
                it[PREF_LOGIN_HINT] = loginHint
            } ?: it.remove(PREF_LOGIN_HINT)
            // Written even when empty, as comma-separated key=value pairs, e.g. {a=1, b=2} becomes
            // "a=1,b=2". Keys and values must not contain ',' or '=' to read back unchanged.
            it[PREF_ADDITIONAL_PARAMS] = additionalParams.entries.map { entry ->
                "${entry.key}=${entry.value}"
            }.joinToString(separator = ",")
        }
    }

    companion object {

        internal val PREF_AUTH_ENDPOINT = stringPreferencesKey("PREF_AUTH_ENDPOINT")
        internal val PREF_TOKEN_ENDPOINT = stringPreferencesKey("PREF_TOKEN_ENDPOINT")
        internal val PREF_SCOPES = stringPreferencesKey("PREF_SCOPES")
        internal val PREF_ACR_VALUES = stringPreferencesKey("PREF_ACR_VALUES")
        internal val PREF_LOGIN_HINT = stringPreferencesKey("PREF_LOGIN_HINT")
        internal val PREF_ADDITIONAL_PARAMS = stringPreferencesKey("PREF_ADDITIONAL_PARAMS")

        /**
         * @return null if not found
         */
        suspend fun pullFromDataStore(zgDataStorePreferences: DataStore<Preferences>, forceLogin: Boolean): ZgAuthServiceResultContractInput? {
            // Reads a single snapshot. The result is null unless both endpoints and the
            // additional-params entry are present, and pushToDataStore always writes all three.
            val storedContent = zgDataStorePreferences.data.first()
            val storedEndpointAuth = storedContent[PREF_AUTH_ENDPOINT]?.let {
                Uri.parse(it)
            } ?: return null
            val storedEndpointToken = storedContent[PREF_TOKEN_ENDPOINT]?.let {
                Uri.parse(it)
            } ?: return null
            // an empty map is stored as "", which splits into a single empty entry
            val storedAdditionalParams = storedContent[PREF_ADDITIONAL_PARAMS]?.split(
                ","
            )?.filter { it.isNotEmpty() }?.map { it.split("=") }?.associate { Pair(it[0], it[1]) } ?: return null
            // Scopes are split on ',', so each scope must be free of commas.
            return ZgAuthServiceResultContractInput(
                storedEndpointAuth,
                storedEndpointToken,
                storedContent[PREF_SCOPES]?.split(","),
                storedContent[PREF_ACR_VALUES],
                storedContent[PREF_LOGIN_HINT],
                storedAdditionalParams,
                forceLogin,
                null
            )
        }
    }

}
