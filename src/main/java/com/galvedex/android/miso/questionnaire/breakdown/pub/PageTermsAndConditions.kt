/*
 * Immutable footer terms text as string resources, with substrings for the terms and
 * privacy-portal parts; the privacy fields are private but still take part in equality and copy.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class PageTermsAndConditions(
    @StringRes val footerTextRes: Int,
    @StringRes val footerTermsSubstringTextRes: Int,
    @StringRes private val footerPrivacyPortalSubstringTextRes: Int?,
    val termsOfUseUrl: String?,
    private val privacyPortalUrl: String?
)
