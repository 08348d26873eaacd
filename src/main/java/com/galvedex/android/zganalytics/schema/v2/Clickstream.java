/*
 * Models one clickstream analytics event as a Gson-mapped object. Each public section field
 * becomes a top-level JSON key named by its @SerializedName annotation. The no-argument
 * constructor fills the sections with fresh empty instances and creates an empty uncategorized
 * map, so code that creates an event directly can write into nested fields at once. The nested
 * Builder instead overwrites those sections with its own fields in build(), which leaves every
 * section it was not given as null. The private state, client timestamp and legacy strings are set
 * through setters after construction. Two string renderings are provided: a short summary and a
 * full dump.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Every section field is public and mutable, so any holder of an event can replace a section or
 * set it to null. The four private strings at the bottom can only be changed through the setters
 * below. Gson reads private fields reflectively, so those strings are still written to and read
 * from JSON under their annotated keys.
 */
public class Clickstream {

    /**
     * toString reads the four identifier fields of this section (eventTemplateId,
     * eventTemplateVersionId, eventTypeId, eventTypeVersionId). When this field is null, toString
     * falls back to the short form instead of dereferencing it.
     */
    @SerializedName("envelope")
    public Envelope envelope;
    /**
     * Together with envelope, this is one of the two sections toString inspects: it prints
     * triggerLocationNm, triggerTypeNm, triggerObjectNm and triggerSourceNm from here. A null
     * value here also selects the short form.
     */
    @SerializedName("clickstream_trigger")
    public ClickstreamTrigger clickstreamTrigger;
    /**
     * Builder has a private field for this section but no setter, so nothing assigns it. An event
     * returned by Builder.build() therefore always has userSessionEnrichment null, and a caller
     * that needs it must assign it on the built event.
     */
    @SerializedName("user_session_enrichment")
    public UserSessionEnrichment userSessionEnrichment;
    /**
     * Like userSessionEnrichment, this has a matching Builder field but no Builder setter, so
     * events from build() always carry null here. Only events made with the constructor, or
     * deserialized by Gson, start with an instance.
     */
    @SerializedName("device_info")
    public DeviceInformation deviceInformation;
    /**
     * Also lacks a Builder setter: build() copies the Builder's never-assigned field, so this is
     * always null on a built event.
     */
    @SerializedName("app_info")
    public ApplicationInformation applicationInformation;
    @SerializedName("semantic")
    public Semantic semantic;
    /**
     * The JSON key is user_info, not the field name. Renaming the Java field leaves the wire
     * format unchanged, while editing the annotation string changes the key every consumer sees.
     */
    @SerializedName("user_info")
    public UserInformation userInformation;
    @SerializedName("exposure")
    public Exposure exposure;
    @SerializedName("property_info")
    public PropertyInformation propertyInformation;
    /**
     * The JSON key is the shorter auth_form. The Builder does expose a setter for this section.
     */
    @SerializedName("auth_form")
    public AuthenticationForm authenticationForm;
    /**
     * No Builder setter exists for zgmiForm, for zhlForm on the next field, or for omp after that.
     * All three are null on any event produced by build() and are populated only on
     * constructor-created or deserialized events.
     */
    @SerializedName("zgmi_form")
    public ZgmiForm zgmiForm;
    @SerializedName("zhl_form")
    public ZhlForm zhlForm;
    /**
     * omp and ompV2 further down are separate sections under separate keys (omp and omp_v2). A
     * constructor-created event holds an instance of both. Builder can set only ompV2, so a built
     * event has omp null.
     */
    @SerializedName("omp")
    public Omp omp;
    /**
     * The key is singular (photo_detail) while the field and type names are plural; the
     * annotation, not the name, decides what is written.
     */
    @SerializedName("photo_detail")
    public PhotoDetails photoDetails;
    @SerializedName("search_filter")
    public SearchFilter searchFilter;
    @SerializedName("search_map")
    public SearchMap searchMap;
    @SerializedName("search_result")
    public SearchResult searchResult;
    @SerializedName("home_page_search")
    public HomePageSearch homePageSearch;
    @SerializedName("saved_search")
    public SavedSearch savedSearch;
    @SerializedName("down_payment_assistance")
    public DownPaymentAssistance downPaymentAssistance;
    @SerializedName("saved_home")
    public SavedHome savedHome;
    @SerializedName("contact_request_form")
    public ContactRequestForm contactRequestForm;
    /**
     * homePage has no Builder setter, and neither do forgotPassword and contentPage a few fields
     * below, so all three are null after build().
     */
    @SerializedName("home_page")
    public HomePage homePage;
    @SerializedName("forgot_password")
    public ForgotPassword forgotPassword;
    @SerializedName("rental_application")
    public RentalApplication rentalApplication;
    @SerializedName("rental_application_term")
    public RentalApplicationTerm rentalApplicationTerm;
    @SerializedName("content_page")
    public ContentPage contentPage;
    /**
     * The key is singular (property_tag) even though the field is propertyTags.
     */
    @SerializedName("property_tag")
    public PropertyTags propertyTags;
    /**
     * The field is named calculator but serializes under calc_block. There is no Builder setter,
     * so a built event has it null.
     */
    @SerializedName("calc_block")
    public Calculator calculator;
    @SerializedName("general_notification")
    public GeneralNotification generalNotification;
    @SerializedName("compare_home")
    public CompareHome compareHome;
    @SerializedName("your_home")
    public YourHome yourHome;
    @SerializedName("unsubscribe_feedback")
    public UnsubscribeFeedback unsubscribeFeedback;
    @SerializedName("email_unsubscribe")
    public EmailUnsubscribe emailUnsubscribe;
    @SerializedName("share_home")
    public ShareHome shareHome;
    @SerializedName("home_recommendations")
    public HomeRecommendations homeRecommendations;
    /**
     * Serialized as community_info rather than community, and not settable through Builder.
     */
    @SerializedName("community_info")
    public Community community;
    @SerializedName("cms_anchor")
    public CmsAnchor cmsAnchor;
    @SerializedName("zrm_user_info")
    public ZrmUserInfo zrmUserInfo;
    @SerializedName("zrm_listing_info")
    public ZrmListingInfo zrmListingInfo;
    @SerializedName("zrm_lease_info")
    public ZrmLeaseInfo zrmLeaseInfo;
    @SerializedName("optimizely_info")
    public OptimizelyInfo optimizelyInfo;
    @SerializedName("building_info")
    public BuildingInfo buildingInfo;
    @SerializedName("rmx_media_details")
    public RmxMediaDetails rmxMediaDetails;
    @SerializedName("zhl_purchase_funnel")
    public ZhlPurchaseFunnel zhlPurchaseFunnel;
    @SerializedName("zhl_refi_funnel")
    public ZhlRefiFunnel zhlRefiFunnel;
    @SerializedName("abad_info")
    public AbadInfo abadInfo;
    /**
     * The key zhl_resources_info drops the page part present in the field and type name.
     */
    @SerializedName("zhl_resources_info")
    public ZhlResourcesPageInfo zhlResourcesPageInfo;
    @SerializedName("zgmi_cq_funnel")
    public ZgmiCQFunnel zgmiCQFunnel;
    @SerializedName("zgmi_connect_funnel")
    public ZgmiConnectFunnel zgmiConnectFunnel;
    @SerializedName("zgmi_lender_info")
    public ZgmiLenderInfo zgmiLenderInfo;
    @SerializedName("zgmi_cq_quotes_table_info")
    public ZgmiCQQuotesTableInfo zgmiCQQuotesTableInfo;
    @SerializedName("zgmi_calculator")
    @Deprecated
    public ZgmiCalculator zgmiCalculator;
    @SerializedName("financing_calculator")
    public FinancingCalculator financingCalculator;
    @SerializedName("zgmi_rate_trends")
    public ZgmiRateTrends zgmiRateTrends;
    /**
     * Deprecated in the same way as zgmiCalculator: the constructor still allocates it and Gson
     * still writes it under zgmi_financing_cta. Builder offers a setter only for financingCTA
     * below, so built events have this section null.
     */
    @SerializedName("zgmi_financing_cta")
    @Deprecated
    public ZgmiFinancingCTA zgmiFinancingCTA;
    @SerializedName("financing_cta")
    public FinancingCTA financingCTA;
    /**
     * The key adds an _info suffix (zgmi_abc_info) that the field name lacks.
     */
    @SerializedName("zgmi_abc_info")
    public ZgmiABC zgmiABC;
    @SerializedName("seo_content")
    public SeoContent seoContent;
    @SerializedName("cms_info")
    public CmsInfo cmsInfo;
    @SerializedName("renter_profile")
    public RenterProfile renterProfile;
    @SerializedName("agent_past_sales_info")
    public AgentPastSalesInfo agentPastSalesInfo;
    @SerializedName("miso_upsell")
    public MisoUpsell misoUpsell;
    @SerializedName("miso_questionnaire")
    public MisoQuestionnaire misoQuestionnaire;
    @SerializedName("miso_dashboard")
    public MisoDashboard misoDashboard;
    @SerializedName("premier_agent_contact")
    public PremierAgentContactInfo premierAgentContactInfo;
    @SerializedName("illuminate_journey")
    public IlluminateJourney illuminateJourney;
    @SerializedName("review_info")
    public ReviewInfo reviewInfo;
    /**
     * Key hidden_home is singular while the field is hiddenHomes. Builder does expose a setter for
     * it.
     */
    @SerializedName("hidden_home")
    public HiddenHomes hiddenHomes;
    @SerializedName("zrm_rp_info")
    public ZrmRPInfo zrmRPInfo;
    @SerializedName("rmx_pme_3d_home_dashboard")
    public RmxPME3DHomeDashboard rmxPME3DHomeDashboard;
    @SerializedName("illuminate_home_loans")
    public IlluminateHomeLoans illuminateHomeLoans;
    @SerializedName("capture_tour_info")
    public CaptureTourInfo captureTourInfo;
    /**
     * The key mst_info is shorter than the field name. Renaming either side independently changes
     * nothing on the wire except when the annotation string itself is edited.
     */
    @SerializedName("mst_info")
    public MediaSolutionTechnologyInfo mediaSolutionTechnologyInfo;
    @SerializedName("module_recommendation")
    public ModuleRecommendation moduleRecommendation;
    @SerializedName("form_interaction_info")
    public FormInteractionInfo formInteractionInfo;
    @SerializedName("illuminate_your_team")
    public IlluminateYourTeam illuminateYourTeam;
    @SerializedName("top_navigation")
    public TopNavigation topNavigation;
    @SerializedName("generic_collection")
    public GenericCollection genericCollection;
    @SerializedName("srp_footer_info")
    public SrpFooterInfo srpFooterInfo;
    @SerializedName("nba_content_selection")
    public NbaContentSelection nbaContentSelection;
    @SerializedName("zhl_purchase_funnel_results")
    public ZhlPurchaseFunnelResults zhlPurchaseFunnelResults;
    @SerializedName("chat_bot")
    public ChatBot chatBot;
    @SerializedName("user_triage_tiles_info")
    public UserTriageTilesInfo userTriageTilesInfo;
    @SerializedName("ri_entry_points_info")
    public RiEntryPointsInfo riEntryPointsInfo;
    @SerializedName("feedback_info")
    public FeedbackInfo feedbackInfo;
    @SerializedName("hdp_mortgage_row_details")
    public HdpMortgageRowDetails hdpMortgageRowDetails;
    @SerializedName("personalized_payment_modal_details")
    public PersonalizedPaymentModalDetails personalizedPaymentModalDetails;
    @SerializedName("zhl_discovery")
    public ZhlDiscovery zhlDiscovery;
    @SerializedName("zillow_assistant_info")
    public ZillowAssistantInfo zillowAssistantInfo;
    @SerializedName("hdp_info")
    public HdpInfo hdpInfo;
    @SerializedName("rental_search_profile")
    public RentalSearchProfile rentalSearchProfile;
    @SerializedName("agent_finder_info")
    public AgentFinderInfo agentFinderInfo;
    @SerializedName("professional_profile_info")
    public ProfessionalProfileInfo professionalProfileInfo;
    @SerializedName("rentals_impression")
    public RentalsImpression rentalsImpression;
    @SerializedName("rmx_tour_list")
    public RmxTourList rmxTourList;
    @SerializedName("owned_upsell")
    public OwnedUpsell ownedUpsell;
    @SerializedName("capture_image_autoenhance")
    public CaptureImageAutoenhance captureImageAutoenhance;
    @SerializedName("agent_contact")
    public AgentContact agentContact;
    /**
     * The type and field names here and in the next few sections keep their unusual casing
     * (Zhlverifysummarycounts, Zhlpurchaseverify, Demolisting, Buyingpower). The JSON keys come
     * from the annotations and use underscores. Only zhlpurchaseverify and buyingpower have
     * Builder setters.
     */
    @SerializedName("zhl_verify_summary_counts")
    public Zhlverifysummarycounts zhlverifysummarycounts;
    @SerializedName("zhl_purchase_verify")
    public Zhlpurchaseverify zhlpurchaseverify;
    @SerializedName("demo_listing")
    public Demolisting demolisting;
    @SerializedName("property_card_submit_info")
    public PropertyCardSubmitInfo propertyCardSubmitInfo;
    @SerializedName("buying_power")
    public Buyingpower buyingpower;
    @SerializedName("zim_messaging")
    public ZimMessaging zimMessaging;
    /**
     * The key is csat_survey while the field and type are spelled cstSurvey and CstSurvey.
     * Searches by key name will not find the field by text match.
     */
    @SerializedName("csat_survey")
    public CstSurvey cstSurvey;
    @SerializedName("cxn_planning_submit_status")
    public CxnPlanningSubmitStatus cxnPlanningSubmitStatus;
    @SerializedName("cxn_planning_submit_alignment")
    public CxnPlanningSubmitAlignment cxnPlanningSubmitAlignment;
    @SerializedName("cxn_target_submission")
    public CxnTargetSubmission cxnTargetSubmission;
    @SerializedName("cxn_capacity_submission")
    public CxnCapacitySubmission cxnCapacitySubmission;
    @SerializedName("buyer_agreement")
    public BuyerAgreement buyerAgreement;
    @SerializedName("capture_upcoming_tours")
    public CaptureUpcomingTours captureUpcomingTours;
    @SerializedName("seller_user_journey_info")
    public SellerUserJourneyInfo sellerUserJourneyInfo;
    @SerializedName("post_submit_questionnaire_form")
    public PostSubmitQuestionnaireForm postSubmitQuestionnaireForm;
    @SerializedName("showcase_dts_info")
    public ShowcaseDtsInfo showcaseDtsInfo;
    @SerializedName("multimodal_data")
    public MultimodalData multimodalData;
    @SerializedName("cxn_target_submission_user_data")
    public CxnTargetSubmissionUserData cxnTargetSubmissionUserData;
    @SerializedName("jump_back_in")
    public JumpBackIn jumpBackIn;
    /**
     * A separate section from omp, with its own key omp_v2. Builder can set only this one of the
     * two.
     */
    @SerializedName("omp_v2")
    public OmpV2 ompV2;
    /**
     * These four notification center sections are independent fields, each with its own key and
     * its own Builder setter.
     */
    @SerializedName("notification_center_global_settings")
    public NotificationCenterGlobalSettings notificationCenterGlobalSettings;
    @SerializedName("notification_center_category_settings")
    public NotificationCenterCategorySettings notificationCenterCategorySettings;
    @SerializedName("notification_center_enrollment_settings")
    public NotificationCenterEnrollmentSettings notificationCenterEnrollmentSettings;
    @SerializedName("notification_center_settings_summary")
    public NotificationCenterSettingsSummary notificationCenterSettingsSummary;
    @SerializedName("capture_app_ufo")
    public CaptureAppUfo captureAppUfo;
    @SerializedName("coshopper_info")
    public CoshopperInfo coshopperInfo;
    @SerializedName("rentals_lead")
    public RentalsLead rentalsLead;
    @SerializedName("agent_preference_change")
    public AgentPreferenceChange agentPreferenceChange;
    @SerializedName("internal_sales_agent_settings")
    public InternalSalesAgentSettings internalSalesAgentSettings;
    @SerializedName("showcase_dtc_info")
    public ShowcaseDtcInfo showcaseDtcInfo;
    @SerializedName("listing_agent_shopping")
    public ListingAgentShopping listingAgentShopping;
    @SerializedName("web_vitals")
    public WebVitals webVitals;
    @SerializedName("zhl_identifiers")
    public ZhlIdentifiers zhlIdentifiers;
    @SerializedName("pa_advertising_billing_and_purchase_info")
    public PaAdvertisingBillingAndPurchaseInfo paAdvertisingBillingAndPurchaseInfo;
    @SerializedName("multiplayer")
    public Multiplayer multiplayer;
    @SerializedName("search_zips_for_pa_advertising")
    public SearchZipsForPaAdvertising searchZipsForPaAdvertising;
    @SerializedName("invite_info")
    public InviteInfo inviteInfo;
    @SerializedName("voyager_omnibar")
    public VoyagerOmnibar voyagerOmnibar;
    @SerializedName("zrm_multiplex_property_info")
    public ZrmMultiplexPropertyInfo zrmMultiplexPropertyInfo;
    @SerializedName("update_zestimate")
    public UpdateZestimate updateZestimate;
    @SerializedName("cookie_preferences")
    public CookiePreferences cookiePreferences;
    @SerializedName("edit_home_facts")
    public EditHomeFacts editHomeFacts;
    @SerializedName("plan")
    public Plan plan;
    /**
     * This is the last typed section. It has no Builder setter, so built events carry null here. A
     * new section needs a field here, an allocation in the constructor, a line in
     * toFormattedString, and a Builder field plus a build() assignment if Builder should carry it.
     */
    @SerializedName("commute_info")
    public CommuteInfo commuteInfo;

