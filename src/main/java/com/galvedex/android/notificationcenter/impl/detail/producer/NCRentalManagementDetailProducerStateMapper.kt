/*
 * Produces the rental management detail view state from the settings map and the global setting.
 * It needs the email entries of two categories, property management and rental management. When
 * both are present, it returns a Success carrying the two settings plus the global email switch
 * state. If either is missing, it returns a single Error with an invalid setting exception, so no
 * state is built from just one of them.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting

internal class NCRentalManagementDetailProducerStateMapper {
    suspend operator fun invoke(
        settings: Map<CategoryType, List<NotificationSetting>>,
        globalSetting: GlobalSetting
    ): NCDetailViewState {
        // Each lookup yields null when its category key is missing or its list lacks an email
        // entry.
        val propertyManagementSetting = settings.get(CategoryType.PROPERTY_MANAGEMENT)?.find {
            it.channel == NotificationChannel.EMAIL
        }
        val rentalManagementSetting = settings.get(CategoryType.ZILLOW_RENTAL_MANAGEMENT)?.find {
            it.channel == NotificationChannel.EMAIL
        }
        // For example, if property management has an email entry but the rental management list
        // holds only a push entry, the result is Error.
        return if (propertyManagementSetting != null && rentalManagementSetting != null) {
            NCDetailViewState.Success(
                viewData = NCDetailViewData.RentalManagement(
                    propertyManagement = NCSetting(
                        CategoryType.PROPERTY_MANAGEMENT,
                        propertyManagementSetting
                    ),
                    rentalManager = NCSetting(
                        CategoryType.ZILLOW_RENTAL_MANAGEMENT,
                        rentalManagementSetting
                    ),
                    globalEmailState = globalSetting.settings.getEmailSetting().getEmailSwitchItemState()
                )
            )
        } else {
            NCDetailViewState.Error(throwable = NCExceptions.InvalidSettingException("Invalid rental management settings"))
        }
    }
}
