package com.galvedex.android.schools.details

/**
 * Gives the address of the page a school's details screen shows, from the school's own link.
 */
interface SchoolLinkRetriever {
    fun getSchoolLink(link: String?): String?
}
