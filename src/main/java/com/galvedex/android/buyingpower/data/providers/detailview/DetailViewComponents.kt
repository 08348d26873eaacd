/*
 * Builds the content of a buying-power details screen as hard-coded top-level values: two hero
 * variants, a debt-to-income meter, a cash meter, budget prompts, loan terms, a summary of the
 * user's inputs, a save prompt and an edit button. Nothing is computed; every dollar figure,
 * percentage and meter ratio is a literal, and the same numbers recur across objects (the 3397
 * monthly payment appears in CURRENCY_INPUTS, BUDGET and ABOUT_YOU), so they agree only through
 * matching edits. Larger values are assembled by reference to smaller ones, such as HERO and
 * HERO_1_5 sharing DTI_METER and both budget prompts sharing TOOLTIP_BUTTON. Top-level properties
 * initialize in declaration order, so each piece sits above the value that reads it. Only
 * LOAN_TERMS_SIMPLIFIED and initialBuyingPowerBudgetItem are visible outside this file.
 */
package com.galvedex.android.buyingpower.data.providers.detailview

import com.galvedex.android.buyingpower.data.BuyAbilityTooltipButton
import com.galvedex.android.buyingpower.data.BuyingPower
import com.galvedex.android.buyingpower.data.BuyingPowerAboutYou
import com.galvedex.android.buyingpower.data.BuyingPowerBudget
import com.galvedex.android.buyingpower.data.BuyingPowerBounds
import com.galvedex.android.buyingpower.data.BuyingPowerBudgetItem
import com.galvedex.android.buyingpower.data.BuyingPowerCashMeter
import com.galvedex.android.buyingpower.data.BuyingPowerCtaButton
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyInput
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.BuyingPowerDtiMeter
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.data.BuyingPowerInterestRate
import com.galvedex.android.buyingpower.data.BuyingPowerLoanTerms
import com.galvedex.android.buyingpower.data.BuyingPowerNavAction
import com.galvedex.android.buyingpower.data.BuyingPowerNavActionFragment
import com.galvedex.android.buyingpower.data.BuyingPowerSaveUpsell
import com.galvedex.android.buyingpower.data.BuyingPowerSingleChoiceInput
import com.galvedex.android.buyingpower.data.BuyingPowerTerm
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.finance.module.buyingpower.data.BuyingPowerUrlExperience
import com.galvedex.android.buyingpower.data.BuyingPowerUserInput
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.finance.module.buyingpower.data.NavInAppBrowserExperience
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle

/**
 * Info button referenced by both BUDGET prompts; its nav action is a BreakdownTooltip whose
 * tooltip repeats the title, body and three rows of BREAKDOWN_TOOLTIP as separate objects, so an
 * edit to one does not reach the other. Each row gives a full and a compact amount: $2,794 becomes
 * $2.8k, $206 becomes $0.2k, and $0 stays $0. The rows add up to $3,000, and nothing in this file
 * totals them. Analytics is filed under the BUDGET page enum with the
 * details_budget_monthly_breakdown_tooltip tag. It has to stay above BUDGET because of file-order
 * initialization.
 */
private val TOOLTIP_BUTTON = BuyAbilityTooltipButton(
    icon = "INFO",
    title = "Monthly payment",
    buyAbilityNavAction = BuyAbilityNavAction.BreakdownTooltip(
        analyticsTag = "details_budget_monthly_breakdown_tooltip",
        tooltip = BuyAbilityTooltip.BuyingPowerBreakdownTooltip(
            "Monthly payment",
            "A monthly payment usually has four parts: principal, interest, taxes, and insurance, but you may have to pay other mortgage-related fees, like private mortgage insurance.",
            listOf(
                BuyingPowerValueLabel(
                    typeName = "BuyingPowerValueLabel",
                    label = "Principal and interest",
                    fullValue = "\$2,794",
                    compactValue = "\$2.8k",
                    sublabel = "6.990%, 30 Year Fixed",
                    tooltip = null
                ),
                BuyingPowerValueLabel(
                    typeName = "BuyingPowerValueLabel",
                    label = "Taxes",
                    fullValue = "\$0",
                    compactValue = "\$0",
                    sublabel = null,
                    tooltip = null
                ),
                BuyingPowerValueLabel(
                    typeName = "BuyingPowerValueLabel",
                    label = "Homeowners insurance",
                    fullValue = "\$206",
                    compactValue = "\$0.2k",
                    sublabel = null,
                    tooltip = null
                )
            )
        ),
        pageNameEnum = AnalyticsPageNameEnum.BUDGET,
        analyticsName = ""
    )
)
/**
 * Standalone copy of the breakdown content nested in TOOLTIP_BUTTON, passed positionally as title,
 * body, then the list of value labels. Only the principal and interest row sets a sublabel, giving
 * the rate and loan product behind that amount. tooltip is null on all three rows, so no row
 * carries a tooltip of its own.
 */
