/*
 * Returns the given extras producer's result when one is set, and otherwise the activity's default
 * view model creation extras.
 */
package com.galvedex.android.touring.questionnaire.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SetupInitialDataCreationExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
): () -> CreationExtras {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
