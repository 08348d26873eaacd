/*
 * Bundles everything a caller supplies to open the tour or contact-agent form for one listing: the
 * listing id, optional signed-in identity and session strings, the form variant, legacy flags,
 * launch location, optional tour type and telemetry ingress, an Android Context, and the fallback
 * web view data. Instances are immutable. equals, hashCode and toString all walk the same
 * seventeen properties in declaration order, so adding a property means updating all three
 * together to keep equal objects hashing alike.
 */
package com.galvedex.android.touring.models

import android.content.Context

import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * Only variant, referralUrl, productType and isContactAgent have defaults. Every other argument,
 * including the nullable ones, must be passed explicitly, so named arguments are the practical way
 * to build one.
 */
public class TourFormLaunchData(
    /**
     * The zpid of the property listing this Contact agent form is being launched for
     */
    public val zpid: Int,

    /**
     * The current authenticated user zuid, if logged in. null otherwise.
     */
    public val zuid: String?,

    /**
     * The current authenticated user login memento, if logged in. null otherwise.
     */
    public val loginMemento: String?,

    /**
     * The current authenticated user's ssid if logged in, null otherwise
     */
    public val ssid: String?,

    /**
     * This value was custom set by the providing app for each user action that involved creating
     * a new session from some action.
     * Could be any value, such as a cookie, or device ID, or any identifier.
     */
    public val sid: String?,

    /**
     * The current authenticated user email, if logged in. null otherwise.
     */
    public val email: String?,

    /**
     * Determines which fields/language/information to render on the form.
     */
    public val variant: ContactFormVariant = ContactFormVariant.OPAQUE,

    /**
     * Legacy feature Flags that are used to determine if certain features in the Legacy Contact
     * Agent form should be on/off
     */
    public val featureFlags: LegacyTourFeatureFlags,

    /**
     * Indication where the ContactForm has been launched from - i.e., from detail page
     */
    public val contactFormLocation: ContactFormLocation,

    /**
     * Optional referral URL that we should add when submitting the request to the backend.
     *
     * Use this for referral attribution.
     */
    public val referralUrl: String? = null,

    /**
     * Token associated with the Tour product type for Showing or Self Tour flow.
     */
    public val productType: String? = null,

    /**
     * Indicates which kind of tour should be scheduled and booked for the given [zpid] property.
     */
    public val tourType: ZgFormPropertyTourType?,

    /**
     * This data is defined for each app based on their needs
     * Will be attached to all telemetries from this contact agent form session
     */
    public val ingress: TourTelemetryIngress?,

    /**
     * Current Application Context (not Activity context).
     */
    public val context: Context,

    /**
     * Property type to be passed to analytics engine for reporting/tracking purposes
     */
    public val propertyTypeForAnalytics: String?,

    /**
     * Set to true to indicate that the form should render in the  Contact Agent variation
     */
    public val isContactAgent: Boolean = false,

    /**
     * Fallback web view data incase React Native components fail to load.
     */
    public val backUpWebviewData: TourWebViewData,
) {
    /**
     * Two instances are equal only when every property matches, including context, so otherwise
     * identical launch data built with different Context objects compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits the field-by-field comparisons.
        if (this === other) return true
        // Since the class is not open, this check admits only TourFormLaunchData itself. A null
        // argument also fails here.
        if (other !is TourFormLaunchData) return false

        // Kotlin's != calls equals with null handling, so two null values count as equal and a
        // null against a non-null does not.
        if (zpid != other.zpid) return false
        if (zuid != other.zuid) return false
        if (loginMemento != other.loginMemento) return false
        if (ssid != other.ssid) return false
        if (sid != other.sid) return false
        if (email != other.email) return false
        if (variant != other.variant) return false
        if (featureFlags != other.featureFlags) return false
        if (contactFormLocation != other.contactFormLocation) return false
        if (referralUrl != other.referralUrl) return false
        if (productType != other.productType) return false
        if (tourType != other.tourType) return false
        if (ingress != other.ingress) return false
        if (context != other.context) return false
        if (propertyTypeForAnalytics != other.propertyTypeForAnalytics) return false
        if (isContactAgent != other.isContactAgent) return false
        if (backUpWebviewData != other.backUpWebviewData) return false

        return true
    }

    /**
     * Folds each property into a running Int with the multiplier 31, so field order matters and
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        // An Int hashes to its own value: with zpid 5 and zuid null, the next step gives 31 * 5 +
        // 0 = 155.
        var result = zpid.hashCode()
        // A null property contributes 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (zuid?.hashCode() ?: 0)
        result = 31 * result + (loginMemento?.hashCode() ?: 0)
        result = 31 * result + (ssid?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + variant.hashCode()
        result = 31 * result + featureFlags.hashCode()
        result = 31 * result + contactFormLocation.hashCode()
        result = 31 * result + (referralUrl?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (tourType?.hashCode() ?: 0)
        result = 31 * result + (ingress?.hashCode() ?: 0)
        result = 31 * result + context.hashCode()
        result = 31 * result + (propertyTypeForAnalytics?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isContactAgent.hashCode()
        result = 31 * result + backUpWebviewData.hashCode()
        return result
    }

    /**
     * Each property is interpolated through its own toString, and nulls print as the text null.
     */
    override fun toString(): String {
        return "TourFormLaunchData(zpid=$zpid, zuid=$zuid, loginMemento=$loginMemento, ssid=$ssid, sid=$sid, email=$email, variant=$variant, featureFlags=$featureFlags, contactFormLocation=$contactFormLocation, referralUrl=$referralUrl, productType=$productType, tourType=$tourType, ingress=$ingress, context=$context, propertyTypeForAnalytics=$propertyTypeForAnalytics, isContactAgent=$isContactAgent, backUpWebviewData=$backUpWebviewData)"
    }
}
