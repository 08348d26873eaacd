/*
 * Extension functions that turn rental-application models into display text and into Apollo input
 * objects for the zggraph API. Date helpers serve both sides: toSimpleText and toSummaryText give
 * display strings, and toGraphDateString gives the yyyy-MM-dd strings that the Bulk*Input builders
 * send. Those builders wrap each value in Apollo Optional, so null or blank fields become Absent.
 * Nested address, manager and employer objects are sent only when one of their parts has text. The
 * custom-question helpers flatten QuestionMeta's category, page and question tree into
 * CustomQuestion values and then filter them by application section. Every function is stateless
 * and builds its own formatter or builder on each call.
 */
package com.galvedex.android.rachelapplication.lib.utils

import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.AnswerType
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicantStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.Coapplicant
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.CustomQuestion
import com.galvedex.android.rachelapplication.lib.data.model.response.Document
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob
import com.galvedex.android.rachelapplication.lib.data.model.response.PastResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.Pets
import com.galvedex.android.rachelapplication.lib.data.model.response.QuestionChoice
import com.galvedex.android.rachelapplication.lib.data.model.response.QuestionMeta
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkPastJobInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkResidenceInput
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.DocumentInput
import com.galvedex.android.webservices.queries.zggraph.type.EmployerInput
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.PastJobInput
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddressInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceInput

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil

import unnamed.getCents
import unnamed.getDollarAmount
import unnamed.getNumberFormatted
import unnamed.presentIfNotNullOrBlank

/**
 * Formats in the fixed America/Los_Angeles zone, whatever the device zone is, and uses the device
 * locale for the month abbreviation. A fresh SimpleDateFormat is made on each call, so no
 * formatter is shared between threads.
 */
fun Date.toSimpleText(): String {
    val pattern = "MMM dd, h:mm a" // May 05, 7:28 PM
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
    val dateString = simpleDateFormat.format(this)
    return dateString
}

/**
 * Formats in UTC rather than the device zone, so a date stored as midnight UTC shows the same
 * calendar day everywhere.
 */
fun Date.toSummaryText(): String {
    val pattern = "MM/dd/yyyy" // 10/17/2022
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(this)
}

/**
 * Produces the date-only string that toBulkResidenceInput, toBulkCurrentIncomeInput and
 * toBulkPastJobInput put into startDate and endDate. It formats in UTC, so a Date at 23:30 UTC
 * keeps its UTC day even on a device in a later zone.
 */
fun Date.toGraphDateString(): String {
    val pattern = "yyyy-MM-dd"
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(this)
}

/**
 * Joins the street and the city/state/zip part with ", " and skips blank parts. With only a city
 * and a zip you get "city, zip". With none of the four parts you get an empty string.
 */
fun Address.toSummaryText(): String = buildString {
    if (!street.isNullOrBlank()) {
        append(street)
    }
    if (getCityStateAndZip().isNotEmpty()) {
        if (isNotEmpty()) {
            append(",")
            append(" ")
        }
        append(getCityStateAndZip())
    }
}

/**
 * The separator is added only after something has been appended, so a missing city gives "state,
 * zip" with no leading comma.
 */
fun Address.getCityStateAndZip(): String = buildString {
    if (!city.isNullOrBlank()) {
        append(city)
    }
    if (!state.isNullOrBlank()) {
        if (isNotEmpty()) {
            append(",")
            append(" ")
        }
        append(state)
    }
    if (!zip.isNullOrBlank()) {
        if (isNotEmpty()) {
            append(",")
            append(" ")
        }
        append(zip)
    }
}

/**
 * Cases are checked in order, and the first match wins. COMPLETED with isSubmitted true gives
 * SUBMITTED even when applicationStatus is APPROVED, so APPROVED is reached only when isSubmitted
 * is false. Any mix not listed, such as WITHDRAWN status with an APPROVED application, gives
 * UNKNOWN.
 */
fun RentalApplication.getApplicationStatus(): RentalApplicationStatus = when {
    this.status == ApplicantStatus.PENDING -> RentalApplicationStatus.IN_PROGRESS
    this.status == ApplicantStatus.COMPLETED && this.isSubmitted -> RentalApplicationStatus.SUBMITTED
    this.status == ApplicantStatus.COMPLETED && this.applicationStatus == ApplicationStatus.APPROVED -> RentalApplicationStatus.APPROVED
    this.status == ApplicantStatus.WITHDRAWN && this.applicationStatus == ApplicationStatus.WITHDRAWN -> RentalApplicationStatus.WITHDRAWN
    else -> RentalApplicationStatus.UNKNOWN
}