private val BREAKDOWN_TOOLTIP = BuyAbilityTooltip.BuyingPowerBreakdownTooltip(
    "Monthly payment",
    "A monthly payment usually has four parts: principal, interest, taxes, and insurance, but you may have to pay other mortgage-related fees, like private mortgage insurance.",
    listOf(
        BuyingPowerValueLabel(
            typeName = "BuyingPowerValueLabel",
            label = "Principal and interest",
            fullValue = "\$2,794",
            compactValue = "\$2.8k",
            sublabel = "6.990%, 30 Year Fixed",
            tooltip = null
        ),
        BuyingPowerValueLabel(
            typeName = "BuyingPowerValueLabel",
            label = "Taxes",
            fullValue = "\$0",
            compactValue = "\$0",
            sublabel = null,
            tooltip = null
        ),
        BuyingPowerValueLabel(
            typeName = "BuyingPowerValueLabel",
            label = "Homeowners insurance",
            fullValue = "\$206",
            compactValue = "\$0.2k",
            sublabel = null,
            tooltip = null
        )
    )
)
/**
 * The user's answers as typed inputs: four whole-dollar Int values keyed by BuyingPowerInputType,
 * and two single-choice values given as short codes for LOCATION and CREDIT_SCORE. The same
 * figures reappear, formatted, in BUDGET (3397, 120000) and ABOUT_YOU ($3,397, $120,000, $200,000,
 * $500). Nothing links these objects, so changing a value here requires matching edits there.
 * Worked check against DTI_METER: (3397 + 500) / (200000 / 12) = 3897 / 16666.67 ≈ 0.234, which is
 * about the 23 the meter holds.
 */
private val CURRENCY_INPUTS = BuyingPowerInputs(
    currencyInputs = listOf(
        BuyingPowerCurrencyInput(__typename = "BuyingPowerCurrencyInput", type = BuyingPowerInputType.MONTHLY_PAYMENT, value= 3397),
        BuyingPowerCurrencyInput(__typename = "BuyingPowerCurrencyInput", type = BuyingPowerInputType.DOWN_PAYMENT, value= 120000),
        BuyingPowerCurrencyInput(__typename = "BuyingPowerCurrencyInput", type = BuyingPowerInputType.MONTHLY_DEBTS, value= 500),
        BuyingPowerCurrencyInput(__typename = "BuyingPowerCurrencyInput", type = BuyingPowerInputType.ANNUAL_INCOME, value= 200000),
    ),
    singleChoiceInputs = listOf(
        BuyingPowerSingleChoiceInput(__typename = "BuyingPowerSingleChoiceInput", type = BuyingPowerInputType.LOCATION, value="PA"),
        BuyingPowerSingleChoiceInput(__typename = "BuyingPowerSingleChoiceInput", type = BuyingPowerInputType.CREDIT_SCORE, value="EXCELLENT"),
    )
)

/**
 * Headline price label that HERO uses as its price. typeName and tooltip are both null, so this
 * label carries no type tag and no tooltip. compactValue is in thousands to one decimal: 620,168
 * becomes $620.2k.
 */
private val HEADER = BuyingPowerValueLabel(
    typeName = null,
    label = "Today's target price",
    fullValue = "\$620,168",
    compactValue = "\$620.2k",
    tooltip = null
)

