/*
 * Defines the contract for adding, deleting and listing favorite properties. Callers build a
 * FavoritePropertyApiInput that names the command and optional zpids, then pass it to
 * callFavoriteProperty. The callback receives either a map of Int to FavoriteType or a
 * FavoritePropertyApiError. Inputs compare and hash by array content, so two inputs holding equal
 * zpids count as the same request.
 */
package com.galvedex.android.webservices.api.favoriteproperty

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import java.util.HashMap

interface FavoritePropertyApi {
    interface IFavoritePropertyApiCallback : IApiCallback<FavoritePropertyApiInput, HashMap<Int, FavoriteType>, FavoritePropertyApiError>

    enum class FavoritePropertyCommand(val cmd: String) {
        /**
         * The cmd strings, not the enum names, are the values each command carries; DELETE maps to
         * "del", not "delete".
         */
        ADD("add"), DELETE("del"), LIST("list")
    }

    fun callFavoriteProperty(input: FavoritePropertyApiInput, callback: IFavoritePropertyApiCallback)

    class FavoritePropertyApiInput(
            val act: FavoritePropertyCommand,
            val zpids: Array<Int>? = null,
            val subscribeToEmail: Boolean = false
    ) {
        val v: Int = FAVORITE_PROPERTY_API_DEFAULT_VERSION //default version

        override fun equals(other:Any?):Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FavoritePropertyApiInput

            if (act != other.act) return false
            // Arrays are compared by content rather than identity, and a null array equals only
            // another null array.
            if (zpids != null) {
                if (other.zpids == null) return false
                if (!zpids.contentEquals(other.zpids)) return false
            } else if (other.zpids != null) return false
            if (subscribeToEmail != other.subscribeToEmail) return false
            if (v != other.v) return false

            return true
        }

        override fun hashCode(): Int {
            var result = act.hashCode()
            // contentHashCode keeps hashing consistent with equals: two separate arrays holding
            // [1, 2] give the same hash, and a null array adds 0.
            result = 31 * result + (zpids?.contentHashCode() ?: 0)
            result = 31 * result + subscribeToEmail.hashCode()
            result = 31 * result + v
            return result
        }

        override fun toString(): String {
            // The text shows zpids by content but leaves v out, so two strings can match while v
            // differs.
            return "FavoritePropertyApiInput(act=$act, zpids=${zpids?.contentToString()}, subscribeToEmail=$subscribeToEmail)"
        }
    }

    enum class FavoritePropertyApiError private constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        CLIENT_ERROR(-4),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {

            /**
             * Scans every constant for a matching code; an unknown code such as -5 is logged and
             * mapped to SERVER_ERROR instead of throwing.
             */
            fun getErrorByCode(errorCode: Int): FavoritePropertyApiError {
                for (e in values()) {
                    if (errorCode == e.getErrorCode()) {
                        return e
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    companion object {

        val FAVORITE_PROPERTY_API_DEFAULT_VERSION = 1
    }
}
