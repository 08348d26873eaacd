/*
 * Wraps a claim from the auth0 JWT library behind the Claim interface, passing boolean and string
 * reads straight through.
 */
package com.zg.android.auth.impl

import android.util.Log

import com.zg.android.auth.pub.Claim

internal class ClaimImpl(
    private val claim: com.auth0.android.jwt.Claim
) : Claim {

    override fun asBoolean(): Boolean? {
        return claim.asBoolean()
    }

    override fun asString(): String? {
        return claim.asString()
    }

    /**
     * Decodes the claim as a LinkedHashMap. Cast and argument failures are logged and give null
     * instead of throwing.
     */
    override fun asMap(): Map<String, Any>? {
        return try {
            claim.asObject(LinkedHashMap::class.java)
                ?.let {
                    it as? Map<String, Any>
                }
        } catch (e: ClassCastException) {
            Log.e("ClaimImpl", "ClassCastException in asMap: ${e.message}", e)
            null
        } catch (e: IllegalArgumentException) {
            Log.e("ClaimImpl", "IllegalArgumentException in asMap: ${e.message}", e)
            null
        }
    }
}