/**
 * Debt-to-income meter shared by HERO and HERO_1_5 as a single instance, with its fields passed
 * positionally. The numbers agree with each other: 23.0 over the 0.0 to 50.0 span is 0.46, and 23
 * falls inside the 0%-36% Very good band of the tooltip text, which fits GREEN. None of these
 * values is derived, so changing the 23.0 also means updating 0.46 and possibly the colour. The
 * tooltip body uses \n\n paragraph breaks and ** markers around the band names. It is declared
 * above both heroes because of file-order initialization.
 */
private val DTI_METER = BuyingPowerDtiMeter(
    "What is DTI?",
    23.0,
    0.46,
    BuyingPowerDtiMeterColors.GREEN,
    0.0,
    50.0,
    BuyingPowerTooltip(
        __typename = null,
        title = "Debt-to-income ratio",
        heading = null,
        body = "Your debt-to-income ratio (DTI) compares what you owe to what you earn. It measures how much of your income goes to cover your debts: bills like rent, car payments, student loans, alimony, or credit cards. Lenders use this ratio to assess your ability to manage the monthly payments for your home loan.\n\nThe bar below home price shows how favorable your DTI would be in the eyes of a lender.\n\nIt’s generally recommended to spend 28% of your income on a mortgage and 8% on other debts.\n\n**Very good**\n0%-36%\n\n**Good**\n37%-45%\n\n**Okay**\n46%-50%\n"
    )
)

/**
 * The price is HEADER. The cash meter and max price are null, unlike in HERO_1_5. The "$620,168"
 * BuyAbility figure is the same string as in HEADER and must be kept in step by hand.
 */
