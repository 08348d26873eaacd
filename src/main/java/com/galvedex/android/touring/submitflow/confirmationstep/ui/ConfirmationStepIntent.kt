/*
 * Declares the confirmation step's intents under one sealed base: a tapped CTA with its button
 * data, a dismissed page, and an exception carried to the view model.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the confirmation step screen sends to its view model.
 */
sealed class ConfirmationStepIntent : GtaCoreMviIntent

data class CtaClickIntent(val cta: SubmitFlowCtaButtonData) : ConfirmationStepIntent()

data object DismissPageIntent : ConfirmationStepIntent()

data class ActivityNotFoundIntent(val exception: Exception) : ConfirmationStepIntent()
