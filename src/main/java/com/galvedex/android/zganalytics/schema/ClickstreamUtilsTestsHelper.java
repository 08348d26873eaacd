/*
 * Supplies tests with a Clickstream whose listed sections have been cleared to null, so a test can
 * start from a bare object and set only the sections it checks. The single static method builds a
 * fresh instance with the no-argument constructor, overwrites each named section field with null,
 * and returns it. No state is kept between calls, so each call gives an independent object that a
 * caller may change freely.
 */
package com.galvedex.android.zganalytics.schema;

import com.galvedex.android.zganalytics.schema.v2.Clickstream;

/**
 * Holds only a static factory and no fields, so nothing here needs to be instantiated or reset
 * between tests.
 */
public class ClickstreamUtilsTestsHelper {

    /**
     * @return a new {@link Clickstream} with every section set to null.
     */
    public static Clickstream getSlimDefaultObject() {
        // The no-argument constructor runs first and may fill some sections with non-null
        // defaults. The assignments that follow are what make the result slim, so a section not
        // named in this block keeps whatever that constructor gave it.
        final Clickstream stream = new Clickstream();
        // The order of these assignments does not matter, because each is a plain field write that
        // reads nothing else. A further section can therefore be added anywhere in the block.
        stream.uncategorized = null;
        stream.envelope = null;
        stream.clickstreamTrigger = null;
        stream.userSessionEnrichment = null;
        stream.deviceInformation = null;
        stream.applicationInformation = null;
        stream.semantic = null;
        stream.userInformation = null;
        stream.exposure = null;
        stream.propertyInformation = null;
        stream.authenticationForm = null;
        stream.zgmiForm = null;
        stream.zhlForm = null;
        // omp and ompV2 are separate fields, and each is cleared on its own line. Clearing one
        // leaves the other untouched.
        stream.omp = null;
        stream.photoDetails = null;
        stream.searchFilter = null;
        stream.searchMap = null;
        stream.searchResult = null;
        stream.homePageSearch = null;
        stream.savedSearch = null;
        stream.downPaymentAssistance = null;
        stream.savedHome = null;
        stream.contactRequestForm = null;
        stream.homePage = null;
        stream.forgotPassword = null;
        stream.rentalApplication = null;
        stream.rentalApplicationTerm = null;
        stream.contentPage = null;
        stream.propertyTags = null;
        stream.calculator = null;
        stream.generalNotification = null;
        stream.compareHome = null;
        stream.yourHome = null;
        stream.unsubscribeFeedback = null;
        stream.emailUnsubscribe = null;
        stream.shareHome = null;
        stream.homeRecommendations = null;
        stream.community = null;
        stream.cmsAnchor = null;
        stream.zrmUserInfo = null;
        stream.zrmListingInfo = null;
        stream.zrmLeaseInfo = null;
        stream.optimizelyInfo = null;
        stream.buildingInfo = null;
        stream.rmxMediaDetails = null;
        stream.zhlPurchaseFunnel = null;
        stream.zhlRefiFunnel = null;
        stream.abadInfo = null;
        stream.zhlResourcesPageInfo = null;
        stream.zgmiCQFunnel = null;
        stream.zgmiConnectFunnel = null;
        stream.zgmiLenderInfo = null;
        stream.zgmiCQQuotesTableInfo = null;
        stream.zgmiCalculator = null;
        stream.financingCalculator = null;
        stream.zgmiRateTrends = null;
        stream.zgmiFinancingCTA = null;
        stream.financingCTA = null;
        stream.zgmiABC = null;
        stream.seoContent = null;
        stream.cmsInfo = null;
        stream.renterProfile = null;
        stream.agentPastSalesInfo = null;
        stream.misoUpsell = null;
        stream.misoQuestionnaire = null;
        stream.misoDashboard = null;
        stream.premierAgentContactInfo = null;
        stream.illuminateJourney = null;
        stream.reviewInfo = null;
        stream.hiddenHomes = null;
        stream.zrmRPInfo = null;
        stream.rmxPME3DHomeDashboard = null;
        stream.illuminateHomeLoans = null;
        stream.captureTourInfo = null;
        stream.mediaSolutionTechnologyInfo = null;
        stream.moduleRecommendation = null;
        stream.formInteractionInfo = null;
        stream.illuminateYourTeam = null;
        stream.topNavigation = null;
        stream.genericCollection = null;
        stream.srpFooterInfo = null;
        stream.nbaContentSelection = null;
        stream.zhlPurchaseFunnelResults = null;
        stream.chatBot = null;
        stream.userTriageTilesInfo = null;
        stream.riEntryPointsInfo = null;
        stream.feedbackInfo = null;
        stream.hdpMortgageRowDetails = null;
        stream.personalizedPaymentModalDetails = null;
        stream.zhlDiscovery = null;
        stream.zillowAssistantInfo = null;
        stream.hdpInfo = null;
        stream.rentalSearchProfile = null;
        stream.agentFinderInfo = null;
        stream.professionalProfileInfo = null;
        stream.rentalsImpression = null;
        stream.rmxTourList = null;
        stream.ownedUpsell = null;
        stream.captureImageAutoenhance = null;
        stream.agentContact = null;
        stream.zhlverifysummarycounts = null;
        stream.zhlpurchaseverify = null;
        stream.demolisting = null;
        stream.propertyCardSubmitInfo = null;
        stream.buyingpower = null;
        stream.zimMessaging = null;
        stream.cstSurvey = null;
        stream.cxnTargetSubmission = null;
        stream.cxnPlanningSubmitAlignment = null;
        stream.cxnCapacitySubmission = null;
        stream.cxnPlanningSubmitStatus = null;
        stream.buyerAgreement = null;
        stream.captureUpcomingTours = null;
        stream.sellerUserJourneyInfo = null;
        stream.postSubmitQuestionnaireForm = null;
        stream.showcaseDtsInfo = null;
        stream.multimodalData = null;
        stream.cxnTargetSubmissionUserData = null;
        stream.jumpBackIn = null;
        stream.ompV2 = null;
        stream.notificationCenterGlobalSettings = null;
        stream.notificationCenterCategorySettings = null;
        stream.notificationCenterEnrollmentSettings = null;
        stream.notificationCenterSettingsSummary = null;
        stream.captureAppUfo = null;
        stream.coshopperInfo = null;
        stream.rentalsLead = null;
        stream.agentPreferenceChange = null;
        stream.internalSalesAgentSettings = null;
        stream.showcaseDtcInfo = null;
        stream.listingAgentShopping = null;
        stream.webVitals = null;
        stream.zhlIdentifiers = null;
        stream.paAdvertisingBillingAndPurchaseInfo = null;
        stream.multiplayer = null;
        stream.searchZipsForPaAdvertising = null;
        stream.inviteInfo = null;
        // Returns the object built in this call, not a shared or cached one, so changes a test
        // makes to it cannot reach another test's copy.
        return stream;
    }
}
