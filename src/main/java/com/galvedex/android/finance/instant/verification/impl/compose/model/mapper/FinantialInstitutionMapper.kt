package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.model.FinancialAccount
import com.galvedex.android.finance.instant.verification.impl.model.FinancialInstitution
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment

/**
 * The document icon falls back to PiggyBank when toIcon yields null, so every account always has
 * an icon.
 */
fun InstantVerificationWizardTaskEntryFragment.DocumentEntry.toFinancialAccount(): FinancialAccount {
    return instantVerificationWizardDocumentEntryFragment.let {
        FinancialAccount(
            text = it.markdown,
            icon = it.icon.toIcon() ?: Icon.PiggyBank
        )
    }
}

/**
 * Unlike accounts, the institution icon is left null when absent. Each document entry becomes one
 * account, in order.
 */
internal fun InstantVerificationWizardTaskEntryFragment.toFinancialInstitution(): FinancialInstitution {
    return FinancialInstitution(
        name = title,
        icon = icon?.toIcon(),
        accounts = this.documentEntries.map { it.toFinancialAccount() },
    )
}
