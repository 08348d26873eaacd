package com.galvedex.zdocs.document.signer.utils

import java.text.ParseException

internal class JWTUtils {

    /**
     * Splits the JWT and returns the parts.
     * @param token token to split.
     * @return the parts of the specified token.
     *
     * @throws ParseException if the token contains not 3 parts separated by a dot.
     */
    @Throws(ParseException::class)
    fun splitJWT(token: String): Array<String> {
        val splitToken = token.split("\\.".toRegex()).toTypedArray()
        // A two-part split of a token ending in a dot is padded with an empty third part.
        if (splitToken.size == 2 && token.endsWith(".")) {
            return arrayOf(splitToken[0], splitToken[1], "")
        }
        // Any other count, such as 4 parts from "a.b.c.d", is rejected with error offset 0.
        if (splitToken.size != 3) {
            throw ParseException("The token was expected to have 3 parts, but got ${splitToken.size}.", 0)
        }
        return splitToken
    }
}
