package com.galvedex.android.buyingpower.data.providers.detailview

import com.galvedex.android.buyingpower.data.BuyAbilityTooltipButton
import com.galvedex.android.buyingpower.data.BuyingPower
import com.galvedex.android.buyingpower.data.BuyingPowerAboutYou
import com.galvedex.android.buyingpower.data.BuyingPowerBudget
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
import com.galvedex.android.buyingpower.data.BuyingPowerUrlExperience
import com.galvedex.android.buyingpower.data.BuyingPowerUserInput
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.buyingpower.data.NavInAppBrowserExperience
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle

/**
 * The breakdown lines add up to $2,794 + $0 + $206 = $3,000. The amounts are preformatted strings,
 * so nothing recomputes that total. All three labels share the id "BuyingPowerValueLabel", so the
 * id cannot tell the rows apart. The tooltip's close action reports the BUDGET analytics page.
 */
private val TOOLTIP_BUTTON = BuyAbilityTooltipButton(
    iconName = "INFO",
    accessibilityLabel = "Monthly payment",
    tooltip = BuyAbilityNavAction.BreakdownTooltip(
        subComponentTypeName = "details_budget_monthly_breakdown_tooltip",
        tooltip = BuyAbilityTooltip.BuyingPowerBreakdownTooltip(
            "Monthly payment",
            "A monthly payment usually has four parts: principal, interest, taxes, and insurance, but you may have to pay other mortgage-related fees, like private mortgage insurance.",
            listOf(
                BuyingPowerValueLabel(
                    id = "BuyingPowerValueLabel",
                    label = "Principal and interest",
                    value = "\$2,794",
                    value_abbreviated = "\$2.8k",
                    sub_label = "6.990%, 30 Year Fixed",
                    tooltip = null
                ),
                BuyingPowerValueLabel(
                    id = "BuyingPowerValueLabel",
                    label = "Taxes",
                    value = "\$0",
                    value_abbreviated = "\$0",
                    sub_label = null,
                    tooltip = null
                ),
                BuyingPowerValueLabel(
                    id = "BuyingPowerValueLabel",
                    label = "Homeowners insurance",
                    value = "\$206",
                    value_abbreviated = "\$0.2k",
                    sub_label = null,
                    tooltip = null
                )
            )
        ),
        onCloseAnalyticsPage = AnalyticsPageNameEnum.BUDGET,
        ""
    )
)
/**
 * This has the same title, body and three lines as the tooltip inside TOOLTIP_BUTTON, but it is a
 * separate object. Editing one does not change the other.
 */
private val BREAKDOWN_TOOLTIP = BuyAbilityTooltip.BuyingPowerBreakdownTooltip(
    "Monthly payment",
    "A monthly payment usually has four parts: principal, interest, taxes, and insurance, but you may have to pay other mortgage-related fees, like private mortgage insurance.",
    listOf(
        BuyingPowerValueLabel(
            id = "BuyingPowerValueLabel",
            label = "Principal and interest",
            value = "\$2,794",
            value_abbreviated = "\$2.8k",
            sub_label = "6.990%, 30 Year Fixed",
            tooltip = null
        ),
        BuyingPowerValueLabel(
            id = "BuyingPowerValueLabel",
            label = "Taxes",
            value = "\$0",
            value_abbreviated = "\$0",
            sub_label = null,
            tooltip = null
        ),
        BuyingPowerValueLabel(
            id = "BuyingPowerValueLabel",
            label = "Homeowners insurance",
            value = "\$206",
            value_abbreviated = "\$0.2k",
            sub_label = null,
            tooltip = null
        )
    )
)
/**
 * The amounts are whole dollars held as integers; for example, 3397 appears elsewhere as "$3,397".
 * Each value is repeated as display text in ABOUT_YOU: 3397, 120000, 200000 and 500 for the
 * currency inputs, "PA" as "Pennsylvania" and "EXCELLENT" as "720 or above". The two must be
 * edited together, because neither is built from the other.
 */
private val CURRENCY_INPUTS = BuyingPowerInputs(
    currencyInputs = listOf(
        BuyingPowerCurrencyInput(nav_action = null, id = BuyingPowerInputType.MONTHLY_PAYMENT, value= 3397),
        BuyingPowerCurrencyInput(nav_action = null, id = BuyingPowerInputType.DOWN_PAYMENT, value= 120000),
        BuyingPowerCurrencyInput(nav_action = null, id = BuyingPowerInputType.MONTHLY_DEBTS, value= 500),
        BuyingPowerCurrencyInput(nav_action = null, id = BuyingPowerInputType.ANNUAL_INCOME, value= 200000),
    ),
    singleChoiceInputs = listOf(
        BuyingPowerSingleChoiceInput(nav_action = null, id = BuyingPowerInputType.LOCATION, value="PA"),
        BuyingPowerSingleChoiceInput(nav_action = null, id = BuyingPowerInputType.CREDIT_SCORE, value="EXCELLENT"),
    )
)

