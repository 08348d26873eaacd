package com.galvedex.android.tourmanagement.tmp.di

import com.galvedex.android.tourmanagement.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.tourmanagement.tourchecklist.pub.converter.TourChecklistModuleDataConverter
import com.galvedex.android.tourmanagement.tourfeedback.pub.converter.TourFeedbackModuleDataConverter
import com.galvedex.android.tourmanagement.tournotes.converter.TmpPersonalizedShoppingDataConverter
import com.galvedex.android.tourmanagement.tournotes.converter.TourNotesModuleDataConverter
import javax.inject.Inject

/**
 * The converters of the tour page's data that other features own: the user's notes and tags on the
 * home, the tour cancel form, and the notes, checklist and feedback modules.
 */
class TmpModuleConverters @Inject constructor(
    val personalizedShoppingDataConverter: TmpPersonalizedShoppingDataConverter,
    val tourCancelConverter: TourCancelConverter,
    val tourNotesModuleDataConverter: TourNotesModuleDataConverter,
    val tourChecklistModuleDataConverter: TourChecklistModuleDataConverter,
    val tourFeedbackModuleDataConverter: TourFeedbackModuleDataConverter,
)
