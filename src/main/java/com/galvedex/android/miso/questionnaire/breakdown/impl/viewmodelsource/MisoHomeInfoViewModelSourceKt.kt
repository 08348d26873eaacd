/*
 * Predicate the home-info source uses to keep only load events.
 */
@file:JvmName("MisoHomeInfoViewModelSourceKt")

package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

/**
 * Matches by type and ignores zpid.
 */
internal fun isMisoHomeInfoViewEvent(event: QuestionnaireViewEvent) = event is QuestionnaireViewEvent.OnLoadMisoHomeInfo
