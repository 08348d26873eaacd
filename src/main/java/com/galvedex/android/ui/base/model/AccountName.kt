/*
 * Holds an optional first and last name, both null by default.
 */
package com.galvedex.android.ui.base.model

data class AccountName(
    val firstName: String? = null,
    val lastName: String? = null
)
