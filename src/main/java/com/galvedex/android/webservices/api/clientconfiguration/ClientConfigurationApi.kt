/*
 * Declares the contract for requesting client configuration. A caller builds a
 * ClientConfigurationApiInput and passes it with a callback to callClientConfiguration. Through
 * the IApiCallback type parameters, that callback receives either an AppConfig or a
 * ClientConfigurationApiError. Each input carries a fixed version and platform string alongside
 * the caller-supplied values. Errors are tied to negative integer codes that can be resolved back
 * to their enum constants.
 */
package com.galvedex.android.webservices.api.clientconfiguration

import com.galvedex.android.data.config.AppConfig
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ClientConfigurationApi {

    fun callClientConfiguration(
        input: ClientConfigurationApiInput,
        callback: IClientConfigurationApiCallback
    )

    class ClientConfigurationApiInput @JvmOverloads constructor(
        val an: String,
        val av: String,
        val t: String,
        val forceResourceLoads: Boolean = false
    ) {
        val v = CLIENT_CONFIGURATION_API_VERSION
        val d = "android"

        // Equality and hashCode cover only the four constructor values. v and d are identical on
        // every instance, so leaving them out never splits two otherwise equal inputs.
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is ClientConfigurationApiInput) {
                false
            } else {
                an == other.an &&
                    av == other.av &&
                    t == other.t &&
                    forceResourceLoads == other.forceResourceLoads
            }
        }

        override fun hashCode(): Int {
            var result = an.hashCode()
            result = 31 * result + av.hashCode()
            result = 31 * result + t.hashCode()
            // The boolean contributes 1 or 0, which keeps the hash consistent with equals on
            // forceResourceLoads.
            result = 31 * result + (if (forceResourceLoads) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ClientConfigurationApiInput(an=$an, av=$av, t=$t, forceResourceLoads=$forceResourceLoads)"
        }
    }

    interface IClientConfigurationApiCallback :
        IApiCallback<ClientConfigurationApiInput, AppConfig, ClientConfigurationApiError>

    enum class ClientConfigurationApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Scans the three constants in order. An unmatched code such as -4 is logged and
             * mapped to SERVER_ERROR, so this never returns null.
             */
            fun getErrorByCode(code: Int): ClientConfigurationApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    companion object {
        val CLIENT_CONFIGURATION_API_VERSION = 1
    }
}
