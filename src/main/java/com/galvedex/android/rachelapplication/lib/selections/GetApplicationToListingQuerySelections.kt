/*
 * Describes, as Apollo compiled selections, the full field tree of a query that loads a rental
 * listing, one rental application, the user's statuses and an ID verification status in a single
 * request. Each private list is the child selection set of one field, and parent lists nest these
 * children through selections(), ending in __root. Apollo walks this tree when it reads or writes
 * the operation's data in its normalized cache. Kotlin initializes object properties in textual
 * order, so every child list must be declared above the list that references it. Otherwise the
 * parent would capture null while the object is still initializing.
 */
package com.galvedex.android.rachelapplication.lib.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.fragment.selections.BooleanAnswerSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.EmploymentIncomeSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.IdVerificationSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.QuestionsSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.ReferenceContactInfoSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.SharedApplicationFragmentSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.UserStatusSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationShareInformation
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
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeFloat
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeInt
import com.galvedex.android.webservices.queries.zggraph.type.PastJob
import com.galvedex.android.webservices.queries.zggraph.type.PastResidence
import com.galvedex.android.webservices.queries.zggraph.type.Pets
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionMeta
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddress
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingPhoto
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.URL
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency
import com.galvedex.android.webservices.queries.zggraph.type.UserStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZipCode

/**
 * Holds only immutable lists, so a single shared instance is built the first time anything on the
 * object is accessed.
 */
@StabilityInferred(parameters = 0)
public object GetApplicationToListingQuerySelections {
  /**
   * Runs before any of the lists below, because init blocks and property initializers execute top
   * to bottom; the numeric argument is passed through unchanged.
   */
  init {
    ReaperInternal.logMethodEntry(-8092457806082241766L)
  }