private val HERO = BuyingPowerDetailsHero(
    title = "",

    price = HEADER,

    buyingPower = BuyingPower(
        typeName = "BuyingPowerValueLabel",
        buyingPowerValueLabel = BuyingPowerValueLabel(
            typeName = null,
            label = "Your BuyAbility in Pennsylvania",
            fullValue = "\$620,168",
            tooltip = null,
            compactValue = "\$620.2k"
        )
    ),

    interestRate = BuyingPowerValueLabel(
        typeName = null,
        label = "Today's rate: ",
        fullValue = "6.08%",
        compactValue = "6.1%",
        tooltip = BuyingPowerTooltip(
            __typename = null,
            title = "Today's rate",
            heading = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    ),

    aprRate = BuyingPowerValueLabel(
        typeName = null,
        label = "APR: ",
        fullValue = "6.65%",
        compactValue = "6.7%",
        tooltip = BuyingPowerTooltip(
            __typename = null,
            title = "What is APR?",
            heading = null,
            body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
        )
    ),

    dtiMeter = DTI_METER,

    cashMeter = null,

    maxPrice = null,

    footerTitle = "You’re in a good position to buy",

    footerDescription = "For a higher-priced home, consider increasing what you have to spend. Keep in mind how this affects your debt-to-income ratio.",

    educationTooltipButton = null
)

/**
 * First price in HERO_1_5, with an empty-string typeName where HEADER uses null. The compact form
 * is in millions to one decimal: 1,120,573 becomes $1.1m, while CASH_METER writes the same amount
 * as $1.12M.
 */
private val PRICE = BuyingPowerValueLabel(
        typeName = "",
        label = "Suggested purchase price",
        fullValue = "\$1,120,573",
        compactValue = "\$1.1m",
        tooltip = null
)

/**
 * Meter inside HERO_1_5 that places PRICE against MAX_PRICE on a $0k to $1.37M scale. Its strings
 * and ratio are all literals: value $1.12M and upperBound $1.37M are PRICE and MAX_PRICE at two
 * decimals in millions, and 1,120,573 / 1,369,805 ≈ 0.818, close to the stored 0.81f. Changing
 * either price means editing value, upperBound and ratio by hand. ratio is a Float here, while
 * DTI_METER takes Doubles. tooltip is null, so the meter has no tooltip.
 */
private val CASH_METER = BuyingPowerCashMeter(
        color = BuyingPowerDtiMeterColors.GREEN,
        description = "Your BuyAbility in California",
        lowerBound = "\$0k",
        ratio = 0.81f,
        tooltip = null,
        upperBound = "\$1.37M",
        value = "\$1.12M"
)

/**
 * Upper figure for HERO_1_5, labelled with the BuyAbility name and service-mark sign. 1,369,805
 * compacts to $1.4m, and it is the amount behind CASH_METER's $1.37M upper bound.
 */
private val MAX_PRICE = BuyingPowerValueLabel(
        typeName = "",
        label = "BuyAbility℠",
        fullValue = "\$1,369,805",
        compactValue = "\$1.4m",
        tooltip = null
)

/**
 * This is the second hero layout. It fills price, cashMeter and maxPrice as well as the DTI meter
 * both layouts carry. The rate, APR and text blocks repeat HERO's values as separate objects.
 */
private val HERO_1_5 = BuyingPowerDetailsHero(
    title = "",

    price = PRICE,

    buyingPower = BuyingPower(
        typeName = "BuyingPowerValueLabel",
        buyingPowerValueLabel = BuyingPowerValueLabel(
            typeName = null,
            label = "Your BuyAbility in Pennsylvania",
            fullValue = "\$620,168",
            tooltip = null,
            compactValue = "\$620.2k"
        )
    ),

    interestRate = BuyingPowerValueLabel(
        typeName = null,
        label = "Today's rate: ",
        fullValue = "6.08%",
        compactValue = "6.1%",
        tooltip = BuyingPowerTooltip(
            __typename = null,
            title = "Today's rate",
            heading = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    ),

    aprRate = BuyingPowerValueLabel(
        typeName = null,
        label = "APR: ",
        fullValue = "6.65%",
        compactValue = "6.7%",
        tooltip = BuyingPowerTooltip(
            __typename = null,
            title = "What is APR?",
            heading = null,
            body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
        )
    ),

    dtiMeter = DTI_METER,

    cashMeter = CASH_METER,

    maxPrice = MAX_PRICE,

    footerTitle = "You’re in a good position to buy",

    footerDescription = "For a higher-priced home, consider increasing what you have to spend. Keep in mind how this affects your debt-to-income ratio.",

    educationTooltipButton = null
)


/**
 * Budget section with two editable currency prompts, monthly payment then down payment. Each
 * prompt is built from the data-layer BuyingPowerCurrencyPromptFragment under its full name,
 * because the graph fragment with the same simple name is the one imported and supplies the
 * Tooltip type. The error text in each BuyingPowerBounds spells out the numeric range: $100 - $10M
 * for 100.0 to 10000000.0, and $1,500 - $10M for 1500.0 to 10000000.0. Text and numbers must
 * change together. The current values sit inside their ranges: 3397 is between 100 and 10M, and
 * 120000 is between 1500 and 10M.
 */
private val BUDGET = BuyingPowerBudget(
    title = "What it’ll cost you",
    budgetItems = listOf(
        BuyingPowerBudgetItem(
            buyingPowerCurrencyPromptFragment = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.MONTHLY_PAYMENT,
                prompt = "Per month",
                value = 3397,
                tooltipButton = TOOLTIP_BUTTON,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    __typename = "",
                    buyingPowerTooltipFragment = BuyingPowerTooltipFragment(
                        "Monthly payment",
                        null,
                        "We calculated this payment based on our estimate of how much you can afford. Our calculation uses real rates and loan products to give you home prices closer to something you may get from a lender.\n\nThe taxes, insurance, and other mortgage-related fees, like private mortgage insurance are estimated based on your location and down payment.\n"
                    )
                ),
                bounds = BuyingPowerBounds(
                    error = "Enter an amount between \$100 - \$10M.",
                    lowerBound = 100.0,
                    upperBound = 10000000.0,
                    icon = null
                ),
                explanation = null,
                isOptional = false
            ),
            __typename = "BuyingPowerCurrencyPrompt"
        ),
        BuyingPowerBudgetItem(
            buyingPowerCurrencyPromptFragment = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.DOWN_PAYMENT,
                prompt = "Down payment",
                value = 120000,
                tooltipButton = TOOLTIP_BUTTON,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    __typename = "",
                    buyingPowerTooltipFragment = BuyingPowerTooltipFragment(
                        "Down payment",
                        null,
                        "A down payment is a percentage of the home price you pay upfront before you close on your home. Most lenders require at least 3% down."
                    )
                ),
                bounds = BuyingPowerBounds(
                    error = "Enter an amount between \$1,500 - \$10M.",
                    lowerBound = 1500.0,
                    upperBound = 10000000.0,
                    icon = null
                ),
                explanation = null,
                isOptional = false
            ),
            __typename = "BuyingPowerCurrencyPrompt"
        )
    ),
    error = null
)

