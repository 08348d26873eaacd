/*
 * Describes, as Apollo compiled selections, the tree of fields that the startApplication mutation
 * selects. Each private list is one object's selection set, and parent fields attach it through
 * selections(). The lists are built from the leaves up, ending in __root, which is the only public
 * entry point. Nested lists reference lists declared earlier, so the declaration order matters.
 * Polymorphic objects also select __typename next to type-conditioned fragments, and some of those
 * fragments reuse shared selections from the fragment package.
 */
package com.galvedex.android.rachelapplication.lib.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.fragment.selections.BooleanAnswerSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.EmploymentIncomeSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.QuestionsSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.ReferenceContactInfoSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncome
import com.galvedex.android.webservices.queries.zggraph.type.CurrentResidence
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswer
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.Document
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.Employer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingOwner
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeFloat
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeInt
import com.galvedex.android.webservices.queries.zggraph.type.PastJob
import com.galvedex.android.webservices.queries.zggraph.type.PastResidence
import com.galvedex.android.webservices.queries.zggraph.type.Pets
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionMeta
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddress
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.URL
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency
import com.galvedex.android.webservices.queries.zggraph.type.ZipCode

/**
 * A singleton with no behaviour beyond construction. All of its lists are built once, the first
 * time the object is touched, usually when __root is read. After that, every caller shares the
 * same immutable selection tree.
 */
@StabilityInferred(parameters = 0)
object StartApplicationMutationSelections {
  /**
   * Declared before every property, so this block runs first during object initialization, ahead
   * of any list being built.
   */
  init {
    // Runs exactly once per process, on first access to the object, and passes a fixed Long
    // constant. It has no effect on the selections built below.
    ReaperInternal.logMethodEntry(-2692600494903220389L)
  }

