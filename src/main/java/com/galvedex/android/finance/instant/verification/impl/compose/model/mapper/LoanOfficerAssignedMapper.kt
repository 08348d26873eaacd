package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import android.net.Uri
import com.galvedex.android.finance.instant.verification.impl.model.ContactLO
import com.galvedex.android.finance.instant.verification.impl.model.LoanOfficer
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment

fun InstantVerificationLoanOfficerAssignedFragment.toAssignedLoanOfficer(): LoanOfficer {
    // name is the display name taken from the first contact's first CTA URL. It is null when that
    // is absent or not title case. title and description carry the officer's and company's NMLS.
    return LoanOfficer(
        name = this.contact.firstOrNull()?.cta?.firstOrNull()?.navAction?.onContactNavAction?.contactURI.getNameFromUrl(),
        urlProfileImage = this.profilePictureURLAssigned,
        title = this.nmlsLO ?: "",
        description = this.nmlsCompany ?: "",
        email = this.email ?: "",
        contactLO = this.contact.filterNotNull().flatMap { contact ->
            contact.cta.filterNotNull().map { contactFragment ->
                ContactLO(uri = contactFragment.navAction.onContactNavAction?.contactURI)
            }
        }
    )
}

private fun getOfficerNameSegment(url: String): String {
    val path = Uri.parse(url).path ?: return ""
    return path.split("/").lastOrNull() ?: ""
}

// Splits a title-case segment such as "FirstLast" into "First Last"; anything else yields null.
private fun splitTitleCaseName(name: String): String? {
    val trimmed = name.trim()
    if (trimmed.isEmpty()) return null
    val regex = Regex("^[A-Z][a-z]+(?:[A-Z][a-z]+)+$")
    // Needs two or more runs of an ASCII capital followed by lowercase letters, so "First" or
    // "FirstLAST" is rejected.
    if (!regex.matches(trimmed)) return null
    // "FirstMiddleLast" becomes "First Middle Last".
    return trimmed.replace(Regex("([a-z])([A-Z])"), "$1 $2")
}

// Derives the officer's display name from the last path segment of a contact URL.
fun String?.getNameFromUrl(): String? {
    if (this == null) return null
    val segment = getOfficerNameSegment(this)
    return splitTitleCaseName(segment)
}