/**
 * Builds "beds bd, baths ba, sqft sqft" and skips any value that is null or zero. Whole numbers
 * drop the decimal: 2.0 beds gives "2 bd", while 1.5 baths gives "1.5 ba". With zero beds, the
 * bath part is written with no leading comma.
 */
fun RentalListing.getDataArea2(): String = buildString {
    bedrooms?.let { beds ->
        if (beds != 0f) {
            if (beds == ceil(beds)) {
                append(beds.toInt().toString() + " bd")
            } else {
                append("$beds bd")
            }
        }
    }
    bathrooms?.let { baths ->
        if (baths != 0f) {
            if (this.isNotEmpty()) {
                append(",")
                append(" ")
            }
            if (baths == ceil(baths)) {
                append(baths.toInt().toString() + " ba")
            } else {
                append("$baths ba")
            }
        }
    }
    // The square-foot number goes through getNumberFormatted before " sqft" is added.
    squareFeet?.let { sqft ->
        if (sqft != 0) {
            if (this.isNotEmpty()) {
                append(",")
                append(" ")
            }
            append(sqft.getNumberFormatted() + " sqft")
        }
    }
}

/**
 * Divides the income total from toTotalIncomeAmount by what getDollarAmount returns for the
 * listing's monthly payment. The result is 0 when either side is missing. The division is in
 * Float, so a zero rent gives Infinity, or NaN if the income is also zero.
 */
fun RentalApplicationData.getIncomeToRentRatio(): Float {
    val totalMonthlyRentInCents = rentalListing?.monthlyPayment?.getDollarAmount()
    val totalIncomeInCents = rentalApplication?.answers?.currentIncomes
        ?.filterNotNull()
        ?.toTotalIncomeAmount()

    return if (totalIncomeInCents == null || totalMonthlyRentInCents == null) {
        0.0f
    } else {
        totalIncomeInCents / totalMonthlyRentInCents.toFloat()
    }
}

/**
 * Example: amounts whose getDollarAmount and getCents give 1200 and 50, plus 300 and 0, fold to
 * 120050 + 30000 = 150050 cents, and dividing by 100 gives 1500.5. An income with no amount adds
 * 0. An empty list gives 0.
 */
fun List<CurrentIncome>.toTotalIncomeAmount(): Float {
    return this.fold(0.0f) { acc, currentIncome ->
        // Sum each amount in cents, then convert the total back to dollars.
        val dollarAmountInCents = currentIncome.amount?.getDollarAmount() ?: 0L
        val dollarAmountCentsRemainder = currentIncome.amount?.getCents() ?: 0
        val amountInCents = (dollarAmountInCents * 100) + dollarAmountCentsRemainder
        acc + amountInCents
    }.div(100)
}

/**
 * Adds up the document counts across all incomes. An income with null documents counts as 0.
 */
fun List<CurrentIncome>.getDocumentCount(): Int {
    var docCount = 0
    this.forEach { docCount += it.documents?.size ?: 0 }
    return docCount
}

/**
 * Gives "" for null, zero or negative counts, the singular for exactly 1 and the plural above 1.
 * Example: 3 gives "3 cats". The four getters below follow the same rule.
 */
fun Pets.getCatsText(): String {
    return if (this.cats != null && this.cats > 0) {
        if (this.cats > 1) {
            "${this.cats} cats"
        } else {
            "${this.cats} cat"
        }
    } else ""
}

fun Pets.getSmallDogsText(): String {
    return if (this.smallDogs != null && this.smallDogs > 0) {
        if (this.smallDogs > 1) {
            "${this.smallDogs} small dogs"
        } else {
            "${this.smallDogs} small dog"
        }
    } else ""
}

fun Pets.getMediumDogsText(): String {
    return if (this.mediumDogs != null && this.mediumDogs > 0) {
        if (this.mediumDogs > 1) {
            "${this.mediumDogs} medium dogs"
        } else {
            "${this.mediumDogs} medium dog"
        }
    } else ""
}

fun Pets.getLargeDogsText(): String {
    return if (this.largeDogs != null && this.largeDogs > 0) {
        if (this.largeDogs > 1) {
            "${this.largeDogs} large dogs"
        } else {
            "${this.largeDogs} large dog"
        }
    } else ""
}

fun Pets.getOtherPetsText(): String {
    return if (this.other != null && this.other > 0) {
        if (this.other > 1) {
            "${this.other} other pets"
        } else {
            "${this.other} other pet"
        }
    } else ""
}

/**
 * Puts one non-empty pet line on each line in a fixed order: small, medium and large dogs, then
 * cats, then other pets. A newline goes in only between entries, so there is never a leading or
 * trailing newline. It is empty when there are no pets.
 */
