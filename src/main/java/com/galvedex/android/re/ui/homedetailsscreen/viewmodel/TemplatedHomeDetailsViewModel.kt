/*
 * Deletes and implicitly claims homes through the claim-home use cases, running each request as a
 * coroutine in viewModelScope. After a delete, it counts the confirmed or verified claimed homes
 * and posts that number as a one-shot event, but only when the delete succeeds. An implicit claim
 * is saved only if it passes a gate for its subtype. APP_LOCATION needs the last known location to
 * lie near the item, and APP_TIME_OF_DAY needs the current time to fall inside a fixed evening
 * window. Errors in either flow are logged and not rethrown.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.CalendarUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TemplatedHomeDetailsViewModel(
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
) : ViewModel() {

    private val _claimedHomeDeletedEventLiveData = SingleLiveEvent<Int>()
    private val claimedHomeDeletedEventLiveData: MutableLiveData<Int> = _claimedHomeDeletedEventLiveData

    fun deleteClaimedHome(mappableItem: MappableItem) {
        viewModelScope.launch {
            // The list count on the next line is taken only after this call returns, and it is
            // taken even when the delete failed.
            val result = claimHomeUseCase.deleteClaimedHome(mappableItem)
            val numOfHomes =
                confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList().size
            when(result) {
                is ClaimedHomesDataRepository.ClaimHomeResult.Success -> {
                    // postValue hands the count to the main thread for observers, so it is valid
                    // from this coroutine whatever its dispatcher.
                    _claimedHomeDeletedEventLiveData.postValue(numOfHomes)
                }
                is ClaimedHomesDataRepository.ClaimHomeResult.Error -> {
                    // A failed delete posts nothing, so observers see no event.
                    ZLog.error(result.exception)
                }
            }
        }
    }

    /**
     * Generates a Java overload without lastKnownLocation, which then defaults to null. With null,
     * an APP_LOCATION claim always returns early.
     */
    @JvmOverloads
    fun implicitClaimHome(
        mappableItem: MappableItem,
        claimedHomeSubType: ClaimedHomeData.ClaimedHomeSubType,
        lastKnownLocation: ZGeoPoint? = null
    ) {
        //add implicit claim rules before saving claim here
        if(claimedHomeSubType == ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION && !mappableItem.isWithinLastKnownLocationRect(lastKnownLocation)) return
        // Subtypes other than APP_LOCATION and APP_TIME_OF_DAY pass both gates and are always
        // saved.
        if(claimedHomeSubType == ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY && !isInPeakEveningUsageHours()) return

        //saving implicit claim
        viewModelScope.launch {
            // Only the Error result is acted on, by logging it. A success or any other result has
            // no further effect.
            when(val result =  claimHomeUseCase.implicitClaimHome(mappableItem, claimedHomeSubType)) {
                is ClaimHomeUseCase.ImplicitClaimHomeResult.Error -> {
                    ZLog.error(result.exception)
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    // True when the last known location lies in a 30.0-sized rect around the item's location
    private fun MappableItem.isWithinLastKnownLocationRect(
        lastKnownLocation: ZGeoPoint?
    ): Boolean {
        // A missing location counts as outside the rect.
        lastKnownLocation ?: return false
        return ZGeoRect(location, 30.0).contains(lastKnownLocation)
    }

    private fun isInPeakEveningUsageHours(): Boolean {
        val time = GregorianCalendar().timeInMillis
        val peakEveningHoursStart = PEAK_EVENING_HOURS_START
        val peakEveningHoursEnd = PEAK_EVENING_HOURS_END

        // The range excludes its end, so 22:59 counts as peak and 23:00 does not. 18:00 itself is
        // included.
        return time in peakEveningHoursStart until peakEveningHoursEnd
    }

    private companion object {
        /**
         * Computed on each access from the start of the day of that access.
         */
        private val PEAK_EVENING_HOURS_START get() = run {
            // clone() makes add() change a copy rather than the calendar that getStartOfToday
            // returned.
            val calendar = CalendarUtil.getStartOfToday().clone() as GregorianCalendar
            calendar.add(Calendar.HOUR_OF_DAY, 18) // 6 PM
            calendar.timeInMillis
        }
        /**
         * Computed on each access in the same way as the start bound, and built from its own clone
         * of the start of that day.
         */
        private val PEAK_EVENING_HOURS_END get() = run {
            val calendar = CalendarUtil.getStartOfToday().clone() as GregorianCalendar
            calendar.add(Calendar.HOUR_OF_DAY, 23) // 11 PM
            calendar.timeInMillis
        }
    }
}
