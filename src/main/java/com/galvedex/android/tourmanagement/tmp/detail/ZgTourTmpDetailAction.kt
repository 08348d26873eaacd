/*
 * Lists the one-shot effects the tour detail screen can emit: opening the pre-qualification URL,
 * going to the cancel-reason form, reschedule or sign-in, and showing a toast of a given type.
 * Actions without arguments are data objects, so each has exactly one instance.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import com.galvedex.android.tourmanagement.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleIntent
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.callano.android.gtacore.mvi.GtaCoreMviAction

@StabilityInferred(parameters = 1)
sealed class ZgTourTmpDetailAction : GtaCoreMviAction {
    class NavigateToPreQualificationUrlAction(
        val url: String?
    ) : ZgTourTmpDetailAction() {
        /**
         * Two actions are equal when their URLs are equal, including when both are null, which
         * matches hashCode treating a null URL as 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToPreQualificationUrlAction) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "NavigateToPreQualificationUrlAction(url=$url)"
        }
    }

    data object NavigateToCancelReasonFormAction : ZgTourTmpDetailAction()
    data class NavigateToRescheduleAction(
        val fallbackAction: ZgTourTmpActionButtonsModuleIntent.SmsIntent?
    ) : ZgTourTmpDetailAction()
    data object NavigateToSignInAction : ZgTourTmpDetailAction()

    class ShowToast(
        val type: ZgTourTmpToastType
    ) : ZgTourTmpDetailAction() {
        /**
         * Toasts compare and hash only by type, so two toasts of the same type are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowToast) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "ShowToast(type=$type)"
        }
    }
}