fun Pets.toSummaryText() = buildString {
    if (this@toSummaryText.getSmallDogsText().isNotEmpty()) append(this@toSummaryText.getSmallDogsText())
    if (this@toSummaryText.getMediumDogsText().isNotEmpty()) {
        if (isNotEmpty()) {
            append("\n")
        }
        append(this@toSummaryText.getMediumDogsText())
    }
    if (this@toSummaryText.getLargeDogsText().isNotEmpty()) {
        if (isNotEmpty()) {
            append("\n")
        }
        append(this@toSummaryText.getLargeDogsText())
    }
    if (this@toSummaryText.getCatsText().isNotEmpty()) {
        if (isNotEmpty()) {
            append("\n")
        }
        append(this@toSummaryText.getCatsText())
    }
    if (this@toSummaryText.getOtherPetsText().isNotEmpty()) {
        if (isNotEmpty()) {
            append("\n")
        }
        append(this@toSummaryText.getOtherPetsText())
    }
}

/**
 * Joins the first, middle and last names with single spaces and skips blank parts. With no middle
 * name you get "first last"; with only a last name you get just that name.
 */
fun Answers.getLegalName(): String = buildString {
    if (!this@getLegalName.firstName.isNullOrBlank()) {
        append(this@getLegalName.firstName)
    }
    if (!this@getLegalName.middleName.isNullOrBlank()) {
        if (!isBlank()) {
            append(" ")
        }
        append(this@getLegalName.middleName)
    }
    if (!this@getLegalName.lastName.isNullOrBlank()) {
        if (!isBlank()) {
            append(" ")
        }
        append(this@getLegalName.lastName)
    }
}

/**
 * Both names are always appended. The space is added only when the first name left the builder
 * non-blank, so an empty first name gives just the last name.
 */
fun Coapplicant.getFullName(): String = buildString {
    append(this@getFullName.firstName)
    if (!isBlank()) append(" ")
    append(this@getFullName.lastName)
}

fun ResidenceType.toDisplayableText(): String = when(this) {
    ResidenceType.RENT -> "A home I rent"
    ResidenceType.OWN -> "A home I own"
    ResidenceType.OTHER -> "A different type of home"
}

fun IncomeType.toDisplayableText(): String = when(this) {
    IncomeType.EMPLOYMENT -> "Employment"
    IncomeType.SELF_EMPLOYED -> "Contract/Self-employment"
    IncomeType.VOUCHER -> "Tenant-based voucher"
    IncomeType.OTHER -> "Other (Specify)"
}

/**
 * The receiver can be null. Null, or any value not listed, maps to the generated UNKNOWN__
 * constant instead of failing.
 */
fun ResidenceType?.toGraphResidenceType(): com.galvedex.android.webservices.queries.zggraph.type.ResidenceType = when (this) {
    ResidenceType.RENT -> com.galvedex.android.webservices.queries.zggraph.type.ResidenceType.rent
    ResidenceType.OWN -> com.galvedex.android.webservices.queries.zggraph.type.ResidenceType.own
    ResidenceType.OTHER -> com.galvedex.android.webservices.queries.zggraph.type.ResidenceType.other
    else -> com.galvedex.android.webservices.queries.zggraph.type.ResidenceType.UNKNOWN__
}

/**
 * Maps one past residence into the bulk input. The id is Absent when it is blank. Dates that are
 * null become Absent, and the rest are sent as yyyy-MM-dd in UTC.
 */