/**
 * The abbreviation rounds to one decimal in thousands: 620,168 becomes "$620.2k".
 */
private val HEADER = BuyingPowerValueLabel(
    id = null,
    label = "Today's target price",
    value = "\$620,168",
    value_abbreviated = "\$620.2k",
    tooltip = null
)

/**
 * The arguments are positional. The figures agree as a fraction of the range: 23.0 on a 0.0–50.0
 * scale gives 23 / 50 = 0.46. If the value or the bounds change, the 0.46 has to be recomputed,
 * because nothing here derives it. The tooltip bands, 0–36, 37–45 and 46–50 percent, end at the
 * same 50 as the upper bound.
 */
private val DTI_METER = BuyingPowerDtiMeter(
    "What is DTI?",
    23.0,
    0.46,
    BuyingPowerDtiMeterColors.GREEN,
    0.0,
    50.0,
    BuyingPowerTooltip(
        id = null,
        title = "Debt-to-income ratio",
        subtitle = null,
        body = "Your debt-to-income ratio (DTI) compares what you owe to what you earn. It measures how much of your income goes to cover your debts: bills like rent, car payments, student loans, alimony, or credit cards. Lenders use this ratio to assess your ability to manage the monthly payments for your home loan.\n\nThe bar below home price shows how favorable your DTI would be in the eyes of a lender.\n\nIt’s generally recommended to spend 28% of your income on a mortgage and 8% on other debts.\n\n**Very good**\n0%-36%\n\n**Good**\n37%-45%\n\n**Okay**\n46%-50%\n"
    )
)

/**
 * Only dti_meter is filled here. The price meter, max BuyAbility and property are null, unlike in
 * HERO_1_5. The "$620,168" BuyAbility figure is the same string as in HEADER and must be kept in
 * step by hand.
 */
