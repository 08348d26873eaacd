package com.galvedex.android.tourmanagement.tmp.di

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.tourmanagement.tourchecklist.impl.data.module.TourChecklistModuleProvider
import com.galvedex.android.tourmanagement.tournotes.module.TourNotesModuleProvider
import javax.inject.Inject

/**
 * What the tour page's screens take from other features: the way to the messaging screen, and the
 * providers of the notes and checklist modules.
 */
class TmpModuleProviders @Inject constructor(
    val messagingNavigation: MessagingNavigation,
    val tourNotesModuleProvider: TourNotesModuleProvider,
    val tourChecklistModuleProvider: TourChecklistModuleProvider,
)
