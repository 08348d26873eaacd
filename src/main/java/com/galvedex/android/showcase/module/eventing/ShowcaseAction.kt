/*
 * Defines a sealed set of immutable action values, so a `when` over `ShowcaseAction` that covers
 * every subtype needs no else branch.
 */
package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * Actions a showcase can request, such as opening a URL, the map or a contact form.
 */
sealed interface ShowcaseAction {
	data class LaunchInternalUrl(val url: String) : ShowcaseAction
	/**
	 * `forceBrowser` defaults to false, so callers that pass only a url get false.
	 */
	data class LaunchExternalUrl(val url: String, val forceBrowser: Boolean = false) : ShowcaseAction
	/**
	 * As a data object, `LaunchMap` is a single instance with a generated toString and equality.
	 */
	data object LaunchMap : ShowcaseAction
	data class LaunchImx(val viewType: ImxViewType) : ShowcaseAction
	/**
	 * This property and `tourFormEntryState` below are nullable, so handlers must accept null.
	 */
	data class ContactAgent(val contactFormLocation: ContactFormLocation?) : ShowcaseAction
	data class RequestTour(val tourFormEntryState: TourFormEntryState?) : ShowcaseAction
	data class LaunchVirtualStaging(val telemetryEntryPoint: String) : ShowcaseAction
	data object LaunchAgentDirectory : ShowcaseAction

	// Android Intents
	data class LaunchCustomTab(val url: String) : ShowcaseAction
	data class LaunchDialer(val phoneNumber: String) : ShowcaseAction

	// Domain Based Eventing
	data class UpdateDomainParts(val domainParts: List<DomainPart>) : ShowcaseAction
	/**
	 * The star projection lets `DomainPartResult` values with different type arguments share one
	 * String-keyed map, but reading a typed payload needs a cast.
	 */
	data class UpdateDomainPartResults(val domainPartResults: Map<String, DomainPartResult<*>>) :
		ShowcaseAction
}
