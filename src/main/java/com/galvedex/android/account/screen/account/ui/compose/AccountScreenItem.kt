/*
 * Defines the kinds of row the account menu lists: section headers, action rows tied to an
 * AccountActionType, and the version footer.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.annotation.DrawableRes
import com.galvedex.android.account.screen.account.ui.AccountActionType

/**
 * One entry of the account menu's list; uniqueKey keys its row in the LazyColumn.
 */
sealed interface AccountScreenItem {
    val uniqueKey: String

    data class SectionHeader(val title: String) : AccountScreenItem {
        /**
         * The key is built from the title, so a header titled Help gets "header:Help".
         */
        override val uniqueKey: String get() = "header:$title"
    }

    data class AccountAction(
        val actionType: AccountActionType,
        val label: String,
        @DrawableRes val iconRes: Int,
    ) : AccountScreenItem {
        /**
         * The key is built from the enum name and ignores the label, so TermsOfUse always gets
         * "action:TermsOfUse".
         */
        override val uniqueKey: String get() = "action:${actionType.name}"
    }

    data class Version(val version: String) : AccountScreenItem {
        /**
         * This fixed key is shared by every Version item.
         */
        override val uniqueKey: String get() = "version"
    }
}