    /**
     * All uncategorized fields in a clickstream event.
     */
    @SerializedName("uncategorized")
    public Map<String, String> uncategorized;

    /**
     * Private and write-only from outside: setLegacyNs is the only way in, and within this class
     * only toFormattedString reads it. Gson still writes it under legacy_ns.
     */
    @SerializedName("legacy_ns")
    private String legacyNs;
    /**
     * Paired with legacyNs: set only through setLegacyData and printed only by toFormattedString.
     * It is serialized under legacy_data.
     */
    @SerializedName("legacy_data")
    private String legacyData;

    /**
     * The only one of the four private strings with a getter. Both toString forms print it, and a
     * null value prints as the text null.
     */
    @SerializedName("state")
    private String state;

    /**
     * Held as a string, so no timestamp format is enforced here; whatever the caller passes to
     * setClientTs is serialized as is. build() never sets it, so a built event has it null until
     * setClientTs is called.
     */
    @SerializedName("client_ts")
    private String clientTs;

    /**
     * Allocates a fresh empty instance for each section so callers can write nested fields without
     * null checks first. Gson uses a class's no-argument constructor when one exists, so a
     * deserialized event also starts from these defaults: any section missing from the JSON keeps
     * its empty instance instead of becoming null. Every construction, including the one inside
     * Builder.build(), pays for all of these allocations.
     */
    public Clickstream() {
        // Reports entry through ReaperInternal.logMethodEntry with a fixed constant before any
        // field is set. This runs for every event, including those created by Gson and by
        // Builder.build().
        ReaperInternal.logMethodEntry(3882168152669546650L);
        // Non-null empty sections are serialized as JSON objects rather than omitted. An event
        // built this way therefore writes a key for each section, whereas Gson's default settings
        // drop null fields from a Builder-made event.
        envelope = new Envelope();
        clickstreamTrigger = new ClickstreamTrigger();
        userSessionEnrichment = new UserSessionEnrichment();
        deviceInformation = new DeviceInformation();
        applicationInformation = new ApplicationInformation();
        semantic = new Semantic();
        userInformation = new UserInformation();
        exposure = new Exposure();
        propertyInformation = new PropertyInformation();
        authenticationForm = new AuthenticationForm();
        zgmiForm = new ZgmiForm();
        zhlForm = new ZhlForm();
        omp = new Omp();
        photoDetails = new PhotoDetails();
        searchFilter = new SearchFilter();
        searchMap = new SearchMap();
        searchResult = new SearchResult();
        homePageSearch = new HomePageSearch();
        savedSearch = new SavedSearch();
        downPaymentAssistance = new DownPaymentAssistance();
        savedHome = new SavedHome();
        contactRequestForm = new ContactRequestForm();
        homePage = new HomePage();
        forgotPassword = new ForgotPassword();
        rentalApplication = new RentalApplication();
        rentalApplicationTerm = new RentalApplicationTerm();
        contentPage = new ContentPage();
        propertyTags = new PropertyTags();
        calculator = new Calculator();
        generalNotification = new GeneralNotification();
        compareHome = new CompareHome();
        yourHome = new YourHome();
        unsubscribeFeedback = new UnsubscribeFeedback();
        emailUnsubscribe = new EmailUnsubscribe();
        shareHome = new ShareHome();
        homeRecommendations = new HomeRecommendations();
        community = new Community();
        cmsAnchor = new CmsAnchor();
        zrmUserInfo = new ZrmUserInfo();
        zrmListingInfo = new ZrmListingInfo();
        zrmLeaseInfo = new ZrmLeaseInfo();
        optimizelyInfo = new OptimizelyInfo();
        buildingInfo = new BuildingInfo();
        rmxMediaDetails = new RmxMediaDetails();
        zhlPurchaseFunnel = new ZhlPurchaseFunnel();
        zhlRefiFunnel = new ZhlRefiFunnel();
        abadInfo = new AbadInfo();
        zhlResourcesPageInfo = new ZhlResourcesPageInfo();
        zgmiCQFunnel = new ZgmiCQFunnel();
        zgmiConnectFunnel = new ZgmiConnectFunnel();
        zgmiLenderInfo = new ZgmiLenderInfo();
        zgmiCQQuotesTableInfo = new ZgmiCQQuotesTableInfo();
        // The two deprecated sections are still allocated here, so a constructor-created event
        // writes both zgmi_calculator and zgmi_financing_cta.
        zgmiCalculator = new ZgmiCalculator();
        financingCalculator = new FinancingCalculator();
        zgmiRateTrends = new ZgmiRateTrends();
        zgmiFinancingCTA = new ZgmiFinancingCTA();
        financingCTA = new FinancingCTA();
        zgmiABC = new ZgmiABC();
        seoContent = new SeoContent();
        cmsInfo = new CmsInfo();
        renterProfile = new RenterProfile();
        agentPastSalesInfo = new AgentPastSalesInfo();
        misoUpsell = new MisoUpsell();
        misoQuestionnaire = new MisoQuestionnaire();
        misoDashboard = new MisoDashboard();
        premierAgentContactInfo = new PremierAgentContactInfo();
        illuminateJourney = new IlluminateJourney();
        reviewInfo = new ReviewInfo();
        hiddenHomes = new HiddenHomes();
        zrmRPInfo = new ZrmRPInfo();
        rmxPME3DHomeDashboard = new RmxPME3DHomeDashboard();
        illuminateHomeLoans = new IlluminateHomeLoans();
        captureTourInfo = new CaptureTourInfo();
        mediaSolutionTechnologyInfo = new MediaSolutionTechnologyInfo();
        moduleRecommendation = new ModuleRecommendation();
        formInteractionInfo = new FormInteractionInfo();
        illuminateYourTeam = new IlluminateYourTeam();
        topNavigation = new TopNavigation();
        genericCollection = new GenericCollection();
        srpFooterInfo = new SrpFooterInfo();
        nbaContentSelection = new NbaContentSelection();
        zhlPurchaseFunnelResults = new ZhlPurchaseFunnelResults();
        chatBot = new ChatBot();
        userTriageTilesInfo = new UserTriageTilesInfo();
        riEntryPointsInfo = new RiEntryPointsInfo();
        feedbackInfo = new FeedbackInfo();
        hdpMortgageRowDetails = new HdpMortgageRowDetails();
        personalizedPaymentModalDetails = new PersonalizedPaymentModalDetails();
        zhlDiscovery = new ZhlDiscovery();
        zillowAssistantInfo = new ZillowAssistantInfo();
        hdpInfo = new HdpInfo();
        rentalSearchProfile = new RentalSearchProfile();
        agentFinderInfo = new AgentFinderInfo();
        professionalProfileInfo = new ProfessionalProfileInfo();
        rentalsImpression = new RentalsImpression();
        rmxTourList = new RmxTourList();
        ownedUpsell = new OwnedUpsell();
        captureImageAutoenhance = new CaptureImageAutoenhance();
        agentContact = new AgentContact();
        zhlverifysummarycounts = new Zhlverifysummarycounts();
        zhlpurchaseverify = new Zhlpurchaseverify();
        demolisting = new Demolisting();
        propertyCardSubmitInfo = new PropertyCardSubmitInfo();
        buyingpower = new Buyingpower();
        zimMessaging = new ZimMessaging();
        cstSurvey = new CstSurvey();
        cxnPlanningSubmitStatus = new CxnPlanningSubmitStatus();
        cxnPlanningSubmitAlignment = new CxnPlanningSubmitAlignment();
        cxnTargetSubmission = new CxnTargetSubmission();
        cxnCapacitySubmission = new CxnCapacitySubmission();
        buyerAgreement = new BuyerAgreement();
        captureUpcomingTours = new CaptureUpcomingTours();
        sellerUserJourneyInfo = new SellerUserJourneyInfo();
        postSubmitQuestionnaireForm = new PostSubmitQuestionnaireForm();
        showcaseDtsInfo = new ShowcaseDtsInfo();
        multimodalData = new MultimodalData();
        cxnTargetSubmissionUserData = new CxnTargetSubmissionUserData();
        jumpBackIn = new JumpBackIn();
        ompV2 = new OmpV2();
        notificationCenterGlobalSettings = new NotificationCenterGlobalSettings();
        notificationCenterCategorySettings = new NotificationCenterCategorySettings();
        notificationCenterEnrollmentSettings = new NotificationCenterEnrollmentSettings();
        notificationCenterSettingsSummary = new NotificationCenterSettingsSummary();
        captureAppUfo = new CaptureAppUfo();
        coshopperInfo = new CoshopperInfo();
        rentalsLead = new RentalsLead();
        agentPreferenceChange = new AgentPreferenceChange();
        internalSalesAgentSettings = new InternalSalesAgentSettings();
        showcaseDtcInfo = new ShowcaseDtcInfo();
        listingAgentShopping = new ListingAgentShopping();
        webVitals = new WebVitals();
        zhlIdentifiers = new ZhlIdentifiers();
        paAdvertisingBillingAndPurchaseInfo = new PaAdvertisingBillingAndPurchaseInfo();
        multiplayer = new Multiplayer();
        searchZipsForPaAdvertising = new SearchZipsForPaAdvertising();
        inviteInfo = new InviteInfo();
        voyagerOmnibar = new VoyagerOmnibar();
        zrmMultiplexPropertyInfo = new ZrmMultiplexPropertyInfo();
        updateZestimate = new UpdateZestimate();
        cookiePreferences = new CookiePreferences();
        editHomeFacts = new EditHomeFacts();
        plan = new Plan();
        commuteInfo = new CommuteInfo();
        // A plain HashMap: it is mutable, not synchronized, accepts null keys and values, and has
        // no defined iteration order. That order shows up in toFormattedString and in the JSON
        // object Gson writes for this map.
        uncategorized = new HashMap<>();
    }

