/*
 * Types for favorite-property requests: a command enum, an input data class carrying the command,
 * optional property ids and an email flag, and a callback interface typed on that input with a map
 * result. Equality and hashing of the input are written by hand so that array contents count.
 */
package com.galvedex.android.webservices.savedhomes

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.IApiCallback
import java.util.HashMap

class FavoritePropertyApi {
    interface IFavoritePropertyApiCallback :
        IApiCallback<FavoritePropertyApiInput, HashMap<Int, FavoriteType>, Any?>

    enum class FavoritePropertyCommand {
        LIKE, LIKE_ALL, DISLIKE, DISLIKE_ALL, EMAILME
    }

    /**
     * Both zpids and subscribeToEmail default when omitted, so FavoritePropertyApiInput(LIKE)
     * holds a null id array.
     */
    data class FavoritePropertyApiInput(val act: FavoritePropertyCommand, val zpids: Array<Int?>? = null, private val subscribeToEmail: Boolean = false) {
        private val v = 1

        // Compares the zpids by content instead of by array reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FavoritePropertyApiInput

            if (act != other.act) return false
            if (zpids != null) {
                if (other.zpids == null) return false
                // Two null arrays count as equal, while null against any array, even an empty one,
                // does not.
                if (!zpids.contentEquals(other.zpids)) return false
            } else if (other.zpids != null) return false
            if (subscribeToEmail != other.subscribeToEmail) return false
            return v == other.v
        }

        override fun hashCode(): Int {
            var result = act.hashCode()
            // contentHashCode keeps hashing in line with equals, and a null array hashes as 0.
            result = 31 * result + (zpids?.contentHashCode() ?: 0)
            result = 31 * result + subscribeToEmail.hashCode()
            result = 31 * result + v
            return result
        }
    }

}
