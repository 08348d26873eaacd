/*
 * Lists the events the tour detail screen sends in. These are preparing the page with an error
 * text, fetching or refreshing data, Cta button and sign-in clicks, moving toward cancel-reason or
 * reschedule, and a cancel request with its type, reason id and note. Intents without arguments
 * are data objects with a single instance each. The two intents that carry data define value
 * equality, hashing and toString explicitly.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import com.galvedex.android.tourmanagement.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleIntent
import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
sealed class ZgTourTmpDetailIntent : GtaCoreMviIntent {
    /**
     * abadLoadErrorText is private, so within this class it is read only by equals, hashCode and
     * toString.
     */
    class PreparePageIntent(private val abadLoadErrorText: String) : ZgTourTmpDetailIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreparePageIntent) return false

            if (abadLoadErrorText != other.abadLoadErrorText) return false

            return true
        }

        override fun hashCode(): Int {
            return abadLoadErrorText.hashCode()
        }

        override fun toString(): String {
            return "PreparePageIntent(abadLoadErrorText=$abadLoadErrorText)"
        }
    }

    data object NavigateToCancelTourReasonIntent : ZgTourTmpDetailIntent()
    data class NavigateToRescheduleIntent(
        val fallbackAction: ZgTourTmpActionButtonsModuleIntent.SmsIntent?
    ) : ZgTourTmpDetailIntent()

    data object FetchDataIntent : ZgTourTmpDetailIntent()
    data object RefreshDataIntent : ZgTourTmpDetailIntent()

    data object CtaButtonClickIntent : ZgTourTmpDetailIntent()
    data object SignInClickIntent : ZgTourTmpDetailIntent()

    class CancelTourRequestIntent(
        val type: TourCancelType, val reasonId: String, val reasonNote: String
    ) : ZgTourTmpDetailIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelTourRequestIntent) return false

            if (type != other.type) return false
            if (reasonId != other.reasonId) return false
            if (reasonNote != other.reasonNote) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the three fields with a 31 multiplier in the same order equals checks them,
            // so equal requests always hash alike.
            var result = type.hashCode()
            result = 31 * result + reasonId.hashCode()
            result = 31 * result + reasonNote.hashCode()
            return result
        }

        override fun toString(): String {
            return "CancelTourRequestIntent(type=$type, reasonId=$reasonId, reasonNote=$reasonNote)"
        }
    }
}