    /**
     * Stores the value without checks; null is accepted and later prints as 'null' in
     * toFormattedString.
     */
    public void setLegacyNs(String ns) {
        legacyNs = ns;
    }

    /**
     * Stores the value without checks, replacing any earlier one; nothing in the class derives
     * from or validates it.
     */
    public void setLegacyData(String data) {
        legacyData = data;
    }

    /**
     * Returns whatever setState last stored, or null for a new or built event, or the deserialized
     * value for an event read by Gson.
     */
    public String getState() {
        return state;
    }

    /**
     * Overwrites state with no validation. The new value appears in both toString forms and in the
     * JSON under the state key.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Replaces the client timestamp string as given. Because build() does not copy it, callers
     * using Builder must call this on the result.
     */
    public void setClientTs(String clientTs) {
        this.clientTs = clientTs;
    }

    /**
     * Gives a compact summary: clientTs, state, the four envelope identifiers and the four trigger
     * names. It skips the many other sections, the uncategorized map and the legacy fields, which
     * only toFormattedString prints.
     */
    @Override
    public String toString() {
        // Both sections are dereferenced in the detailed form, so a null in either would throw
        // NullPointerException; the guard routes such events to the short form instead. String
        // concatenation renders null scalars as null, so the nested identifier fields need no
        // check of their own. Example: a Builder event given only a trigger has envelope null and
        // takes the else branch.
        if((envelope != null) && (clickstreamTrigger != null)){
            // The two embedded newline strings make this form span three lines: timestamp and
            // state, then the envelope identifiers, then the trigger names, all within one pair of
            // braces.
            return "Clickstream{" +
                "clientTs=" + clientTs +
                ",state=" + state +
                ",\n" +
                "envelope.eventTemplateId=" + envelope.eventTemplateId +
                ",envelope.eventTemplateVersionId=" + envelope.eventTemplateVersionId +
                ",envelope.eventTypeId=" + envelope.eventTypeId +
                ",envelope.eventTypeVersionId=" + envelope.eventTypeVersionId +
                ",\n" +
                "clickstreamTrigger.triggerLocationNm=" + clickstreamTrigger.triggerLocationNm +
                ",clickstreamTrigger.triggerTypeNm=" + clickstreamTrigger.triggerTypeNm +
                ",clickstreamTrigger.triggerObjectNm=" + clickstreamTrigger.triggerObjectNm +
                ",clickstreamTrigger.triggerSourceNm=" + clickstreamTrigger.triggerSourceNm +
                '}';
            } else {
                // Note the space after Clickstream and the ", " separator, both of which differ
                // from the detailed form. Tracing a fresh Builder event with neither timestamp nor
                // state set yields Clickstream {clientTs=null, state=null}.
                return "Clickstream {" +
                    "clientTs=" + clientTs +
                    ", state=" + state +
                    '}';
            }
    }

