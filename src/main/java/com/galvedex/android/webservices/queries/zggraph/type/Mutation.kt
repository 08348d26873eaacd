/*
 * Describes the GraphQL Mutation root type in Apollo Kotlin's compiled form: the ObjectType named
 * Mutation, plus one CompiledArgumentDefinition for each argument of each mutation field listed
 * here. All values live in the companion object, so none exists until Mutation is first touched.
 * Then the init block and every initializer below run once, top to bottom, and each property keeps
 * that single built instance from then on. Property names follow __field_argument while the built
 * string holds only the argument part, which is why strings such as input or applicationId recur
 * under many fields. Operations read these values when they assemble compiled selections for
 * mutation fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

/**
 * Holds no instance state or methods, since every member is on the companion; code reads values as
 * Mutation.type or Mutation.__claimHome_zpid without ever creating a Mutation.
 */
class Mutation {
    /**
     * On the JVM the companion's properties are stored as static fields of Mutation and set in its
     * class initializer. The first read of any one member therefore builds every definition in
     * this block at once, and later reads return the stored objects without building again. If any
     * initializer here threw, that class initialization would fail, and the JVM reports later
     * accesses as errors rather than retrying.
     */
    companion object {
        /**
         * Kotlin runs init blocks and property initializers in the order they are written, so with
         * this block first both logging calls happen before any argument definition or the
         * ObjectType is built. Placed lower, the calls would run partway through the builds or
         * after them.
         */
        init {
            // Passes a fixed Long literal to ReaperInternal.logMethodEntry, and the next line
            // makes a second call with another literal. Because the companion initializes once,
            // each call happens once per process, on the first access to Mutation. Nothing in this
            // class reads a result from either call.
            ReaperInternal.logMethodEntry(-8776792233555658726)
            ReaperInternal.logMethodEntry(8511116843383381680)
        }

        /**
         * Naming rule, traced: after the leading double underscore, the property splits at the
         * next underscore into field addHomesToCollection and argument addHomesToCollection, and
         * the Builder receives the argument part. Here the field and its argument share a
         * spelling, so both halves repeat. Only the name is given to the builder; no other builder
         * option is set here or on any entry below.
         */
        val __addHomesToCollection_addHomesToCollection = CompiledArgumentDefinition.Builder("addHomesToCollection").build()

        /**
         * Matches the entry above for the removing field, with argument removeHomesFromCollection.
         * The two properties hold separate instances, so an operation that pointed at the wrong
         * one would record the other field's argument name.
         */
        val __removeHomesFromCollection_removeHomesFromCollection = CompiledArgumentDefinition.Builder("removeHomesFromCollection").build()

        /**
         * Private, so only Mutation and its companion can name this value, while the unmodified
         * vals around it are public and readable from operations in other files. Visibility is the
         * only difference between such lines; the build call is the same.
         */
        private val __acceptApplicationInvitation_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        /**
         * Starts the acceptApplicationInvitation arguments, which run through
         * __acceptApplicationInvitation_version. Each argument of a field gets its own property,
         * and an operation attaches a value to each one it passes. A definition holds no value and
         * no GraphQL type, so nothing here says whether invitationId is required or what form it
         * takes.
         */
        val __acceptApplicationInvitation_invitationId = CompiledArgumentDefinition.Builder("invitationId").build()

        val __acceptApplicationInvitation_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __acceptApplicationInvitation_referrerBrand = CompiledArgumentDefinition.Builder("referrerBrand").build()

        private val __acceptApplicationInvitation_requestingClient = CompiledArgumentDefinition.Builder("requestingClient").build()

        /**
         * utmCampaign, utmGuid, utmMedium and utmSource are four separate arguments of the same
         * field, and each needs its own entry because a definition holds exactly one name.
         */
        val __acceptApplicationInvitation_utmCampaign = CompiledArgumentDefinition.Builder("utmCampaign").build()

        private val __acceptApplicationInvitation_utmGuid = CompiledArgumentDefinition.Builder("utmGuid").build()

        val __acceptApplicationInvitation_utmMedium = CompiledArgumentDefinition.Builder("utmMedium").build()

        val __acceptApplicationInvitation_utmSource = CompiledArgumentDefinition.Builder("utmSource").build()

        val __acceptApplicationInvitation_version = CompiledArgumentDefinition.Builder("version").build()

        /**
         * inviterEncodedZuid appears again under __declineCoShopper_inviterEncodedZuid further
         * down. The string matches, but each property name ties its copy to its own field, so the
         * accept and decline entries stay apart.
         */
        private val __acceptCoShopper_inviterEncodedZuid = CompiledArgumentDefinition.Builder("inviterEncodedZuid").build()

        /**
         * acceptIcraa reuses the strings applicationId and listingAlias, already built for
         * acceptApplicationInvitation, yet gets fresh instances. Pointing an acceptIcraa selection
         * at the other field's property would leave the carried name unchanged but label it with
         * the wrong field.
         */
        private val __acceptIcraa_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __acceptIcraa_isIcraaApplicable = CompiledArgumentDefinition.Builder("isIcraaApplicable").build()

        private val __acceptIcraa_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        /**
         * Only the name userIds is recorded; whether an operation passes a list or a single value
         * is not stored in the definition.
         */
        private val __acceptIcraa_userIds = CompiledArgumentDefinition.Builder("userIds").build()

        private val __acceptInvitation_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __acceptInvitation_invitationId = CompiledArgumentDefinition.Builder("invitationId").build()

        private val __acceptLandlordInvitation_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __acceptLandlordInvitation_invitationId = CompiledArgumentDefinition.Builder("invitationId").build()

        private val __acceptLandlordInvitation_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __acceptLegalCompliance_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __acceptLegalCompliance_complianceType = CompiledArgumentDefinition.Builder("complianceType").build()

        private val __acceptLegalCompliance_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __acceptLegalCompliance_userIds = CompiledArgumentDefinition.Builder("userIds").build()

        private val __acceptOdReferral_misoId = CompiledArgumentDefinition.Builder("misoId").build()

        /**
         * loanId, activationToken and zuid recur under several fields, each with its own
         * definition. activateZHLDashboardUser needs two entries because it takes two arguments,
         * activationToken and zuid.
         */
        private val __activateBlendLoan_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        private val __activateMACUser_activationToken = CompiledArgumentDefinition.Builder("activationToken").build()

        private val __activateZHLDashboardUser_activationToken = CompiledArgumentDefinition.Builder("activationToken").build()

        private val __activateZHLDashboardUser_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        /**
         * addCommuteDestination takes destination, startLat and startLng. Since only the name is
         * stored, the numeric form of the two coordinates and any range check happen where an
         * operation supplies values, not here. updateCommuteDestination further down repeats these
         * three names and adds locationId.
         */
        val __addCommuteDestination_destination = CompiledArgumentDefinition.Builder("destination").build()

        val __addCommuteDestination_startLat = CompiledArgumentDefinition.Builder("startLat").build()

        val __addCommuteDestination_startLng = CompiledArgumentDefinition.Builder("startLng").build()

        private val __addCurrentIncome_currentIncome = CompiledArgumentDefinition.Builder("currentIncome").build()

        private val __addPastJob_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __addPastJob_pastJob = CompiledArgumentDefinition.Builder("pastJob").build()

        private val __addPastResidence_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __addPastResidence_residence = CompiledArgumentDefinition.Builder("residence").build()

        /**
         * input is shared by many fields that each take one input object. Every such field still
         * gets its own property, so the property name, not the string, is what separates
         * __addQuestionnaire_input from __createBorrower_input.
         */
        private val __addQuestionnaire_input = CompiledArgumentDefinition.Builder("input").build()

        private val __addSavedHomeCategory_addSavedHomeCategoryInput = CompiledArgumentDefinition.Builder("addSavedHomeCategoryInput").build()

        /**
         * Public, while __oldAddSavedSearch_savedSearchRequest further down carries the same
         * savedSearchRequest string and is private; only the field part of the property name tells
         * the two apart.
         */
        val __addSavedSearch_savedSearchRequest = CompiledArgumentDefinition.Builder("savedSearchRequest").build()

        /**
         * agentCreateTouringAgreement takes six arguments, ending with location.
         * createAgentSignedTouringAgreement below takes the same six plus agentFirstName and
         * agentLastName, and each set stays separate because its property names begin with its own
         * field.
         */
        private val __agentCreateTouringAgreement_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        private val __agentCreateTouringAgreement_buyerFirstName = CompiledArgumentDefinition.Builder("buyerFirstName").build()

        private val __agentCreateTouringAgreement_buyerLastName = CompiledArgumentDefinition.Builder("buyerLastName").build()

        private val __agentCreateTouringAgreement_buyerZuid = CompiledArgumentDefinition.Builder("buyerZuid").build()

        private val __agentCreateTouringAgreement_contactId = CompiledArgumentDefinition.Builder("contactId").build()

        private val __agentCreateTouringAgreement_location = CompiledArgumentDefinition.Builder("location").build()

        /**
         * agentRescheduleTourAppointment pairs appointmentHash with updatedTime, while
         * rescheduleTourAppointment further down pairs appointmentHash with rescheduleRequest, so
         * only the appointmentHash string is common to the two fields.
         */
        private val __agentRescheduleTourAppointment_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        private val __agentRescheduleTourAppointment_updatedTime = CompiledArgumentDefinition.Builder("updatedTime").build()

        /**
         * The vsx entries sit between agent fields, but position only sets the order in which
         * initializers run; lookups go by property name, so moving a block changes nothing an
         * operation reads. vsxSubmitRenderFeedback takes five arguments ending in option, and
         * vsxTriggerBackgroundRenders below takes the first four without option.
         */
        val __vsxSubmitRenderFeedback_photoId = CompiledArgumentDefinition.Builder("photoId").build()

        val __vsxSubmitRenderFeedback_vsaiRoomType = CompiledArgumentDefinition.Builder("vsaiRoomType").build()

        val __vsxSubmitRenderFeedback_vsaiStyle = CompiledArgumentDefinition.Builder("vsaiStyle").build()

        val __vsxSubmitRenderFeedback_variant = CompiledArgumentDefinition.Builder("variant").build()

        val __vsxSubmitRenderFeedback_option = CompiledArgumentDefinition.Builder("option").build()

        val __vsxTriggerBackgroundRenders_photoId = CompiledArgumentDefinition.Builder("photoId").build()

        val __vsxTriggerBackgroundRenders_vsaiRoomType = CompiledArgumentDefinition.Builder("vsaiRoomType").build()

        val __vsxTriggerBackgroundRenders_vsaiStyle = CompiledArgumentDefinition.Builder("vsaiStyle").build()

        val __vsxTriggerBackgroundRenders_variant = CompiledArgumentDefinition.Builder("variant").build()

        /**
         * agentSignTouringAgreement and buyerSignTouringAgreement take the same four names,
         * firstName, lastName, signerTimeZone and zDocsId. The agent set is private and the buyer
         * set public, which only decides which files may refer to each.
         */
        private val __agentSignTouringAgreement_firstName = CompiledArgumentDefinition.Builder("firstName").build()

        private val __agentSignTouringAgreement_lastName = CompiledArgumentDefinition.Builder("lastName").build()

        private val __agentSignTouringAgreement_signerTimeZone = CompiledArgumentDefinition.Builder("signerTimeZone").build()

        private val __agentSignTouringAgreement_zDocsId = CompiledArgumentDefinition.Builder("zDocsId").build()

        /**
         * Split over two lines for length only; the value is built exactly as the single-line
         * entries are.
         */
        val __applyCustomPropertyTag_applyCustomPropertyTagInput =
                CompiledArgumentDefinition.Builder("applyCustomPropertyTagInput").build()

        val __applyPropertyTag_applyPropertyTagInput = CompiledArgumentDefinition.Builder("applyPropertyTagInput").build()

        /**
         * approveApplication takes applicationId, emailText and listingAlias. The definition
         * places no limit on emailText's length or content.
         */
        private val __approveApplication_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __approveApplication_emailText = CompiledArgumentDefinition.Builder("emailText").build()

        private val __approveApplication_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        /**
         * archiveTask takes a single argument named id. updateTask, updateZHLDocumentRequestStatus
         * and deleteZHLDocumentRequest also use id, each through its own property.
         */
        private val __archiveTask_id = CompiledArgumentDefinition.Builder("id").build()

        val __buyerSignTouringAgreement_firstName = CompiledArgumentDefinition.Builder("firstName").build()

        val __buyerSignTouringAgreement_lastName = CompiledArgumentDefinition.Builder("lastName").build()

        val __buyerSignTouringAgreement_signerTimeZone = CompiledArgumentDefinition.Builder("signerTimeZone").build()

        val __buyerSignTouringAgreement_zDocsId = CompiledArgumentDefinition.Builder("zDocsId").build()

        /**
         * buyerUpdateTouringAgreementField takes buyerFirstName, buyerLastName and zDocsId.
         * zDocsId also appears under both sign fields, with the same mixed case each time.
         */
        val __buyerUpdateTouringAgreementField_buyerFirstName = CompiledArgumentDefinition.Builder("buyerFirstName").build()

        val __buyerUpdateTouringAgreementField_buyerLastName = CompiledArgumentDefinition.Builder("buyerLastName").build()

        val __buyerUpdateTouringAgreementField_zDocsId = CompiledArgumentDefinition.Builder("zDocsId").build()

        /**
         * The field below whose name extends cancelTourAppointment takes the same two names,
         * appointmentHash and cancellation. An operation for that field that pointed at
         * __cancelTourAppointment_cancellation would still carry the name cancellation, but
         * through the public entry labelled for this field instead of the private one written for
         * its own.
         */
        val __cancelTourAppointment_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        val __cancelTourAppointment_cancellation = CompiledArgumentDefinition.Builder("cancellation").build()

        private val __cancelTourAppointmentInShowingTime_appointmentHash =
                CompiledArgumentDefinition.Builder("appointmentHash").build()

        private val __cancelTourAppointmentInShowingTime_cancellation =
                CompiledArgumentDefinition.Builder("cancellation").build()

        /**
         * claimHome takes four arguments: landlordUpsellViewed is private while
         * propertyClaimSourceType, propertyClaimType and zpid are public, so visibility can differ
         * even among one field's arguments.
         */
        private val __claimHome_landlordUpsellViewed = CompiledArgumentDefinition.Builder("landlordUpsellViewed").build()

        val __claimHome_propertyClaimSourceType = CompiledArgumentDefinition.Builder("propertyClaimSourceType").build()

        val __claimHome_propertyClaimType = CompiledArgumentDefinition.Builder("propertyClaimType").build()

        val __claimHome_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * The two entries here belong to one field and mix an id-style argument, borrowerId, with
         * an input object, each with its own definition.
         */
        private val __connectZHLBorrowerWithZGMI_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        private val __connectZHLBorrowerWithZGMI_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The convAI fields take one or two arguments each: responseId, interactionId, option with
         * responseId, and prompt. responseId is built twice, once for the long-response field and
         * once for the feedback field.
         */
        private val __convAIGenerateLongResponse_responseId = CompiledArgumentDefinition.Builder("responseId").build()

        private val __convAIRestartFailedInteraction_interactionId =
                CompiledArgumentDefinition.Builder("interactionId").build()

        /**
         * The explicit public modifier is Kotlin's default visibility, so this declaration is
         * exposed exactly like the unmodified vals; the same holds for every public val below.
         */
        public val __convAISetResponseFeedback_option = CompiledArgumentDefinition.Builder("option").build()

        public val __convAISetResponseFeedback_responseId = CompiledArgumentDefinition.Builder("responseId").build()

        private val __convAIStartNewInteraction_prompt = CompiledArgumentDefinition.Builder("prompt").build()

        /**
         * createAgentSelfPause takes agentZuid, reason and unpauseAt. No time format is stored for
         * unpauseAt; its encoding depends on the value an operation supplies.
         */
        private val __createAgentSelfPause_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __createAgentSelfPause_reason = CompiledArgumentDefinition.Builder("reason").build()

        private val __createAgentSelfPause_unpauseAt = CompiledArgumentDefinition.Builder("unpauseAt").build()

        /**
         * __createAttestation_input and __updateNames_input sit among the create entries but
         * belong to createAttestation and updateNames; their place here affects only
         * initialization order.
         */
        val __createAttestation_input = CompiledArgumentDefinition.Builder("input").build()

        val __updateNames_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createAgentSignedTouringAgreement_agentFirstName =
                CompiledArgumentDefinition.Builder("agentFirstName").build()

        private val __createAgentSignedTouringAgreement_agentLastName =
                CompiledArgumentDefinition.Builder("agentLastName").build()

        private val __createAgentSignedTouringAgreement_appointmentHash =
                CompiledArgumentDefinition.Builder("appointmentHash").build()

        private val __createAgentSignedTouringAgreement_buyerFirstName =
                CompiledArgumentDefinition.Builder("buyerFirstName").build()

        private val __createAgentSignedTouringAgreement_buyerLastName =
                CompiledArgumentDefinition.Builder("buyerLastName").build()

        private val __createAgentSignedTouringAgreement_buyerZuid =
                CompiledArgumentDefinition.Builder("buyerZuid").build()

        private val __createAgentSignedTouringAgreement_contactId =
                CompiledArgumentDefinition.Builder("contactId").build()

        private val __createAgentSignedTouringAgreement_location =
                CompiledArgumentDefinition.Builder("location").build()

        private val __createBorrower_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createBorrowerPair_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createContactNote_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createFlexTransaction_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * createImplicitClaim takes propertyImplicitClaimType and zpid, whereas
         * createVerifiedClaim below takes propertyClaimSourceType, propertyClaimType,
         * propertyClaimVerificationMethod and zpid; the zpid string is shared and the other names
         * are not.
         */
        public val __createImplicitClaim_propertyImplicitClaimType = CompiledArgumentDefinition.Builder("propertyImplicitClaimType").build()

        public val __createImplicitClaim_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * createOffers takes eligibilityType, questionnaireResponseId and zpid;
         * questionnaireResponseId is built again further down for a field that pairs it with body.
         */
        private val __createOffers_eligibilityType = CompiledArgumentDefinition.Builder("eligibilityType").build()

        private val __createOffers_questionnaireResponseId = CompiledArgumentDefinition.Builder("questionnaireResponseId").build()

        private val __createOffers_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __createPAContact_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createProofOfInsurance_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __createProofOfInsurance_messageToken = CompiledArgumentDefinition.Builder("messageToken").build()

        private val __createTask_task = CompiledArgumentDefinition.Builder("task").build()

        private val __createTransaction_input = CompiledArgumentDefinition.Builder("input").build()

        val __createUserNote_createUserNoteInput = CompiledArgumentDefinition.Builder("createUserNoteInput").build()

        /**
         * updateVerifiedClaim further down builds these same four names as private entries. Both
         * sets exist side by side because each property belongs to exactly one field.
         */
        val __createVerifiedClaim_propertyClaimSourceType = CompiledArgumentDefinition.Builder("propertyClaimSourceType").build()

        val __createVerifiedClaim_propertyClaimType = CompiledArgumentDefinition.Builder("propertyClaimType").build()

        val __createVerifiedClaim_propertyClaimVerificationMethod = CompiledArgumentDefinition.Builder("propertyClaimVerificationMethod").build()

        val __createVerifiedClaim_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __createZHLAutomatedTasks_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        private val __createZHLBorrowerAsset_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createZHLBorrowerEmployment_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createZHLBorrowerOtherIncome_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createZHLDocument_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The next five entries belong to one field: borrowerId, deliveryMethod, loanId and
         * packageName are public, and redirectUri is private. loanId here ends in a lower-case d,
         * unlike the loanID strings under the pre-approval wizard entries.
         */
        val __createZHLPlaidLink_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        val __createZHLPlaidLink_deliveryMethod = CompiledArgumentDefinition.Builder("deliveryMethod").build()

        val __createZHLPlaidLink_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        val __createZHLPlaidLink_packageName = CompiledArgumentDefinition.Builder("packageName").build()

        private val __createZHLPlaidLink_redirectUri = CompiledArgumentDefinition.Builder("redirectUri").build()

        private val __createZHLPurchaseLead_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createZHLTask_input = CompiledArgumentDefinition.Builder("input").build()

        private val __createZHLTasksForLFSRecord_input = CompiledArgumentDefinition.Builder("input").build()

        private val __decideMarketScopeForBuyAndSell_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * declineCoShopper takes the same single inviterEncodedZuid argument as acceptCoShopper.
         */
        private val __declineCoShopper_inviterEncodedZuid = CompiledArgumentDefinition.Builder("inviterEncodedZuid").build()

        /**
         * deleteAnswers takes applicationId plus two id lists, coreQuestionIds and
         * customQuestionIds, while saveAnswers further down takes answers and applicationId.
         */
        val __deleteAnswers_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __deleteAnswers_coreQuestionIds = CompiledArgumentDefinition.Builder("coreQuestionIds").build()

        private val __deleteAnswers_customQuestionIds = CompiledArgumentDefinition.Builder("customQuestionIds").build()

        private val __deleteBorrower_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        /**
         * deleteClaims takes propertyClaimReleaseReason, propertyClaimType and zpid.
         * deleteVerifiedClaimByPropertyId uses those three and adds propertyClaimSourceType,
         * giving groups of three and four.
         */
        private val __deleteClaims_propertyClaimReleaseReason = CompiledArgumentDefinition.Builder("propertyClaimReleaseReason").build()

        private val __deleteClaims_propertyClaimType = CompiledArgumentDefinition.Builder("propertyClaimType").build()

        private val __deleteClaims_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * deleteCommuteDestination takes locationId alone, the same name updateCommuteDestination
         * uses alongside the coordinates.
         */
        val __deleteCommuteDestination_locationId = CompiledArgumentDefinition.Builder("locationId").build()

        val __deleteCurrentIncome_currentIncomeId = CompiledArgumentDefinition.Builder("currentIncomeId").build()

        /**
         * Exact strings matter: this entry is encodedSubscriptionEnrollmentId, while
         * __deleteSavedSearch_subscriptionEnrollmentId below is subscriptionEnrollmentId without
         * the prefix. A selection built from one records a different argument name than one built
         * from the other, so they cannot replace each other.
         */
        val __deleteEnrollment_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __deletePAContact_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * deletePATask takes agentZuid, contactId and taskUuid, while updatePATask further down
         * takes only input.
         */
        private val __deletePATask_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __deletePATask_contactId = CompiledArgumentDefinition.Builder("contactId").build()

        private val __deletePATask_taskUuid = CompiledArgumentDefinition.Builder("taskUuid").build()

        /**
         * deletePastJob pairs applicationId with pastJobId, and deletePastResidence pairs it with
         * pastResidenceId.
         */
        val __deletePastJob_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __deletePastJob_pastJobId = CompiledArgumentDefinition.Builder("pastJobId").build()

        val __deletePastResidence_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __deletePastResidence_pastResidenceId = CompiledArgumentDefinition.Builder("pastResidenceId").build()

        val __deletePropertyTag_propertyTagId = CompiledArgumentDefinition.Builder("propertyTagId").build()

        private val __deleteSavedSearch_subscriptionEnrollmentId =
                CompiledArgumentDefinition.Builder("subscriptionEnrollmentId").build()

        val __deleteSavedSearchBySeid_encodedSubscriptionEnrollmentId =
                CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __deleteTeamMemberConnectionTarget_input = CompiledArgumentDefinition.Builder("input").build()

        private val __deleteUserNote_deleteUserNoteInput = CompiledArgumentDefinition.Builder("deleteUserNoteInput").build()

        val __deleteVerifiedClaimByPropertyId_propertyClaimReleaseReason = CompiledArgumentDefinition.Builder("propertyClaimReleaseReason").build()

        val __deleteVerifiedClaimByPropertyId_propertyClaimSourceType = CompiledArgumentDefinition.Builder("propertyClaimSourceType").build()

        val __deleteVerifiedClaimByPropertyId_propertyClaimType = CompiledArgumentDefinition.Builder("propertyClaimType").build()

        val __deleteVerifiedClaimByPropertyId_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * Case is part of the name: GraphQL names are case-sensitive, so assetID, employmentID and
         * otherIncomeID, ending in upper-case ID, differ from spellings ending in Id, such as
         * pastJobId above.
         */
        private val __deleteZHLBorrowerAsset_assetID = CompiledArgumentDefinition.Builder("assetID").build()

        private val __deleteZHLBorrowerEmployment_employmentID = CompiledArgumentDefinition.Builder("employmentID").build()

        private val __deleteZHLBorrowerOtherIncome_otherIncomeID = CompiledArgumentDefinition.Builder("otherIncomeID").build()

        private val __deleteZHLDocumentRequest_id = CompiledArgumentDefinition.Builder("id").build()

        /**
         * deleteZHLTask takes source and taskId; updateZHLTaskStatus further down adds
         * taskComments and taskStatus to that pair.
         */
        private val __deleteZHLTask_source = CompiledArgumentDefinition.Builder("source").build()

        private val __deleteZHLTask_taskId = CompiledArgumentDefinition.Builder("taskId").build()

        /**
         * dismissNotifications pairs notifications with undo. The definition records no type for
         * undo, so nothing here marks it as a flag.
         */
        private val __dismissNotifications_notifications = CompiledArgumentDefinition.Builder("notifications").build()

        private val __dismissNotifications_undo = CompiledArgumentDefinition.Builder("undo").build()

        private val __editFlexTransaction_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * editInvitation takes applicant, applicationId and invitationId; inviteCoapplicant below
         * takes applicant and applicationId without invitationId.
         */
        private val __editInvitation_applicant = CompiledArgumentDefinition.Builder("applicant").build()

        private val __editInvitation_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __editInvitation_invitationId = CompiledArgumentDefinition.Builder("invitationId").build()

        /**
         * Each editZHL field takes a single input argument, with one property per field.
         */
        private val __editZHLBorrowerAsset_input = CompiledArgumentDefinition.Builder("input").build()

        private val __editZHLBorrowerAttributes_input = CompiledArgumentDefinition.Builder("input").build()

        private val __editZHLBorrowerEmployment_input = CompiledArgumentDefinition.Builder("input").build()

        private val __editZHLBorrowerOtherIncome_input = CompiledArgumentDefinition.Builder("input").build()

        private val __editZHLLoanAttributes_input = CompiledArgumentDefinition.Builder("input").build()

        private val __endAgentSelfPause_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __flagHighlight_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * generateZHLDashboardUserActivationToken takes expirationSeconds, zhlBorrowerId and
         * zhlLoanId. The ForLead variant keeps expirationSeconds and replaces the two ids with two
         * other arguments. The definition holds no unit or bound for expirationSeconds.
         */
        private val __generateZHLDashboardUserActivationToken_expirationSeconds = CompiledArgumentDefinition.Builder("expirationSeconds").build()

        private val __generateZHLDashboardUserActivationToken_zhlBorrowerId = CompiledArgumentDefinition.Builder("zhlBorrowerId").build()

        private val __generateZHLDashboardUserActivationToken_zhlLoanId = CompiledArgumentDefinition.Builder("zhlLoanId").build()

        private val __generateZHLDashboardUserActivationTokenForLead_borrowerEmail = CompiledArgumentDefinition.Builder("borrowerEmail").build()

        private val __generateZHLDashboardUserActivationTokenForLead_expirationSeconds = CompiledArgumentDefinition.Builder("expirationSeconds").build()

        private val __generateZHLDashboardUserActivationTokenForLead_salesforceLeadId = CompiledArgumentDefinition.Builder("salesforceLeadId").build()

        /**
         * grantHardCreditConsent takes borrowerId and input, revokeHardCreditConsent further down
         * takes only borrowerId, and the soft-consent field takes only input.
         */
        private val __grantHardCreditConsent_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        private val __grantHardCreditConsent_input = CompiledArgumentDefinition.Builder("input").build()

        private val __grantZHLBorrowerSoftCreditConsent_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * handleSubsequentTourRequest pairs appointmentHash with subsequentTourRequestInput.
         * appointmentHash recurs across the tour fields, each copy held in its own property.
         */
        private val __handleSubsequentTourRequest_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        private val __handleSubsequentTourRequest_subsequentTourRequestInput = CompiledArgumentDefinition.Builder("subsequentTourRequestInput").build()

        /**
         * hideHome and unhideHome further down both take hiddenHomeInput, each through its own
         * property even though the strings are equal.
         */
        val __hideHome_hiddenHomeInput = CompiledArgumentDefinition.Builder("hiddenHomeInput").build()

        /**
         * The hub fields take input, includeZhlStatus and moveGoal in different pairs.
         * includeZhlStatus is built separately for hubCreatePlan and hubUpdateResourceStatus, and
         * its lower-case Zhl is part of the argument string as written.
         */
        public val __hubBulkUpdateResourceStatus_input = CompiledArgumentDefinition.Builder("input").build()

        public val __hubCreatePlan_includeZhlStatus = CompiledArgumentDefinition.Builder("includeZhlStatus").build()

        public val __hubCreatePlan_moveGoal = CompiledArgumentDefinition.Builder("moveGoal").build()

        public val __hubUpdateResourceStatus_includeZhlStatus = CompiledArgumentDefinition.Builder("includeZhlStatus").build()

        public val __hubUpdateResourceStatus_input = CompiledArgumentDefinition.Builder("input").build()

        val __initiateInvite_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * inviteCoShopper's single argument is inviteCoShopperInput rather than the plain input
         * used by many other fields.
         */
        private val __inviteCoShopper_inviteCoShopperInput = CompiledArgumentDefinition.Builder("inviteCoShopperInput").build()

        val __inviteCoapplicant_applicant = CompiledArgumentDefinition.Builder("applicant").build()

        val __inviteCoapplicant_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __markAcceptedTerms_terms = CompiledArgumentDefinition.Builder("terms").build()

        /**
         * markApplicationsAsViewed and markIncomeToRentEligible both take listingAlias.
         * markIncomeToRentEligible also takes applicationId and incomeToRentEligible, a string
         * that repeats the end of its field name.
         */
        private val __markApplicationsAsViewed_isActive = CompiledArgumentDefinition.Builder("isActive").build()

        private val __markApplicationsAsViewed_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __markIncomeToRentEligible_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __markIncomeToRentEligible_incomeToRentEligible = CompiledArgumentDefinition.Builder("incomeToRentEligible").build()

        private val __markIncomeToRentEligible_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        val __markSavedSearchNoticesRead_encodedSubscriptionEnrollmentId =
                CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        /**
         * mergeApplications takes applicationIds, plural. The trailing s makes it a different
         * argument name from the singular applicationId entries.
         */
        private val __mergeApplications_applicationIds = CompiledArgumentDefinition.Builder("applicationIds").build()

        private val __mergeApplications_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        /**
         * ncScheduleTour takes seven arguments, from dateTime to zpid, one entry each. None
         * carries a format, so the shape of dateTime, phoneNumber or visitorTermsUrl depends on
         * the value supplied.
         */
        private val __ncScheduleTour_dateTime = CompiledArgumentDefinition.Builder("dateTime").build()

        private val __ncScheduleTour_emailAddress = CompiledArgumentDefinition.Builder("emailAddress").build()

        private val __ncScheduleTour_firstName = CompiledArgumentDefinition.Builder("firstName").build()

        private val __ncScheduleTour_lastName = CompiledArgumentDefinition.Builder("lastName").build()

        private val __ncScheduleTour_phoneNumber = CompiledArgumentDefinition.Builder("phoneNumber").build()

        private val __ncScheduleTour_visitorTermsUrl = CompiledArgumentDefinition.Builder("visitorTermsUrl").build()

        private val __ncScheduleTour_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __oldAddSavedSearch_savedSearchRequest = CompiledArgumentDefinition.Builder("savedSearchRequest").build()

        /**
         * The filters field with the old prefix takes emailFreq, encodedSubscriptionEnrollmentId,
         * name, propertySearchFilters and schoolSearchFilters. Its public counterpart further down
         * has propertySearchQuery and rulesFilters in place of propertySearchFilters. Long
         * property names still only pair a field with an argument.
         */
        private val __oldUpdateSavedSearchFiltersWithNameAndEmailFrequency_emailFreq = CompiledArgumentDefinition.Builder("emailFreq").build()

        private val __oldUpdateSavedSearchFiltersWithNameAndEmailFrequency_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __oldUpdateSavedSearchFiltersWithNameAndEmailFrequency_name = CompiledArgumentDefinition.Builder("name").build()

        private val __oldUpdateSavedSearchFiltersWithNameAndEmailFrequency_propertySearchFilters = CompiledArgumentDefinition.Builder("propertySearchFilters").build()

        private val __oldUpdateSavedSearchFiltersWithNameAndEmailFrequency_schoolSearchFilters = CompiledArgumentDefinition.Builder("schoolSearchFilters").build()

        private val __oldUpdateSavedSearchNameOrEmailFrequency_emailFreq = CompiledArgumentDefinition.Builder("emailFreq").build()

        private val __oldUpdateSavedSearchNameOrEmailFrequency_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __oldUpdateSavedSearchNameOrEmailFrequency_name = CompiledArgumentDefinition.Builder("name").build()

        /**
         * postHighlight, requestHighlights and flagHighlight each take only input, each through
         * its own property.
         */
        private val __postHighlight_input = CompiledArgumentDefinition.Builder("input").build()

        val __recordInviteResponse_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The two entries here, body and questionnaireResponseId, belong to one field;
         * questionnaireResponseId matches the string built for createOffers.
         */
        private val __redriveMisoDataLakeQuestionnaireData_body = CompiledArgumentDefinition.Builder("body").build()

        private val __redriveMisoDataLakeQuestionnaireData_questionnaireResponseId = CompiledArgumentDefinition.Builder("questionnaireResponseId").build()

        /**
         * registerPushEnrollments takes registerPushEnrollmentsInput. The next entry, for
         * updateUnauthenticatedContactDevice, shares contactDeviceUpdateInput with
         * updateContactDevice further down.
         */
        val __registerPushEnrollments_registerPushEnrollmentsInput = CompiledArgumentDefinition.Builder("registerPushEnrollmentsInput").build()

        val __updateUnauthenticatedContactDevice_contactDeviceUpdateInput = CompiledArgumentDefinition.Builder("contactDeviceUpdateInput").build()

        /**
         * removeAppliedPropertyTag's argument string equals its field name, the same pattern as
         * addHomesToCollection at the top.
         */
        val __removeAppliedPropertyTag_removeAppliedPropertyTag = CompiledArgumentDefinition.Builder("removeAppliedPropertyTag").build()

        private val __removeCoShopper_coShopperEncodedZuid = CompiledArgumentDefinition.Builder("coShopperEncodedZuid").build()

        val __removeInvitation_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __removeInvitation_invitationId = CompiledArgumentDefinition.Builder("invitationId").build()

        /**
         * removeSavedHome and removeSavedHomeCategory each take one input object whose name builds
         * on the field name.
         */
        val __removeSavedHome_removeSavedHomeInput = CompiledArgumentDefinition.Builder("removeSavedHomeInput").build()

        private val __removeSavedHomeCategory_removeSavedHomeCategoryInput = CompiledArgumentDefinition.Builder("removeSavedHomeCategoryInput").build()

        /**
         * removeVisitedHome takes zpid alone, like unclaimHome, unsaveHome and saveHome.
         */
        private val __removeVisitedHome_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * The replace fields take whole lists named currentIncomes, pastJobs and residences. The
         * last two also take applicationId, while replaceCurrentIncomes takes no applicationId.
         */
        val __replaceCurrentIncomes_currentIncomes = CompiledArgumentDefinition.Builder("currentIncomes").build()

        val __replacePastJobs_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __replacePastJobs_pastJobs = CompiledArgumentDefinition.Builder("pastJobs").build()

        val __replacePastResidences_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __replacePastResidences_residences = CompiledArgumentDefinition.Builder("residences").build()

        /**
         * These three request fields each take the same single argument string as acceptOdReferral
         * above, each through its own property.
         */
        private val __requestAgentConnection_misoId = CompiledArgumentDefinition.Builder("misoId").build()

        private val __requestCallFromAdvisor_misoId = CompiledArgumentDefinition.Builder("misoId").build()

        private val __requestHighlights_input = CompiledArgumentDefinition.Builder("input").build()

        private val __requestLTAAgentConnection_misoId = CompiledArgumentDefinition.Builder("misoId").build()

        val __requestOffersCreation_offersCreationInput = CompiledArgumentDefinition.Builder("offersCreationInput").build()

        /**
         * Both selling-offers connection fields take the same requestSellingOffersConnectionInput
         * string, even though the LTA field's own name differs.
         */
        private val __requestSellingOffersConnection_requestSellingOffersConnectionInput = CompiledArgumentDefinition.Builder("requestSellingOffersConnectionInput").build()

        private val __requestSellingOffersLTAConnection_requestSellingOffersConnectionInput = CompiledArgumentDefinition.Builder("requestSellingOffersConnectionInput").build()

        val __rescheduleTourAppointment_appointmentHash =
                CompiledArgumentDefinition.Builder("appointmentHash").build()

        val __rescheduleTourAppointment_rescheduleRequest =
                CompiledArgumentDefinition.Builder("rescheduleRequest").build()

        /**
         * __tourAppointmentRSVP_type holds the argument string type. It is separate from the
         * companion's own type property at the end, which is an ObjectType, and the two do not
         * clash because their property names differ.
         */
        val __tourAppointmentRSVP_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        val __tourAppointmentRSVP_type = CompiledArgumentDefinition.Builder("type").build()

        private val __revokeHardCreditConsent_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        /**
         * saveAnswers and submitApplication below both take answers and applicationId, and each
         * field keeps its own pair.
         */
        val __saveAnswers_answers = CompiledArgumentDefinition.Builder("answers").build()

        val __saveAnswers_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __saveBuyingPowerInputs_inputs = CompiledArgumentDefinition.Builder("inputs").build()

        /**
         * submitBuyAbilityEnrollmentForm_input sits among the save entries; like other entries out
         * of sequence, its position only sets when it is built during class initialization.
         */
        val __submitBuyAbilityEnrollmentForm_input = CompiledArgumentDefinition.Builder("input").build()

        private val __saveComps_compListInput = CompiledArgumentDefinition.Builder("compListInput").build()

        private val __saveCustomRegion_customRegionToSave = CompiledArgumentDefinition.Builder("customRegionToSave").build()

        /**
         * Three financial-profile fields share six self-reported argument names. The first adds
         * zuid, the ByEncodedZuid field adds encodedZuid instead, and the V2 field adds neither.
         * Traced: __saveFinancialProfileV2_selfReportedDownPayment splits into field
         * saveFinancialProfileV2 and argument selfReportedDownPayment, the string given to the
         * Builder. Visibility varies within each group.
         */
        private val __saveFinancialProfile_selfReportedAnnualIncome = CompiledArgumentDefinition.Builder("selfReportedAnnualIncome").build()

        private val __saveFinancialProfile_selfReportedCreditScoreRange = CompiledArgumentDefinition.Builder("selfReportedCreditScoreRange").build()

        private val __saveFinancialProfile_selfReportedDownPayment = CompiledArgumentDefinition.Builder("selfReportedDownPayment").build()

        private val __saveFinancialProfile_selfReportedLocation = CompiledArgumentDefinition.Builder("selfReportedLocation").build()

        private val __saveFinancialProfile_selfReportedMonthlyDebts = CompiledArgumentDefinition.Builder("selfReportedMonthlyDebts").build()

        private val __saveFinancialProfile_selfReportedMonthlyPayment = CompiledArgumentDefinition.Builder("selfReportedMonthlyPayment").build()

        private val __saveFinancialProfile_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        public val __saveFinancialProfileByEncodedZuid_encodedZuid = CompiledArgumentDefinition.Builder("encodedZuid").build()

        private val __saveFinancialProfileByEncodedZuid_selfReportedAnnualIncome = CompiledArgumentDefinition.Builder("selfReportedAnnualIncome").build()

        public val __saveFinancialProfileByEncodedZuid_selfReportedCreditScoreRange = CompiledArgumentDefinition.Builder("selfReportedCreditScoreRange").build()

        public val __saveFinancialProfileByEncodedZuid_selfReportedDownPayment = CompiledArgumentDefinition.Builder("selfReportedDownPayment").build()

        private val __saveFinancialProfileByEncodedZuid_selfReportedLocation = CompiledArgumentDefinition.Builder("selfReportedLocation").build()

        private val __saveFinancialProfileByEncodedZuid_selfReportedMonthlyDebts = CompiledArgumentDefinition.Builder("selfReportedMonthlyDebts").build()

        private val __saveFinancialProfileByEncodedZuid_selfReportedMonthlyPayment = CompiledArgumentDefinition.Builder("selfReportedMonthlyPayment").build()

        private val __saveFinancialProfileV2_selfReportedAnnualIncome = CompiledArgumentDefinition.Builder("selfReportedAnnualIncome").build()

        public val __saveFinancialProfileV2_selfReportedCreditScoreRange = CompiledArgumentDefinition.Builder("selfReportedCreditScoreRange").build()

        public val __saveFinancialProfileV2_selfReportedDownPayment = CompiledArgumentDefinition.Builder("selfReportedDownPayment").build()

        private val __saveFinancialProfileV2_selfReportedLocation = CompiledArgumentDefinition.Builder("selfReportedLocation").build()

        private val __saveFinancialProfileV2_selfReportedMonthlyDebts = CompiledArgumentDefinition.Builder("selfReportedMonthlyDebts").build()

        private val __saveFinancialProfileV2_selfReportedMonthlyPayment = CompiledArgumentDefinition.Builder("selfReportedMonthlyPayment").build()

        private val __saveHome_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * saveHomeV2 takes propertyId and propertyIdType where saveHome takes zpid; unsaveHomeV2
         * and updateContactedRental repeat the same pair.
         */
        private val __saveHomeV2_propertyId = CompiledArgumentDefinition.Builder("propertyId").build()

        private val __saveHomeV2_propertyIdType = CompiledArgumentDefinition.Builder("propertyIdType").build()

        val __saveOrUpdateHome_savedHomeInput = CompiledArgumentDefinition.Builder("savedHomeInput").build()

        /**
         * saveSuccessSurvey takes competitorAnswer, foundHomeAnswer and zrmAnswer, with one entry
         * per answer.
         */
        private val __saveSuccessSurvey_competitorAnswer = CompiledArgumentDefinition.Builder("competitorAnswer").build()

        private val __saveSuccessSurvey_foundHomeAnswer = CompiledArgumentDefinition.Builder("foundHomeAnswer").build()

        private val __saveSuccessSurvey_zrmAnswer = CompiledArgumentDefinition.Builder("zrmAnswer").build()

        /**
         * sendDpaProgramsListEmail takes four arguments. toEmailAddresses is plural, but the
         * definition does not record whether it is a list.
         */
        private val __sendDpaProgramsListEmail_clientMessageId = CompiledArgumentDefinition.Builder("clientMessageId").build()

        private val __sendDpaProgramsListEmail_operationalEmailId = CompiledArgumentDefinition.Builder("operationalEmailId").build()

        private val __sendDpaProgramsListEmail_renderParameters = CompiledArgumentDefinition.Builder("renderParameters").build()

        private val __sendDpaProgramsListEmail_toEmailAddresses = CompiledArgumentDefinition.Builder("toEmailAddresses").build()

        /**
         * sendPasswordResetEmail takes accountId, emailLink and emailTypeId.
         * sendPaymentNotification below takes data, email, notificationType and resourceId, and
         * email and emailLink are separate names.
         */
        private val __sendPasswordResetEmail_accountId = CompiledArgumentDefinition.Builder("accountId").build()

        private val __sendPasswordResetEmail_emailLink = CompiledArgumentDefinition.Builder("emailLink").build()

        private val __sendPasswordResetEmail_emailTypeId = CompiledArgumentDefinition.Builder("emailTypeId").build()

        private val __sendPaymentNotification_data = CompiledArgumentDefinition.Builder("data").build()

        private val __sendPaymentNotification_email = CompiledArgumentDefinition.Builder("email").build()

        private val __sendPaymentNotification_notificationType = CompiledArgumentDefinition.Builder("notificationType").build()

        private val __sendPaymentNotification_resourceId = CompiledArgumentDefinition.Builder("resourceId").build()

        private val __sendZhlDashboardActivationLinkEmail_zhlBorrowerId = CompiledArgumentDefinition.Builder("zhlBorrowerId").build()

        /**
         * setMoveProfile takes moveProfile and setMoveGoals takes setGoalsInput;
         * removeCoshopperRelationship_input sits between them by position only.
         */
        private val __setMoveProfile_moveProfile = CompiledArgumentDefinition.Builder("moveProfile").build()

        private val __setMoveGoals_setGoalsInput = CompiledArgumentDefinition.Builder("setGoalsInput").build()

        val __removeCoshopperRelationship_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * setUserRealName uses firstName and lastName, strings built here for the fourth time,
         * after the two sign fields and ncScheduleTour.
         */
        private val __setUserRealName_firstName = CompiledArgumentDefinition.Builder("firstName").build()

        private val __setUserRealName_lastName = CompiledArgumentDefinition.Builder("lastName").build()

        /**
         * shareApplication takes landlordEmail, message and propertyAddress, while
         * withdrawSharedApplication near the end takes shareId.
         */
        val __shareApplication_landlordEmail = CompiledArgumentDefinition.Builder("landlordEmail").build()

        val __shareApplication_message = CompiledArgumentDefinition.Builder("message").build()

        val __shareApplication_propertyAddress = CompiledArgumentDefinition.Builder("propertyAddress").build()

        val __startApplication_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        /**
         * storeVoucherToRentCoverage takes applicationId, listingAlias and voucherToRentCoverage.
         */
        private val __storeVoucherToRentCoverage_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __storeVoucherToRentCoverage_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __storeVoucherToRentCoverage_voucherToRentCoverage = CompiledArgumentDefinition.Builder("voucherToRentCoverage").build()

        val __submitApplication_answers = CompiledArgumentDefinition.Builder("answers").build()

        val __submitApplication_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        /**
         * submitQuestionnaire pairs input with loanId, while addQuestionnaire above takes only
         * input.
         */
        private val __submitQuestionnaire_input = CompiledArgumentDefinition.Builder("input").build()

        private val __submitQuestionnaire_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        val __submitSaleIntent_input = CompiledArgumentDefinition.Builder("input").build()

        private val __submitSellingOptionsIneligibleInfo_input = CompiledArgumentDefinition.Builder("input").build()

        private val __submitSellingOptionsQuestionnaireAnswers_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * submitUserFeedback takes five arguments. messageIndex holds no range, so an index such
         * as a negative one is neither rejected nor clamped here.
         */
        private val __submitUserFeedback_category = CompiledArgumentDefinition.Builder("category").build()

        private val __submitUserFeedback_comment = CompiledArgumentDefinition.Builder("comment").build()

        private val __submitUserFeedback_interactionId = CompiledArgumentDefinition.Builder("interactionId").build()

        private val __submitUserFeedback_messageIndex = CompiledArgumentDefinition.Builder("messageIndex").build()

        private val __submitUserFeedback_userFeedback = CompiledArgumentDefinition.Builder("userFeedback").build()

        private val __submitZHLLead_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The wizard asset page field spells loanID with upper-case ID, as
         * updateZHLPreApprovalDraftAnswers does below. Since GraphQL names are case-sensitive,
         * these differ from the loanId used by other fields.
         */
        val __submitZHLPreApprovalWizardAssetPage_action = CompiledArgumentDefinition.Builder("action").build()

        val __submitZHLPreApprovalWizardAssetPage_input = CompiledArgumentDefinition.Builder("input").build()

        val __submitZHLPreApprovalWizardAssetPage_loanID = CompiledArgumentDefinition.Builder("loanID").build()

        /**
         * toggleZHLDigitalExperience takes loanId alone, with a lower-case d.
         */
        private val __toggleZHLDigitalExperience_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        val __unclaimHome_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        val __unhideHome_hiddenHomeInput = CompiledArgumentDefinition.Builder("hiddenHomeInput").build()

        private val __unsaveHome_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __unsaveHomeV2_propertyId = CompiledArgumentDefinition.Builder("propertyId").build()

        private val __unsaveHomeV2_propertyIdType = CompiledArgumentDefinition.Builder("propertyIdType").build()

        /**
         * updateApplicantLastViewedSnapshotStatusDate takes only applicationId;
         * updateBorrowerAttributes below takes borrowerId, input and loanId.
         */
        private val __updateApplicantLastViewedSnapshotStatusDate_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        private val __updateBorrowerAttributes_borrowerId = CompiledArgumentDefinition.Builder("borrowerId").build()

        private val __updateBorrowerAttributes_input = CompiledArgumentDefinition.Builder("input").build()

        private val __updateBorrowerAttributes_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        /**
         * The notification settings fields each take one named input: notificationSettingsInput,
         * enrollmentSettingsInput, globalNotificationSettingsInput and savedSearchSettingsInput,
         * spread across the update entries.
         */
        val __updateCategoryNotificationSettings_notificationSettingsInput = CompiledArgumentDefinition.Builder("notificationSettingsInput").build()

        val __updateCommuteDestination_destination = CompiledArgumentDefinition.Builder("destination").build()

        val __updateCommuteDestination_locationId = CompiledArgumentDefinition.Builder("locationId").build()

        val __updateCommuteDestination_startLat = CompiledArgumentDefinition.Builder("startLat").build()

        val __updateCommuteDestination_startLng = CompiledArgumentDefinition.Builder("startLng").build()

        val __updateContactDevice_contactDeviceUpdateInput = CompiledArgumentDefinition.Builder("contactDeviceUpdateInput").build()

        /**
         * updateContactedRental takes seven arguments. Because only names are held,
         * showInstantTour, updateCache and useNotifications carry no type here.
         * updateContactedRentalCache below takes userId and waitForUpdate.
         */
        private val __updateContactedRental_clientData = CompiledArgumentDefinition.Builder("clientData").build()

        private val __updateContactedRental_ctaAction = CompiledArgumentDefinition.Builder("ctaAction").build()

        private val __updateContactedRental_propertyId = CompiledArgumentDefinition.Builder("propertyId").build()

        private val __updateContactedRental_propertyIdType = CompiledArgumentDefinition.Builder("propertyIdType").build()

        private val __updateContactedRental_showInstantTour = CompiledArgumentDefinition.Builder("showInstantTour").build()

        private val __updateContactedRental_updateCache = CompiledArgumentDefinition.Builder("updateCache").build()

        private val __updateContactedRental_useNotifications = CompiledArgumentDefinition.Builder("useNotifications").build()

        private val __updateContactedRentalCache_userId = CompiledArgumentDefinition.Builder("userId").build()

        private val __updateContactedRentalCache_waitForUpdate = CompiledArgumentDefinition.Builder("waitForUpdate").build()

        /**
         * updateConversationArchivingStatus takes isArchived and listingAlias; listingAlias is
         * shared with many application fields above.
         */
        val __updateConversationArchivingStatus_isArchived = CompiledArgumentDefinition.Builder("isArchived").build()

        val __updateConversationArchivingStatus_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __updateCurrentIncome_currentIncome = CompiledArgumentDefinition.Builder("currentIncome").build()

        private val __updateCurrentIncome_currentIncomeId = CompiledArgumentDefinition.Builder("currentIncomeId").build()

        private val __updateEnrollmentNotificationSettings_enrollmentSettingsInput = CompiledArgumentDefinition.Builder("enrollmentSettingsInput").build()

        /**
         * updateFavoritesPageSort takes filterPreferences, isSortDescending and sortOption, each
         * as a name only.
         */
        private val __updateFavoritesPageSort_filterPreferences = CompiledArgumentDefinition.Builder("filterPreferences").build()

        private val __updateFavoritesPageSort_isSortDescending = CompiledArgumentDefinition.Builder("isSortDescending").build()

        private val __updateFavoritesPageSort_sortOption = CompiledArgumentDefinition.Builder("sortOption").build()

        val __updateGlobalNotificationSettings_globalNotificationSettingsInput = CompiledArgumentDefinition.Builder("globalNotificationSettingsInput").build()

        private val __updatePAContact_input = CompiledArgumentDefinition.Builder("input").build()

        private val __updatePATask_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * updatePaContactExternalManagedTagBulk takes agentZuid, contactIds and managedTag.
         * contactIds is plural, unlike the contactId entries under the touring-agreement and
         * PATask fields.
         */
        private val __updatePaContactExternalManagedTagBulk_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __updatePaContactExternalManagedTagBulk_contactIds = CompiledArgumentDefinition.Builder("contactIds").build()

        private val __updatePaContactExternalManagedTagBulk_managedTag = CompiledArgumentDefinition.Builder("managedTag").build()

        val __updatePropertyView_updatePropertyViewInput = CompiledArgumentDefinition.Builder("updatePropertyViewInput").build()

        /**
         * The public set for updateSavedSearchFiltersWithNameAndEmailFrequency; the set with the
         * old prefix above shows which names differ.
         */
        val __updateSavedSearchFiltersWithNameAndEmailFrequency_emailFreq = CompiledArgumentDefinition.Builder("emailFreq").build()

        val __updateSavedSearchFiltersWithNameAndEmailFrequency_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        val __updateSavedSearchFiltersWithNameAndEmailFrequency_name = CompiledArgumentDefinition.Builder("name").build()

        val __updateSavedSearchFiltersWithNameAndEmailFrequency_propertySearchQuery = CompiledArgumentDefinition.Builder("propertySearchQuery").build()

        val __updateSavedSearchFiltersWithNameAndEmailFrequency_rulesFilters = CompiledArgumentDefinition.Builder("rulesFilters").build()

        val __updateSavedSearchFiltersWithNameAndEmailFrequency_schoolSearchFilters = CompiledArgumentDefinition.Builder("schoolSearchFilters").build()

        /**
         * updateSavedSearchFrequency uses the spelled-out emailFrequency, while the
         * NameOrEmailFrequency fields use emailFreq, so the two strings are different argument
         * names. Its id is subscriptionEnrollmentId without the encoded prefix, as in
         * updateSavedSearchName below.
         */
        private val __updateSavedSearchFrequency_emailFrequency = CompiledArgumentDefinition.Builder("emailFrequency").build()

        private val __updateSavedSearchFrequency_subscriptionEnrollmentId = CompiledArgumentDefinition.Builder("subscriptionEnrollmentId").build()

        private val __updateSavedSearchName_newName = CompiledArgumentDefinition.Builder("newName").build()

        private val __updateSavedSearchName_subscriptionEnrollmentId = CompiledArgumentDefinition.Builder("subscriptionEnrollmentId").build()

        /**
         * updateSavedSearchNameOrEmailFrequency and its V2 take the same three names. In the first
         * set emailFreq and the id are public and name is private.
         */
        val __updateSavedSearchNameOrEmailFrequency_emailFreq = CompiledArgumentDefinition.Builder("emailFreq").build()

        val __updateSavedSearchNameOrEmailFrequency_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __updateSavedSearchNameOrEmailFrequency_name = CompiledArgumentDefinition.Builder("name").build()

        private val __updateSavedSearchNameOrEmailFrequencyV2_emailFreq = CompiledArgumentDefinition.Builder("emailFreq").build()

        private val __updateSavedSearchNameOrEmailFrequencyV2_encodedSubscriptionEnrollmentId = CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId").build()

        private val __updateSavedSearchNameOrEmailFrequencyV2_name = CompiledArgumentDefinition.Builder("name").build()

        val __updateSavedSearchNotificationSettings_savedSearchSettingsInput = CompiledArgumentDefinition.Builder("savedSearchSettingsInput").build()

        /**
         * updateSelfPause takes agentZuid and isSelfPaused, while endAgentSelfPause above takes
         * agentZuid alone.
         */
        private val __updateSelfPause_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __updateSelfPause_isSelfPaused = CompiledArgumentDefinition.Builder("isSelfPaused").build()

        private val __updateSellingOptionsQuestionnaireAnswers_input = CompiledArgumentDefinition.Builder("input").build()

        private val __updateTask_id = CompiledArgumentDefinition.Builder("id").build()

        private val __updateTask_task = CompiledArgumentDefinition.Builder("task").build()

        /**
         * updateTeamMemberConnectionTarget and its FromPlanning variant both take data, and the
         * Recommendations variant takes input.
         */
        private val __updateTeamMemberConnectionTarget_data = CompiledArgumentDefinition.Builder("data").build()

        private val __updateTeamMemberConnectionTargetFromPlanning_data = CompiledArgumentDefinition.Builder("data").build()

        private val __updateTeamMemberConnectionTargetRecommendations_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * updateTransaction takes input and transactionId, whereas createTransaction above takes
         * only input.
         */
        private val __updateTransaction_input = CompiledArgumentDefinition.Builder("input").build()

        private val __updateTransaction_transactionId = CompiledArgumentDefinition.Builder("transactionId").build()

        val __updateUserAbadStatus_updateUserAbadStatusInput = CompiledArgumentDefinition.Builder("updateUserAbadStatusInput").build()

        val __updateUserNote_updateUserNoteInput = CompiledArgumentDefinition.Builder("updateUserNoteInput").build()

        private val __updateVerifiedClaim_propertyClaimSourceType = CompiledArgumentDefinition.Builder("propertyClaimSourceType").build()

        private val __updateVerifiedClaim_propertyClaimType = CompiledArgumentDefinition.Builder("propertyClaimType").build()

        private val __updateVerifiedClaim_propertyClaimVerificationMethod = CompiledArgumentDefinition.Builder("propertyClaimVerificationMethod").build()

        private val __updateVerifiedClaim_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * updateZHLDocumentRequestStatus takes comments, id and status, each through its own
         * property.
         */
        private val __updateZHLDocumentRequestStatus_comments = CompiledArgumentDefinition.Builder("comments").build()

        private val __updateZHLDocumentRequestStatus_id = CompiledArgumentDefinition.Builder("id").build()

        private val __updateZHLDocumentRequestStatus_status = CompiledArgumentDefinition.Builder("status").build()

        private val __updateZHLPreApprovalDraftAnswers_answers = CompiledArgumentDefinition.Builder("answers").build()

        private val __updateZHLPreApprovalDraftAnswers_loanID = CompiledArgumentDefinition.Builder("loanID").build()

        /**
         * updateZHLTaskStatus uses source and taskId as deleteZHLTask does, plus taskComments and
         * taskStatus.
         */
        private val __updateZHLTaskStatus_source = CompiledArgumentDefinition.Builder("source").build()

        private val __updateZHLTaskStatus_taskComments = CompiledArgumentDefinition.Builder("taskComments").build()

        private val __updateZHLTaskStatus_taskId = CompiledArgumentDefinition.Builder("taskId").build()

        private val __updateZHLTaskStatus_taskStatus = CompiledArgumentDefinition.Builder("taskStatus").build()

        /**
         * The upsert fields take input or upsertBuysideDataInput. Each selling-options field,
         * whether upsert, update or submit, keeps its own input property.
         */
        private val __upsertBuySideQuestionnaireAnswers_input = CompiledArgumentDefinition.Builder("input").build()

        private val __upsertBuysideData_upsertBuysideDataInput = CompiledArgumentDefinition.Builder("upsertBuysideDataInput").build()

        val __upsertSellingOptionsQuestionnaireAnswers_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * withdrawApplication takes applicationId, and withdrawSharedApplication takes shareId.
         */
        val __withdrawApplication_applicationId = CompiledArgumentDefinition.Builder("applicationId").build()

        val __withdrawSharedApplication_shareId = CompiledArgumentDefinition.Builder("shareId").build()

        /**
         * zibsAddParticipant spells conversationID with upper-case ID and adds participant;
         * zibsCreateConversation and zibsSendMessage each take one input-style argument.
         */
        private val __zibsAddParticipant_conversationID = CompiledArgumentDefinition.Builder("conversationID").build()

        private val __zibsAddParticipant_participant = CompiledArgumentDefinition.Builder("participant").build()

        private val __zibsCreateConversation_conversationInput = CompiledArgumentDefinition.Builder("conversationInput").build()

        private val __zibsSendMessage_messageInput = CompiledArgumentDefinition.Builder("messageInput").build()

        /**
         * The zim entries take readConversationInput, messageInput and endConversationInput.
         * messageInput is also built for zibsSendMessage, each through its own property.
         */
        val __zimReadConversation_readConversationInput = CompiledArgumentDefinition.Builder("readConversationInput").build()

        val __zimSendMessage_messageInput = CompiledArgumentDefinition.Builder("messageInput").build()

        val __zimEndConversation_endConversationInput = CompiledArgumentDefinition.Builder("endConversationInput").build()

        /**
         * submitCallSchedulerAndGetExperience takes four arguments, among them
         * constellationVersion and moduleVersion, held only as names.
         */
        val __submitCallSchedulerAndGetExperience_activeExperiments = CompiledArgumentDefinition.Builder("activeExperiments").build()

        val __submitCallSchedulerAndGetExperience_callSchedulerFormSubmissionModuleForLoanInput = CompiledArgumentDefinition.Builder("callSchedulerFormSubmissionModuleForLoanInput").build()

        val __submitCallSchedulerAndGetExperience_constellationVersion = CompiledArgumentDefinition.Builder("constellationVersion").build()

        val __submitCallSchedulerAndGetExperience_moduleVersion = CompiledArgumentDefinition.Builder("moduleVersion").build()

        /**
         * submitZHLUniversalLeadForm, submitQuickAppFormSection and submitPathToVPAForm each take
         * input. revokePasskey, placed among them, takes passkeyID with upper-case ID.
         */
        val __submitZHLUniversalLeadForm_input = CompiledArgumentDefinition.Builder("input").build()

        val __submitQuickAppFormSection_input = CompiledArgumentDefinition.Builder("input").build()

        val __revokePasskey_passkeyID = CompiledArgumentDefinition.Builder("passkeyID").build()

        private val __submitPathToVPAForm_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Built last, after every argument definition, because initializers run in written order.
         * It names the root object type Mutation; Apollo Kotlin operations use such an ObjectType
         * as the type of their root compiled field. Its property is type, which does not collide
         * with __tourAppointmentRSVP_type.
         */
        val type = ObjectType.Builder("Mutation").build()
    }
}
