/*
 * Holds an optional viewer name and email with value equality over both fields.
 */
package com.galvedex.android.hdp.contactform.domain

/**
 * Domain class representing viewer information.
 * Contains the viewer's name and email.
 */
public class ViewerInfoDomain(
    public val name: String? = null,
    public val email: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerInfoDomain) return false

        if (name != other.name) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // If both fields are null the hash is 0. If only name is set, the result is 31 times
        // name's hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewerInfoDomain(name=$name, email=$email)"
    }
}