    /**
     * Builds one long single-line dump by concatenating each section's own toString, then
     * clientTs, the uncategorized map and the private strings. This method dereferences no field
     * itself, so a null section prints as null rather than throwing. Any newlines in the output
     * come only from the sections' own toString results.
     */
    public String toFormattedString() {
        // Scalar strings at the end are wrapped in single quotes, so a missing value prints as
        // 'null'. For example, a built event with no timestamp shows clientTs='null'. Sections
        // print unquoted, and the map prints in HashMap form, such as {k=v}, in its own iteration
        // order.
        return "Clickstream{" +
            "envelope=" + envelope +
            ", clickstreamTrigger=" + clickstreamTrigger +
            ", userSessionEnrichment=" + userSessionEnrichment +
            ", deviceInformation=" + deviceInformation +
            ", applicationInformation=" + applicationInformation +
            ", semantic=" + semantic +
            ", userInformation=" + userInformation +
            ", exposure=" + exposure +
            ", propertyInformation=" + propertyInformation +
            ", authenticationForm=" + authenticationForm +
            ", zgmiForm=" + zgmiForm +
            ", zhlForm=" + zhlForm +
            ", omp=" + omp +
            ", photoDetails=" + photoDetails +
            ", searchFilter=" + searchFilter +
            ", searchMap=" + searchMap +
            ", searchResult=" + searchResult +
            ", homePageSearch=" + homePageSearch +
            ", savedSearch=" + savedSearch +
            ", downPaymentAssistance=" + downPaymentAssistance +
            ", savedHome=" + savedHome +
            ", contactRequestForm=" + contactRequestForm +
            ", homePage=" + homePage +
            ", forgotPassword=" + forgotPassword +
            ", rentalApplication=" + rentalApplication +
            ", rentalApplicationTerm=" + rentalApplicationTerm +
            ", contentPage=" + contentPage +
            ", propertyTags=" + propertyTags +
            ", calculator=" + calculator +
            ", generalNotification=" + generalNotification +
            ", compareHome=" + compareHome +
            ", yourHome=" + yourHome +
            ", unsubscribeFeedback=" + unsubscribeFeedback +
            ", emailUnsubscribe=" + emailUnsubscribe +
            ", shareHome=" + shareHome +
            ", homeRecommendations=" + homeRecommendations +
            ", community=" + community +
            ", cmsAnchor=" + cmsAnchor +
            ", zrmUserInfo=" + zrmUserInfo +
            ", zrmListingInfo=" + zrmListingInfo +
            ", zrmLeaseInfo=" + zrmLeaseInfo +
            ", optimizelyInfo=" + optimizelyInfo +
            ", buildingInfo=" + buildingInfo +
            ", rmxMediaDetails=" + rmxMediaDetails +
            ", zhlPurchaseFunnel=" + zhlPurchaseFunnel +
            ", zhlRefiFunnel=" + zhlRefiFunnel +
            ", abadInfo=" + abadInfo +
            ", zhlResourcesPageInfo=" + zhlResourcesPageInfo +
            ", zgmiCQFunnel=" + zgmiCQFunnel +
            ", zgmiConnectFunnel=" + zgmiConnectFunnel +
            ", zgmiLenderInfo=" + zgmiLenderInfo +
            ", zgmiCQQuotesTableInfo=" + zgmiCQQuotesTableInfo +
            ", zgmiCalculator=" + zgmiCalculator +
            ", financingCalculator=" + financingCalculator +
            ", zgmiRateTrends=" + zgmiRateTrends +
            ", zgmiFinancingCTA=" + zgmiFinancingCTA +
            ", financingCTA=" + financingCTA +
            ", zgmiABC=" + zgmiABC +
            ", seoContent=" + seoContent +
            ", cmsInfo=" + cmsInfo +
            ", renterProfile=" + renterProfile +
            ", agentPastSalesInfo=" + agentPastSalesInfo +
            ", misoUpsell=" + misoUpsell +
            ", misoQuestionnaire=" + misoQuestionnaire +
            ", misoDashboard=" + misoDashboard +
            ", premierAgentContactInfo=" + premierAgentContactInfo +
            ", illuminateJourney=" + illuminateJourney +
            ", reviewInfo=" + reviewInfo +
            ", hiddenHomes=" + hiddenHomes +
            ", zrmRPInfo=" + zrmRPInfo +
            ", rmxPME3DHomeDashboard=" + rmxPME3DHomeDashboard +
            ", illuminateHomeLoans=" + illuminateHomeLoans +
            ", captureTourInfo=" + captureTourInfo +
            ", mediaSolutionTechnologyInfo=" + mediaSolutionTechnologyInfo +
            ", moduleRecommendation=" + moduleRecommendation +
            ", formInteractionInfo=" + formInteractionInfo +
            ", illuminateYourTeam=" + illuminateYourTeam +
            ", topNavigation=" + topNavigation +
            ", genericCollection=" + genericCollection +
            ", srpFooterInfo=" + srpFooterInfo +
            ", nbaContentSelection=" + nbaContentSelection +
            ", zhlPurchaseFunnelResults=" + zhlPurchaseFunnelResults +
            ", chatBot=" + chatBot +
            ", userTriageTilesInfo=" + userTriageTilesInfo +
            ", riEntryPointsInfo=" + riEntryPointsInfo +
            ", feedbackInfo=" + feedbackInfo +
            ", hdpMortgageRowDetails=" + hdpMortgageRowDetails +
            ", personalizedPaymentModalDetails=" + personalizedPaymentModalDetails +
            ", zhlDiscovery=" + zhlDiscovery +
            ", zillowAssistantInfo=" + zillowAssistantInfo +
            ", hdpInfo=" + hdpInfo +
            ", rentalSearchProfile=" + rentalSearchProfile +
            ", agentFinderInfo=" + agentFinderInfo +
            ", professionalProfileInfo=" + professionalProfileInfo +
            ", rentalsImpression=" + rentalsImpression +
            ", rmxTourList=" + rmxTourList +
            ", ownedUpsell=" + ownedUpsell +
            ", captureImageAutoenhance=" + captureImageAutoenhance +
            ", agentContact=" + agentContact +
            ", zhlverifysummarycounts=" + zhlverifysummarycounts +
            ", zhlpurchaseverify=" + zhlpurchaseverify +
            ", demolisting=" + demolisting +
            ", propertyCardSubmitInfo=" + propertyCardSubmitInfo +
            ", buyingpower=" + buyingpower +
            ", zimMessaging=" + zimMessaging +
            ", cstSurvey=" + cstSurvey +
            ", cxnPlanningSubmitStatus=" + cxnPlanningSubmitStatus +
            ", cxnPlanningSubmitAlignment=" + cxnPlanningSubmitAlignment +
            ", cxnTargetSubmission=" + cxnTargetSubmission +
            ", cxnCapacitySubmission=" + cxnCapacitySubmission +
            ", buyerAgreement=" + buyerAgreement +
            ", captureUpcomingTours=" + captureUpcomingTours +
            ", sellerUserJourneyInfo=" + sellerUserJourneyInfo +
            ", postSubmitQuestionnaireForm=" + postSubmitQuestionnaireForm +
            ", showcaseDtsInfo=" + showcaseDtsInfo +
            ", multimodalData=" + multimodalData +
            ", cxnTargetSubmissionUserData=" + cxnTargetSubmissionUserData +
            ", jumpBackIn=" + jumpBackIn +
            ", ompV2=" + ompV2 +
            ", notificationCenterGlobalSettings=" + notificationCenterGlobalSettings +
            ", notificationCenterCategorySettings=" + notificationCenterCategorySettings +
            ", notificationCenterEnrollmentSettings=" + notificationCenterEnrollmentSettings +
            ", notificationCenterSettingsSummary=" + notificationCenterSettingsSummary +
            ", captureAppUfo=" + captureAppUfo +
            ", coshopperInfo=" + coshopperInfo +
            ", rentalsLead=" + rentalsLead +
            ", agentPreferenceChange=" + agentPreferenceChange +
            ", internalSalesAgentSettings=" + internalSalesAgentSettings +
            ", showcaseDtcInfo=" + showcaseDtcInfo +
            ", listingAgentShopping=" + listingAgentShopping +
            ", webVitals=" + webVitals +
            ", zhlIdentifiers=" + zhlIdentifiers +
            ", paAdvertisingBillingAndPurchaseInfo=" + paAdvertisingBillingAndPurchaseInfo +
            ", multiplayer=" + multiplayer +
            ", searchZipsForPaAdvertising=" + searchZipsForPaAdvertising +
            ", inviteInfo=" + inviteInfo +
            ", voyagerOmnibar=" + voyagerOmnibar +
            ", zrmMultiplexPropertyInfo=" + zrmMultiplexPropertyInfo +
            ", updateZestimate=" + updateZestimate +
            ", cookiePreferences=" + cookiePreferences +
            ", editHomeFacts=" + editHomeFacts +
            ", plan=" + plan +
            ", commuteInfo=" + commuteInfo +
            ", clientTs='" + clientTs + '\'' +
            ", uncategorized=" + uncategorized +
            ", legacyNs='" + legacyNs + '\'' +
            ", legacyData='" + legacyData + '\'' +
            ", state='" + state + '\'' +
            '}';
    }

