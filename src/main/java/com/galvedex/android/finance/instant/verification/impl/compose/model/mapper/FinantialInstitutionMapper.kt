/*
 * Converts a wizard task entry into a FinancialInstitution. The entry's title is the institution
 * name, and each document entry becomes one FinancialAccount.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.model.FinancialAccount
import com.galvedex.android.finance.instant.verification.impl.model.FinancialInstitution
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment

/**
 * Each document entry's markdown names one verified account.
 */
fun InstantVerificationWizardTaskEntryFragment.DocumentEntry.toFinancialAccount(): FinancialAccount {
    return instantVerificationWizardDocumentEntryFragment.let {
        FinancialAccount(accountName = it.markdown)
    }
}

/**
 * Both confirmation mappers call this. Accounts keep the order of documentEntries.
 */
internal fun InstantVerificationWizardTaskEntryFragment.toFinancialInstitution(): FinancialInstitution {
    // A missing icon stays null here; no default is applied, unlike the screen header icons.
    return FinancialInstitution(
        institutionName = title,
        icon = icon?.toIcon(),
        financialAccounts = this.documentEntries.map { it.toFinancialAccount() },
    )
}