private val HERO = BuyingPowerDetailsHero(
    property = null,

    buying_power = BuyingPower(
        id = null,
        value_label = BuyingPowerValueLabel(
            id = null,
            label = "Your BuyAbility in Pennsylvania",
            value = "\$620,168",
            tooltip = null,
            value_abbreviated = "\$620.2k"
        )
    ),

    interest_rate = BuyingPowerValueLabel(
        id = null,
        label = "Today's rate: ",
        value = "6.08%",
        value_abbreviated = "6.1%",
        tooltip = BuyingPowerTooltip(
            id = null,
            title = "Today's rate",
            subtitle = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    ),

    apr = BuyingPowerValueLabel(
        id = null,
        label = "APR: ",
        value = "6.65%",
        value_abbreviated = "6.7%",
        tooltip = BuyingPowerTooltip(
            id = null,
            title = "What is APR?",
            subtitle = null,
            body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
        )
    ),

    dti_meter = DTI_METER,

    buy_ability_price_meter = null,

    max_buy_ability = null,

    text_label = "You’re in a good position to buy",

    text_body = "For a higher-priced home, consider increasing what you have to spend. Keep in mind how this affects your debt-to-income ratio."
)

/**
 * The id is an empty string, not null as in the hero labels. "$1.1m" is 1,120,573 rounded to one
 * decimal in millions.
 */
private val PRICE = BuyingPowerValueLabel(
        id = "",
        label = "Suggested purchase price",
        value = "\$1,120,573",
        value_abbreviated = "\$1.1m",
        tooltip = null
)

/**
 * The arguments are positional, in the constructor's order. The abbreviated amounts "$1.37M" and
 * "$1.12M" are MAX_PRICE and PRICE rounded to two decimals, while those labels use one decimal
 * ("$1.4m", "$1.1m"). The fraction 0.81f sits near 1,120,573 / 1,369,805 ≈ 0.818.
 */
private val CASH_METER = BuyingPowerCashMeter(
        BuyingPowerDtiMeterColors.GREEN,
        "Your BuyAbility in California",
        "\$0k",
        0.81f,
        null,
        "\$1.37M",
        "\$1.12M"
)

/**
 * "$1.4m" is 1,369,805 rounded to one decimal in millions. The same amount appears as "$1.37M" in
 * CASH_METER.
 */
private val MAX_PRICE = BuyingPowerValueLabel(
        id = "",
        label = "BuyAbility℠",
        value = "\$1,369,805",
        value_abbreviated = "\$1.4m",
        tooltip = null
)

/**
 * This is the second hero layout. It fills property, buy_ability_price_meter and max_buy_ability,
 * and sets dti_meter to null. HERO does the reverse, so each layout carries exactly one of the two
 * meters. The rate, APR and text blocks repeat HERO's values as separate objects.
 */
private val HERO_1_5 = BuyingPowerDetailsHero(
    property = PRICE,

    buying_power = BuyingPower(
        id = null,
        value_label = BuyingPowerValueLabel(
            id = null,
            label = "Your BuyAbility in Pennsylvania",
            value = "\$620,168",
            tooltip = null,
            value_abbreviated = "\$620.2k"
        )
    ),

    interest_rate = BuyingPowerValueLabel(
        id = null,
        label = "Today's rate: ",
        value = "6.08%",
        value_abbreviated = "6.1%",
        tooltip = BuyingPowerTooltip(
            id = null,
            title = "Today's rate",
            subtitle = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    ),

    apr = BuyingPowerValueLabel(
        id = null,
        label = "APR: ",
        value = "6.65%",
        value_abbreviated = "6.7%",
        tooltip = BuyingPowerTooltip(
            id = null,
            title = "What is APR?",
            subtitle = null,
            body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
        )
    ),

    dti_meter = null,

    buy_ability_price_meter = CASH_METER,

    max_buy_ability = MAX_PRICE,

    text_label = "You’re in a good position to buy",

    text_body = "For a higher-priced home, consider increasing what you have to spend. Keep in mind how this affects your debt-to-income ratio."
)


/**
 * The data-layer BuyingPowerCurrencyPromptFragment is written with its full package because the
 * imported name refers to the webservices fragment of the same name; that imported class supplies
 * the nested Tooltip and Bounds types. Each prompt's min and max are not tied to its error_message
 * text, so changing a bound means editing the message by hand. For example, 100.0 and 10000000.0
 * are spelled out again as "$100 - $10M". The two items keep the order monthly payment first, then
 * down payment.
 */
private val BUDGET = BuyingPowerBudget(
    title = "What it’ll cost you",
    inputs = listOf(
        BuyingPowerBudgetItem(
            nav_action = null,
            currency_prompt = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.MONTHLY_PAYMENT,
                label = "Per month",
                value = 3397,
                tooltip_button = TOOLTIP_BUTTON,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    accessibilityLabel = "",
                    tooltip = BuyingPowerTooltipFragment(
                        "Monthly payment",
                        null,
                        "We calculated this payment based on our estimate of how much you can afford. Our calculation uses real rates and loan products to give you home prices closer to something you may get from a lender.\n\nThe taxes, insurance, and other mortgage-related fees, like private mortgage insurance are estimated based on your location and down payment.\n"
                    )
                ),
                nav_action = null,
                bounds = BuyingPowerCurrencyPromptFragment.Bounds(
                    error_message = "Enter an amount between \$100 - \$10M.",
                    error_message_above_max = null,
                    min = 100.0,
                    max = 10000000.0
                )
            )
        ),
        BuyingPowerBudgetItem(
            nav_action = null,
            currency_prompt = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.DOWN_PAYMENT,
                label = "Down payment",
                value = 1500000,
                tooltip_button = TOOLTIP_BUTTON,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    accessibilityLabel = "",
                    tooltip = BuyingPowerTooltipFragment(
                        "Down payment",
                        null,
                        "A down payment is a percentage of the home price you pay upfront before you close on your home. Most lenders require at least 3% down."
                    )
                ),
                nav_action = null,
                bounds = BuyingPowerCurrencyPromptFragment.Bounds(
                    error_message = "Enter an amount between \$1.5 - \$10M.",
                    error_message_above_max = null,
                    min = 1500.0,
                    max = 10000000.0
                )
            )
        )
    )
)

/**
 * The term values are wrapped in ** for bold, in both the full and the abbreviated form. The rate
 * tooltip text is the same as HERO's "Today's rate" tooltip but is a separate object.
 */