/**
 * Loan details section. Its interest rate (6.08%) and APR term (6.65%, compact 6.7%) repeat the
 * hero figures as separate literals, and the rate tooltip text is a copy of theirs. Term values
 * carry ** markers in both full and compact forms. The ctaButton fills both navigation fields:
 * navAction wraps a BuyingPowerUrlExperience whose third positional argument is an in-app browser
 * experience with a fixed ctaUrl, and buyAbilityNavAction is an InputCollection. The interest rate
 * icon uses the ZGMI rates source.
 */
private val LOAN_TERMS = BuyingPowerLoanTerms(
    title = "Loan details",
    description = "The details of your loan and interest rate are unique to you. We used what you told us to find a loan scenario that may be a good fit.",
    interestRate = BuyingPowerInterestRate(
        title = "Interest rate",
        value = "6.08%",
        icon = BuyingPowerZHLRatesSource.ZGMI,
        tooltip = BuyingPowerTooltip(
            __typename = null,
            title = "Today's rate",
            heading = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        ),
        subtext = null
    ),
    terms = listOf(
        BuyingPowerTerm(
            buyingPowerValueLabelFragment = BuyingPowerValueLabel(
                typeName = null,
                label = "Loan product",
                fullValue = "**30 Year Fixed**",
                compactValue = "**30 Year Fixed**",
                tooltip = null
            ),
            __typename = "BuyingPowerValueLabel"
        ),
        BuyingPowerTerm(
            buyingPowerValueLabelFragment = BuyingPowerValueLabel(
                typeName = null,
                label = "APR",
                fullValue = "**6.65%**",
                compactValue = "**6.7%**",
                tooltip = BuyingPowerTooltip(
                    __typename = null,
                    title = "What is APR?",
                    heading = null,
                    body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
                )
            ),
            __typename = "BuyingPowerValueLabel"
        )

    ),
    footer = "**Buying soon?** Get a more accurate estimate of what you can afford.",
    ctaButton = BuyingPowerCtaButton(
        typename = "",
        text = "Get pre-qualified",
        buttonType = ZHLButtonStyle.PRIMARY,
        buttonIcon = null,
        navAction = BuyingPowerNavAction(
            __typename = "",
            buyingPowerNavActionFragment = BuyingPowerNavActionFragment(
                __typename = "",
                analyticsTag = null,
                urlExperience = BuyingPowerUrlExperience(
                    "",
                    null,
                    NavInAppBrowserExperience(
                        ctaUrl = "https://www.qa.acme.example/lending/eligibility/?source=Acme&channel=BuyAbility&utm_source=Acme&utm_medium=app&utm_campaign=zhl_hlt_buyability_loan-details&creditScore=R_720_850"
                    ),
                    null
                )
            )
        ),
        buyAbilityNavAction = BuyAbilityNavAction.InputCollection(""),
    ),
    maxAmounts = null
)


/**
 * The only public section value in this file, so other files can read it. Compared with
 * LOAN_TERMS, it sets interestRate to null, leaves the footer empty, and lists two maximum terms
 * in place of product and APR. $1,000,000 compacts to $1.0m, keeping the trailing zero; the
 * payment term keeps 6,775 in both forms and only shortens /mo to /m. Its ctaButton has the same
 * text, style and ctaUrl as the one in LOAN_TERMS, but is built as a separate object.
 */
