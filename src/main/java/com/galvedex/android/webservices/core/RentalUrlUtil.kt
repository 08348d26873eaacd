package com.galvedex.android.webservices.core

import javax.inject.Inject

/**
 * Builds the web URLs of the rental flows (contact, question and waitlist forms, instant tours,
 * applications, case-manager sharing). Values go in without URL encoding, so ids and the package
 * name must already be URL-safe. The home is named by zpid plus palsId (HDP) or lotId (BDP).
 */
class RentalUrlUtil @Inject constructor() {

    /** Page types the forms are built for; only BDP yields a distinct pageType value. */
    enum class PropertyPageType {
        HDP,
        BDP
    }

    val assistanceAnimalUrl: String = "https://helpdesk.example/hc/en-us/articles/assistance-animals"

    val incomeSourcesUrl: String = "https://helpdesk.example/hc/en-us/articles/source-of-income-protections"

    fun getNewContactFormUrl(
        baseUrl: String,
        zpid: Int,
        isPhone: Boolean,
        pageType: PropertyPageType,
        packageName: String,
        lotId: Long? = null,
        palsId: String? = null,
    ): String {
        val builder = StringBuilder("$baseUrl/rentals/ui/rcf/RcfUi?zpid=$zpid&appName=$packageName&pageType=${pageName(pageType)}")
        if (isPhone) {
            builder.append("&customFormType=ready")
        }
        appendIds(builder, lotId, palsId)
        return builder.toString()
    }

    fun getWaitlistedContactFormUrl(
        baseUrl: String,
        zpid: Int,
        isPhone: Boolean,
        pageType: PropertyPageType,
        packageName: String,
        lotId: Long? = null,
        palsId: String? = null,
    ): String = getNewContactFormUrl(baseUrl, zpid, isPhone, pageType, packageName, lotId, palsId) + "&customFormType=waitlist"

    fun getQuestionFormUrl(
        baseUri: String,
        entityId: Int,
        upgradedForm: Boolean,
        pageType: PropertyPageType,
        caller: String,
        lotId: Long? = null,
        palsId: String? = null,
    ): String = getNewContactFormUrl(baseUri, entityId, upgradedForm, pageType, caller, lotId, palsId) + "&customFormType=question"

    fun getInstantTourUrl(
        base: String,
        zpid: Int,
        isRedfin: Boolean,
        pagePageType: PropertyPageType,
        appSource: String,
        instantTourId: String? = null,
        lotId: Long? = null,
        palsId: String? = null,
    ): String {
        val builder = StringBuilder(getNewContactFormUrl(base, zpid, isRedfin, pagePageType, appSource, lotId, palsId))
        builder.append("&customFormType=instantTour")
        if (!instantTourId.isNullOrEmpty()) {
            builder.append("&tourId=").append(instantTourId)
        }
        return builder.toString()
    }

    /** The form the map's rental CTA handler calls: the contact form without a palsId. */
    fun getNewContactFormUrl(
        baseUrl: String,
        zpid: Int,
        isRequestAFHA: Boolean,
        propertyPageType: PropertyPageType,
        platformName: String,
        lotId: Long?,
    ): String = getNewContactFormUrl(baseUrl, zpid, isRequestAFHA, propertyPageType, platformName, lotId, null)

    /**
     * The form the map's rental CTA handler calls: the instant tour form, carrying the device's
     * installation id (as deviceId, like the BDP web view URL) and the age group when given.
     */
    fun getInstantTourUrl(
        baseUrl: String,
        zpid: Int,
        isRequestAFHA: Boolean,
        propertyPageType: PropertyPageType,
        platformName: String,
        ageGroup: String?,
        installationId: String,
        lotId: Long?,
    ): String {
        val builder = StringBuilder(getInstantTourUrl(baseUrl, zpid, isRequestAFHA, propertyPageType, platformName, null, lotId, null))
        if (!ageGroup.isNullOrEmpty()) {
            builder.append("&ageGroup=").append(ageGroup)
        }
        if (installationId.isNotEmpty()) {
            builder.append("&deviceId=").append(installationId)
        }
        return builder.toString()
    }

    fun generateShareWithCaseManagerUrlBdp(baseUrl: String, lotId: Long): String =
        "$baseUrl/housing-connector/share-with-case-manager?lotId=$lotId"

    fun generateShareWithCaseManagerUrlHdp(baseUrl: String, zpid: Int): String =
        "$baseUrl/housing-connector/share-with-case-manager?zpid=$zpid"

    /** Null when the alias or the application id is blank, since both are part of the path. */
    fun getRentalApplicationUrl(baseUrl: String, listingAlias: String?, applicationId: String?): String? {
        if (listingAlias.isNullOrBlank() || applicationId.isNullOrBlank()) return null
        return "$baseUrl/renter-hub/applications/listing/$listingAlias/$applicationId"
    }

    /** Null for a zpid that names no home (0 or less). */
    fun getYourRentalUrl(baseUrl: String, zpid: Int): String? {
        if (zpid <= 0) return null
        return "$baseUrl/renter-hub/your-rental/$zpid"
    }

    private fun pageName(pageType: PropertyPageType): String =
        if (pageType == PropertyPageType.BDP) "BDP" else "HDP"

    private fun appendIds(builder: StringBuilder, lotId: Long?, palsId: String?) {
        if (lotId != null) {
            builder.append("&lotId=").append(lotId)
        }
        if (!palsId.isNullOrEmpty()) {
            builder.append("&palsId=").append(palsId)
        }
    }
}