fun PastResidence.toBulkResidenceInput(): BulkResidenceInput {
    val graphBulkResidenceId = Optional.presentIfNotNullOrBlank(id)
    val graphResidence = type.toGraphResidenceType()
    // The address is sent only when at least one of street, city, state or zip has text; otherwise
    // the field is Absent. Inside it, each blank part is Absent too.
    val rentalApplicationAddress = Optional.presentIfNotNull(address.takeIf {
        !it?.street.isNullOrBlank() || !it?.city.isNullOrBlank() || !it?.state.isNullOrBlank() || !it?.zip.isNullOrBlank()
    }?.let {
        val graphApplicationAddress = RentalApplicationAddressInput(
            city = Optional.presentIfNotNullOrBlank(it.city),
            state = Optional.presentIfNotNullOrBlank(it.state),
            street = Optional.presentIfNotNullOrBlank(it.street),
            zip = Optional.presentIfNotNullOrBlank(it.zip)
        )
        graphApplicationAddress
    })
    val graphResidenceDescription = Optional.presentIfNotNullOrBlank(description)
    // Same rule as the address: the manager object is sent only if the name, email or phone has
    // text, and each blank field inside it is Absent.
    val graphManagerContactInfoInput = Optional.presentIfNotNull(manager.takeIf {
        !it?.name.isNullOrBlank() || !it?.email.isNullOrBlank() || !it?.phone.isNullOrBlank()
    }?.let {
        val graphManagerContactInfo = ManagerContactInfoInput(
            email = Optional.presentIfNotNullOrBlank(it.email),
            name = Optional.presentIfNotNullOrBlank(it.name),
            phone = Optional.presentIfNotNullOrBlank(it.phone)
        )
        graphManagerContactInfo
    })
    val graphMoveInDate = Optional.presentIfNotNull(startDate?.toGraphDateString())
    val graphMoveOutDate = Optional.presentIfNotNull(endDate?.toGraphDateString())
    val graphResidenceInput = ResidenceInput(
        address = rentalApplicationAddress,
        description = graphResidenceDescription,
        endDate = graphMoveOutDate,
        manager = graphManagerContactInfoInput,
        startDate = graphMoveInDate,
        type = graphResidence
    )
    val graphBulkResidence = BulkResidenceInput(
        id = graphBulkResidenceId,
        input = graphResidenceInput
    )
    return graphBulkResidence
}

/**
 * The receiver can be null. Null maps to UNKNOWN__, just as in toGraphResidenceType.
 */
fun IncomeType?.toGraphIncomeType(): com.galvedex.android.webservices.queries.zggraph.type.IncomeType = when(this) {
    IncomeType.EMPLOYMENT -> com.galvedex.android.webservices.queries.zggraph.type.IncomeType.employment
    IncomeType.SELF_EMPLOYED -> com.galvedex.android.webservices.queries.zggraph.type.IncomeType.selfEmployed
    IncomeType.VOUCHER -> com.galvedex.android.webservices.queries.zggraph.type.IncomeType.voucher
    IncomeType.OTHER -> com.galvedex.android.webservices.queries.zggraph.type.IncomeType.other
    else -> com.galvedex.android.webservices.queries.zggraph.type.IncomeType.UNKNOWN__
}

/**
 * Maps one current income into the bulk input. The amount string becomes monthlyPayment unchanged,
 * and it is Absent only when null or blank.
 */
fun CurrentIncome.toBulkCurrentIncomeInput(): BulkCurrentIncomeInput {
    val graphBulkCurrentIncomeId = Optional.presentIfNotNullOrBlank(id)
    val graphCurrentIncome = type.toGraphIncomeType()
    val graphIncomeSourceTitle = Optional.presentIfNotNullOrBlank(title)
    val graphAmount = Optional.presentIfNotNullOrBlank(amount)
    // The employer is sent only when the name, email, phone or organization has text. A contact
    // with all four blank is left out instead of being sent as an empty object.
    val graphEmployer = Optional.presentIfNotNull(employer.takeIf {
        !it?.name.isNullOrBlank() ||
                !it?.email.isNullOrBlank() ||
                !it?.phone.isNullOrBlank() ||
                !it?.organization.isNullOrBlank()
    }?.let {
        val graphEmployer = EmployerInput(
            email = Optional.presentIfNotNullOrBlank(it.email),
            name = Optional.presentIfNotNullOrBlank(it.name),
            organization = Optional.presentIfNotNullOrBlank(it.organization),
            phone = Optional.presentIfNotNullOrBlank(it.phone)
        )
        graphEmployer
    })
    val graphNote = Optional.presentIfNotNullOrBlank(note)
    val graphDocuments = Optional.presentIfNotNull(documents?.takeIf { it.isNotEmpty() }?.map {
        val graphDocumentInput = it.toDocumentInput()
        graphDocumentInput
    })
    val graphStartDate = Optional.presentIfNotNull(startDate?.toGraphDateString())
    val graphCurrentIncomeInput = CurrentIncomeInput(
        monthlyPayment = graphAmount,
        documents = graphDocuments,
        employerContact = graphEmployer,
        note = graphNote,
        startDate = graphStartDate,
        title = graphIncomeSourceTitle,
        type = graphCurrentIncome
    )
    val graphBulkCurrentIncomeInput = BulkCurrentIncomeInput(
        input = graphCurrentIncomeInput,
        id = graphBulkCurrentIncomeId
    )
    return graphBulkCurrentIncomeInput
}

/**
 * Follows the same Optional rules as toBulkResidenceInput and toBulkCurrentIncomeInput: a blank id
 * or title is Absent, the employer is sent only when one of its fields has text, and dates are UTC
 * yyyy-MM-dd.
 */