    /**
     * Collects section references through fluent setters and hands them to a new event in build().
     * Each setter stores its argument and returns the same Builder, so calls chain, and a later
     * call for the same section replaces the earlier value. Only some sections have setters; the
     * rest keep their default null. The Builder holds plain mutable fields, so one instance should
     * not be shared across threads while being filled.
     */
    public static final class Builder {
        /**
         * Builder fields start null, apart from uncategorized, and stay null unless a setter
         * assigns them. build() copies these values directly, so null overrides the empty instance
         * the Clickstream constructor created.
         */
        private Envelope envelope;
        private ClickstreamTrigger clickstreamTrigger;
        /**
         * deviceInformation and applicationInformation have no setters below, so these two fields
         * are never assigned and every built event receives null for them.
         */
        private DeviceInformation deviceInformation;
        private ApplicationInformation applicationInformation;
        /**
         * Created once per Builder and never replaced, since there is no setter for it. build()
         * hands this same map object to each event it makes. Two events built from one Builder
         * therefore share a single uncategorized map, and an entry added through one appears in
         * the other.
         */
        private Map<String, String> uncategorized = new HashMap<>();
        /**
         * No setter exists for this field either, so it is always null when copied in build().
         */
        private UserSessionEnrichment userSessionEnrichment;
        private Semantic semantic;
        private UserInformation userInformation;
        private Exposure exposure;
        private PropertyInformation propertyInformation;
        private AuthenticationForm authenticationForm;
        /**
         * zgmiForm, zhlForm and omp here have no setters, unlike ompV2 further down, so they are
         * copied as null.
         */
        private ZgmiForm zgmiForm;
        private ZhlForm zhlForm;
        private Omp omp;
        private PhotoDetails photoDetails;
        private SearchFilter searchFilter;
        private SearchMap searchMap;
        private SearchResult searchResult;
        private HomePageSearch homePageSearch;
        private SavedSearch savedSearch;
        private DownPaymentAssistance downPaymentAssistance;
        private SavedHome savedHome;
        private ContactRequestForm contactRequestForm;
        private HomePage homePage;
        private ForgotPassword forgotPassword;
        private RentalApplication rentalApplication;
        private RentalApplicationTerm rentalApplicationTerm;
        private ContentPage contentPage;
        private PropertyTags propertyTags;
        /**
         * calculator, like homePage, forgotPassword and contentPage nearby, has no setter and
         * reaches the event as null.
         */
        private Calculator calculator;
        private GeneralNotification generalNotification;
        private CompareHome compareHome;
        private YourHome yourHome;
        private UnsubscribeFeedback unsubscribeFeedback;
        private EmailUnsubscribe emailUnsubscribe;
        private ShareHome shareHome;
        private HomeRecommendations homeRecommendations;
        private Community community;
        private CmsAnchor cmsAnchor;
        private ZrmUserInfo zrmUserInfo;
        private ZrmListingInfo zrmListingInfo;
        private ZrmLeaseInfo zrmLeaseInfo;
        private OptimizelyInfo optimizelyInfo;
        private BuildingInfo buildingInfo;
        private RmxMediaDetails rmxMediaDetails;
        private ZhlPurchaseFunnel zhlPurchaseFunnel;
        private ZhlRefiFunnel zhlRefiFunnel;
        private AbadInfo abadInfo;
        private ZhlResourcesPageInfo zhlResourcesPageInfo;
        private ZgmiCQFunnel zgmiCQFunnel;
        private ZgmiConnectFunnel zgmiConnectFunnel;
        private ZgmiLenderInfo zgmiLenderInfo;
        private ZgmiCQQuotesTableInfo zgmiCQQuotesTableInfo;
        /**
         * Neither deprecated section (this one and zgmiFinancingCTA below) has a setter, so
         * build() always writes null into both.
         */
        private ZgmiCalculator zgmiCalculator;
        private FinancingCalculator financingCalculator;
        private ZgmiRateTrends zgmiRateTrends;
        private ZgmiFinancingCTA zgmiFinancingCTA;
        private FinancingCTA financingCTA;
        private ZgmiABC zgmiABC;
        private SeoContent seoContent;
        private CmsInfo cmsInfo;
        private RenterProfile renterProfile;
        private AgentPastSalesInfo agentPastSalesInfo;
        private MisoUpsell misoUpsell;
        private MisoQuestionnaire misoQuestionnaire;
        private MisoDashboard misoDashboard;
        private PremierAgentContactInfo premierAgentContactInfo;
        private IlluminateJourney illuminateJourney;
        private ReviewInfo reviewInfo;
        private HiddenHomes hiddenHomes;
        private ZrmRPInfo zrmRPInfo;
        private RmxPME3DHomeDashboard rmxPME3DHomeDashboard;
        private IlluminateHomeLoans illuminateHomeLoans;
        private CaptureTourInfo captureTourInfo;
        private MediaSolutionTechnologyInfo mediaSolutionTechnologyInfo;
        private ModuleRecommendation moduleRecommendation;
        private FormInteractionInfo formInteractionInfo;
        private IlluminateYourTeam illuminateYourTeam;
        private TopNavigation topNavigation;
        private GenericCollection genericCollection;
        private SrpFooterInfo srpFooterInfo;
        private NbaContentSelection nbaContentSelection;
        private ZhlPurchaseFunnelResults zhlPurchaseFunnelResults;
        private ChatBot chatBot;
        private UserTriageTilesInfo userTriageTilesInfo;
        private RiEntryPointsInfo riEntryPointsInfo;
        private FeedbackInfo feedbackInfo;
        private HdpMortgageRowDetails hdpMortgageRowDetails;
        private PersonalizedPaymentModalDetails personalizedPaymentModalDetails;
        private ZhlDiscovery zhlDiscovery;
        private ZillowAssistantInfo zillowAssistantInfo;
        private HdpInfo hdpInfo;
        private RentalSearchProfile rentalSearchProfile;
        private AgentFinderInfo agentFinderInfo;
        private ProfessionalProfileInfo professionalProfileInfo;
        private RentalsImpression rentalsImpression;
        private RmxTourList rmxTourList;
        private OwnedUpsell ownedUpsell;
        private CaptureImageAutoenhance captureImageAutoenhance;
        private AgentContact agentContact;
        /**
         * zhlverifysummarycounts has no setter, while zhlpurchaseverify next to it does.
         */
        private Zhlverifysummarycounts zhlverifysummarycounts;
        private Zhlpurchaseverify zhlpurchaseverify;
        private Demolisting demolisting;
        private PropertyCardSubmitInfo propertyCardSubmitInfo;
        private Buyingpower buyingpower;
        private ZimMessaging zimMessaging;
        private CstSurvey cstSurvey;
        private CxnPlanningSubmitStatus cxnPlanningSubmitStatus;
        private CxnPlanningSubmitAlignment cxnPlanningSubmitAlignment;
        private CxnTargetSubmission cxnTargetSubmission;
        private CxnCapacitySubmission cxnCapacitySubmission;
        private BuyerAgreement buyerAgreement;
        private CaptureUpcomingTours captureUpcomingTours;
        private SellerUserJourneyInfo sellerUserJourneyInfo;
        private PostSubmitQuestionnaireForm postSubmitQuestionnaireForm;
        private ShowcaseDtsInfo showcaseDtsInfo;
        private MultimodalData multimodalData;
        private CxnTargetSubmissionUserData cxnTargetSubmissionUserData;
        private JumpBackIn jumpBackIn;
        private OmpV2 ompV2;
        private NotificationCenterGlobalSettings notificationCenterGlobalSettings;
        private NotificationCenterCategorySettings notificationCenterCategorySettings;
        private NotificationCenterEnrollmentSettings notificationCenterEnrollmentSettings;
        private NotificationCenterSettingsSummary notificationCenterSettingsSummary;
        private CaptureAppUfo captureAppUfo;
        private CoshopperInfo coshopperInfo;
        private RentalsLead rentalsLead;
        private AgentPreferenceChange agentPreferenceChange;
        private InternalSalesAgentSettings internalSalesAgentSettings;
        private ShowcaseDtcInfo showcaseDtcInfo;
        private ListingAgentShopping listingAgentShopping;
        private WebVitals webVitals;
        private ZhlIdentifiers zhlIdentifiers;
        private PaAdvertisingBillingAndPurchaseInfo paAdvertisingBillingAndPurchaseInfo;
        private Multiplayer multiplayer;
        private InviteInfo inviteInfo;
        private VoyagerOmnibar voyagerOmnibar;
        private SearchZipsForPaAdvertising searchZipsForPaAdvertising;
        private ZrmMultiplexPropertyInfo zrmMultiplexPropertyInfo;
        private UpdateZestimate updateZestimate;
        private CookiePreferences cookiePreferences;
        private EditHomeFacts editHomeFacts;
        private Plan plan;
        /**
         * commuteInfo, like plan, editHomeFacts and several other late fields, has no setter and
         * is carried into the event as null.
         */
        private CommuteInfo commuteInfo;

