package com.galvedex.android.touring.models

import android.os.Parcelable

import com.galvedex.android.touring.webview.TourWebViewData
import kotlinx.parcelize.Parcelize

/**
 * [Parcelable] DTO (Data Transfer Object) that wraps the required data needed to render
 * the Zillow Group React Native Contact Agent Form.
 *
 * @param zpid The zpid of the the property listing this Contact agent form is being launched for
 * @param zuid The current authenticated user zuid, if logged in. null otherwise.
 * @param loginMemento The current authenticated user login memento, if logged in. null otherwise.
 * @param ssid The current authenticated user's ssid if logged in, null otherwise
 * @param sid This value was custom set by the providing app for each user action that involved
 * creating a new session from some action. Could be any value, such as a cookie, or device ID,
 * or any identifier.
 * @param email The current authenticated user email, if logged in. null otherwise.
 * @param variant Determines which fields/language/information to render on the form.
 * @param backupWebViewData Data for the legacy webview version of the contact form,
 * Optional as this will only be set in scenarios when legacy WebView should be rendered
 * instead of React Native
 * @param tourContactFormRenderData Data needed to render the Contact agent Form
 * @param contactFormLocation Indication where the ContactForm has been launched from - i.e., from detail page
 * @param featureFlags Legacy feature Flags that are used to determine if certain features in the
 * Legacy Contact Agent form should be on/off
 * @param referralUrl Optional referral URL that we should add when submitting the request to the
 * backend. Use this for referral attribution.
 * @param productType Token associated with the Tour product type for Showing or
 * Self Tour flow.
 */
@Parcelize
public data class ZgTourFormData(
    public val zpid: Int,
    public val zuid: String?,
    public val loginMemento: String?,
    public val ssid: String?,
    public val sid: String?,
    public val email: String?,
    public val variant: ContactFormVariant = ContactFormVariant.OPAQUE,
    public val backupWebViewData: TourWebViewData? = null,
    public val tourContactFormRenderData: TourContactFormRenderData,
    public val featureFlags: LegacyTourFeatureFlags,
    public val contactFormLocation: ContactFormLocation,
    public val referralUrl: String? = null,
    public val productType: String? = null,
) : Parcelable