val LOAN_TERMS_SIMPLIFIED = BuyingPowerLoanTerms(
    title = "What you could qualify for",
    description = "The details of your loan and interest rate are unique to you. We used what you told us to find a loan scenario that may be a good fit.",
    interestRate = null,
    terms =
        listOf(
            BuyingPowerTerm(
                buyingPowerValueLabelFragment = BuyingPowerValueLabel(
                    typeName = null,
                    label = "Max home price",
                    fullValue = "**\$1,000,000**",
                    compactValue = "**\$1.0m**",
                    tooltip = null
                ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerTerm(
                buyingPowerValueLabelFragment = BuyingPowerValueLabel(
                    typeName = null,
                    label = "Max payment",
                    fullValue = "**6,775/mo**",
                    compactValue = "**6,775/m**",
                    tooltip = null
                ),
                __typename = "BuyingPowerValueLabel"
            )
        ),
    footer = "",
    ctaButton = BuyingPowerCtaButton(
        typename = "",
        text = "Get pre-qualified",
        buttonType = ZHLButtonStyle.PRIMARY,
        buttonIcon = null,
        navAction = BuyingPowerNavAction(
            __typename = "",
            buyingPowerNavActionFragment = BuyingPowerNavActionFragment(
                __typename = "",
                analyticsTag = null,
                urlExperience = BuyingPowerUrlExperience(
                    "",
                    null,
                    NavInAppBrowserExperience(
                        ctaUrl = "https://www.qa.acme.example/lending/eligibility/?source=Acme&channel=BuyAbility&utm_source=Acme&utm_medium=app&utm_campaign=zhl_hlt_buyability_loan-details&creditScore=R_720_850"
                    ),
                    null
                )
            )
        ),
        buyAbilityNavAction = BuyAbilityNavAction.InputCollection(""),
    ),
    maxAmounts = null
)


/**
 * Summary of the user's answers as six ordered label rows: location, monthly payment, available
 * funds, annual income, monthly debt and credit score. The rows restate CURRENCY_INPUTS in display
 * form; for example, DOWN_PAYMENT 120000 appears as Available funds $120,000 / $120k, and
 * MONTHLY_DEBTS 500 as $500 / $0.5k. Round thousands drop the decimal, so 120000 compacts to
 * $120k, not $120.0k. The edit button's navAction has a null urlExperience and only carries the
 * edit_inputs_button analytics tag, and its buyAbilityNavAction is an InputCollection.
 */
private val ABOUT_YOU = BuyingPowerAboutYou(
    title = "Your info",
    userInputs =
        listOf(
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Location",
                        fullValue = "**Pennsylvania**",
                        compactValue = "**Pennsylvania**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Monthly payment",
                        fullValue = "**\$3,397**",
                        compactValue = "**\$3.4k**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Available funds",
                        fullValue = "**\$120,000**",
                        compactValue = "**\$120k**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Annual income",
                        fullValue = "**\$200,000**",
                        compactValue = "**\$200k**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Monthly debt",
                        fullValue = "**\$500**",
                        compactValue = "**\$0.5k**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            ),
            BuyingPowerUserInput(
                buyingPowerValueLabelFragment =
                    BuyingPowerValueLabel(
                        typeName = null,
                        label = "Credit score",
                        fullValue = "**720 or above**",
                        compactValue = "**720 or above**",
                        tooltip = null
                    ),
                __typename = "BuyingPowerValueLabel"
            )
        ),
    ctaButton =
        BuyingPowerCtaButton(
            typename = "",
            text = "Edit your info",
            buttonType = ZHLButtonStyle.PRIMARY,
            buttonIcon = null,
            navAction =
                BuyingPowerNavAction(
                    __typename = "",
                    buyingPowerNavActionFragment =
                        BuyingPowerNavActionFragment(
                            __typename = "",
                            analyticsTag = "edit_inputs_button",
                            urlExperience = null,
                        ),
                ),
                buyAbilityNavAction = BuyAbilityNavAction.InputCollection(""),
        )
)

/**
 * Prompt to sign in and save the result. Unlike most buttons in this file, both its button
 * typename and its navAction __typename are non-empty strings. urlExperience is null, the
 * analytics tag is auth_save_start_button, and buyAbilityNavAction is an InputCollection. The
 * footer holds a markdown-style link written with square brackets and parentheses.
 */
private val SAVE_UPSELL = BuyingPowerSaveUpsell(
    heading = "Save your result",
    description = "We’ll save what you can afford to your account so that you see how rate changes impact it over time.",
    ctaButton =
        BuyingPowerCtaButton(
            typename = "ZHLStandardButton",
            text = "Sign in to save",
            buttonType = ZHLButtonStyle.PRIMARY,
            buttonIcon = null,
            navAction =
                BuyingPowerNavAction(
                    __typename = "ZHLBuyingPowerInputCollectionNavAction",
                    buyingPowerNavActionFragment =
                        BuyingPowerNavActionFragment(
                            __typename = "",
                            analyticsTag = "auth_save_start_button",
                            urlExperience = null,
                        ),
                ),
                buyAbilityNavAction = BuyAbilityNavAction.InputCollection(""),
        ),
    footer = "We’ll store your data according to the [Acme Lending Privacy Policy](https://www.acme.example/lending/privacy/)",
)


/**
 * Edit button with the TEXT_ONLY style, while every other BuyingPowerCtaButton in this file is
 * PRIMARY. It shares the edit_inputs_button analytics tag with the ABOUT_YOU button, so events
 * from the two cannot be told apart by tag alone. As in SAVE_UPSELL, its navAction __typename
 * names the input-collection nav action, while its own typename is empty.
 */
private val EDIT_BUTTON_CTA = BuyingPowerCtaButton(
    typename = "",
    text = "Edit",
    buttonType = ZHLButtonStyle.TEXT_ONLY,
    buttonIcon = null,
    navAction =
        BuyingPowerNavAction(
            __typename = "ZHLBuyingPowerInputCollectionNavAction",
            buyingPowerNavActionFragment =
            BuyingPowerNavActionFragment(
                __typename = "",
                analyticsTag = "edit_inputs_button",
                urlExperience = null
            ),
    ),
        buyAbilityNavAction = BuyAbilityNavAction.InputCollection("")
)

// Placeholder budget items with empty tooltips, zero values and zero bounds.
fun initialBuyingPowerBudgetItem():List<BuyingPowerBudgetItem>{
    // Each call builds new objects. The items keep the same order and input types as BUDGET,
    // monthly payment then down payment, but the first prompt reads Target payment instead of Per
    // month. tooltipButton is null on both, so unlike BUDGET no TOOLTIP_BUTTON is attached, and
    // each tooltip has an empty title and body. Both bounds are 0.0 to 0.0 with empty error text,
    // and the value 0 equals both ends of that range.
    return listOf(
        BuyingPowerBudgetItem(
            buyingPowerCurrencyPromptFragment = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.MONTHLY_PAYMENT,
                prompt = "Target payment",
                value = 0,
                tooltipButton = null,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    __typename = "",
                    buyingPowerTooltipFragment =
                        BuyingPowerTooltipFragment(
                            title = "",
                            heading = null,
                            body = "",
                        ),
                ),
                bounds = BuyingPowerBounds(
                    upperBound = 0.0,
                    lowerBound = 0.0,
                    error = "",
                    icon = null),
                explanation = null,
                isOptional = false
            ),
            __typename = "BuyingPowerCurrencyPrompt"),
        BuyingPowerBudgetItem(
            buyingPowerCurrencyPromptFragment = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.DOWN_PAYMENT,
                prompt = "Down payment",
                value = 0,
                tooltipButton = null,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    __typename = "",
                    buyingPowerTooltipFragment =
                        BuyingPowerTooltipFragment(
                            title = "",
                            heading = null,
                            body = "",
                        ),
                ),
                bounds = BuyingPowerBounds(
                    upperBound = 0.0,
                    lowerBound = 0.0,
                    error = "",
                    icon = null),
                explanation = null,
                isOptional = false
            ),
            __typename = "BuyingPowerCurrencyPrompt")
    )
}