        /**
         * Logs entry through ReaperInternal.logMethodEntry with its own fixed constant; no field
         * is touched, so every section begins null.
         */
        public Builder() {
            ReaperInternal.logMethodEntry(4439476681874599012L);
        }

        /**
         * Accepts null without complaint. If envelope is left null, the built event's toString
         * uses the short form.
         */
        public Builder envelope(Envelope envelope) {
            this.envelope = envelope;
            return this;
        }

        /**
         * The trigger set here is the second section toString needs; leaving it unset also selects
         * the short form.
         */
        public Builder clickstreamTrigger(ClickstreamTrigger clickstreamTrigger) {
            this.clickstreamTrigger = clickstreamTrigger;
            return this;
        }

        /**
         * Stores the reference, not a copy. Later changes to the passed Semantic object are
         * visible through any event built afterwards, and through earlier ones that received it.
         */
        public Builder semantic(Semantic semantic) {
            this.semantic = semantic;
            return this;
        }

        /**
         * Repeated calls overwrite: only the UserInformation from the last call before build()
         * reaches the event.
         */
        public Builder userInformation(UserInformation userInformation) {
            this.userInformation = userInformation;
            return this;
        }

        public Builder exposure(Exposure exposure) {
            this.exposure = exposure;
            return this;
        }

        public Builder propertyInformation(PropertyInformation propertyInformation) {
            this.propertyInformation = propertyInformation;
            return this;
        }

        public Builder authenticationForm(AuthenticationForm authenticationForm) {
            this.authenticationForm = authenticationForm;
            return this;
        }

        public Builder photoDetails(PhotoDetails photoDetails) {
            this.photoDetails = photoDetails;
            return this;
        }

        /**
         * The three search setters (filter, map, result) each fill one separate section; none of
         * them affects the others.
         */
        public Builder searchFilter(SearchFilter searchFilter) {
            this.searchFilter = searchFilter;
            return this;
        }

        public Builder searchMap(SearchMap searchMap) {
            this.searchMap = searchMap;
            return this;
        }

        public Builder searchResult(SearchResult searchResult) {
            this.searchResult = searchResult;
            return this;
        }

        public Builder savedSearch(SavedSearch savedSearch) {
            this.savedSearch = savedSearch;
            return this;
        }

        /**
         * Fills saved_home only; there is no setter for the related homeRecommendations section,
         * which stays null.
         */
        public Builder savedHome(SavedHome savedHome) {
            this.savedHome = savedHome;
            return this;
        }

