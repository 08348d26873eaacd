/*
 * Turns a user's notification preferences into one analytics summary record of per-channel on/off
 * indicators. buildSummarySettingsBlock reads the global push and email settings and the
 * per-category settings from a UserNotificationSetting. It asks findSavedSearchChannelSetting for
 * one saved-search value per channel from a map keyed by search status. Each indicator is set on
 * the builder only when its source setting exists, so absent data leaves that indicator unset
 * rather than false. The class holds no state, so its methods can be called in any order.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterSettingsSummary
import javax.inject.Inject

/**
 * Has no constructor dependencies or fields, so one injected instance can serve any number of
 * calls.
 */
class NCContextualBlockBuilder @Inject constructor() {

    /**
     * A null allSettings skips the global and category steps, so the summary then carries at most
     * the two saved-search indicators.
     */
    fun buildSummarySettingsBlock(
        savedSearchSettings: Map<SavedSearchStatusType, List<NotificationSetting>>,
        allSettings: UserNotificationSetting?
    ): NotificationCenterSettingsSummary {

        // Each optional setter inside apply changes the same builder, and build() runs once after
        // all of them, so the order of the steps below does not affect the result.
        return NotificationCenterSettingsSummary.Builder().apply {
            // Global notification settings
            allSettings?.global?.settings?.getPushSetting()?.let {
                this.globalPushInd(it.isON())
            }

            allSettings?.global?.settings?.getEmailSetting()?.let {
                this.globalEmailInd(it.isON())
            }

            // Saved search settings - summary does not distinguish between ForRent or ForSale. The
            // ForRent setting of the channel is used, falling back to the ForSale one.
            findSavedSearchChannelSetting(NotificationChannel.EMAIL, savedSearchSettings)?.let {
                // A null result means either no ForRent list was present or neither list had an
                // entry for this channel, and the indicator then stays unset.
                this.savedSearchesEmailInd(it)
            }

            findSavedSearchChannelSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION, savedSearchSettings)?.let {
                this.savedSearchesPushInd(it)
            }

            // Category settings
            allSettings?.categories?.forEach {
                // Each category is fetched again by its key. Keys without a branch here are
                // skipped. A category whose settings lack a channel leaves that indicator unset.
                when (it.key) {
                    CategoryType.HOME_RECOMMENDATIONS -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.homeRecommendationsEmailInd(it.isON())
                        }
                        allSettings.categories?.get(it.key)?.getPushSetting()?.let {
                            this.homeRecommendationsPushInd(it.isON())
                        }
                    }
                    CategoryType.SAVED_HOMES -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.savedHomesEmailInd(it.isON())
                        }
                        allSettings.categories?.get(it.key)?.getPushSetting()?.let {
                            this.savedHomesPushInd(it.isON())
                        }
                    }
                    // Only an email indicator is reported for this category, so any push setting
                    // it holds is ignored.
                    CategoryType.MARKET_UPDATES -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.marketUpdatesEmailInd(it.isON())
                        }
                    }
                    CategoryType.ZILLOW_NEWS -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.zillowNewsEmailInd(it.isON())
                        }
                        allSettings.categories?.get(it.key)?.getPushSetting()?.let {
                            this.zillowNewsPushInd(it.isON())
                        }
                    }
                    CategoryType.HOME_REPORT -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.homeReportEmailInd(it.isON())
                        }
                    }
                    CategoryType.SELLER_UPDATES -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.sellerUpdatesEmailInd(it.isON())
                        }
                    }
                    // Only a push indicator is reported for messages, so an email setting here is
                    // ignored.
                    CategoryType.MESSAGES -> {
                        allSettings.categories?.get(it.key)?.getPushSetting()?.let {
                            this.messagesPushInd(it.isON())
                        }
                    }
                    CategoryType.PROPERTY_MANAGEMENT -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.propertyManagementEmailInd(it.isON())
                        }
                    }
                    CategoryType.ZILLOW_RENTAL_MANAGEMENT -> {
                        allSettings.categories?.get(it.key)?.getEmailSetting()?.let {
                            this.zillowRentalManagementEmailInd(it.isON())
                        }
                    }
                }
            }
        }.build()
    }

    /**
     * Example: with ForRent holding only a push setting and ForSale holding an email setting that
     * is on, EMAIL yields true through the fallback. A map holding only ForSale yields null for
     * both channels.
     */
    fun findSavedSearchChannelSetting(
        channel: NotificationChannel,
        savedSearchSettings: Map<SavedSearchStatusType, List<NotificationSetting>>
    ): Boolean? {
        // Without ForRent settings there is no result; ForSale is only consulted as a fallback
        return savedSearchSettings[SavedSearchStatusType.ForRent]?.let { forRentSettings ->
            forRentSettings.firstOrNull { it.channel == channel }?.isON()
                ?: savedSearchSettings[SavedSearchStatusType.ForSale]?.firstOrNull { it.channel == channel }?.isON()
        }
    }

}
