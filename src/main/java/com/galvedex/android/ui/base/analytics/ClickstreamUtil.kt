/*
 * Assembles analytics Clickstream events. Each factory picks an envelope, a trigger and a semantic
 * block, adds the optional data blocks its event needs and passes them to getNewLane. Every path
 * ends in the widest getNewLane overload, the one with rentalsLead, zrmListingInfo and
 * multiplayer. That overload fills a Clickstream.Builder, always adds UserInformationInfo.block
 * and copies in only the data blocks that are non-null. Several factories first set fields such as
 * triggerLocationNm, referralUrl or triggerObjectNm on the trigger block they get from a
 * ClickstreamTriggerInfo constant. The object holds no state of its own, and the shorter
 * getNewLane overloads give Java callers fixed arities, because Kotlin default arguments are not
 * visible from Java without @JvmOverloads.
 */
package com.galvedex.android.ui.base.analytics

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.GeneralNotificationInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.AuthenticationForm
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo
import com.galvedex.android.zganalytics.schema.v2.Buyingpower
import com.galvedex.android.zganalytics.schema.v2.ChatBot
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.CompareHome
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.FinancingCalculator
import com.galvedex.android.zganalytics.schema.v2.GeneralNotification
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails
import com.galvedex.android.zganalytics.schema.v2.HiddenHomes
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.Multiplayer
import com.galvedex.android.zganalytics.schema.v2.PhotoDetails
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.PropertyTags
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails
import com.galvedex.android.zganalytics.schema.v2.SavedHome
import com.galvedex.android.zganalytics.schema.v2.SavedSearch
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.ShareHome
import com.galvedex.android.zganalytics.schema.v2.Zhlpurchaseverify
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import com.galvedex.android.zganalytics.schema.v2.ZrmListingInfo

import java.util.Locale

@Suppress("TooManyFunctions", "LargeClass")
object ClickstreamUtil {

    /**
     * This overload is the only place a Clickstream is actually built. Envelope, trigger and
     * semantic are required, and each optional block is handed to the builder only when it is
     * non-null. Kotlin callers can name just the blocks they need, but Java sees only the full
     * 33-argument signature here. A new data block must be added here, as a parameter and a
     * builder call, or no event can carry it.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter? = null,
        searchMap: SearchMap? = null,
        searchResult: SearchResult? = null,
        propertyInformation: PropertyInformation? = null,
        propertyTags: PropertyTags? = null,
        savedSearch: SavedSearch? = null,
        savedHome: SavedHome? = null,
        shareHome: ShareHome? = null,
        authenticationForm: AuthenticationForm? = null,
        generalNotification: GeneralNotification? = null,
        photoDetails: PhotoDetails? = null,
        contactRequestForm: ContactRequestForm? = null,
        compareHome: CompareHome? = null,
        buildingInfo: BuildingInfo? = null,
        hiddenHomes: HiddenHomes? = null,
        financingCTA: FinancingCTA? = null,
        financingCalculator: FinancingCalculator? = null,
        rmxMediaDetails: RmxMediaDetails? = null,
        genericCollection: GenericCollection? = null,
        chatBot: ChatBot? = null,
        rentalApplication: RentalApplication? = null,
        rentalApplicationTerm: RentalApplicationTerm? = null,
        hdpMortgageRowDetails: HdpMortgageRowDetails? = null,
        zhlPurchaseVerify: Zhlpurchaseverify? = null,
        buyingPower: Buyingpower? = null,
        zimMessaging: ZimMessaging? = null,
        multimodalData: MultimodalData? = null,
        rentalsLead: RentalsLead? = null,
        zrmListingInfo: ZrmListingInfo? = null,
        multiplayer: Multiplayer? = null
    ): Clickstream {
        // The user block comes from UserInformationInfo and not from any parameter, so no caller
        // can replace it or leave it out.
        val builder = Clickstream.Builder()
            .envelope(envelopeInfo)
            .clickstreamTrigger(clickstreamTriggerInfo)
            .semantic(semanticInfo)
            .userInformation(UserInformationInfo.block)
        // Each ?.let calls its setter only for a block that is present. For example, an event
        // built with only propertyInformation leaves every other optional field at the builder's
        // default. The setters touch distinct fields, so the order of these lines does not change
        // the result.
        searchFilter?.let { builder.searchFilter(it) }
        searchMap?.let { builder.searchMap(it) }
        searchResult?.let { builder.searchResult(it) }
        propertyInformation?.let { builder.propertyInformation(it) }
        propertyTags?.let { builder.propertyTags(it) }
        savedSearch?.let { builder.savedSearch(it) }
        savedHome?.let { builder.savedHome(it) }
        shareHome?.let { builder.shareHome(it) }
        authenticationForm?.let { builder.authenticationForm(it) }
        generalNotification?.let { builder.generalNotification(it) }
        photoDetails?.let { builder.photoDetails(it) }
        contactRequestForm?.let { builder.contactRequestForm(it) }
        compareHome?.let { builder.compareHome(it) }
        buildingInfo?.let { builder.buildingInfo(it) }
        hiddenHomes?.let { builder.hiddenHomes(it) }
        financingCTA?.let { builder.financingCTA(it) }
        financingCalculator?.let { builder.financingCalculator(it) }
        rmxMediaDetails?.let { builder.rmxMediaDetails(it) }
        genericCollection?.let { builder.genericCollection(it) }
        chatBot?.let { builder.chatBot(it) }
        rentalApplication?.let { builder.rentalApplication(it) }
        rentalApplicationTerm?.let { builder.rentalApplicationTerm(it) }
        hdpMortgageRowDetails?.let { builder.hdpMortgageRowDetails(it) }
        // The builder's setter names are written in lower case here (zhlpurchaseverify,
        // buyingpower), while the parameters are camel case. Keep this pairing in mind when adding
        // similar blocks.
        zhlPurchaseVerify?.let { builder.zhlpurchaseverify(it) }
        buyingPower?.let { builder.buyingpower(it) }
        zimMessaging?.let { builder.zimMessaging(it) }
        multimodalData?.let { builder.multimodalData(it) }
        rentalsLead?.let { builder.rentalsLead(it) }
        zrmListingInfo?.let { builder.zrmListingInfo(it) }
        multiplayer?.let { builder.multiplayer(it) }

        // Each call starts from a new Builder, so no built event shares builder state with
        // another.
        return builder.build()
    }

    /**
     * The three nullable switches go straight into GeneralNotificationInfo.getBlock, and the
     * result is attached as the generalNotification block. The body matches
     * createNewLaneEventNotificationsScreenViewed and differs only in using the
     * EDIT_NOTIFICATION_SETTING constants.
     */
    @JvmStatic
    fun createNewLaneEventNotificationSettingsChanged(
        savedHomesNotificationsEnabled: Boolean?,
        savedSearchesNotificationsEnabled: Boolean?,
        recommendedHomesNotificationsEnabled: Boolean?
    ): Clickstream {
        // Null switches are passed through unchanged, so GeneralNotificationInfo.getBlock alone
        // decides how an unknown setting is recorded.
        val generalNotificationDataBlock = GeneralNotificationInfo.getBlock(
            savedHomesNotificationsEnabled,
            savedSearchesNotificationsEnabled,
            recommendedHomesNotificationsEnabled
        )
        return getNewLane(
            envelopeInfo = EnvelopeInfo.EDIT_NOTIFICATION_SETTING.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.EDIT_NOTIFICATION_SETTING.getBlock(),
            semanticInfo = SemanticInfo.EDIT_NOTIFICATION_SETTING.getBlock(),
            generalNotification = generalNotificationDataBlock
        )
    }