        public Builder contactRequestForm(ContactRequestForm contactRequestForm) {
            this.contactRequestForm = contactRequestForm;
            return this;
        }

        public Builder rentalApplication(RentalApplication rentalApplication) {
            this.rentalApplication = rentalApplication;
            return this;
        }

        public Builder rentalApplicationTerm(RentalApplicationTerm rentalApplicationTerm) {
            this.rentalApplicationTerm = rentalApplicationTerm;
            return this;
        }

        public Builder propertyTags(PropertyTags propertyTags) {
            this.propertyTags = propertyTags;
            return this;
        }

        public Builder generalNotification(GeneralNotification generalNotification) {
            this.generalNotification = generalNotification;
            return this;
        }

        public Builder compareHome(CompareHome compareHome) {
            this.compareHome = compareHome;
            return this;
        }

        public Builder yourHome(YourHome yourHome) {
            this.yourHome = yourHome;
            return this;
        }

        public Builder shareHome(ShareHome shareHome) {
            this.shareHome = shareHome;
            return this;
        }

        /**
         * Sets only the listing section; zrmUserInfo and zrmLeaseInfo have no setters and are null
         * after build().
         */
        public Builder zrmListingInfo(ZrmListingInfo zrmListingInfo) {
            this.zrmListingInfo = zrmListingInfo;
            return this;
        }

        public Builder buildingInfo(BuildingInfo buildingInfo) {
            this.buildingInfo = buildingInfo;
            return this;
        }

        public Builder rmxMediaDetails(RmxMediaDetails rmxMediaDetails) {
            this.rmxMediaDetails = rmxMediaDetails;
            return this;
        }

        public Builder zhlPurchaseFunnel(ZhlPurchaseFunnel zhlPurchaseFunnel) {
            this.zhlPurchaseFunnel = zhlPurchaseFunnel;
            return this;
        }

        /**
         * This is the only calculator-related setter. calculator and the deprecated zgmiCalculator
         * both remain null on a built event.
         */
        public Builder financingCalculator(FinancingCalculator financingCalculator) {
            this.financingCalculator = financingCalculator;
            return this;
        }

        /**
         * Sets financing_cta only; the deprecated zgmi_financing_cta section cannot be set through
         * Builder.
         */
        public Builder financingCTA(FinancingCTA financingCTA) {
            this.financingCTA = financingCTA;
            return this;
        }

        public Builder misoUpsell(MisoUpsell misoUpsell) {
            this.misoUpsell = misoUpsell;
            return this;
        }

        /**
         * Between the miso sections, only upsell and questionnaire have setters; misoDashboard is
         * always null on a built event.
         */
        public Builder misoQuestionnaire(MisoQuestionnaire misoQuestionnaire) {
            this.misoQuestionnaire = misoQuestionnaire;
            return this;
        }

        public Builder hiddenHomes(HiddenHomes hiddenHomes) {
            this.hiddenHomes = hiddenHomes;
            return this;
        }

        public Builder illuminateHomeLoans(IlluminateHomeLoans illuminateHomeLoans) {
            this.illuminateHomeLoans = illuminateHomeLoans;
            return this;
        }

        public Builder illuminateYourTeam(IlluminateYourTeam illuminateYourTeam) {
            this.illuminateYourTeam = illuminateYourTeam;
            return this;
        }

        public Builder genericCollection(GenericCollection genericCollection) {
            this.genericCollection = genericCollection;
            return this;
        }

        public Builder chatBot(ChatBot chatBot) {
            this.chatBot = chatBot;
            return this;
        }

        public Builder hdpMortgageRowDetails(HdpMortgageRowDetails hdpMortgageRowDetails) {
            this.hdpMortgageRowDetails = hdpMortgageRowDetails;
            return this;
        }

        public Builder personalizedPaymentModalDetails(PersonalizedPaymentModalDetails personalizedPaymentModalDetails) {
            this.personalizedPaymentModalDetails = personalizedPaymentModalDetails;
            return this;
        }

        public Builder hdpInfo(HdpInfo hdpInfo) {
            this.hdpInfo = hdpInfo;
            return this;
        }

        public Builder agentFinderInfo(AgentFinderInfo agentFinderInfo) {
            this.agentFinderInfo = agentFinderInfo;
            return this;
        }

        /**
         * The matching zhlverifysummarycounts section has no setter, so only this one of the pair
         * can be filled through Builder.
         */
        public Builder zhlpurchaseverify(Zhlpurchaseverify zhlpurchaseverify) {
            this.zhlpurchaseverify = zhlpurchaseverify;
            return this;
        }

        public Builder buyingpower(Buyingpower buyingpower) {
            this.buyingpower = buyingpower;
            return this;
        }

        public Builder zimMessaging(ZimMessaging zimMessaging) {
            this.zimMessaging = zimMessaging;
            return this;
        }

        public Builder buyerAgreement(BuyerAgreement buyerAgreement) {
            this.buyerAgreement = buyerAgreement;
            return this;
        }

        public Builder sellerUserJourneyInfo(SellerUserJourneyInfo sellerUserJourneyInfo) {
            this.sellerUserJourneyInfo = sellerUserJourneyInfo;
            return this;
        }

        public Builder multimodalData(MultimodalData multimodalData) {
            this.multimodalData = multimodalData;
            return this;
        }

        /**
         * Only ompV2 can be set here; the older omp section has no setter.
         */
        public Builder ompV2(OmpV2 ompV2) {
            this.ompV2 = ompV2;
            return this;
        }

        /**
         * Each of the four notification center setters fills its own field, and build() copies all
         * four independently.
         */
        public Builder notificationCenterGlobalSettings(NotificationCenterGlobalSettings notificationCenterGlobalSettings) {
            this.notificationCenterGlobalSettings = notificationCenterGlobalSettings;
            return this;
        }

        public Builder notificationCenterCategorySettings(NotificationCenterCategorySettings notificationCenterCategorySettings) {
            this.notificationCenterCategorySettings = notificationCenterCategorySettings;
            return this;
        }

        public Builder notificationCenterEnrollmentSettings(NotificationCenterEnrollmentSettings notificationCenterEnrollmentSettings) {
            this.notificationCenterEnrollmentSettings = notificationCenterEnrollmentSettings;
            return this;
        }

        public Builder notificationCenterSettingsSummary(NotificationCenterSettingsSummary notificationCenterSettingsSummary) {
            this.notificationCenterSettingsSummary = notificationCenterSettingsSummary;
            return this;
        }

        public Builder rentalsLead(RentalsLead rentalsLead) {
            this.rentalsLead = rentalsLead;
            return this;
        }

        public Builder listingAgentShopping(ListingAgentShopping listingAgentShopping) {
            this.listingAgentShopping = listingAgentShopping;
            return this;
        }

        public Builder zhlIdentifiers(ZhlIdentifiers zhlIdentifiers) {
            this.zhlIdentifiers = zhlIdentifiers;
            return this;
        }

        public Builder multiplayer(Multiplayer multiplayer) {
            this.multiplayer = multiplayer;
            return this;
        }

        public Builder inviteInfo(InviteInfo inviteInfo) {
            this.inviteInfo = inviteInfo;
            return this;
        }

        /**
         * The last setter. Sections that follow it in build() without a setter
         * (zrmMultiplexPropertyInfo, updateZestimate, cookiePreferences, editHomeFacts, plan,
         * commuteInfo) end up null.
         */
        public Builder voyagerOmnibar(VoyagerOmnibar voyagerOmnibar) {
            this.voyagerOmnibar = voyagerOmnibar;
            return this;
        }

