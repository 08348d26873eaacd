/*
 * Builds the reschedule screen model from a reschedule query result, using empty strings and empty
 * lists wherever parts of the response are missing. convert walks from the tour appointment to its
 * property and then to the reschedule form fragment. Heading, modules and toasts come from that
 * fragment, while the property id and availability are handed to helper converters. The first
 * missing level of the appointment chain is reported through the telemetry logging calls. The
 * class also exposes ZgTourDateTimeFormatterContract by delegating to a ZgTourDateTimeFormatter
 * instance.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

/**
 * Converts [TmpRescheduleDataQuery.Data] into a ZgTourTmpRescheduleData [ZgTourTmpRescheduleData]
 */
internal class ZgTourRescheduleTmpConverter(
    private val tourTelemetry: TourViewTelemetryContract,
) : ZgTourBaseTmpDataConverter<TmpRescheduleDataQuery.Data, ZgTourTmpRescheduleData>(tourTelemetry), ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {
    private val propertyInfoFragmentConverter: ZgTourTmpPropertyInfoFragmentConverter = ZgTourTmpPropertyInfoFragmentConverter()
    /**
     * Shares the same telemetry contract as this converter, so problems it finds are reported
     * through the same channel.
     */
    private val tourAvailabilityConverter = ZgTourTmpTourAvailabilityConverter(tourTelemetry)

    override fun convert(data: TmpRescheduleDataQuery.Data): ZgTourTmpRescheduleData {
        // One empty-string fallback is reused for booking type, time zone and heading.
        val defaultText = ""
        val bookingType = data.tourAppointment?.bookingType ?: defaultText
        val timezone = data.tourAppointment?.property?.timeZone ?: defaultText
        // This is left nullable on purpose, so the model gets null rather than false when
        // visibility data is absent.
        val nullableIsSubmitter = data.tourAppointment?.appointmentVisibility?.isTourRequestSubmitter

        val tourAppointment = data.tourAppointment
        val property = tourAppointment?.property
        val tourViewsData = tourAppointment?.tourViews
        // If any link in this chain is null, heading becomes empty and both modules and toasts
        // become empty lists.
        val rescheduleData = tourViewsData?.rescheduleTourRequestForm?.tmpRescheduleDataFragment

        val heading = rescheduleData?.heading?.text ?: defaultText
        val modules = rescheduleData?.let { convertModules(it) } ?: listOf()
        val toasts = rescheduleData?.let { convertToasts(it) } ?: listOf()

        // Track errors
        if (tourAppointment == null) {
            // Because this is an else-if chain, only the outermost missing level is logged. For
            // example, if the appointment is present but both property and tourViews are missing,
            // only the missing property is logged. A missing reschedule form under present
            // tourViews is not logged here.
            logTmpMissingTourAppointmentToTelemetry()
        } else if (property == null) {
            logTmpMissingPropertyToTelemetry()
        } else if (tourViewsData == null) {
            logTmpMissingTourViewDataToTelemetry()
        }

        // This runs even when property is null, so zpid comes from however that converter treats a
        // null fragment.
        val propertyData = propertyInfoFragmentConverter.convert(property?.tmpPropertyInfoFragment)
        return ZgTourTmpRescheduleData(
            zpid = propertyData.zpid,
            bookingType = bookingType,
            timeZone = timezone,
            toolbarTitleText = heading,
            isTourRequestSubmitter = nullableIsSubmitter,
            modules = modules,
            toasts = toasts,
            availabilityList = tourAvailabilityConverter.convert(
                data.tourAppointment?.property?.tourEligibility?.propertyTourOptions?.tourAvailability,
            ),
        )
    }

    /**
     * Modules keep their server order. Each fragment check is independent, so an item carrying two
     * fragment types adds two entries, in the order heading, divider, summary card, content.
     */
    private fun convertModules(rescheduleData: TmpRescheduleDataFragment): List<ZgTourTmpModuleData> {
        val modules = mutableListOf<ZgTourTmpModuleData>()

        // A null module list results in an empty list.
        rescheduleData.modules?.forEach {
            it.tourViewHeadingModuleFragment?.let { data ->
                modules.add(ZgTourTmpHeaderModuleDataConverter().convert(data))
            }
            it.tourViewDividerModuleFragment?.let { data ->
                modules.add(ZgTourTmpDividerModuleDataConverter().convert(data))
            }
            it.tourViewPropertySummaryCardFragment?.let { data ->
                modules.add(ZgTourTmpPropertySummaryModuleDataConverter().convert(data))
            }
            it.tourViewContentFragment?.let { data ->
                modules.add(ZgTourTmpContentModuleDataConverter().convert(data))
            }
        }

        return modules
    }

    /**
     * Toasts keep their server order, and any toast the list converter turns into null is dropped.
     */
    private fun convertToasts(rescheduleData: TmpRescheduleDataFragment): List<ZgTourTmpToastData> {
        val toastConverter = ZgTourTmpToastListDataConverter(tourTelemetry)
        return buildList {
            rescheduleData.toasts?.forEach {
                toastConverter.convert(it.tmpToastFragment)?.let { convertedData ->
                    add(
                        convertedData,
                    )
                }
            }
        }
    }
}
