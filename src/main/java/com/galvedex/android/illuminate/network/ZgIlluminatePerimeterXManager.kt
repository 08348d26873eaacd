/*
 * Recognises a PerimeterX block in a response body, so a 403 can be told apart from a plain denial.
 */
package com.galvedex.android.illuminate.network

interface ZgIlluminatePerimeterXManager {
    fun isPerimeterXException(body: String?): Boolean
}
