/*
 * Builds the standalone tour view model from the query result. It reads the tour appointment and
 * logs to telemetry the first missing level: appointment, property or tour details. It then
 * converts property info, personalized shopping data, modules, alerts, toasts and clickstream
 * metadata through helper converters. Missing pieces fall back to empty strings, empty lists or
 * null rather than failing. Each call also converts and stores the cancel form as a side effect.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleConverters
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType
import com.galvedex.android.tourmanagement.tournotes.model.TmpPersonalizedShoppingData

/**
 * The two feature flags are only passed through to the module list converter. The telemetry
 * contract is shared with the base class and with the alert and toast converters.
 */
internal class ZgTourTmpStandaloneDataConverter(
    private val tourTelemetry: TourViewTelemetryContract,
    private val isTmpRescheduleEnabled: Boolean,
    private val isTmpUpsellModuleEnabled: Boolean,
    private val tmpModuleConverters: TmpModuleConverters
): ZgTourBaseTmpDataConverter<TmpStandaloneDataQuery.Data, ZgTourTmpData>(tourTelemetry) {

    private val propertyInfoFragmentConverter = ZgTourTmpPropertyInfoFragmentConverter()

    override fun convert(data: TmpStandaloneDataQuery.Data): ZgTourTmpData {
        val tourAppointment = data.tourAppointment
        val bookingType = tourAppointment?.bookingType ?: ""
        val isTourRequestSubmitter = data.tourAppointment?.appointmentVisibility?.isTourRequestSubmitter
        val propertyData = tourAppointment?.property
        val cancelFormData = tourAppointment?.tourViews?.cancelTourRequestForm?.tmpCancelDataFragment
        val tmpData = tourAppointment?.tourViews?.tourDetails?.tmpDataFragment
        // This is true whenever the modules field is present, even as an empty list. It is passed
        // to the module list converter as hasTmpRescheduleData.
        val tmpRescheduleData = tmpData?.modules != null

        // Use heading text as the label, if heading is missing just pass an empty string.
        val label = tmpData?.heading?.text ?: ""

        // The else-if chain logs at most one problem per call, the outermost missing level. With
        // no appointment, only that is logged, even though property and details are then also
        // absent. Conversion continues with defaults either way.
        if (data.tourAppointment == null) {
            logTmpMissingTourAppointmentToTelemetry()
        } else if (propertyData == null) {
            logTmpMissingPropertyToTelemetry()
        } else if (tourAppointment?.tourViews?.tourDetails == null) {
            logTmpMissingTourViewDataToTelemetry()
        }

        // The view type is chosen from the GraphQL __typename of the tour details fragment, which
        // is null when tmpData is missing.
        val viewType = ZgTourPostContactFormViewType.forTypeName(tmpData?.__typename)
        // This is called even when the property fragment is null. Its zpid feeds both the
        // personalized shopping converter, as a string, and the result's zpid. After it, the
        // cancel form is converted and stored on every call, even when cancelFormData is null.
        val propertyInfo = propertyInfoFragmentConverter.convert(propertyData?.tmpPropertyInfoFragment)

        // extract personalized shopping info
        val personalizedShoppingData = tmpModuleConverters.personalizedShoppingDataConverter.convert(
                propertyId = propertyInfo.zpid.toString(),
                data = propertyData?.tmpPersonalizedShoppingForUserFragment
            )

        // convert the cancel tour request form data and store it
        tmpModuleConverters.tourCancelConverter.convertAndStore(cancelFormData)

        // extract all modules
        val modules = tmpData?.let {
            // A null modules field makes convertModules return null, which the elvis below turns
            // into an empty list, the same as a missing tmpData.
            convertModules(
                fragment = it,
                propertyData = propertyInfo,
                hasTmpRescheduleData = tmpRescheduleData,
                personalizedShoppingData = personalizedShoppingData
            )
        } ?: emptyList()

        // extract alerts
        val alerts = tmpData?.let { convertAlerts(it) } ?: emptyList()

        // extract toasts
        val toasts = tmpData?.let { convertToasts(it) } ?: emptyList()

        // extract metadata
        val clickstreamData = tmpData?.let { convertMetadata(it) }

        return ZgTourTmpData(
            zpid = propertyInfo.zpid,
            tourType = bookingType,
            toolbarTitleText = label,
            isTourRequestSubmitter = isTourRequestSubmitter,
            viewType = viewType,
            modules = modules,
            toasts = toasts,
            alerts = alerts,
            clickstreamData = clickstreamData
        )
    }

    /**
     * Each call builds a new module list converter tagged STANDALONE, carrying both flags and the
     * shared shopping data.
     */
    private fun convertModules(
        fragment: TmpDataFragment,
        propertyData: ZgTourTmpPropertyData,
        hasTmpRescheduleData: Boolean,
        personalizedShoppingData: TmpPersonalizedShoppingData
    ): List<ZgTourTmpModuleData>? {
        return fragment.modules?.let {
            ZgTourTmpModuleListDataConverter(
                propertyData = propertyData,
                tmpType = ZgTourTmpType.STANDALONE,
                isTmpRescheduleEnabled = isTmpRescheduleEnabled,
                hasTmpRescheduleData = hasTmpRescheduleData,
                isTmpUpsellModuleEnabled = isTmpUpsellModuleEnabled,
                tmpModuleConverters = tmpModuleConverters,
                personalizedShoppingData = personalizedShoppingData
            ).convert(it)
        }
    }

    private fun convertAlerts(fragment: TmpDataFragment): List<ZgTourTmpAlertData>? {
        return fragment.alerts?.let {
            ZgTourTmpAlertListDataConverter(tourTelemetry).convert(it)
        }
    }

    /**
     * Unlike alerts, toasts are converted one at a time, and any the toast converter returns as
     * null are skipped. The result is therefore never null, and a missing toasts field gives an
     * empty list.
     */
    private fun convertToasts(fragment: TmpDataFragment): List<ZgTourTmpToastData> {
        val converter = ZgTourTmpToastListDataConverter(tourTelemetry)
        return mutableListOf<ZgTourTmpToastData>().apply {
            fragment.toasts?.forEach {
                converter.convert(it.tmpToastFragment)?.apply {
                    add(this)
                }
            }
        }
    }

    /**
     * Walks from metadata through the events fragment and events to the lane fragment; a null at
     * any step yields null clickstream data.
     */
    private fun convertMetadata(fragment: TmpDataFragment): ZgTourTmpClickstreamData? {
        return fragment.metadata?.tourViewMetadataEventsFragment
            ?.events
            ?.tourViewMetadataNewLaneEventsFragment
            ?.let { ZgTourTmpClickstreamDataConverter().convert(data = it) }
    }
}
