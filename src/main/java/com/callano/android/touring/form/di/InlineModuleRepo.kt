/*
 * Lets the home-detail inline tour module and its form exchange results through three hot shared
 * flows held in a singleton. A lead submission is turned into confirmation data, with an address
 * and a readable tour time, and emitted to whoever collects at that moment. The title and
 * ready-to-talk flows are handed out as mutable flows, so callers both emit to them and collect
 * from them.
 */
package com.callano.android.touring.form.di

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.standard.homedetail.HdpStandardTourModuleConfirmationData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import java.text.ParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class InlineModuleRepo @Inject constructor() {
    private val dateTimeFormatter = ZgTourDateTimeFormatter()
    /**
     * With no replay, only collectors already subscribed see a confirmation, and an emission made
     * while no one collects is lost.
     */
    private val standardTourConfirmationData =
        MutableSharedFlow<HdpStandardTourModuleConfirmationData>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Replay of 1 gives a collector that subscribes late the most recent title.
     */
    private val contactAgentConfirmationTitle =
        MutableSharedFlow<String>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val isReadyToTalkVisible = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getStandardTourConfirmationData(): MutableSharedFlow<HdpStandardTourModuleConfirmationData> =
        standardTourConfirmationData

    fun getContactAgentConfirmationTitle(): MutableSharedFlow<String> =
        contactAgentConfirmationTitle

    fun isReadyToTalkVisible(): MutableSharedFlow<Boolean> =
        isReadyToTalkVisible

    fun updateStandardTourConfirmationData(leadSubmissionData: ZgFormLeadSubmissionData) {
        // Falls back to the first of the requested tour times; nothing is emitted without one
        val tourTimeStr =
            leadSubmissionData.tourTime ?: leadSubmissionData.tourTimes?.firstOrNull() ?: return
        // A time that cannot be parsed still produces a confirmation, with an empty date string.
        val tourTimeDate = try {
            dateTimeFormatter.serviceInputTourTimeFormat.parse(tourTimeStr)
        } catch (e: ParseException) {
            null
        }

        val userFriendlyTourTime =
            tourTimeDate?.let { dateTimeFormatter.userFriendlyLongTourTimeFormat.format(it) }

        // With one buffer slot and DROP_OLDEST, tryEmit never suspends or fails, and a slow
        // collector sees only the newest value.
        standardTourConfirmationData.tryEmit(HdpStandardTourModuleConfirmationData(
            address = leadSubmissionData.propertyData.streetAddress ?: "",
            userFriendlyTourDateTime = userFriendlyTourTime ?: ""
        ))
    }
}