private val LOAN_TERMS = BuyingPowerLoanTerms(
    title = "Loan details",
    body = "The details of your loan and interest rate are unique to you. We used what you told us to find a loan scenario that may be a good fit.",
    interest_rate = BuyingPowerInterestRate(
        description = "Interest rate",
        value = "6.08%",
        rates_source = BuyingPowerZHLRatesSource.ZGMI,
        tooltip = BuyingPowerTooltip(
            id = null,
            title = "Today's rate",
            subtitle = null,
            body = "Mortgage interest rates are dependent on a number of factors, including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Partners, LLC is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        ),
        curated_rates = null
    ),
    terms = listOf(
        BuyingPowerTerm(
            nav_action = null,
            value_label = BuyingPowerValueLabel(
                id = null,
                label = "Loan product",
                value = "**30 Year Fixed**",
                value_abbreviated = "**30 Year Fixed**",
                tooltip = null
            )
        ),
        BuyingPowerTerm(
            nav_action = null,
            value_label = BuyingPowerValueLabel(
                id = null,
                label = "APR",
                value = "**6.65%**",
                value_abbreviated = "**6.7%**",
                tooltip = BuyingPowerTooltip(
                    id = null,
                    title = "What is APR?",
                    subtitle = null,
                    body = "Annual Percentage Rate (APR) is a way of expressing the cost of a loan that includes the interest rate and loan-related fees, such as origination fees, points, and mortgage insurance."
                )
            )
        )

    ),
    outlook = "**Buying soon?** Get a more accurate estimate of what you can afford.",
    cta_button = BuyingPowerCtaButton(
        id = "",
        label = "Get pre-qualified",
        style = ZHLButtonStyle.PRIMARY,
        icon = null,
        nav_action = BuyingPowerNavAction(
            id = "",
            external_url_action = BuyingPowerNavActionFragment(
                id = "",
                analytics_event_id = null,
                url_experience = BuyingPowerUrlExperience(
                    "",
                    null,
                    NavInAppBrowserExperience(
                        url_string = "https://www.qa.acme.example/lending/eligibility/?source=Acme&channel=BuyAbility&utm_source=Acme&utm_medium=app&utm_campaign=zhl_hlt_buyability_loan-details&creditScore=R_720_850"
                    ),
                    null
                )
            )
        ),
        action = BuyAbilityNavAction.InputCollection(""),
    )
)


/**
 * This is the only value in the file that is not private, so it can be used from other files.
 * interest_rate is null and outlook is empty, unlike LOAN_TERMS; code reading it has to accept a
 * missing rate block. The CTA holds both an external URL action and an InputCollection action.
 */
val LOAN_TERMS_SIMPLIFIED = BuyingPowerLoanTerms(
    title = "What you could qualify for",
    body = "The details of your loan and interest rate are unique to you. We used what you told us to find a loan scenario that may be a good fit.",
    interest_rate = null,
    terms =
        listOf(
            BuyingPowerTerm(
                nav_action = null,
                value_label = BuyingPowerValueLabel(
                    id = null,
                    label = "Max home price",
                    value = "**\$1,000,000**",
                    value_abbreviated = "**\$0**",
                    tooltip = null
                )
            ),
            BuyingPowerTerm(
                nav_action = null,
                value_label = BuyingPowerValueLabel(
                    id = null,
                    label = "Max payment",
                    value = "**6,775/mo**",
                    value_abbreviated = "**6,775/m**",
                    tooltip = null
                )
            )
        ),
    outlook = "",
    cta_button = BuyingPowerCtaButton(
        id = "",
        label = "Get pre-qualified",
        style = ZHLButtonStyle.PRIMARY,
        icon = null,
        nav_action = BuyingPowerNavAction(
            id = "",
            external_url_action = BuyingPowerNavActionFragment(
                id = "",
                analytics_event_id = null,
                url_experience = BuyingPowerUrlExperience(
                    "",
                    null,
                    NavInAppBrowserExperience(
                        url_string = "https://www.qa.acme.example/lending/eligibility/?source=Acme&channel=BuyAbility&utm_source=Acme&utm_medium=app&utm_campaign=zhl_hlt_buyability_loan-details&creditScore=R_720_850"
                    ),
                    null
                )
            )
        ),
        action = BuyAbilityNavAction.InputCollection(""),
    )
)


/**
 * The rows are shown in list order, and each value is the display form of an entry in
 * CURRENCY_INPUTS. The ** markers wrap both value and value_abbreviated, so either form renders
 * bold. The edit button has no url_experience; it reports "edit_inputs_button" and uses the
 * InputCollection action.
 */
private val ABOUT_YOU = BuyingPowerAboutYou(
    title = "Your info",
    variables =
        listOf(
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Location",
                        value = "**Pennsylvania**",
                        value_abbreviated = "**Pennsylvania**",
                        tooltip = null
                    )
            ),
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Monthly payment",
                        value = "**\$3,397**",
                        value_abbreviated = "**\$3.4k**",
                        tooltip = null
                    )
            ),
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Available funds",
                        value = "**\$120,000**",
                        value_abbreviated = "**\$120k**",
                        tooltip = null
                    )
            ),
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Annual income",
                        value = "**\$200,000**",
                        value_abbreviated = "**\$200k**",
                        tooltip = null
                    )
            ),
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Monthly debt",
                        value = "**\$500**",
                        value_abbreviated = "**\$0.5k**",
                        tooltip = null
                    )
            ),
            BuyingPowerUserInput(
                nav_action = null,
                variable =
                    BuyingPowerValueLabel(
                        id = null,
                        label = "Credit score",
                        value = "**720 or above**",
                        value_abbreviated = "**720 or above**",
                        tooltip = null
                    )
            )
        ),
    edit_cta_button =
        BuyingPowerCtaButton(
            id = "",
            label = "Edit your info",
            style = ZHLButtonStyle.PRIMARY,
            icon = null,
            nav_action =
                BuyingPowerNavAction(
                    id = "",
                    external_url_action =
                        BuyingPowerNavActionFragment(
                            id = "",
                            analytics_event_id = "edit_inputs_button",
                            url_experience = null,
                        ),
                ),
                action = BuyAbilityNavAction.InputCollection(""),
        )
)

