/*
 * Declares the contract for pro directory requests. A caller builds a ProDirectoryApiInput with a
 * command, an agent filter and a JSON version, then passes it with a callback to callProDirectory.
 * The callback is typed to receive a JSONObject or a ProDirectoryApiError.
 */
package com.galvedex.android.webservices.api.prodirectory

import com.galvedex.android.data.AgentFilter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import org.json.JSONObject

/**
 * Interface class responsible for making Pro Directory API calls and handling their responses.
 */
interface ProDirectoryApi {
    interface IProDirectoryApiCallback :
        IApiCallback<ProDirectoryApiInput, JSONObject, ProDirectoryApiError>

    enum class ProDirectoryApiError(val mErrorCode: Int) : IGetError<Any?> {
        // -1 reserved for generic application server exceptions
        SERVER_ERROR(-1),
        // -2 reserved for generic timeout errors
        TIMEOUT(-2),
        // -3 reserved for JSON parse errors
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Scans the constants in declaration order. For example, code -2 returns TIMEOUT,
             * while code 5 matches nothing, is logged and falls back to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): ProDirectoryApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    enum class ProDirectoryCommand(val cmd: String) {
        LIST("list"),
        COUNT("count")
    }

    data class ProDirectoryApiInput @JvmOverloads constructor(
        val act: ProDirectoryCommand,
        val agentFilter: AgentFilter,
        val jsonver: Int,
        val pageNumber: Int = 1
    ) {
        /**
         * These fixed values are declared in the body, so the data class's equals, hashCode, copy
         * and toString ignore them.
         */
        val proType = "real-estate-agent"
        val json = true
        val v = PRO_DIRECTORY_API_DEFAULT_VERSION
    }

    fun callProDirectory(
        input: ProDirectoryApiInput,
        callback: IProDirectoryApiCallback
    )

    companion object {
        val PRO_DIRECTORY_API_DEFAULT_VERSION: Int = 1
    }
}
