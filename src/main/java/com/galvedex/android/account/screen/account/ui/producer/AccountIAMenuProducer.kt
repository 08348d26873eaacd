/*
 * Builds the fixed list of items for the account screen menu: three sections, each a header
 * followed by action entries that pair an action type with a label and an icon, and then a version
 * footer. produce joins the section builders in a set order. Every label is resolved through the
 * string provider on each call, so nothing is cached between calls. The footer's version text
 * comes from the version provider, with a fallback string when that lookup fails.
 */
package com.galvedex.android.account.screen.account.ui.producer

import com.galvedex.android.account.screen.account.ui.AccountActionType
import com.galvedex.android.account.screen.account.ui.R
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.AccountAction
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.SectionHeader
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.Version
import com.galvedex.android.account.screen.account.ui.util.AccountVersionProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.resource.provider.StringProvider

internal class AccountIAMenuProducer(
    private val versionProvider: AccountVersionProvider,
    private val stringProvider: StringProvider,
) {
    /**
     * Yields 15 items: 5 from settings (a header plus four actions), 4 from renter tools (a header
     * plus three), 5 from support and legal (a header plus four), and the version footer last;
     * list position follows the order of these calls.
     */
    fun produce(): List<AccountScreenItem> =
        buildList {
            addAll(createSettingsSection())
            addAll(createRentersSection())
            addAll(createSupportAndLegalSection())
            add(createVersionItem())
        }

    /**
     * The header comes first, then the actions in the order written here; labels are looked up
     * from string resources at call time.
     */
    private fun createSettingsSection(): List<AccountScreenItem> =
        listOf(
            SectionHeader(
                title = stringProvider.getString(R.string.account_ui_item_settings_section),
            ),
            AccountAction(
                actionType = AccountActionType.Account,
                label = stringProvider.getString(R.string.account_ui_item_account_headline),
                iconRes = ConstellationR.drawable.ic_cn_user_filled,
            ),
            AccountAction(
                actionType = AccountActionType.Notifications,
                label = stringProvider.getString(R.string.account_ui_item_notifications_headline),
                iconRes = ConstellationR.drawable.ic_cn_notification_filled,
            ),
            AccountAction(
                actionType = AccountActionType.App,
                label = stringProvider.getString(R.string.account_ui_item_app_headline),
                iconRes = ConstellationR.drawable.ic_cn_settings_filled,
            ),
            AccountAction(
                actionType = AccountActionType.HiddenHomes,
                label = stringProvider.getString(R.string.account_ui_item_hidden_homes_headline),
                iconRes = ConstellationR.drawable.ic_cn_hide_filled,
            ),
        )

    /**
     * Same shape as the settings section: one header followed by three renter actions.
     */
    private fun createRentersSection(): List<AccountScreenItem> =
        listOf(
            SectionHeader(
                title = stringProvider.getString(R.string.account_ui_item_renter_tools_section),
            ),
            AccountAction(
                actionType = AccountActionType.RenterProfile,
                label = stringProvider.getString(R.string.account_ui_item_renter_profile_headline),
                iconRes = ConstellationR.drawable.ic_cn_layers_filled,
            ),
            AccountAction(
                actionType = AccountActionType.YourRental,
                label = stringProvider.getString(R.string.account_ui_item_your_rental_headline),
                iconRes = ConstellationR.drawable.ic_cn_house_heart_filled,
            ),
            AccountAction(
                actionType = AccountActionType.Applications,
                label = stringProvider.getString(R.string.account_ui_item_applications_headline),
                iconRes = ConstellationR.drawable.ic_cn_file_filled,
            ),
        )

    /**
     * A header plus four actions covering help, privacy, ad choices and terms; this is the last
     * section before the version footer.
     */
    private fun createSupportAndLegalSection(): List<AccountScreenItem> =
        listOf(
            SectionHeader(
                title = stringProvider.getString(R.string.account_ui_item_support_and_legal_section),
            ),
            AccountAction(
                actionType = AccountActionType.HelpFeedback,
                label = stringProvider.getString(R.string.account_ui_item_help_and_feedback_headline),
                iconRes = ConstellationR.drawable.ic_cn_message_question_filled,
            ),
            AccountAction(
                actionType = AccountActionType.PrivacyNotice,
                label = stringProvider.getString(R.string.account_ui_item_privacy_notice_headline),
                iconRes = ConstellationR.drawable.ic_cn_lock_closed_filled,
            ),
            AccountAction(
                actionType = AccountActionType.AdChoices,
                label = stringProvider.getString(R.string.account_ui_item_ad_choices_headline),
                iconRes = ConstellationR.drawable.ic_cn_reveal_filled,
            ),
            AccountAction(
                actionType = AccountActionType.TermsOfUse,
                label = stringProvider.getString(R.string.account_ui_item_terms_of_use_headline),
                iconRes = ConstellationR.drawable.ic_cn_list_bulleted_filled,
            ),
        )

    /**
     * The version lookup is folded to a plain string, giving the version on success or the
     * unknown-version string on failure, so the footer is built either way.
     */
    private fun createVersionItem(): AccountScreenItem =
        Version(
            stringProvider.getString(
                R.string.account_ui_version,
                versionProvider.getVersion().fold(
                    onSuccess = { it },
                    onFailure = { stringProvider.getString(R.string.account_ui_version_unknown_item) },
                ),
            ),
        )
}
