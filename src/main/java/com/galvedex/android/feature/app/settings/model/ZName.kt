package com.galvedex.android.feature.app.settings.model

/**
 * A user's first and last name. [toString] gives the name as shown on the profile screen.
 */
data class ZName(val firstName: String?, val lastName: String?) {
    override fun toString(): String =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
