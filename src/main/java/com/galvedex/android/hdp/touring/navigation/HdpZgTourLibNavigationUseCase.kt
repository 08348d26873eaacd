/*
 * Connects a screen to the native tour and contact-agent forms, with a modal web view as the
 * fallback. A launcher for activity results is registered on the hosting activity, and form
 * intents are launched through it. When the form returns result code 88 or 89, the use case reads
 * the backup web view data from the result intent and passes it to a fallback handler, which by
 * default opens the modal web view. Separately, it builds the form payloads from render data,
 * feature flags read on each call, the cookie manager's zmCookies and the zuid from the provider.
 * Registration must finish before launchTouringIntent is called, because that method does nothing
 * while the launcher is still null.
 */
package com.galvedex.android.hdp.touring.navigation

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.touring.legacy.modalbal.ModalBalWebviewActivity
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.util.getZgTourContactAgentFormData
import com.callano.android.touring.util.getZgTourFormData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The primary constructor takes any coroutine scope, while the injected secondary constructor
 * supplies activity.lifecycleScope.
 */
class HdpZgTourLibNavigationUseCase(
    internal val activity: FragmentActivity,
    private val lifecycleCoroutineScope: CoroutineScope,
    private val zuidProvider: ZuidProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val zillowCookieManager: ZillowCookieManager,
) {
    /**
     * The launcher registration runs in the activity's own lifecycle scope.
     */
    @Inject
    constructor(
        activity: FragmentActivity,
        zuidProvider: ZuidProvider,
        featureFlagManager: FeatureFlagManager,
        zillowCookieManager: ZillowCookieManager,
    ) : this(activity, activity.lifecycleScope, zuidProvider, featureFlagManager, zillowCookieManager)

    /**
     * Launcher for the native tour form activity. Its result may carry backup web view data
     * that is handed to the fallback handler.
     */
    internal var nativeFormActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registration is asynchronous: the launcher field is assigned only once the launched
     * coroutine runs its block with the lifecycle at least CREATED, so a launchTouringIntent call
     * made before then has no effect.
     */
    fun registerNativeFormActivityLauncher(fallbackHandler: (TourWebViewData) -> Unit) {
        lifecycleCoroutineScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                nativeFormActivityLauncher =
                    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        handleNativeFormResult(result, fallbackHandler)
                    }
            }
        }
    }

    /**
     * The suppression covers matching resultCode against the literal codes 88 and 89 instead of
     * named Activity constants.
     */
    @SuppressLint("WrongConstant")
    internal fun handleNativeFormResult(
        result: ActivityResult,
        fallbackHandler: (TourWebViewData) -> Unit,
    ) {
        when (result.resultCode) {
            // A cancelled form needs no follow-up, so nothing is logged or launched.
            RESULT_CANCELED -> {}
            // Both codes take the same path, which looks for a TourWebViewData parcelable stored
            // under the "backup_webview_data" extra.
            88, 89 -> {
                // A null result intent gives null data, which leads to the error log below instead
                // of the fallback.
                val backupWebViewData = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and above use the type-safe overload, and older versions fall
                        // back to the deprecated generic one.
                        intent.getParcelableExtra("backup_webview_data", TourWebViewData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<TourWebViewData>("backup_webview_data")
                    }
                }
                // The fallback runs only with non-null data. Any other code, such as 0 for cancel
                // or 1, never reaches this branch.
                if (backupWebViewData != null) {
                    fallbackHandler(backupWebViewData)
                } else {
                    ZLog.error(
                        "Unable to launch backup web view when handling result code ${result.resultCode}; backupWebViewData is null",
                    )
                }
            }
            else -> ZLog.warn("Result code ${result.resultCode} is not explicitly handled")
        }
    }

    /**
     * In this overload, the fallback opens the modal web view for the given mappableItem, which
     * may be null.
     */
    fun registerNativeFormActivityLauncher(mappableItem: MappableItem?) {
        registerNativeFormActivityLauncher { launchBackupWebView(mappableItem, it) }
    }

    /**
     * The safe call makes this a no-op until registerNativeFormActivityLauncher has assigned the
     * launcher.
     */
    fun launchTouringIntent(intent: Intent) {
        nativeFormActivityLauncher?.launch(intent)
    }

    fun launchBackupWebView(
        mappableItem: MappableItem?,
        tourWebViewData: TourWebViewData,
    ) {
        // isBlank treats an empty or whitespace-only url as missing, so a url of "  " is logged
        // and no activity starts.
        if (tourWebViewData.url.isBlank()) {
            ZLog.error("Unable to launch backup web view; webViewUrl is blank")
            return
        }
        // The title is passed through unchanged, and only the url is checked.
        ModalBalWebviewActivity.launchModalBal(
            sourceActivity = activity,
            webViewUrl = tourWebViewData.url,
            webViewTitle = tourWebViewData.title,
            mappableItem = mappableItem,
        )
    }

    /**
     * The native-form and form-unification flags are read again on every call. The two
     * direct-connect flags come from the render data.
     */
    fun TourContactFormRenderData.toTourFeatureFlags() =
        LegacyTourFeatureFlags(
            isDefaultTourFormEnabled = featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED),
            isDirectConnectV2TouringEnabled = isTouringDirectConnectV2Enabled,
            isDirectConnectV2ContactAgentEnabled = isContactAgentDirectConnectV2Enabled,
            isContactAgentFormUnificationEnabled = featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION),
        )

    /**
     * Builds the tour form payload with feature flags derived from the render data. productType is
     * "showcase" only when isShowcaseListing is true and null otherwise. The zuid and zmCookies
     * are read at call time, and tourWebViewData is passed as the backup web view data.
     */
    fun createTourFormData(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        tourWebViewData: TourWebViewData,
        webReferralUrl: String?,
        isShowcaseListing: Boolean,
    ): ZgTourFormData = getZgTourFormData(
        zpid = zpid,
        tourContactFormRenderData = tourContactFormRenderData,
        featureFlags = tourContactFormRenderData.toTourFeatureFlags(),
        contactFormLocation = contactFormLocation,
        zmCookies = zillowCookieManager.zmCookies,
        backupWebViewData = tourWebViewData,
        referralUrl = webReferralUrl,
        productType = if (isShowcaseListing) "showcase" else null,
        zuid = zuidProvider.getZuid(),
    )

    /**
     * Agent info exists only for the ForSaleShowcaseHDP variant. A null receiver fails the variant
     * check through the safe call and also returns null.
     */
    private fun PropertyDomain?.toFormAgentInfo(): ZgFormAgentInfo? {
        if (this?.hdpVariant != HdpVariant.ForSaleShowcaseHDP) return null

        // The lookup uses the default identifier for ProfessionalCtaDomain. A missing entry, a
        // non-success result or a part of another type all give null.
        return when (val result = this.domainPartResults[defaultIdentifier<ProfessionalCtaDomain>()]) {
            is DomainPartResult.Success<*> -> {
                (result.domainPart as? ProfessionalCtaDomain)?.let { ctaDomain ->
                    ZgFormAgentInfo(
                        name = ctaDomain.firstAndLastName,
                        phone = ctaDomain.phoneNumber,
                        iconUrl = ctaDomain.imageUrl,
                        email = ctaDomain.emailAddress,
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Builds the contact-agent payload with LIGHTBOX placement, and the impression data reuses the
     * render data's variant and impressionId. propertyTypeForAnalytics is null unless mappableItem
     * is a HomeMapItem, and agentInfo is non-null only for showcase properties that have a
     * successful professional CTA part.
     */
    fun createContactAgentFormData(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        formLeadImpressionExperienceName: ZgFormLeadImpressionExperienceName,
        propertyDomain: PropertyDomain?,
        mappableItem: MappableItem?,
    ): ZgFormContactAgentFormData? = getZgTourContactAgentFormData(
        zpid = zpid,
        tourContactFormRenderData = tourContactFormRenderData,
        featureFlags = tourContactFormRenderData.toTourFeatureFlags(),
        impressionData =
            ZgTourContactFormImpressionData(
                experienceName = formLeadImpressionExperienceName,
                contactFormLocation = contactFormLocation,
                contactFormVariant = tourContactFormRenderData.variant,
                impressionId = tourContactFormRenderData.impressionId,
            ),
        placement = TourFormPlacement.LIGHTBOX,
        zmCookies = zillowCookieManager.zmCookies,
        propertyTypeForAnalytics = (mappableItem as? HomeMapItem)?.propertyTypeStringForAnalytics,
        agentInfo = propertyDomain.toFormAgentInfo(),
        variant = tourContactFormRenderData.variant,
        zuid = zuidProvider.getZuid(),
    )

    companion object
}
