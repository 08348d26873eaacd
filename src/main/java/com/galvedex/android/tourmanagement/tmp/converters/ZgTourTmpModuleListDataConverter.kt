/*
 * Turns the ordered module fragments of a response into a flat list of module models. Each module
 * is tested against every fragment field in a fixed sequence, and each non-null field adds its own
 * model. A module with several fields set therefore yields several models in that sequence, while
 * a null module, or one with no known field, yields none. Constructor values feed only the
 * action-button, upsell and tour-notes branches. The notes, checklist and feedback converters come
 * from tmpModuleConverters and may return null, which adds nothing.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleConverters
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType
import com.galvedex.android.tourmanagement.tournotes.model.TmpPersonalizedShoppingData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * All constructor values are fixed per instance, so one converter applies the same flags and
 * property data to every module of a list.
 */
@StabilityInferred(parameters = 0)
class ZgTourTmpModuleListDataConverter(
    private val propertyData: ZgTourTmpPropertyData,
    private val tmpType: ZgTourTmpType,
    private val isTmpRescheduleEnabled: Boolean,
    private val hasTmpRescheduleData: Boolean,
    private val isTmpUpsellModuleEnabled: Boolean,
    private val tmpModuleConverters: TmpModuleConverters,
    private val personalizedShoppingData: TmpPersonalizedShoppingData?
) : GtaCoreGqlDataConverter<List<TmpDataFragment.Module?>, List<ZgTourTmpModuleData>> {

    @Suppress("LongMethod", "ComplexMethod")
    override fun convert(data: List<TmpDataFragment.Module?>): List<ZgTourTmpModuleData> {
        val list = mutableListOf<ZgTourTmpModuleData>()
        // Output order is input module order first, then field order within a module. Most
        // branches create a fresh converter for each module.
        data.forEach { module ->
            module?.tourViewHeadingModuleFragment?.let { headerModuleData ->
                list.add(ZgTourTmpHeaderModuleDataConverter().convert(headerModuleData))
            }
            module?.tourViewPropertyPhotoFragment?.let { photoModuleData ->
                list.add(ZgTourTmpPhotoModuleDataConverter().convert(photoModuleData))
            }
            module?.onTourViewTourDetails?.let { detailsModuleData ->
                list.add(ZgTourTmpDetailsModuleDataConverter().convert(detailsModuleData))
            }
            module?.onTourViewRequestedTourTimes?.let { requestedTourTimesModuleData ->
                list.add(
                    ZgTourTmpRequestedTourTimesModuleDataConverter()
                        .convert(requestedTourTimesModuleData)
                )
            }
            module?.tourViewDividerModuleFragment?.let { dividerModuleData ->
                list.add(ZgTourTmpDividerModuleDataConverter().convert(dividerModuleData))
            }
            module?.onTourViewProgressStepper?.let { progressStepperModuleData ->
                list.add(
                    ZgTourTmpProgressStepperModuleDataConverter()
                        .convert(progressStepperModuleData)
                )
            }
            // Action buttons are the only branch that takes the property data, the tour type and
            // both reschedule flags.
            module?.onTourViewActionButtons?.let {
                list.add(
                    ZgTourTmpActionButtonsModuleDataConverter(
                        propertyData,
                        tmpType,
                        isTmpRescheduleEnabled,
                        hasTmpRescheduleData
                    ).convert(it)
                )
            }
            module?.onTourViewAgentInfo?.let {
                list.add(ZgTourTmpAgentInfoModuleDataConverter().convert(it))
            }
            // When isTmpUpsellModuleEnabled is false, a confirmation upsell fragment is consumed
            // but adds no model.
            module?.tourViewConfirmationUpsellFragment?.let {
                if (isTmpUpsellModuleEnabled) {
                    list.add(ZgTourTmpUpsellModuleDataConverter().convert(it))
                }
            }
            module?.tourViewTourSummaryFragment?.let {
                list.add(ZgTourTmpTourSummaryModuleDataConverter().convert(it))
            }
            module?.tourViewConfirmationFragment?.let {
                list.add(ZgTourTmpConfirmationModuleDataConverter().convert(it))
            }
            module?.tourViewFinanceUpsellContentFragment?.let {
                list.add(ZgTourTmpFinanceUpsellContentModuleDataConverter().convert(it))
            }
            module?.tourViewCTAFragment?.let {
                list.add(ZgTourTmpCtaButtonModuleDataConverter().convert(it))
            }
            module?.tourViewContentFragment?.let {
                list.add(ZgTourTmpContentModuleDataConverter().convert(it))
            }
            // Tour notes receive the property data and personalizedShoppingData, which may be
            // null, together with the fragment.
            module?.tourViewTourNotesFragment?.let {
                val tourNoteModuleData = tmpModuleConverters.tourNotesModuleDataConverter.convert(
                    propertyData = propertyData,
                    personalizedShoppingData = personalizedShoppingData,
                    data = it
                )
                // A null result, such as notes the converter rejects, is skipped rather than
                // added.
                if (tourNoteModuleData != null) {
                    list.add(tourNoteModuleData)
                }
            }
            module?.tourViewTourChecklistFragment?.let {
                val tourChecklistModuleData = tmpModuleConverters
                    .tourChecklistModuleDataConverter
                    .convert(
                        data = it
                    )
                // A null checklist result adds nothing.
                if (tourChecklistModuleData != null) {
                    list.add(tourChecklistModuleData)
                }
            }
            module?.tourFeedbackFormFragment?.let {
                // Inside also, it is the converted feedback model and not the fragment, so only a
                // non-null model is added.
                tmpModuleConverters.tourFeedbackModuleDataConverter.convert(it)?.also {
                    list.add(it)
                }
            }
        }

        return list
    }
}