  /**
   * Address of the listing itself; all four fields are nullable, so a missing part comes back as
   * null rather than failing the read.
   */
  private val address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    )
        .build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Only the two URLs of the listing's main photo; the field itself is a single object, not a
   * list.
   */
  private val primaryPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbUrl",
      type = URL.type
    )
        .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = URL.type
    )
        .build()
  )

  /**
   * Same two fields as primaryPhoto but owned by the photos list field. Each list element gets
   * these fields, and editing one list does not change the other.
   */
  private val photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbUrl",
      type = URL.type
    )
        .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = URL.type
    )
        .build()
  )

  /**
   * Paired with its __typename field, the fragment spreads QuestionsSelections.__root only when
   * the returned object's type name is "QuestionMeta". For any other type name, only __typename is
   * read.
   */
  private val questionMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionMeta",
      possibleTypes = listOf(
      "QuestionMeta"
      )
    )
        .selections(QuestionsSelections.__root)
        .build()
  )

  /**
   * Selection set for the rentalListing root field. Scalars come first, then three nested objects
   * that delegate to address, primaryPhoto and photos, and questionMeta. photos is typed with
   * list(), so a listing with three photos yields three entries, each read with the photos
   * selections.
   */
  private val rentalListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = NonNegativeInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = NonNegativeFloat.type
    )
        .build(),
    CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
    )
        .selections(address)
        .build(),
    CompiledField.Builder(
      name = "isDeactivated",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "squareFeet",
      type = NonNegativeInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "monthlyPayment",
      type = USCurrency.type
    )
        .build(),
    CompiledField.Builder(
      name = "propertyUrl",
      type = URL.type
    )
        .build(),
    CompiledField.Builder(
      name = "primaryPhoto",
      type = RentalListingPhoto.type
    )
        .selections(primaryPhoto)
        .build(),
    CompiledField.Builder(
      name = "photos",
      type = RentalListingPhoto.type.list()
    )
        .selections(photos)
        .build(),
    CompiledField.Builder(
      name = "questionMeta",
      type = QuestionMeta.type
    )
        .selections(questionMeta)
        .build()
  )

  /**
   * Contact fields of the listing owner, nested under rentalApplication. No fragment is involved,
   * so every owner object is read with exactly these four fields.
   */
  private val listingOwner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    )
        .build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    )
        .build()
  )

  /**
   * Lets the shared-application fragment apply only when the object's __typename matches
   * "ApplicationShareInformation". The whole parent field is itself gated by a variable in
   * rentalApplication below.
   */
  private val applicationShareInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "ApplicationShareInformation",
      possibleTypes = listOf(
      "ApplicationShareInformation"
      )
    )
        .selections(SharedApplicationFragmentSelections.__root)
        .build()
  )

  /**
   * Only the answer type of the question a custom answer belongs to; used as the nested selection
   * of customAnswers.question.
   */
  private val question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "answerType",
      type = AnswerType.type
    )
        .build()
  )

  /**
   * Each element of customAnswers always gets __typename, id and question.answerType. The fields
   * from BooleanAnswerSelections are added only for elements whose __typename is "BooleanAnswer".
   * An element typed as some other answer type therefore carries just those three common fields.
   */
  private val customAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanAnswer",
      possibleTypes = listOf(
      "BooleanAnswer"
      )
    )
        .selections(BooleanAnswerSelections.__root)
        .build(),
    CompiledField.Builder(
      name = "question",
      type = Question.type
    )
        .selections(question)
        .build()
  )

  /**
   * Pet counts per category plus a free-text description. Each count is a nullable GraphQLInt, so
   * zero and absent are distinct values.
   */
  private val pets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "smallDogs",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "mediumDogs",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "largeDogs",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "cats",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "other",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Documents attached to an income entry; id here is typed as GraphQLString, not GraphQLID as on
   * the listing.
   */
  private val documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "editorUrl",
      type = URL.type
    )
        .build(),
    CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
    )
        .build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = URL.type
    )
        .build()
  )

  /**
   * Each income entry reads the common fields and its documents list for every type.
   * EmploymentIncomeSelections.__root is merged in only when __typename is "EmploymentIncome". For
   * example, an entry with type name "EmploymentIncome" gets all eight common fields plus the
   * fragment's fields, while any other type name gets the eight alone.
   */
  private val currentIncomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "amount",
      type = USCurrency.type
    )
        .build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.list()
    )
        .selections(documents)
        .build(),
    CompiledField.Builder(
      name = "type",
      type = IncomeType.type
    )
        .build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "EmploymentIncome",
      possibleTypes = listOf(
      "EmploymentIncome"
      )
    )
        .selections(EmploymentIncomeSelections.__root)
        .build()
  )

  /**
   * Employer contact of a past job; must stay above pastJobs, which nests it.
   */
  private val employer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    )
        .build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    )
        .build()
  )

  /**
   * Each past job carries its title, dates and a nested employer object read with the employer
   * list above. startDate and endDate are both nullable Date values, so either may be absent.
   */
  private val pastJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "employer",
      type = Employer.type
    )
        .selections(employer)
        .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
        .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    )
        .build()
  )

  /**
   * Same four address fields as the listing address but in a different order. It is kept as its
   * own list for the current residence's address field.
   */
  private val currentResidenceAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    )
        .build()
  )

  /**
   * The ReferenceContactInfo fragment lists two possible types, Employer and ManagerContactInfo.
   * Its fields apply when __typename is either of those names, and __typename is read so that
   * match can be made.
   */
  private val rentalCurrentManager: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "ReferenceContactInfo",
      possibleTypes = listOf(
      "Employer",
      "ManagerContactInfo"
      )
    )
        .selections(ReferenceContactInfoSelections.__root)
        .build()
  )

  /**
   * Extra field read only for a current residence whose type name is "RentalCurrentResidence": the
   * manager contact, resolved through rentalCurrentManager.
   */
  private val onRentalCurrentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
    )
        .selections(rentalCurrentManager)
        .build()
  )

  /**
   * Extra field read only for a current residence whose type name is "OtherCurrentResidence".
   */
  private val onOtherCurrentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Every current residence gets __typename, startDate, type, monthlyPayment and address. One of
   * the two fragments may then add more. With __typename "RentalCurrentResidence", manager is
   * added; with "OtherCurrentResidence", description is added; with any other name, only the five
   * shared fields are read.
   */
  private val currentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
        .build(),
    CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
    )
        .build(),
    CompiledField.Builder(
      name = "monthlyPayment",
      type = USCurrency.type
    )
        .build(),
    CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
    )
        .selections(currentResidenceAddress)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalCurrentResidence",
      possibleTypes = listOf(
      "RentalCurrentResidence"
      )
    )
        .selections(onRentalCurrentResidence)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "OtherCurrentResidence",
      possibleTypes = listOf(
      "OtherCurrentResidence"
      )
    )
        .selections(onOtherCurrentResidence)
        .build()
  )

  /**
   * Address of one past residence; a separate list from currentResidenceAddress although the
   * fields match.
   */
  private val pastResidenceAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    )
        .build()
  )

  /**
   * Same shape as rentalCurrentManager: __typename plus the ReferenceContactInfo fragment for
   * Employer or ManagerContactInfo objects. It serves the past-residence manager instead.
   */
  private val rentalPastManager: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "ReferenceContactInfo",
      possibleTypes = listOf(
      "Employer",
      "ManagerContactInfo"
      )
    )
        .selections(ReferenceContactInfoSelections.__root)
        .build()
  )

  /**
   * Manager contact read only on past residences whose type name is "RentalPastResidence".
   */
  private val onRentalPastResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
    )
        .selections(rentalPastManager)
        .build()
  )

  /**
   * Description read only on past residences whose type name is "OtherPastResidence".
   */
  private val onOtherPastResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Each element of the pastResidences list reads the shared fields, including id and endDate,
   * which the current residence lacks. The fragment matching that element's __typename adds either
   * manager or description. A list of two entries, one of each type, thus yields one with manager
   * and one with description.
   */
  private val pastResidences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
        .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    )
        .build(),
    CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
    )
        .build(),
    CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
    )
        .selections(pastResidenceAddress)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalPastResidence",
      possibleTypes = listOf(
      "RentalPastResidence"
      )
    )
        .selections(onRentalPastResidence)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "OtherPastResidence",
      possibleTypes = listOf(
      "OtherPastResidence"
      )
    )
        .selections(onOtherPastResidence)
        .build()
  )

  /**
   * The applicant's answers object, the deepest part of the tree. Personal and move-in scalars sit
   * beside nested pets, custom answers, incomes, past jobs and residences. Each nested field
   * points at a list declared above, which is why this declaration comes after all of them. Four
   * of the nested fields are list types, so each of their elements is read with the corresponding
   * selection set.
   */
  private val answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "customAnswers",
      type = CustomAnswer.type.list()
    )
        .selections(customAnswers)
        .build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "middleName",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    )
        .build(),
    CompiledField.Builder(
      name = "moveInDate",
      type = Date.type
    )
        .build(),
    CompiledField.Builder(
      name = "isMoveInDateFlexible",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "occupants",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "isSmoker",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "pets",
      type = Pets.type
    )
        .selections(pets)
        .build(),
    CompiledField.Builder(
      name = "creditReportComment",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "backgroundReportComment",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "aboutMe",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "reasonForMoving",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "currentIncomes",
      type = CurrentIncome.type.list()
    )
        .selections(currentIncomes)
        .build(),
    CompiledField.Builder(
      name = "pastJobs",
      type = PastJob.type.list()
    )
        .selections(pastJobs)
        .build(),
    CompiledField.Builder(
      name = "currentResidence",
      type = CurrentResidence.type
    )
        .selections(currentResidence)
        .build(),
    CompiledField.Builder(
      name = "pastResidences",
      type = PastResidence.type.list()
    )
        .selections(pastResidences)
        .build()
  )

  private val rentalApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "status",
      type = ApplicantStatus.type
    )
        .build(),
    CompiledField.Builder(
      name = "applicationStatus",
      type = ApplicationStatus.type
    )
        .build(),
    CompiledField.Builder(
      name = "price",
      type = USCurrency.type
    )
        .build(),
    CompiledField.Builder(
      name = "withdrawnDateTime",
      type = DateTime.type
    )
        .build(),
    CompiledField.Builder(
      name = "submittedDateTime",
      type = DateTime.type
    )
        .build(),
    CompiledField.Builder(
      name = "invitedToMoveInDateTime",
      type = DateTime.type
    )
        .build(),
    CompiledField.Builder(
      name = "isPrimaryApplicant",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "listingOwner",
      type = ListingOwner.type
    )
        .selections(listingOwner)
        .build(),
    CompiledField.Builder(
      name = "applicationShareInformation",
      type = ApplicationShareInformation.type
    )
        .condition(
      listOf(
      CompiledCondition("includeSharedApplications", false)
      )
      )
        .selections(applicationShareInformation)
        .build(),
    CompiledField.Builder(
      name = "answers",
      type = Answers.type
    )
        .selections(answers)
        .build()
  )

  /**
   * Each element of userStatuses gets __typename, plus UserStatusSelections.__root when the type
   * name is "UserStatus".
   */
  private val userStatuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "UserStatus",
      possibleTypes = listOf(
      "UserStatus"
      )
    )
        .selections(UserStatusSelections.__root)
        .build()
  )

  /**
   * Same type condition as userStatuses but spreads IdVerificationSelections.__root, so the same
   * UserStatus type is read with a different field set here.
   */
  private val idVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "UserStatus",
      possibleTypes = listOf(
      "UserStatus"
      )
    )
        .selections(IdVerificationSelections.__root)
        .build()
  )

  /**
   * Root of the query, and the only public list; every other list is reachable only through it.
   * rentalListing takes its id argument from the listingAlias variable, and rentalApplication
   * takes its id from applicationId. Callers must therefore supply both variables, plus
   * includeSharedApplications for the conditional field inside rentalApplication. userStatuses is
   * a list of UserStatus objects, while idVerification is a single UserStatus object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isIpAddressInTheUs",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "rentalApplicationsBrownoutWarning",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "rentalListing",
      type = RentalListing.type
    )
        .arguments(listOf(
        CompiledArgument.Builder(Query.__rentalListing_id)
        .value(CompiledVariable("listingAlias"))
        .build()
        ))
        .selections(rentalListing)
        .build(),
    CompiledField.Builder(
      name = "rentalApplication",
      type = RentalApplication.type
    )
        .arguments(listOf(
        CompiledArgument.Builder(Query.__rentalApplication_id)
        .value(CompiledVariable("applicationId"))
        .build()
        ))
        .selections(rentalApplication)
        .build(),
    CompiledField.Builder(
      name = "userStatuses",
      type = UserStatus.type.list()
    )
        .selections(userStatuses)
        .build(),
    CompiledField.Builder(
      name = "idVerification",
      type = UserStatus.type
    )
        .selections(idVerification)
        .build()
  )
}
