/*
 * Builds the rental management detail state from two flows: settings requested for both the rental
 * management and property management categories, and the global settings. On each emission it
 * picks the email-channel entry from each category. If both exist, it emits Success with the two
 * settings and the global email switch state. If either is missing, it emits an Error instead.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.util.getEmailSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

@ContributesMultibinding(AppScope::class, boundType = NCDetailProducer::class)
@NCCategoryKey(NCCategory.RentalManagement)
@StabilityInferred(parameters = 0)
class NCRentalManagementDetailProducer public @Inject constructor(
    private val settingsRepository: NCSettingsRepository
) : NCDetailProducer {
    override fun produceState(): Flow<NCDetailViewState> {
        // No state is emitted until both flows have produced a value. After that the lambda runs
        // again on each new value from either flow.
        return combine(
            settingsRepository.getSettingsByCategory(
                CategoryType.ZILLOW_RENTAL_MANAGEMENT,
                CategoryType.PROPERTY_MANAGEMENT,
            ),
            settingsRepository.getGlobalSettings(),
        ) { settingsByCategories, globalSettings ->
            val rentalManagementSetting = settingsByCategories[CategoryType.PROPERTY_MANAGEMENT].orEmpty()
                .find { it.channel == NotificationChannel.EMAIL }
            // The PROPERTY_MANAGEMENT entry becomes rentalManagementSetting and the
            // ZILLOW_RENTAL_MANAGEMENT entry becomes rentalMessagesSetting. Each NCSetting below
            // is tagged with the category it was taken from, so the two must not be swapped.
            val rentalMessagesSetting = settingsByCategories[CategoryType.ZILLOW_RENTAL_MANAGEMENT].orEmpty()
                .find { it.channel == NotificationChannel.EMAIL }
            // Both entries are required. For example, an email setting under PROPERTY_MANAGEMENT
            // with none under ZILLOW_RENTAL_MANAGEMENT still yields Error, not a partial Success.
            if (rentalManagementSetting != null && rentalMessagesSetting != null) {
                NCDetailViewState.Success(
                    NCDetailViewData.RentalManagement(
                        propertyManagement = NCSetting(
                            categoryType = CategoryType.PROPERTY_MANAGEMENT,
                            setting = rentalManagementSetting
                        ),
                        rentalManager = NCSetting(
                            categoryType = CategoryType.ZILLOW_RENTAL_MANAGEMENT,
                            setting = rentalMessagesSetting
                        ),
                        globalEmailState = globalSettings.settings.getEmailSetting().getEmailSwitchItemState(),
                    )
                )
            } else {
                NCDetailViewState.Error(
                    NCExceptions.InvalidSettingException("Invalid rental management settings")
                )
            }
        }
    }
}