/**
 * The disclaimer carries a markdown link, so it needs a renderer that handles links. The button's
 * only external action is the analytics id "auth_save_start_button"; url_experience is null.
 */
private val SAVE_UPSELL = BuyingPowerSaveUpsell(
    title = "Save your result",
    body = "We’ll save what you can afford to your account so that you see how rate changes impact it over time.",
    cta_button =
        BuyingPowerCtaButton(
            id = "ZHLStandardButton",
            label = "Sign in to save",
            style = ZHLButtonStyle.PRIMARY,
            icon = null,
            nav_action =
                BuyingPowerNavAction(
                    id = "ZHLBuyingPowerInputCollectionNavAction",
                    external_url_action =
                        BuyingPowerNavActionFragment(
                            id = "",
                            analytics_event_id = "auth_save_start_button",
                            url_experience = null,
                        ),
                ),
                action = BuyAbilityNavAction.InputCollection(""),
        ),
    disclaimer = "We’ll store your data according to the [Acme Lending Privacy Policy](https://www.acme.example/lending/privacy/)",
)


/**
 * This reports the same analytics id, "edit_inputs_button", as the ABOUT_YOU edit button, so the
 * two are not told apart by that id. It uses the TEXT_ONLY style and opens no URL.
 */
private val EDIT_BUTTON_CTA = BuyingPowerCtaButton(
    id = "",
    label = "Edit",
    style = ZHLButtonStyle.TEXT_ONLY,
    icon = null,
    nav_action =
        BuyingPowerNavAction(
            id = "ZHLBuyingPowerInputCollectionNavAction",
            external_url_action =
            BuyingPowerNavActionFragment(
                id = "",
                analytics_event_id = "edit_inputs_button",
                url_experience = null
            ),
    ),
        action = BuyAbilityNavAction.InputCollection("")
)

// Placeholder budget items with empty tooltips, zero values and zero bounds.
fun initialBuyingPowerBudgetItem():List<BuyingPowerBudgetItem>{
    // The list and every object in it are built anew on each call, so callers never share
    // instances. Every prompt starts at 0 with min and max both 0.0, and with empty tooltip and
    // error strings. Items keep the same order as BUDGET: payment first, then down payment.
    return listOf(
        BuyingPowerBudgetItem(
            currency_prompt = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.MONTHLY_PAYMENT,
                label = "Target payment",
                value = 0,
                tooltip_button = null,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    accessibilityLabel = "",
                    tooltip =
                        BuyingPowerTooltipFragment(
                            title = "",
                            subtitle = null,
                            body = "",
                        ),
                ),
                nav_action = null,
                bounds = BuyingPowerCurrencyPromptFragment.Bounds(
                    max = 0.0,
                    min = 0.0,
                    error_message = "",
                    error_message_above_max = null
                )
            ),
            nav_action = null
        ),
        BuyingPowerBudgetItem(
            currency_prompt = com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment(
                type = BuyingPowerInputType.MONTHLY_PAYMENT,
                label = "Down payment",
                value = 0,
                tooltip_button = null,
                tooltip = BuyingPowerCurrencyPromptFragment.Tooltip(
                    accessibilityLabel = "",
                    tooltip =
                        BuyingPowerTooltipFragment(
                            title = "",
                            subtitle = null,
                            body = "",
                        ),
                ),
                nav_action = null,
                bounds = BuyingPowerCurrencyPromptFragment.Bounds(
                    max = 0.0,
                    min = 0.0,
                    error_message = "",
                    error_message_above_max = null
                )
            ),
            nav_action = null
        )
    )
}