    /**
     * Builds the same notification block as the settings-change event but tags it with the
     * NOTIFICATIONS_SCREEN_VIEWED constants. Envelope, trigger and semantic are therefore the only
     * way to tell the two events apart.
     */
    @JvmStatic
    fun createNewLaneEventNotificationsScreenViewed(
        savedHomesNotificationsEnabled: Boolean?,
        savedSearchesNotificationsEnabled: Boolean?,
        recommendedHomesNotificationsEnabled: Boolean?
    ): Clickstream {
        val generalNotificationDataBlock = GeneralNotificationInfo.getBlock(
            savedHomesNotificationsEnabled,
            savedSearchesNotificationsEnabled,
            recommendedHomesNotificationsEnabled
        )
        return getNewLane(
            envelopeInfo = EnvelopeInfo.NOTIFICATIONS_SCREEN_VIEWED.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.NOTIFICATIONS_SCREEN_VIEWED.getBlock(),
            semanticInfo = SemanticInfo.NOTIFICATIONS_SCREEN_VIEWED.getBlock(),
            generalNotification = generalNotificationDataBlock
        )
    }

    /**
     * Builds an AuthenticationForm whose only set field is authMethodCd "SMART_LOCK" and sends it
     * with the LOGIN_SUCCESS blocks. Unlike createNewLaneEventLoginSuccess, it leaves the trigger
     * exactly as getBlock returns it and sets no location.
     */
    @JvmStatic
    fun createNewLaneEventSmartLockLoginSuccess(): Clickstream {
        val authFormDataBlock = AuthenticationForm.Builder().authMethodCd("SMART_LOCK").build()
        return getNewLane(
            envelopeInfo = EnvelopeInfo.LOGIN_SUCCESS.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.LOGIN_SUCCESS.getBlock(),
            semanticInfo = SemanticInfo.LOGIN_SUCCESS.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * Delegates to createNewLaneEventLoginFailed with a null location. That method assigns the
     * location without a null check, so triggerLocationNm ends up null here.
     */
    @JvmStatic
    fun createNewLaneEventSmartLockLoginFailed(): Clickstream {
        val authFormDataBlock = AuthenticationForm.Builder().authMethodCd("SMART_LOCK").build()
        return createNewLaneEventLoginFailed(authFormDataBlock, null)
    }

    /**
     * Both parameters default to null, so Kotlin code can emit a bare login-error event. The
     * location is assigned unconditionally: passing null clears any location LOGIN_ERROR.getBlock
     * may have set. createNewLaneEventLoginFormViewed behaves differently and overwrites a field
     * only when a value is supplied.
     */
    @JvmStatic
    fun createNewLaneEventLoginFailed(authFormDataBlock: AuthenticationForm? = null, triggerLocation: String? = null): Clickstream {
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.LOGIN_ERROR.getBlock()
        // The trigger is changed before getNewLane runs, so the builder receives the block with
        // this location already in place.
        clickstreamTriggerInfo.triggerLocationNm = triggerLocation
        return getNewLane(
            envelopeInfo = EnvelopeInfo.LOGIN_ERROR.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.LOGIN_ERROR.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * Handles a successful login with a caller-supplied form and location. The location is
     * overwritten here just as in the failure event, so a null location produces a trigger without
     * one. A null form leaves authenticationForm unset.
     */
    @JvmStatic
    fun createNewLaneEventLoginSuccess(authFormDataBlock: AuthenticationForm?, triggerLocation: String?): Clickstream {
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.LOGIN_SUCCESS.getBlock()
        clickstreamTriggerInfo.triggerLocationNm = triggerLocation
        return getNewLane(
            envelopeInfo = EnvelopeInfo.LOGIN_SUCCESS.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.LOGIN_SUCCESS.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * Registration success follows the login pattern with the REGISTER_SUCCESS constants: the
     * location is always written to the trigger, and the auth form is attached only if present.
     */
    @JvmStatic
    fun createNewLaneEventRegisterSuccess(authFormDataBlock: AuthenticationForm?, triggerLocation: String?): Clickstream {
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.REGISTER_SUCCESS.getBlock()
        clickstreamTriggerInfo.triggerLocationNm = triggerLocation
        return getNewLane(
            envelopeInfo = EnvelopeInfo.REGISTER_SUCCESS.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.REGISTER_SUCCESS.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * Registration failure mirrors createNewLaneEventRegisterSuccess but uses
     * ACCOUNT_REGISTER_ERROR for all three required blocks. A null authFormDataBlock simply leaves
     * that field off the event.
     */
    @JvmStatic
    fun createNewLaneEventRegisterFailed(authFormDataBlock: AuthenticationForm?, triggerLocation: String?): Clickstream {
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.ACCOUNT_REGISTER_ERROR.getBlock()
        clickstreamTriggerInfo.triggerLocationNm = triggerLocation
        return getNewLane(
            envelopeInfo = EnvelopeInfo.ACCOUNT_REGISTER_ERROR.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.ACCOUNT_REGISTER_ERROR.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * Records the login form being shown. The caller may replace any of the three trigger name
     * fields, and the auth form is attached only when it is given.
     */
    @JvmStatic
    fun createNewLaneEventLoginFormViewed(
        authFormDataBlock: AuthenticationForm?,
        triggerLocation: String?,
        triggerSource: String?,
        triggerObject: String?
    ): Clickstream {
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.LOGIN_FORM_VIEWED.getBlock()
        // Each trigger field is overwritten only for a non-null argument. For example,
        // triggerLocation "x" with the other two null changes only triggerLocationNm and keeps the
        // source and object names LOGIN_FORM_VIEWED.getBlock supplied.
        triggerLocation?.let { clickstreamTriggerInfo.triggerLocationNm = it }
        triggerSource?.let { clickstreamTriggerInfo.triggerSourceNm = it }
        triggerObject?.let { clickstreamTriggerInfo.triggerObjectNm = it }

        return getNewLane(
            envelopeInfo = EnvelopeInfo.LOGIN_FORM_VIEWED.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.LOGIN_FORM_VIEWED.getBlock(),
            authenticationForm = authFormDataBlock
        )
    }

    /**
     * The caller chooses the semantic by passing a SemanticInfo constant, which is resolved here
     * through getBlock. Envelope and trigger are fixed to the media-stream entry from home
     * details. Both property parameters are non-null types, so this event always carries property
     * information and tags.
     */
    @JvmStatic
    fun createNewLaneEventRichMediaEntryClicked(
        propertyInformation: PropertyInformation,
        propertyTags: PropertyTags,
        semanticInfo: SemanticInfo
    ): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FROM_HOME_DETAILS.getBlock(),
            semanticInfo = semanticInfo.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * The caller builds the trigger block and this method fixes only the envelope and semantic. A
     * null buildingInfo leaves the event without a building block.
     */
    @JvmStatic
    fun createNewLaneEventBDPCallClicked(
        clickstreamTrigger: ClickstreamTrigger,
        buildingInfo: BuildingInfo?
    ): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_BDP_CALL_INTERACTION.getBlock(),
            clickstreamTriggerInfo = clickstreamTrigger,
            semanticInfo = SemanticInfo.RENTAL_BDP_CALL.getBlock(),
            buildingInfo = buildingInfo
        )
    }

    /**
     * topicTags is forwarded to RENTAL_PROPERTY_FORM.getBlock, so the semantic block follows the
     * caller's tags while the envelope stays fixed to the property-details form interaction.
     */
    @JvmStatic
    fun createNewLaneEventBDPFormClicked(
        clickstreamTrigger: ClickstreamTrigger,
        buildingInfo: BuildingInfo?,
        topicTags: List<String>?
    ): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.getBlock(),
            clickstreamTriggerInfo = clickstreamTrigger,
            semanticInfo = SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(topicTags),
            buildingInfo = buildingInfo
        )
    }

    /**
     * Both map variants share one envelope and the VIEW_CONTENT semantic. isMixedOwnership only
     * switches the trigger: true selects RENTAL_BDP_MIXED_MAP_VIEW and false selects
     * RENTAL_BDP_MAP_VIEW.
     */
    @JvmStatic
    fun createNewLaneEventBDPMapViewed(
        buildingInfo: BuildingInfo?,
        isMixedOwnership: Boolean
    ): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_BDP_MAP_VIEW.getBlock(),
            clickstreamTriggerInfo = if (isMixedOwnership) ClickstreamTriggerInfo.RENTAL_BDP_MIXED_MAP_VIEW.getBlock() else ClickstreamTriggerInfo.RENTAL_BDP_MAP_VIEW.getBlock(),
            semanticInfo = SemanticInfo.VIEW_CONTENT.getBlock(),
            buildingInfo = buildingInfo
        )
    }

    /**
     * A generic event for building info. The caller picks all three descriptor constants, and this
     * method only resolves each one through getBlock before building.
     */
    @JvmStatic
    fun createNewLaneEventWithBuildingInfo(
        envelopeInfo: EnvelopeInfo,
        clickstreamTriggerInfo: ClickstreamTriggerInfo,
        semanticInfo: SemanticInfo,
        buildingInfo: BuildingInfo?
    ): Clickstream {
        return getNewLane(
            envelopeInfo = envelopeInfo.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo.getBlock(),
            semanticInfo = semanticInfo.getBlock(),
            buildingInfo = buildingInfo
        )
    }

    /**
     * Records an unsave from the home details page. referralUrl goes to the trigger's getBlock as
     * referralUrlOverride, and each property block is attached only when non-null.
     */
    @JvmStatic
    fun createNewLaneEventUnsaveHome(propertyInformation: PropertyInformation?, propertyTags: PropertyTags?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UNSAVE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.UNSAVE_HOME_FROM_HDP.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.UNSAVE_HOME.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * The photo-view variant of unsave shares the UNSAVE_HOME envelope and semantic with the
     * details-page event. It takes no referral URL or tags, so the tags field is never set here.
     */
    @JvmStatic
    fun createNewLaneEventUnsaveHomeFromPhotos(propertyInformation: PropertyInformation?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UNSAVE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.UNSAVE_HOME_FROM_HDP_PHOTOS.getBlock(),
            semanticInfo = SemanticInfo.UNSAVE_HOME.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Hide, unhide, the unhide toast and the hidden-homes toast all share one shape. Each uses its
     * own matching constant for the three required blocks, passes referralUrl to the trigger's
     * getBlock and attaches property information when present.
     */
    @JvmStatic
    fun createNewLaneEventHideHome(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.HIDE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.HIDE_HOME.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.HIDE_HOME.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    @JvmStatic
    fun createNewLaneEventUnhideHome(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UNHIDE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.UNHIDE_HOME.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.UNHIDE_HOME.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * The toast events use their own envelope and semantic constants. A toast tap and a direct
     * unhide therefore land in separate envelopes even though they carry the same property block.
     */
    @JvmStatic
    fun createNewLaneEventUnhideHomeToast(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UNHIDE_HOME_TOAST.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.UNHIDE_HOME_TOAST.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.UNHIDE_HOME_TOAST.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    @JvmStatic
    fun createNewLaneEventClickHiddenHomeToast(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.CLICK_HIDDEN_HOMES_TOAST.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.CLICK_HIDDEN_HOMES_TOAST.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.CLICK_HIDDEN_HOMES_TOAST.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Clicking and viewing the finance chip differ only in their constants. propertyInformation
     * and financingCTA are checked separately, so either one can appear without the other.
     */
    @JvmStatic
    fun createNewLaneEventClickFinanceChip(propertyInformation: PropertyInformation?, financingCTA: FinancingCTA?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.CLICK_FINANCE_CHIP.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.CLICK_FINANCE_CHIP.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.CLICK_FINANCE_CHIP.getBlock(),
            propertyInformation = propertyInformation,
            financingCTA = financingCTA
        )
    }

    @JvmStatic
    fun createNewLaneEventViewFinanceChip(propertyInformation: PropertyInformation?, financingCTA: FinancingCTA?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_FINANCE_CHIP.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_FINANCE_CHIP.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.VIEW_FINANCE_CHIP.getBlock(),
            propertyInformation = propertyInformation,
            financingCTA = financingCTA
        )
    }

    @JvmStatic
    fun createNewLaneEventHdpDescriptionExpansionChanged(isExpanded: Boolean, propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        // isExpanded selects the trigger: true gives HDP_DESCRIPTION_EXPANDED and false gives
        // HDP_DESCRIPTION_COLLAPSED. getBlock is then called only on the chosen constant, with
        // referralUrl as its override.
        val clickstreamTriggerInfoId =
            if (isExpanded) { ClickstreamTriggerInfo.HDP_DESCRIPTION_EXPANDED }
            else { ClickstreamTriggerInfo.HDP_DESCRIPTION_COLLAPSED }
        return getNewLane(
            // Providing the same value for envelope & semantics since they are exactly the same scenario
            envelopeInfo = EnvelopeInfo.HDP_CONTENT_EXPAND.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfoId.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.HDP_CONTENT_EXPAND.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Uses the same expand and collapse scheme as the description event, with the
     * facts-and-features trigger pair. Both events share the HDP_CONTENT_EXPAND envelope and
     * semantic, so only the trigger shows which section changed.
     */
    @JvmStatic
    fun createNewLaneEventHdpFactsAndFeaturesExpansionChanged(isExpanded: Boolean, propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        val clickstreamTriggerInfoId =
            if (isExpanded) { ClickstreamTriggerInfo.HDP_FACTS_AND_FEATURES_EXPANDED }
            else { ClickstreamTriggerInfo.HDP_FACTS_AND_FEATURES_COLLAPSED }
        return getNewLane(
            // Providing the same value for envelope & semantics since they are exactly the same scenario
            envelopeInfo = EnvelopeInfo.HDP_CONTENT_EXPAND.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfoId.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.HDP_CONTENT_EXPAND.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Uses the CHIP_SCROLLED_200 constants for all three required blocks. Nothing here measures
     * scrolling; the caller decides when to fire the event.
     */
    @JvmStatic
    fun createNewLaneEventDataViewScrolled(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.CHIP_SCROLLED_200.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.CHIP_SCROLLED_200.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.CHIP_SCROLLED_200.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Records a home details page view. The property blocks pass straight through, and
     * homeMapItem, which defaults to null, is used only to derive the optional zrmListingInfo
     * block.
     */
    @JvmStatic
    fun createNewLaneEventHdpPageView(
        propertyInformation: PropertyInformation?,
        referralUrl: String?,
        propertyTags: PropertyTags?,
        homeMapItem: HomeMapItem? = null
    ): Clickstream {

        return getNewLane(
            envelopeInfo = EnvelopeInfo.HDP_PAGE_VIEW.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.HDP_PAGE_VIEW.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.HDP_PAGE_VIEW.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags,
            zrmListingInfo = homeMapItem?.let {
                // Using ZrmListingInfo to pass "applicationsInd" (a.k.a., Apply Now) for rentals only
                val rentalListing = it.takeIf { item -> item.saleStatus == SaleStatus.RENTAL }
                // A null homeMapItem or a non-rental item produces null, so zrmListingInfo stays
                // unset. For a rental, the block holds only applicationsInd, copied from
                // home.areApplicationsAccepted. For example, a RENTAL item with
                // areApplicationsAccepted true yields applicationsInd true, while the same item
                // with another saleStatus yields no block.
                rentalListing?.let { rental ->
                    ZrmListingInfo.Builder().applicationsInd(rental.home.areApplicationsAccepted).build()
                }
            }
        )
    }

    /**
     * The caller's ShareHome block is sent alongside the property information and tags. Each of
     * the three is attached only when non-null, and referralUrl is passed as the trigger override.
     */
    @JvmStatic
    fun createNewLaneEventShareAppChosen(propertyInformation: PropertyInformation?, referralUrl: String?, propertyTags: PropertyTags?, shareHome: ShareHome?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SHARE_HOME_APP_CHOSEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SHARE_HOME_APP_CHOSEN.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.SHARE_HOME_APP_CHOSEN.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags,
            shareHome = shareHome
        )
    }

    /**
     * Saving from the details page uses the SAVE_HOME_HDP semantic, which the photo-view save
     * below also uses. Only the trigger constant and the referral override differ between the two.
     */
    @JvmStatic
    fun createNewLaneEventSaveHomeFromHdp(propertyInformation: PropertyInformation?, referralUrl: String?, propertyTags: PropertyTags?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SAVE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SAVE_HOME_FROM_HDP.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.SAVE_HOME_HDP.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * The photo-view save takes no referral URL, so its trigger comes from getBlock with no
     * override.
     */
    @JvmStatic
    fun createNewLaneEventSaveHomeFromPhotos(propertyInformation: PropertyInformation?, propertyTags: PropertyTags?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SAVE_HOME.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SAVE_HOME_FROM_HDP_PHOTOS.getBlock(),
            semanticInfo = SemanticInfo.SAVE_HOME_HDP.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * A generic media-details event in the same style as createNewLaneEventWithBuildingInfo:
     * caller-chosen constants resolved through getBlock, plus an optional RmxMediaDetails block.
     */
    @JvmStatic
    fun createNewLaneEventRmxMediaDetails(envelopeInfo: EnvelopeInfo, clickstreamTriggerInfo: ClickstreamTriggerInfo, semanticInfo: SemanticInfo, rmxMediaDetails: RmxMediaDetails?): Clickstream {
        return getNewLane(
            envelopeInfo = envelopeInfo.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo.getBlock(),
            semanticInfo = semanticInfo.getBlock(),
            rmxMediaDetails = rmxMediaDetails
        )
    }

    /**
     * Records an impression of a collection on the updates tab. It uses the shared VIEW_CONTENT
     * semantic and attaches the whole GenericCollection unchanged as its data block.
     */
    @JvmStatic
    fun createNewLaneEventUpdatesTabGenericCollectionImpression(genericCollection: GenericCollection): Clickstream {
        val updatesTabImpressionTrigger = ClickstreamTriggerInfo.UPDATES_TAB_GENERIC_IMPRESSION_REC.getBlock()
        // Becomes true only if some item's collectionTypeTxt is exactly "saved_search". Null
        // items, an empty list or no match leave it false. For example, types ["recent",
        // "saved_search", "saved_search"] set it at the second item, and the loop stops there.
        var containsSavedHomesCollection = false
        genericCollection.items?.let {
            if (it.isNotEmpty()) {
                for (collectionItem in it) {
                    if (collectionItem.collectionTypeTxt == "saved_search") {
                        containsSavedHomesCollection = true
                        break
                    }
                }
            }
        }
        // The flag is applied after the scan finishes. Without a match, triggerObjectNm keeps
        // whatever UPDATES_TAB_GENERIC_IMPRESSION_REC.getBlock gave it.
        if (containsSavedHomesCollection) {
            updatesTabImpressionTrigger.triggerObjectNm = "saved_searches_component"
        }
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UPDATES_TAB_GENERIC_IMPRESSION.getBlock(),
            clickstreamTriggerInfo = updatesTabImpressionTrigger,
            semanticInfo = SemanticInfo.VIEW_CONTENT.getBlock(),
            genericCollection = genericCollection
        )
    }

    /**
     * A scroll on the updates tab carries only the three required blocks, all taken from the
     * UPDATES_TAB_COLLECTION_SCROLLED constants.
     */
    @JvmStatic
    fun createNewLaneEventUpdatesTabCollectionScrolled(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.UPDATES_TAB_COLLECTION_SCROLLED.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.UPDATES_TAB_COLLECTION_SCROLLED.getBlock(),
            semanticInfo = SemanticInfo.UPDATES_TAB_COLLECTION_SCROLLED.getBlock()
        )
    }

    /**
     * Uses the search-results trigger constant, while envelope and semantic are the general
     * CLAIM_HOME_CLICK pair.
     */
    @JvmStatic
    fun createNewLaneEventClaimHomeSearchResults(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.CLAIM_HOME_CLICK.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.CLAIM_HOME_SEARCH_RESULTS_CLICK.getBlock(),
            semanticInfo = SemanticInfo.CLAIM_HOME_CLICK.getBlock()
        )
    }

    /**
     * This method should be called when user opens the app/webview from push notification
     */
    @JvmStatic
    fun createNewLaneEventPushNotificationOpened(referralUrl: String?): Clickstream {
        // Push and deep-link opens share the PUSH_OR_DEEP_LINK_OPENED envelope and semantic and
        // differ in their trigger. Here referralUrl is assigned directly, so a null argument
        // stores null on the trigger.
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.PUSH_NOTIFICATION_OPENED.getBlock()
        clickstreamTriggerInfo.referralUrl = referralUrl
        return getNewLane(
            envelopeInfo = EnvelopeInfo.PUSH_OR_DEEP_LINK_OPENED.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.PUSH_OR_DEEP_LINK_OPENED.getBlock()
        )
    }

    /**
     * This method should be called when user opens the app/webview from a "Get Renter's Insurance" Push notification
     */
    @JvmStatic
    fun createNewLaneEventRenterInsurancePushNotificationOpened(referralUrl: String): Clickstream {
        // Unlike the generic push event, referralUrl is non-null and goes in as a getBlock
        // override rather than a field assignment. The semantic block is built from the
        // one-element list "renters_insurance".
        return getNewLane(
            envelopeInfo = EnvelopeInfo.RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED.getBlock(listOf("renters_insurance"))
        )
    }

    /**
     * This method should be called when user opens the app/webview from a Deep Link
     */
    @JvmStatic
    fun createNewLaneEventDeepLinkOpened(referralUrl: String?, triggerReferenceUrl: String?): Clickstream {
        // Both URLs are stored exactly as given, null included. Besides the trigger constant,
        // setting triggerReferenceUrl is the only difference from the push-opened event.
        val clickstreamTriggerInfo = ClickstreamTriggerInfo.DEEP_LINK_OPENED.getBlock()
        clickstreamTriggerInfo.referralUrl = referralUrl
        clickstreamTriggerInfo.triggerReferenceUrl = triggerReferenceUrl
        return getNewLane(
            envelopeInfo = EnvelopeInfo.PUSH_OR_DEEP_LINK_OPENED.getBlock(),
            clickstreamTriggerInfo = clickstreamTriggerInfo,
            semanticInfo = SemanticInfo.PUSH_OR_DEEP_LINK_OPENED.getBlock()
        )
    }

    /**
     * The auth-step skip takes no filter, so unlike the per-screen skip events below it sends no
     * searchFilter block.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonAuth(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_AUTH.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock()
        )
    }

    /**
     * Google and Facebook selections share the THIRD_PARTY_AUTH_SELECTION envelope and semantic.
     * The provider is recorded only through the trigger constant.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingThirdPartyAuthGoogleClick(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.THIRD_PARTY_AUTH_SELECTION.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.THIRD_PARTY_AUTH_SELECTION_GOOGLE.getBlock(),
            semanticInfo = SemanticInfo.THIRD_PARTY_AUTH_SELECTION.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingThirdPartyAuthFacebookClick(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.THIRD_PARTY_AUTH_SELECTION.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.THIRD_PARTY_AUTH_SELECTION_FACEBOOK.getBlock(),
            semanticInfo = SemanticInfo.THIRD_PARTY_AUTH_SELECTION.getBlock()
        )
    }

    /**
     * Password submit and the password screen view each carry only the three required blocks, all
     * taken from constants with matching names.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingPasswordSubmitClicked(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingPasswordScreenPageview(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_ONBOARDING_PASSWORD_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_ONBOARDING_PASSWORD_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.VIEW_ONBOARDING_PASSWORD_SCREEN.getBlock()
        )
    }

    /**
     * The four reason events (buy, sell, rent and just looking) share SELECT_ONBOARDING_REASON for
     * envelope and semantic. The chosen reason is recorded only in the trigger, and no data block
     * is sent.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonBuy(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SELECT_ONBOARDING_REASON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_BUY.getBlock(),
            semanticInfo = SemanticInfo.SELECT_ONBOARDING_REASON.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingReasonSell(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SELECT_ONBOARDING_REASON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_SELL.getBlock(),
            semanticInfo = SemanticInfo.SELECT_ONBOARDING_REASON.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingReasonRent(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SELECT_ONBOARDING_REASON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_RENT.getBlock(),
            semanticInfo = SemanticInfo.SELECT_ONBOARDING_REASON.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingReasonJustLooking(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.SELECT_ONBOARDING_REASON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SELECT_ONBOARDING_REASON_JUST_LOOKING.getBlock(),
            semanticInfo = SemanticInfo.SELECT_ONBOARDING_REASON.getBlock()
        )
    }

    /**
     * Current-location and search taps share TAP_ONBOARDING_LOCATION and are told apart only by
     * the trigger.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingLocationTapCurrentLocation(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TAP_ONBOARDING_LOCATION.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.TAP_ONBOARDING_LOCATION_CURRENT_LOCATION.getBlock(),
            semanticInfo = SemanticInfo.TAP_ONBOARDING_LOCATION.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingLocationTapLocationSearch(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TAP_ONBOARDING_LOCATION.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.TAP_ONBOARDING_LOCATION_SEARCH.getBlock(),
            semanticInfo = SemanticInfo.TAP_ONBOARDING_LOCATION.getBlock()
        )
    }

    /**
     * Minimum and maximum bed dropdown taps share one envelope and semantic. Only the trigger
     * records which dropdown was tapped.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingTapOnboardingBedsMinDropdown(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TAP_ONBOARDING_BEDS_DROPDOWN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.TAP_ONBOARDING_BEDS_MIN_DROPDOWN.getBlock(),
            semanticInfo = SemanticInfo.TAP_ONBOARDING_BEDS_DROPDOWN.getBlock()
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingTapOnboardingBedsMaxDropdown(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TAP_ONBOARDING_BEDS_DROPDOWN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.TAP_ONBOARDING_BEDS_MAX_DROPDOWN.getBlock(),
            semanticInfo = SemanticInfo.TAP_ONBOARDING_BEDS_DROPDOWN.getBlock()
        )
    }

    /**
     * Onboarding screen views attach the filter through SearchFilterInfo.getBlock. The filter may
     * be null and is passed on as is, so that helper decides what a missing filter produces.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingReasonPageView(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_ONBOARDING_REASON_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    /**
     * The reason, location, price and beds screens all share the VIEW_ONBOARDING_SCREEN envelope
     * and semantic. The trigger constant names the screen.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingLocationPageView(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_ONBOARDING_LOCATION_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingPricePageView(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_ONBOARDING_PRICE_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingBedsPageView(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_ONBOARDING_BEDS_SCREEN.getBlock(),
            semanticInfo = SemanticInfo.VIEW_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    /**
     * Next-button events follow the screen-view pattern: one envelope and semantic for the button
     * kind, one trigger per screen and a filter block from SearchFilterInfo.getBlock.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickListingType(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN_LISTING_TYPE.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickLocation(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN_LOCATION.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickPrice(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN_PRICE.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingNextButtonClickBeds(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN_BEDS.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_NEXT_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    /**
     * Per-screen skip events share the BUTTON_TO_SKIP_ONBOARDING_SCREEN envelope and semantic with
     * the auth-step skip above, but these also carry the filter block.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickListingType(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_LISTING_TYPE.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickLocation(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_LOCATION.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickPrice(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_PRICE.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingSkipButtonClickBeds(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN_BEDS.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_SKIP_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    /**
     * Back events use BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN for envelope and semantic, with a
     * trigger per screen and the same filter block as the forward events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickLocation(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN_LOCATION.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickPrice(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN_PRICE.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventOnboardingBackButtonClickBeds(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN_BEDS.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    /**
     * Going back from the notification prompt reuses the back-button envelope and semantic but
     * takes no filter, so no searchFilter block is sent.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingBackOnboardingScreenNotificationPrompt(): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN_NOTIFICATION_PROMPT.getBlock(),
            semanticInfo = SemanticInfo.BUTTON_TO_PREVIOUS_ONBOARDING_SCREEN.getBlock()
        )
    }

    /**
     * Completion has its own ONBOARDING_COMPLETED constants and attaches the filter through the
     * same helper as the screen events.
     */
    @JvmStatic
    fun createNewLaneEventOnboardingCompleted(filter: HomeSearchFilter?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.ONBOARDING_COMPLETED.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.ONBOARDING_COMPLETED.getBlock(),
            semanticInfo = SemanticInfo.ONBOARDING_COMPLETED.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter)
        )
    }

    @JvmStatic
    fun createNewLaneEventGalleryCtaClickedForContactAgent(propertyInformation: PropertyInformation?, propertyTags: PropertyTags, tourType: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_FOR_SALE_HDP_GALLERY_CTA_CONTACT_AGENT_BUTTON.getBlock(),
            semanticInfo = SemanticInfo.REQUEST_CONTACT_START_CONTACT.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags,
            contactRequestForm = tourType?.let { tourTypeStr ->
                ContactRequestForm.Builder()
                    .variantTxt("opaque")
                    .tourTypeTxt(tourTypeStr.lowercase(Locale.ROOT)).build()
            }
        )
    }

    /**
     * Builds the same optional contact request block as the gallery contact-agent event. Only the
     * envelope, trigger and semantic constants differ.
     */
    @JvmStatic
    fun createNewLaneEventGalleryCtaClickedForRequestTour(propertyInformation: PropertyInformation?, propertyTags: PropertyTags, tourType: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TOUR_CTA_BUTTON.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_FOR_SALE_HDP_GALLERY_CTA_REQUEST_TOUR_BUTTON.getBlock(),
            semanticInfo = SemanticInfo.REQUEST_CONTACT_START_TOUR.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags,
            contactRequestForm = tourType?.let { tourTypeStr ->
                ContactRequestForm.Builder()
                    .variantTxt("opaque")
                    .tourTypeTxt(tourTypeStr.lowercase(Locale.ROOT)).build()
            }
        )
    }

    /**
     * In the search-results tour request the caller supplies the trigger. No contact request block
     * is attached, unlike the gallery version.
     */
    @JvmStatic
    fun createNewLaneEventSrpRequestTour(clickstreamTrigger: ClickstreamTrigger, propertyInformation: PropertyInformation?, propertyTags: PropertyTags): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.TOUR_CTA_BUTTON.getBlock(),
            clickstreamTriggerInfo = clickstreamTrigger,
            semanticInfo = SemanticInfo.REQUEST_CONTACT_START_TOUR.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * The search-results contact event reuses the envelope and semantic of the gallery
     * contact-agent event, with a caller-built trigger and no contact request block.
     */
    @JvmStatic
    fun createNewLaneEventSrpContactAgent(clickstreamTrigger: ClickstreamTrigger, propertyInformation: PropertyInformation?, propertyTags: PropertyTags): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON.getBlock(),
            clickstreamTriggerInfo = clickstreamTrigger,
            semanticInfo = SemanticInfo.REQUEST_CONTACT_START_CONTACT.getBlock(),
            propertyInformation = propertyInformation,
            propertyTags = propertyTags
        )
    }

    /**
     * Tags an open-house calendar add with the ADD_OPEN_HOUSE_TO_CAL constants and passes
     * referralUrl as the trigger override.
     */
    @JvmStatic
    fun createNewLaneEventAddOpenHouseToCal(propertyInformation: PropertyInformation?, referralUrl: String?): Clickstream {
        return getNewLane(
            envelopeInfo = EnvelopeInfo.ADD_OPEN_HOUSE_TO_CAL.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.ADD_OPEN_HOUSE_TO_CAL.getBlock(referralUrlOverride = referralUrl),
            semanticInfo = SemanticInfo.ADD_OPEN_HOUSE_TO_CAL.getBlock(),
            propertyInformation = propertyInformation
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic
    ): Clickstream {
        // Kotlin calls with only the three required blocks resolve to this overload, because
        // overload resolution prefers a candidate that needs no default values. The named
        // buyingPower argument exists only on the widest overload, so this call goes straight
        // there, and rentalsLead, zrmListingInfo and multiplayer take their null defaults.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo,
            searchFilter = null,
            searchMap = null,
            searchResult = null,
            propertyInformation = null,
            propertyTags = null,
            savedSearch = null,
            savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?
    ): Clickstream {
        // Forwards the two search blocks and passes null for everything else. Like the
        // three-argument form, it reaches the widest overload directly through the named
        // buyingPower argument.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo,
            searchFilter = searchFilter,
            searchMap = searchMap,
            searchResult = null,
            propertyInformation = null,
            propertyTags = null,
            savedSearch = null,
            savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        searchResult: SearchResult?
    ): Clickstream {
        // The six positional arguments fill the widest overload's first six parameters in order,
        // and the named nulls cover every block after them.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo, searchFilter, searchMap, searchResult,
            propertyInformation = null,
            propertyTags = null,
            savedSearch = null,
            savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        searchResult: SearchResult?,
        propertyInformation: PropertyInformation?
    ): Clickstream {
        // Adds propertyInformation as the seventh positional argument. Positional order must match
        // the widest signature exactly, or a block would land in the wrong parameter.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo, searchFilter, searchMap, searchResult, propertyInformation,
            propertyTags = null,
            savedSearch = null,
            savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        searchResult: SearchResult?,
        propertyInformation: PropertyInformation?,
        propertyTags: PropertyTags?
    ): Clickstream {
        // Extends the chain by propertyTags. Each shorter overload adds one positional block in
        // the widest overload's order and nulls the rest by name.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo, searchFilter, searchMap, searchResult, propertyInformation,
            propertyTags, savedSearch = null,
            savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        searchResult: SearchResult?,
        propertyInformation: PropertyInformation?,
        propertyTags: PropertyTags?,
        savedSearch: SavedSearch?
    ): Clickstream {
        // Adds savedSearch positionally. savedHome and every later block are passed as named
        // nulls, so they never reach the builder.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo, searchFilter, searchMap, searchResult, propertyInformation,
            propertyTags, savedSearch, savedHome = null,
            shareHome = null,
            authenticationForm = null,
            generalNotification = null,
            photoDetails = null,
            contactRequestForm = null,
            compareHome = null,
            buildingInfo = null,
            hiddenHomes = null,
            financingCTA = null,
            financingCalculator = null,
            rmxMediaDetails = null,
            genericCollection = null,
            chatBot = null,
            rentalApplication = null,
            rentalApplicationTerm = null,
            hdpMortgageRowDetails = null,
            zhlPurchaseVerify = null,
            buyingPower = null,
            zimMessaging = null,
            multimodalData = null
        )
    }

    /**
     * Generate a clickstream object - Protobuf based object
     *
     * There are multiple overloads with optional arguments.
     *
     * New developers: Make sure that the full getNewLane overload is configured with
     *  your data block parameter. User information block gets handled there automatically.
     */
    @JvmStatic
    fun getNewLane(
        envelopeInfo: Envelope,
        clickstreamTriggerInfo: ClickstreamTrigger,
        semanticInfo: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        searchResult: SearchResult?,
        propertyInformation: PropertyInformation?,
        propertyTags: PropertyTags?,
        savedSearch: SavedSearch?,
        savedHome: SavedHome?,
        shareHome: ShareHome?,
        authenticationForm: AuthenticationForm?,
        generalNotification: GeneralNotification?,
        photoDetails: PhotoDetails?,
        contactRequestForm: ContactRequestForm?,
        compareHome: CompareHome?,
        buildingInfo: BuildingInfo?,
        hiddenHomes: HiddenHomes?,
        financingCTA: FinancingCTA?,
        financingCalculator: FinancingCalculator?,
        rmxMediaDetails: RmxMediaDetails?,
        genericCollection: GenericCollection?,
        chatBot: ChatBot?,
        rentalApplication: RentalApplication?,
        rentalApplicationTerm: RentalApplicationTerm?,
        hdpMortgageRowDetails: HdpMortgageRowDetails?,
        zhlPurchaseVerify: Zhlpurchaseverify?,
        buyingpower: Buyingpower?,
        zimMessaging: ZimMessaging?,
        multimodalData: MultimodalData?
    ): Clickstream {
        // Passes all 30 blocks by position and names only the last three, so the call matches the
        // widest overload with rentalsLead, zrmListingInfo and multiplayer set to null. Its own
        // parameter is spelled buyingpower, which is why the shorter overloads' named buyingPower
        // calls never resolve here.
        return getNewLane(
            envelopeInfo, clickstreamTriggerInfo, semanticInfo, searchFilter, searchMap, searchResult, propertyInformation,
            propertyTags, savedSearch, savedHome, shareHome, authenticationForm, generalNotification, photoDetails,
            contactRequestForm, compareHome, buildingInfo, hiddenHomes, financingCTA, financingCalculator,
            rmxMediaDetails, genericCollection, chatBot, rentalApplication, rentalApplicationTerm, hdpMortgageRowDetails,
            zhlPurchaseVerify, buyingpower, zimMessaging, multimodalData,
            rentalsLead = null,
            zrmListingInfo = null,
            multiplayer = null
        )
    }
}