fun PastJob.toBulkPastJobInput(): BulkPastJobInput {
    val graphBulkPastJobId = Optional.presentIfNotNullOrBlank(id)
    val graphPastJobTitle = Optional.presentIfNotNullOrBlank(title)
    val graphPastJobEmployer = Optional.presentIfNotNull(employer.takeIf {
        !it?.name.isNullOrBlank() ||
                !it?.email.isNullOrBlank() ||
                !it?.phone.isNullOrBlank() ||
                !it?.organization.isNullOrBlank()
    }?.let {
        val graphEmployer = EmployerInput(
            email = Optional.presentIfNotNullOrBlank(it.email),
            name = Optional.presentIfNotNullOrBlank(it.name),
            organization = Optional.presentIfNotNullOrBlank(it.organization),
            phone = Optional.presentIfNotNullOrBlank(it.phone)
        )
        graphEmployer
    })
    val graphPastJobStartDate = Optional.presentIfNotNull(startDate?.toGraphDateString())
    val graphPastJobEndDate = Optional.presentIfNotNull(endDate?.toGraphDateString())
    val graphPastJobInput = PastJobInput(
        employer = graphPastJobEmployer,
        endDate = graphPastJobEndDate,
        startDate = graphPastJobStartDate,
        title = graphPastJobTitle
    )
    val graphBulkPastJobInput = BulkPastJobInput(
        id = graphBulkPastJobId,
        input = graphPastJobInput
    )
    return graphBulkPastJobInput
}

/**
 * Only the id is sent; name and url are always Absent. The id itself is Absent when blank.
 */
fun Document.toDocumentInput(): DocumentInput {
    val documentInput = DocumentInput(
        id = Optional.presentIfNotNullOrBlank(id),
        name = Optional.Absent,
        url = Optional.Absent
    )
    return documentInput
}

// Custom questions filtered by application section
fun QuestionMeta?.getPersonalInfoCustomQuestions(): List<CustomQuestion> =
    getCustomQuestions().filter { it.categoryId == ApplicationSection.PersonalInfo.value }

/**
 * Each section filter walks the whole QuestionMeta tree again through getCustomQuestions and keeps
 * questions whose categoryId equals that section's value. A null receiver gives an empty list.
 */
fun QuestionMeta?.getHouseholdInfoCustomQuestions(): List<CustomQuestion> =
    getCustomQuestions().filter { it.categoryId == ApplicationSection.HouseholdInfo.value }

fun QuestionMeta?.getResidenceHistoryCustomQuestions(): List<CustomQuestion> =
    getCustomQuestions().filter { it.categoryId == ApplicationSection.ResidenceHistory.value }

fun QuestionMeta?.getIncomeHistoryCustomQuestions(): List<CustomQuestion> =
    getCustomQuestions().filter { it.categoryId == ApplicationSection.IncomeHistory.value }

fun QuestionMeta?.getScreeningReportCustomQuestions(): List<CustomQuestion> =
    getCustomQuestions().filter { it.categoryId == ApplicationSection.ScreeningReport.value }

/**
 * Walks categories, then pages, then questions, keeping their order and skipping null entries at
 * each level. A category without an id is skipped along with all its pages.
 */
fun QuestionMeta?.getCustomQuestions(): List<CustomQuestion> {
    val customQuestions = arrayListOf<CustomQuestion>()

    this?.categories?.forEach { category ->
        category?.id?.let { categoryId ->
            category.pages?.forEach { page ->
                page?.questions?.forEach { question ->
                    question?.let {
                        val questionId = question.id
                        val pageId = page.id
                        val questionLabel = question.label
                        val questionHelp = question.help
                        val choices = question.choices?.filterNotNull()
                        // Only BOOLEAN questions with at least one non-null choice are kept. Every
                        // other question gets a debug log, and return@forEach moves on to the next
                        // question in the same page, not to the next page or category.
                        if (choices.isNullOrEmpty() || question.answerType != AnswerType.BOOLEAN) {
                            Logger.logDebugWithFunctionName("Invalid custom question: $question")
                            return@forEach
                        }
                        val questionChoices = choices.map { choice ->
                            return@map QuestionChoice(label = choice.label, value = choice.value)
                        }
                        // Even a valid BOOLEAN question is dropped, and silently, if it has no id,
                        // its page has no id or its label is blank. A null help text becomes an
                        // empty description.
                        if (questionId != null && pageId != null && !questionLabel.isNullOrBlank()) {
                            customQuestions.add(
                                CustomQuestion(
                                    questionId = questionId,
                                    categoryId = categoryId,
                                    pageId = pageId,
                                    title = questionLabel,
                                    description = questionHelp ?: "",
                                    choices = questionChoices
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    return customQuestions
}