        /**
         * Calls the Clickstream constructor, which allocates every section, then replaces each
         * section with the Builder's value, null included. The constructor's instances are
         * discarded. state, clientTs, legacyNs and legacyData are not touched, so they stay null.
         * Example: new Builder().envelope(e).build() returns an event whose envelope is e, whose
         * trigger and semantic are null, and whose uncategorized is this Builder's empty map.
         */
        public Clickstream build() {
            // The constructor's allocations and its logMethodEntry call happen here even though
            // most sections are overwritten on the next lines.
            Clickstream event = new Clickstream();
            // Assigns the Builder's own map, not a copy. The event and the Builder, and any other
            // event from the same Builder, now share it.
            event.uncategorized = this.uncategorized;
            // Only references are copied from here on, so a section object passed to a setter is
            // shared between the caller, the Builder and every event built from it.
            event.envelope = this.envelope;
            event.clickstreamTrigger = this.clickstreamTrigger;
            // The three sections on these lines have no setters, so they are always null after
            // this point.
            event.userSessionEnrichment = this.userSessionEnrichment;
            event.deviceInformation = this.deviceInformation;
            event.applicationInformation = this.applicationInformation;
            event.semantic = this.semantic;
            event.userInformation = this.userInformation;
            event.exposure = this.exposure;
            event.propertyInformation = this.propertyInformation;
            event.authenticationForm = this.authenticationForm;
            event.zgmiForm = this.zgmiForm;
            event.zhlForm = this.zhlForm;
            event.omp = this.omp;
            event.photoDetails = this.photoDetails;
            event.searchFilter = this.searchFilter;
            event.searchMap = this.searchMap;
            event.searchResult = this.searchResult;
            event.homePageSearch = this.homePageSearch;
            event.savedSearch = this.savedSearch;
            event.downPaymentAssistance = this.downPaymentAssistance;
            event.savedHome = this.savedHome;
            event.contactRequestForm = this.contactRequestForm;
            event.homePage = this.homePage;
            event.forgotPassword = this.forgotPassword;
            event.rentalApplication = this.rentalApplication;
            event.rentalApplicationTerm = this.rentalApplicationTerm;
            event.contentPage = this.contentPage;
            event.propertyTags = this.propertyTags;
            event.calculator = this.calculator;
            event.generalNotification = this.generalNotification;
            event.compareHome = this.compareHome;
            event.yourHome = this.yourHome;
            event.unsubscribeFeedback = this.unsubscribeFeedback;
            event.emailUnsubscribe = this.emailUnsubscribe;
            event.shareHome = this.shareHome;
            event.homeRecommendations = this.homeRecommendations;
            event.community = this.community;
            event.cmsAnchor = this.cmsAnchor;
            event.zrmUserInfo = this.zrmUserInfo;
            event.zrmListingInfo = this.zrmListingInfo;
            event.zrmLeaseInfo = this.zrmLeaseInfo;
            event.optimizelyInfo = this.optimizelyInfo;
            event.buildingInfo = this.buildingInfo;
            event.rmxMediaDetails = this.rmxMediaDetails;
            event.zhlPurchaseFunnel = this.zhlPurchaseFunnel;
            event.zhlRefiFunnel = this.zhlRefiFunnel;
            event.abadInfo = this.abadInfo;
            event.zhlResourcesPageInfo = this.zhlResourcesPageInfo;
            event.zgmiCQFunnel = this.zgmiCQFunnel;
            event.zgmiConnectFunnel = this.zgmiConnectFunnel;
            event.zgmiLenderInfo = this.zgmiLenderInfo;
            event.zgmiCQQuotesTableInfo = this.zgmiCQQuotesTableInfo;
            // Always null here because neither deprecated section has a Builder setter.
            event.zgmiCalculator = this.zgmiCalculator;
            event.financingCalculator = this.financingCalculator;
            event.zgmiRateTrends = this.zgmiRateTrends;
            event.zgmiFinancingCTA = this.zgmiFinancingCTA;
            event.financingCTA = this.financingCTA;
            event.zgmiABC = this.zgmiABC;
            event.seoContent = this.seoContent;
            event.cmsInfo = this.cmsInfo;
            event.renterProfile = this.renterProfile;
            event.agentPastSalesInfo = this.agentPastSalesInfo;
            event.misoUpsell = this.misoUpsell;
            event.misoQuestionnaire = this.misoQuestionnaire;
            event.misoDashboard = this.misoDashboard;
            event.premierAgentContactInfo = this.premierAgentContactInfo;
            event.illuminateJourney = this.illuminateJourney;
            event.reviewInfo = this.reviewInfo;
            event.hiddenHomes = this.hiddenHomes;
            event.zrmRPInfo = this.zrmRPInfo;
            event.rmxPME3DHomeDashboard = this.rmxPME3DHomeDashboard;
            event.illuminateHomeLoans = this.illuminateHomeLoans;
            event.captureTourInfo = this.captureTourInfo;
            event.mediaSolutionTechnologyInfo = this.mediaSolutionTechnologyInfo;
            event.moduleRecommendation = this.moduleRecommendation;
            event.formInteractionInfo = this.formInteractionInfo;
            event.illuminateYourTeam = this.illuminateYourTeam;
            event.topNavigation = this.topNavigation;
            event.genericCollection = this.genericCollection;
            event.srpFooterInfo = this.srpFooterInfo;
            event.nbaContentSelection = this.nbaContentSelection;
            event.zhlPurchaseFunnelResults = this.zhlPurchaseFunnelResults;
            event.chatBot = this.chatBot;
            event.userTriageTilesInfo = this.userTriageTilesInfo;
            event.riEntryPointsInfo = this.riEntryPointsInfo;
            event.feedbackInfo = this.feedbackInfo;
            event.hdpMortgageRowDetails = this.hdpMortgageRowDetails;
            event.personalizedPaymentModalDetails = this.personalizedPaymentModalDetails;
            event.zhlDiscovery = this.zhlDiscovery;
            event.zillowAssistantInfo = this.zillowAssistantInfo;
            event.hdpInfo = this.hdpInfo;
            event.rentalSearchProfile = this.rentalSearchProfile;
            event.agentFinderInfo = this.agentFinderInfo;
            event.professionalProfileInfo = this.professionalProfileInfo;
            event.rentalsImpression = this.rentalsImpression;
            event.rmxTourList = this.rmxTourList;
            event.ownedUpsell = this.ownedUpsell;
            event.captureImageAutoenhance = this.captureImageAutoenhance;
            event.agentContact = this.agentContact;
            event.zhlverifysummarycounts = this.zhlverifysummarycounts;
            event.zhlpurchaseverify = this.zhlpurchaseverify;
            event.demolisting = this.demolisting;
            event.propertyCardSubmitInfo = this.propertyCardSubmitInfo;
            event.buyingpower = this.buyingpower;
            event.zimMessaging = this.zimMessaging;
            event.cstSurvey = this.cstSurvey;
            event.cxnPlanningSubmitStatus = this.cxnPlanningSubmitStatus;
            event.cxnPlanningSubmitAlignment = this.cxnPlanningSubmitAlignment;
            event.cxnTargetSubmission = this.cxnTargetSubmission;
            event.cxnCapacitySubmission = this.cxnCapacitySubmission;
            event.buyerAgreement = this.buyerAgreement;
            event.captureUpcomingTours = this.captureUpcomingTours;
            event.sellerUserJourneyInfo = this.sellerUserJourneyInfo;
            event.postSubmitQuestionnaireForm = this.postSubmitQuestionnaireForm;
            event.showcaseDtsInfo = this.showcaseDtsInfo;
            event.multimodalData = this.multimodalData;
            event.cxnTargetSubmissionUserData = this.cxnTargetSubmissionUserData;
            event.jumpBackIn = this.jumpBackIn;
            event.ompV2 = this.ompV2;
            event.notificationCenterGlobalSettings = this.notificationCenterGlobalSettings;
            event.notificationCenterCategorySettings = this.notificationCenterCategorySettings;
            event.notificationCenterEnrollmentSettings = this.notificationCenterEnrollmentSettings;
            event.notificationCenterSettingsSummary = this.notificationCenterSettingsSummary;
            event.captureAppUfo = this.captureAppUfo;
            event.coshopperInfo = this.coshopperInfo;
            event.rentalsLead = this.rentalsLead;
            event.agentPreferenceChange = this.agentPreferenceChange;
            event.internalSalesAgentSettings = this.internalSalesAgentSettings;
            event.showcaseDtcInfo = this.showcaseDtcInfo;
            event.listingAgentShopping = this.listingAgentShopping;
            event.webVitals = this.webVitals;
            event.zhlIdentifiers = this.zhlIdentifiers;
            event.paAdvertisingBillingAndPurchaseInfo = this.paAdvertisingBillingAndPurchaseInfo;
            event.multiplayer = this.multiplayer;
            event.searchZipsForPaAdvertising = this.searchZipsForPaAdvertising;
            event.inviteInfo = this.inviteInfo;
            event.voyagerOmnibar = this.voyagerOmnibar;
            event.zrmMultiplexPropertyInfo = this.zrmMultiplexPropertyInfo;
            event.updateZestimate = this.updateZestimate;
            event.cookiePreferences = this.cookiePreferences;
            event.editHomeFacts = this.editHomeFacts;
            event.plan = this.plan;
            event.commuteInfo = this.commuteInfo;
            // Returned with the private strings still null. Callers set timestamp and state
            // through setClientTs and setState afterwards if they need them.
            return event;
        }
    }
}