  /**
   * The address selection used under rentalListing. It asks for city, state, zip and street. The
   * field order differs from __address1 and __address2, which select the same four fields; each
   * list stands alone, so editing one leaves the other two unchanged.
   */
  private val __address = listOf(CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
      ).build(),
      CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
      ).build()
      )

  /**
   * The thumbnail and full-size URL pair for the listing's single primary photo. It is kept as its
   * own list even though __photos selects the same two fields.
   */
  private val __primaryPhoto = listOf(CompiledField.Builder(
      name = "thumbUrl",
      type = URL.type
      ).build(),
      CompiledField.Builder(
      name = "imageUrl",
      type = URL.type
      ).build()
      )

  /**
   * Applied to each element of the photos list. The field's type is
   * RentalListingPhoto.type.list(), so this selection describes one photo rather than the list as
   * a whole.
   */
  private val __photos = listOf(CompiledField.Builder(
      name = "thumbUrl",
      type = URL.type
      ).build(),
      CompiledField.Builder(
      name = "imageUrl",
      type = URL.type
      ).build()
      )

  /**
   * questionMeta is fetched through a fragment whose condition and possible type are both
   * QuestionMeta. The non-null __typename is selected alongside it, so the runtime can check that
   * the object's type matches before applying QuestionsSelections.__root.
   */
  private val __questionMeta = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "QuestionMeta",
      possibleTypes = listOf(
        "QuestionMeta"
      )
      ).selections(QuestionsSelections.__root).build()
      )

  /**
   * The listing attached to the application. Its object-typed children (address, primaryPhoto,
   * photos, questionMeta) point at the lists declared above. Because Kotlin initializes object
   * properties in textual order, this list must stay below those four; moving it above them would
   * read them before they are assigned.
   */
  private val __rentalListing = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "bedrooms",
      type = NonNegativeInt.type
      ).build(),
      CompiledField.Builder(
      name = "bathrooms",
      type = NonNegativeFloat.type
      ).build(),
      CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
      ).selections(__address)
      .build(),
      CompiledField.Builder(
      name = "isDeactivated",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "squareFeet",
      type = NonNegativeInt.type
      ).build(),
      CompiledField.Builder(
      name = "monthlyPayment",
      type = USCurrency.type
      ).build(),
      CompiledField.Builder(
      name = "propertyUrl",
      type = URL.type
      ).build(),
      CompiledField.Builder(
      name = "primaryPhoto",
      type = RentalListingPhoto.type
      ).selections(__primaryPhoto)
      .build(),
      CompiledField.Builder(
      name = "photos",
      type = RentalListingPhoto.type.list()
      ).selections(__photos)
      .build(),
      CompiledField.Builder(
      name = "questionMeta",
      type = QuestionMeta.type
      ).selections(__questionMeta)
      .build()
      )

  /**
   * Contact details of the listing owner. Every field is scalar and nullable, because none uses
   * notNull().
   */
  private val __listingOwner = listOf(CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
      ).build(),
      CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
      ).build()
      )

  /**
   * The only field read from each custom answer's question is answerType. Any other question data
   * would have to be added here.
   */
  private val __question = listOf(CompiledField.Builder(
      name = "answerType",
      type = AnswerType.type
      ).build()
      )

  /**
   * Each custom answer selects id and its question for every type. The BooleanAnswer fragment is
   * applied only when __typename equals "BooleanAnswer". For example, an answer whose __typename
   * is "BooleanAnswer" gets id, question and the BooleanAnswerSelections fields, while any other
   * typename gets only id and question.
   */
  private val __customAnswers = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "BooleanAnswer",
      possibleTypes = listOf(
        "BooleanAnswer"
      )
      ).selections(BooleanAnswerSelections.__root).build(),
      CompiledField.Builder(
      name = "question",
      type = Question.type
      ).selections(__question)
      .build()
      )

  /**
   * Per-size dog counts, a cat count, an "other" count and a free-text description. The counts are
   * plain GraphQLInt, unlike the listing's NonNegativeInt fields.
   */
  private val __pets = listOf(CompiledField.Builder(
      name = "smallDogs",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "mediumDogs",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "largeDogs",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "cats",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "other",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
      ).build()
      )

  /**
   * Describes one entry of an income's documents list. The entry's id is typed GraphQLString here,
   * not GraphQLID.
   */
  private val __documents = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "editorUrl",
      type = URL.type
      ).build(),
      CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
      ).build(),
      CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "previewUrl",
      type = URL.type
      ).build()
      )

  /**
   * The common income fields apply to every income type. The EmploymentIncome fragment adds
   * EmploymentIncomeSelections.__root only when __typename is "EmploymentIncome", so __typename
   * must stay selected for that decision to be possible. The documents field nests __documents,
   * which therefore has to be declared above this list.
   */
  private val __currentIncomes = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "amount",
      type = USCurrency.type
      ).build(),
      CompiledField.Builder(
      name = "documents",
      type = Document.type.list()
      ).selections(__documents)
      .build(),
      CompiledField.Builder(
      name = "type",
      type = IncomeType.type
      ).build(),
      CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "EmploymentIncome",
      possibleTypes = listOf(
        "EmploymentIncome"
      )
      ).selections(EmploymentIncomeSelections.__root).build()
      )

  /**
   * The employer contact block for a past job, with organization, name, email and phone, all
   * nullable.
   */
  private val __employer = listOf(CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
      ).build(),
      CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
      ).build()
      )

  /**
   * One past job: id, title, the employer selection declared just above, and a start and end Date.
   * Both dates are nullable, so a job with no end date fits this shape.
   */
  private val __pastJobs = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "employer",
      type = Employer.type
      ).selections(__employer)
      .build(),
      CompiledField.Builder(
      name = "startDate",
      type = Date.type
      ).build(),
      CompiledField.Builder(
      name = "endDate",
      type = Date.type
      ).build()
      )

  /**
   * The address for the current residence. It selects the same fields as __address, listed street
   * first.
   */
  private val __address1 = listOf(CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
      ).build()
      )

  /**
   * The manager contact for a rental current residence. The ReferenceContactInfo fragment lists
   * two possible types, so ReferenceContactInfoSelections.__root is applied when __typename is
   * either "Employer" or "ManagerContactInfo", and skipped for any other value.
   */
  private val __manager = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "ReferenceContactInfo",
      possibleTypes = listOf(
        "Employer",
        "ManagerContactInfo"
      )
      ).selections(ReferenceContactInfoSelections.__root).build()
      )

  /**
   * Selected only inside the RentalCurrentResidence fragment, so a manager is read only for
   * residences of that type.
   */
  private val __onRentalCurrentResidence = listOf(CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
      ).selections(__manager)
      .build()
      )

  /**
   * Selected only inside the OtherCurrentResidence fragment. It supplies the free-text description
   * for a residence that is not a rental.
   */
  private val __onOtherCurrentResidence = listOf(CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
      ).build()
      )

  /**
   * Shared fields (startDate, type, monthlyPayment, address) apply to every current residence. The
   * two fragments then branch on __typename. For example, "RentalCurrentResidence" adds manager
   * and "OtherCurrentResidence" adds description, while a typename matching neither gets only the
   * shared fields. This list references four lists above it, so it must remain below them.
   */
  private val __currentResidence = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "startDate",
      type = Date.type
      ).build(),
      CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
      ).build(),
      CompiledField.Builder(
      name = "monthlyPayment",
      type = USCurrency.type
      ).build(),
      CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
      ).selections(__address1)
      .build(),
      CompiledFragment.Builder(
      typeCondition = "RentalCurrentResidence",
      possibleTypes = listOf(
        "RentalCurrentResidence"
      )
      ).selections(__onRentalCurrentResidence).build(),
      CompiledFragment.Builder(
      typeCondition = "OtherCurrentResidence",
      possibleTypes = listOf(
        "OtherCurrentResidence"
      )
      ).selections(__onOtherCurrentResidence).build()
      )

  /**
   * The address for each past residence. It is a separate copy with the same fields as __address1.
   */
  private val __address2 = listOf(CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
      ).build()
      )

  /**
   * Matches __manager field for field but is used under past residences. Changing one of the two
   * does not change the other.
   */
  private val __manager1 = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "ReferenceContactInfo",
      possibleTypes = listOf(
        "Employer",
        "ManagerContactInfo"
      )
      ).selections(ReferenceContactInfoSelections.__root).build()
      )

  /**
   * Applied only when a past residence's __typename is "RentalPastResidence".
   */
  private val __onRentalPastResidence = listOf(CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
      ).selections(__manager1)
      .build()
      )

  /**
   * Applied only when a past residence's __typename is "OtherPastResidence".
   */
  private val __onOtherPastResidence = listOf(CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
      ).build()
      )

  /**
   * Describes each element of the pastResidences list. It selects id and endDate in addition to
   * what the current residence selects, and it has no monthlyPayment. The rental and other
   * fragments work the same way as in __currentResidence, keyed on each element's own __typename.
   */
  private val __pastResidences = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "startDate",
      type = Date.type
      ).build(),
      CompiledField.Builder(
      name = "endDate",
      type = Date.type
      ).build(),
      CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
      ).build(),
      CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
      ).selections(__address2)
      .build(),
      CompiledFragment.Builder(
      typeCondition = "RentalPastResidence",
      possibleTypes = listOf(
        "RentalPastResidence"
      )
      ).selections(__onRentalPastResidence).build(),
      CompiledFragment.Builder(
      typeCondition = "OtherPastResidence",
      possibleTypes = listOf(
        "OtherPastResidence"
      )
      ).selections(__onOtherPastResidence).build()
      )

  /**
   * The applicant's answers. Scalar profile fields sit next to five nested selections:
   * customAnswers, pets, currentIncomes, pastJobs and the two residence groups. The four
   * list-typed fields here are customAnswers, currentIncomes, pastJobs and pastResidences, and
   * each of their selections describes a single element.
   */
  private val __answers = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "customAnswers",
      type = CustomAnswer.type.list()
      ).selections(__customAnswers)
      .build(),
      CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "middleName",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
      ).build(),
      CompiledField.Builder(
      name = "moveInDate",
      type = Date.type
      ).build(),
      CompiledField.Builder(
      name = "isMoveInDateFlexible",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "occupants",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "isSmoker",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "pets",
      type = Pets.type
      ).selections(__pets)
      .build(),
      CompiledField.Builder(
      name = "creditReportComment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "backgroundReportComment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "aboutMe",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "reasonForMoving",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "currentIncomes",
      type = CurrentIncome.type.list()
      ).selections(__currentIncomes)
      .build(),
      CompiledField.Builder(
      name = "pastJobs",
      type = PastJob.type.list()
      ).selections(__pastJobs)
      .build(),
      CompiledField.Builder(
      name = "currentResidence",
      type = CurrentResidence.type
      ).selections(__currentResidence)
      .build(),
      CompiledField.Builder(
      name = "pastResidences",
      type = PastResidence.type.list()
      ).selections(__pastResidences)
      .build()
      )

  /**
   * The RentalApplication returned by the mutation: status fields, price, three DateTime markers,
   * the listing, the owner and the answers. It is declared after __rentalListing, __listingOwner
   * and __answers, so all three are already initialized when it is built.
   */
  private val __startApplication = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "rentalListing",
      type = RentalListing.type
      ).selections(__rentalListing)
      .build(),
      CompiledField.Builder(
      name = "status",
      type = ApplicantStatus.type
      ).build(),
      CompiledField.Builder(
      name = "applicationStatus",
      type = ApplicationStatus.type
      ).build(),
      CompiledField.Builder(
      name = "price",
      type = USCurrency.type
      ).build(),
      CompiledField.Builder(
      name = "withdrawnDateTime",
      type = DateTime.type
      ).build(),
      CompiledField.Builder(
      name = "submittedDateTime",
      type = DateTime.type
      ).build(),
      CompiledField.Builder(
      name = "invitedToMoveInDateTime",
      type = DateTime.type
      ).build(),
      CompiledField.Builder(
      name = "isPrimaryApplicant",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "listingOwner",
      type = ListingOwner.type
      ).selections(__listingOwner)
      .build(),
      CompiledField.Builder(
      name = "answers",
      type = Answers.type
      ).selections(__answers)
      .build()
      )

  /**
   * The single top-level field, startApplication. Its listingAlias argument is bound to the
   * operation variable named "listingAlias", not to a fixed value, so the value is taken from the
   * variables supplied when the mutation runs. Mutation.__startApplication_listingAlias supplies
   * the argument's definition. Everything beneath this field comes from __startApplication.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "startApplication",
      type = RentalApplication.type
      ).arguments(listOf(CompiledArgument.Builder(
        Mutation.__startApplication_listingAlias
        ).value(CompiledVariable("listingAlias")).build()))
      .selections(__startApplication)
      .build()
      )
}
