/*
 * Provides the input form for the affordability calculator: each control shows a value read from
 * the shared DataStore, and each user edit writes straight back to it. Income, down payment,
 * monthly debts and interest rate each have a slider and a text field that mirror one another, and
 * both open the same numeric dialog; the other settings use dialogs or a checkbox. While resumed,
 * the fragment listens to the DataStore and, after each change, reruns the AffordabilityCalculator
 * to store a matching down-payment percent. The property-tax dialog can switch between a rate and
 * a yearly dollar amount and converts between them using the saved home price.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.LoanTerm;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.AffordabilityCalculator;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabelsAndRightButton;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.ui.formatters.TieredRangeSeekBarValueFormatter;
import com.galvedex.android.util.StringUtil;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Both the DataStore and the calculator come from the host activity in onCreate, so every later
 * callback assumes onCreate has run and the host is an AffordabilityCalculatorActivity.
 */
public class AffordabilityCalculatorFormFragment extends BaseCalculatorComponentFragment implements DataStore.DataStoreListener  {
    /**
     * Bundle key for whether the advanced container was visible, written in onSaveInstanceState
     * and read back in onActivityCreated.
     */
    private static final String ADVANCED_FIELDS_VISIBLE_KEY = "advanced_fields_visible";
    protected SeekBarWithTopLeftLabelsAndRightButton mAnnualIncome;
    protected TextFieldWithButtonAndLabel mAnnualIncomeAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mDollarDownpayment;
    protected TextFieldWithButtonAndLabel mDollarDownpaymentAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mMonthlyDebts;
    protected TextFieldWithButtonAndLabel mMonthlyDebtsAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mInterestRate;
    protected TextFieldWithButtonAndLabel mInterestRateAdvanced;
    protected TextFieldWithButtonAndLabel mIncomeTaxes;
    protected TextFieldWithButtonAndLabel mPropertyTaxes;
    protected TextFieldWithButtonAndLabel mHomeownersInsurance;
    protected TextFieldWithButtonAndLabel mHOADues;
    protected LabeledSettingWithEditableLabel mLoanTerm;
    protected LabeledSettingWithEditableLabel mMaxDebtToIncomeRatio;
    protected CheckBox mIncludeMortgageInsurance;
    protected View mPMIContainer;
    /**
     * Kept on the fragment object as well as in the bundle, so the advanced layout can be restored
     * even when no saved state is passed in.
     */
    protected boolean mShowingAdvancedControls;
    protected LinearLayout mAdvancedFieldsContainer;
    protected LinearLayout mSimpleFieldsContainer;
    protected TextView mAdvancedFieldsToggle;

    private AffordabilityCalculator mAffordabilityCalculator;

    /**
     * Home price at the moment a property-tax value was last saved from the dialog; 0 until then.
     * The checkbox listener compares it with the current home price to decide whether a dollar
     * amount must be recomputed from the rate.
     */
    private int mLastTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting at 0 means the first switch to dollar mode counts as a changed home price
        // whenever a home price has been saved.
        mLastTotal = 0;

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        final AffordabilityCalculatorActivity activity = (AffordabilityCalculatorActivity)getActivity();
        mDataStore = activity.getDataStore();
        mAffordabilityCalculator = activity.getAffordabilityCalculator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading before registering puts any values changed while paused onto the form, and the
        // listener then only sees changes made from here on.
        reloadForm();
        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        // Focus is cleared from whatever child view holds it before the fragment pauses;
        // unregistering afterwards stops store updates from reaching a form that is not visible.
        getView().clearFocus();
        super.onPause();
        mDataStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.affordability_calculator_form_fragment, container, false);

        View view = binding.getRoot();

        // Every field stays null if inflation returns no root, and onActivityCreated would then
        // fail on its first use of a control.
        if (view != null) {
            mAnnualIncomeAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id
                    .annual_income_advanced);
            mAnnualIncome = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id
                    .annual_income);

            mDollarDownpaymentAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id
                    .dollar_downpayment_advanced);
            mDollarDownpayment = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id
                    .dollar_downpayment);

            mMonthlyDebts = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id
                    .monthly_debts);
            mMonthlyDebtsAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id
                            .monthly_debts_advanced);

            mInterestRateAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id
                    .interest_rate_advanced);
            mInterestRate = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id
                    .interest_rate);

            mIncomeTaxes = (TextFieldWithButtonAndLabel) view.findViewById(R.id.income_taxes);
            mPropertyTaxes = (TextFieldWithButtonAndLabel) view.findViewById(R.id.property_taxes);
            mHomeownersInsurance = (TextFieldWithButtonAndLabel) view.findViewById(R.id
                    .homeowners_insurance);
            mHOADues = (TextFieldWithButtonAndLabel) view.findViewById(R.id.hoa_dues);

            mLoanTerm = (LabeledSettingWithEditableLabel) view.findViewById(R.id.loan_term);
            mMaxDebtToIncomeRatio = (LabeledSettingWithEditableLabel) view.findViewById(R.id.max_debt_to_income_ratio);
            mIncludeMortgageInsurance = (CheckBox) view.findViewById(R.id.include_pmi);
            mPMIContainer = view.findViewById(R.id.pmi_container);
            mAdvancedFieldsContainer = (LinearLayout) view.findViewById(R.id.advanced_fields_container);
            mSimpleFieldsContainer = (LinearLayout) view.findViewById(R.id.simple_fields_container);
            mAdvancedFieldsToggle = (TextView) view.findViewById(R.id.advanced_fields_toggle);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One listener serves both the slider and the advanced text field, so tapping either opens
        // the same dialog seeded with the advanced field's current text.
        final View.OnClickListener annualIncomeOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_income,
                        mAnnualIncomeAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                // The text returned by valididateInput replaces the raw dialog
                                // text before it is parsed as an integer.
                                input = valididateInput(input);
                                // The slider is set first so that the value saved and the text
                                // copied to the advanced field both come from the slider after it
                                // has taken the new value.
                                mAnnualIncome.setValue(Integer.valueOf(input));
                                mDataStore.saveAnnualIncome((int)mAnnualIncome.getValue());
                                mAnnualIncomeAdvanced.setValue(mAnnualIncome.getText());
                            }
                        },
                        null,
                        1E08,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_year),
                        DataFormatterStore.getAnnualIncomeFormatter()
                );
            }
        };

        // Slider positions run from 0 to MAX_SEEKBAR_INDEX; the tiered formatter maps a position
        // to an income through these range/step pairs, giving finer steps (500) below 30000 than
        // above (1000).
        mAnnualIncome.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        mAnnualIncome.setValueFormatter(new TieredRangeSeekBarValueFormatter("0-30000/500;30000-60000/1000;60000-90000/1000;90000-500000/1000", BaseCalculatorActivity.MAX_SEEKBAR_INDEX, 0));
        mAnnualIncome.setTextFormatter(DataFormatterStore.getAnnualIncomeFormatter());

        mAnnualIncome.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser guard limits saving to drags by the user, so values set in code by
                // reloadForm are not written back to the store.
                if (fromUser) {
                    mDataStore.saveAnnualIncome((int) mAnnualIncome.getValue());
                    // The advanced field is kept in step with the slider's formatted text, so both
                    // views show the same amount.
                    mAnnualIncomeAdvanced.setValue(mAnnualIncome.getText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        mAnnualIncome.setOnClickListener(annualIncomeOnClickListener);
        mAnnualIncomeAdvanced.setOnClickListener(annualIncomeOnClickListener);

        final View.OnClickListener downpaymntOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_dollar_downpayment,
                        mDollarDownpaymentAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                input = valididateInput(input);
                                // Same order as for income: set the slider, save what it reports,
                                // then mirror its text into the advanced field.
                                mDollarDownpayment.setValue(Integer.valueOf(input));
                                mDataStore.saveDownpaymentDollar((int)mDollarDownpayment.getValue());
                                mDollarDownpaymentAdvanced.setValue(mDollarDownpayment.getText());
                            }
                        },
                        null,
                        5E08,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        null,
                        DataFormatterStore.getDownPaymentDollarFormatter()
                );
            }
        };

        // Down-payment tiers use steps of 2000 up to 50000 and 5000 above that.
        mDollarDownpayment.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        mDollarDownpayment.setValueFormatter(new TieredRangeSeekBarValueFormatter("0-10000/2000;10000-50000/2000;50000-150000/5000;150000-300000/5000", BaseCalculatorActivity.MAX_SEEKBAR_INDEX, 0));
        mDollarDownpayment.setTextFormatter(DataFormatterStore.getDownPaymentDollarFormatter());
        mDollarDownpayment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mDataStore.saveDownpaymentDollar((int) mDollarDownpayment.getValue());
                    mDollarDownpaymentAdvanced.setValue(mDollarDownpayment.getText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        mDollarDownpayment.setOnClickListener(downpaymntOnClickListener);
        mDollarDownpaymentAdvanced.setOnClickListener(downpaymntOnClickListener);

        final View.OnClickListener monthlyDebtsOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_monthly_debts,
                        mMonthlyDebtsAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                input = valididateInput(input);
                                // Monthly debts accept up to 100000 in the dialog, which is also
                                // the top of the slider tiers listed below.
                                mMonthlyDebts.setValue(Integer.valueOf(input));
                                mDataStore.saveMonthlyDebt((int)mMonthlyDebts.getValue());
                                mMonthlyDebtsAdvanced.setValue(mMonthlyDebts.getText());
                            }
                        },
                        null,
                        100000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_month),
                        DataFormatterStore.getDebtFormatter()
                );
            }
        };

        mMonthlyDebts.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        // Debt tiers use the finest steps (5) under 1000 and widen to 50 for the 25000–100000
        // tier.
        mMonthlyDebts.setValueFormatter(new TieredRangeSeekBarValueFormatter("0-1000/5;1000-5000/10;5000-10000/10;10000-25000/25;25000-100000/50", BaseCalculatorActivity.MAX_SEEKBAR_INDEX, 0));
        mMonthlyDebts.setTextFormatter(DataFormatterStore.getDebtFormatter());
        mMonthlyDebts.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mDataStore.saveMonthlyDebt((int) mMonthlyDebts.getValue());
                    mMonthlyDebtsAdvanced.setValue(mMonthlyDebts.getText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

        });
        mMonthlyDebts.setOnClickListener(monthlyDebtsOnClickListener);
        mMonthlyDebtsAdvanced.setOnClickListener(monthlyDebtsOnClickListener);

        final View.OnClickListener interestRateDebtsOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_interest_rate,
                        mInterestRateAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                // Unlike the dollar fields, the typed rate is saved as parsed from
                                // the input rather than read back from the slider, and the
                                // advanced text is formatted from the input too.
                                input = valididateInput(input);
                                mInterestRateAdvanced.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(input));
                                // The dialog accepts 0.001 to 60 while the slider tiers listed
                                // below stop at 12.
                                mInterestRate.setValue(Float.parseFloat(input));
                                mDataStore.saveInterestRate(Float.parseFloat(input));
                            }
                        },
                        0.001,
                        60.0,
                        null,
                        getActivity().getResources().getString(R.string.suffix_percent),
                        DataFormatterStore.getInterestRateFormatter()
                );
            }
        };

        mInterestRate.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        // Rates below 0.1 use steps of 0.01, and rates from 0.1 to 12 use steps of 0.1.
        mInterestRate.setValueFormatter(new TieredRangeSeekBarValueFormatter("0.000-0.1/0.01;0.1-2/0.1;2-3/0.1;3-4/0.1;4-5/0.1;5-6/0.1;6-12/0.1", BaseCalculatorActivity.MAX_SEEKBAR_INDEX, 2));
        mInterestRate.setTextFormatter(DataFormatterStore.getInterestRateFormatter());
        mInterestRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mDataStore.saveInterestRate(mInterestRate.getValue());
                    mInterestRateAdvanced.setValue(mInterestRate.getText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mInterestRateAdvanced.setOnClickListener(interestRateDebtsOnClickListener);
        mInterestRate.setOnClickListener(interestRateDebtsOnClickListener);

        // Income tax has only a text field, so its dialog is opened from that field alone and has
        // neither a minimum nor a maximum.
        mIncomeTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_income_taxes,
                        mIncomeTaxes.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                input = valididateInput(input);
                                mIncomeTaxes.setValue(DataFormatterStore.getIncomeTaxRateFormatter().formattedTextForInput(input));
                                mDataStore.saveIncomeTaxRate(Float.parseFloat(input));
                            }
                        },
                        null,
                        null,
                        null,
                        getActivity().getResources().getString(R.string.suffix_percent),
                        DataFormatterStore.getIncomeTaxRateFormatter()
                );
            }
        });

        // Handles the confirmed value from the property-tax dialog in whichever unit the saved
        // mode selects, and stores both the dollar amount and the rate so each mode has a current
        // value.
        final DialogUtil.SingleFormatErrorInputDialogListener propertyTaxDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
            @Override
            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                input = valididateInput(input);
                if (mDataStore.getSavedPropertyTaxUseDollar()) {
                    mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxDollarFormatter().formattedTextForInput(input));
                    // Nothing is saved when the typed dollar amount equals the stored one, so
                    // mLastTotal keeps its old value in that case.
                    if (mDataStore.getSavedPropertyTaxDollar() != Integer.parseInt(input)) {
                        mDataStore.savePropertyTaxDollar(Integer.parseInt(input));
                        // The rate is the dollar amount as a percent of the home price, e.g. 3750
                        // on a 300000 home gives 3750 / 300000 * 100 = 1.25, stored as 1.250.
                        float rate = Float.parseFloat(input) / mDataStore.getSavedHomePrice() * 100;
                        // Formatting with Locale.US to three decimals rounds the rate and keeps a
                        // '.' separator that Float.parseFloat can read.
                        mDataStore.savePropertyTaxRate(Float.parseFloat(String.format(Locale.US, "%.3f", rate)));
                        // Records the home price this conversion used, for the comparison in the
                        // checkbox listener.
                        mLastTotal = mDataStore.getSavedHomePrice();
                    }
                } else {
                    mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxFormatter().formattedTextForInput(input));
                    if (mDataStore.getSavedPropertyTaxRate() != Float.parseFloat(input)) {
                        // The dollar amount is the rate's share of the home price rounded to a
                        // whole number, e.g. 1.25 on 300000 gives 3750; BigInteger holds it even
                        // when it exceeds the int range.
                        BigInteger dollar = new BigInteger(String.format("%.0f", Float.parseFloat(input) * mDataStore.getSavedHomePrice() / 100));
                        // Amounts above the int range are clamped to Integer.MAX_VALUE, since the
                        // store takes an int.
                        if (dollar.longValue() > Integer.MAX_VALUE) {
                            mDataStore.savePropertyTaxDollar(Integer.MAX_VALUE);
                        } else {
                            mDataStore.savePropertyTaxDollar(dollar.intValue());
                        }

                        mDataStore.savePropertyTaxRate(Float.parseFloat(input));
                        mLastTotal = mDataStore.getSavedHomePrice();
                    }
                }
            }
        };

        // Runs when the dialog's checkbox flips between rate and dollar mode; it saves the new
        // mode and returns the text the dialog should show in the new unit, using the input still
        // written in the old unit.
        final DialogUtil.SingleFormatCheckboxDialogListener propertyTaxCheckboxUpdatedListener = new DialogUtil.SingleFormatCheckboxDialogListener() {
            @Override
            public String onCheckboxChanged(DialogInterface dialogInterface, String input, Boolean isChecked) {
                // The mode is saved at once, before the dialog is confirmed, so the
                // positive-button listener reads the new mode.
                mDataStore.savePropertyTaxUseDollar(isChecked);

                input = valididateInput(input);

                if(isChecked) {
                    // A new dollar amount is derived only when a home price exists and either the
                    // typed rate differs from the saved one or the home price has changed since
                    // mLastTotal was recorded; otherwise the stored dollar amount is shown
                    // unchanged.
                    if (mDataStore.getSavedHomePrice() > 0 &&
                            (Float.compare(Float.parseFloat(input), mDataStore.getSavedPropertyTaxRate()) != 0 || mLastTotal != mDataStore.getSavedHomePrice())) {

                        float dollar = Float.parseFloat(input) * mDataStore.getSavedHomePrice() / 100;
                        // Rounded to whole dollars, e.g. a rate of 1.25 on 300000 yields "3750".
                        return String.format("%.0f", dollar);
                    } else {
                        return Integer.toString(mDataStore.getSavedPropertyTaxDollar());
                    }
                } else {
                    // Leaving dollar mode: a rate is derived only when a home price exists and the
                    // typed dollar amount differs from the stored one; otherwise the saved rate is
                    // shown.
                    if (mDataStore.getSavedHomePrice() > 0 && mDataStore.getSavedPropertyTaxDollar() != Integer.parseInt(input)) {
                        float rate = Float.parseFloat(input) / mDataStore.getSavedHomePrice() * 100;
                        // Same conversion as in the dialog listener, e.g. 3750 on 300000 yields
                        // "1.250".
                        return String.format(Locale.US, "%.3f", rate);
                    } else {
                        return String.format(Locale.US, "%.3f", mDataStore.getSavedPropertyTaxRate());
                    }
                }
            }
        };

        // Property taxes use the two-unit dialog directly instead of showInputDialogWithError,
        // because it needs the checkbox and a second set of limits, prefix, suffix and formatter
        // for the dollar unit.
        mPropertyTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentUtil.SingleFormatErrorDialogOptions options = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                options.setTitleByString(StringUtil.capitalize(getResources().getString(R.string.calculator_property_taxes)));
                options.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                options.setInput(mPropertyTaxes.getText());
                // The rate limit equals Integer.MAX_VALUE as a double, the same bound used when
                // clamping dollar amounts above.
                options.setMax(2.147483647E09);
                options.setMin(null);
                options.setPrefix(null);
                options.setSuffix(getActivity().getResources().getString(R.string.suffix_percent));
                options.setPositiveButtonListener(propertyTaxDialogListener);
                options.setCheckboxListener(propertyTaxCheckboxUpdatedListener);
                options.setCheckboxText(getString(R.string.dialog_property_tax_checkbox));
                // The checkbox opens in the saved mode, which decides whether the input is read as
                // a rate or as dollars.
                options.setCheckboxChecked(mDataStore.getSavedPropertyTaxUseDollar());
                // Secondary limits, prefix, suffix and formatter apply to the dollar unit: a
                // dollar prefix, a per-year suffix and at most 5E08.
                options.setSecondaryMax(new Double(5E08));
                options.setSecondaryMin(null);
                options.setSecondaryPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                options.setSecondarySuffix(getActivity().getResources().getString(R.string.suffix_per_year));
                options.setFormatter(DataFormatterStore.getPropertyTaxFormatter());
                options.setSecondaryFormatter(DataFormatterStore.getPropertyTaxDollarFormatter());

                DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
            }
        });

        mHomeownersInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_homeowners_insurance,
                        mHomeownersInsurance.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                input = valididateInput(input);
                                mHomeownersInsurance.setValue(DataFormatterStore.getHOIFormatter().formattedTextForInput(input));
                                mDataStore.saveHomeownersInsurance(Integer.parseInt(input));
                            }
                        },
                        null,
                        100000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_year),
                        DataFormatterStore.getHOIFormatter()
                );
            }
        });

        mHOADues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(
                        R.string.calculator_hoa_dues,
                        mHOADues.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialogInterface, String input) {
                                input = valididateInput(input);
                                mHOADues.setValue(DataFormatterStore.getHOAFormatter().formattedTextForInput(input));
                                mDataStore.saveHOADues(Integer.parseInt(input));
                            }
                        },
                        null,
                        10000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_month),
                        DataFormatterStore.getHOAFormatter()
                );
            }
        });

        mLoanTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int index) {
                        // The chosen index maps back through LoanTerm.getOptionForIndex, so the
                        // label order from getAllLabels must match the indices that method
                        // expects, as the initial item is taken from the saved term's ordinal.
                        LoanTerm loanTerm = LoanTerm.getOptionForIndex(index);
                        // Only the store is updated here; the description refreshes when
                        // dataStoreValueUpdated receives the loan-term key.
                        mDataStore.saveLoanTerm(loanTerm);
                    }
                };

                String[] options = LoanTerm.getAllLabels(getActivity());
                int selected = mDataStore.getSavedLoanTerm().ordinal();

                DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions();
                dialogOptions.setTitleId(R.string.calculator_loan_term);
                dialogOptions.setStringOptions(options);
                dialogOptions.setInitialItem(selected);
                dialogOptions.setListener(listener);

                DialogFragmentUtil.createDialog(dialogOptions).show(getFragmentManager(), "dialog");
            }
        });

        mMaxDebtToIncomeRatio.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {

                        // Create list of possible DTI ratios
                        String[] options = new String[DataStore.MAX_DEBT_TO_INCOME_RATIOS.length];
                        float userDti = mDataStore.getSavedMaxDebtToIncomeRatio();
                        int userDtiIndex = 0;
                        // Builds whole-percent labels, e.g. 0.36 becomes "36%", and preselects the
                        // last entry whose ratio is at or below the saved value, falling back to
                        // index 0 when none is.
                        for (int i = 0; i < DataStore.MAX_DEBT_TO_INCOME_RATIOS.length; i++) {
                            options[i] = String.format("%.0f%%", DataStore.MAX_DEBT_TO_INCOME_RATIOS[i] * 100);
                            if (DataStore.MAX_DEBT_TO_INCOME_RATIOS[i] <= userDti) {
                                userDtiIndex = i;
                            }
                        }

                        // Save user selections on click
                        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                            @Override
                            public void onSingleSelectUpdate(int index) {

                                // Store max DTI ratio
                                float dti = DataStore.MAX_DEBT_TO_INCOME_RATIOS[index];
                                // The label is updated later, when the store reports the max-ratio
                                // key to dataStoreValueUpdated.
                                mDataStore.saveMaxDebtToIncomeRatio(dti);
                            }
                        };

                        // Show dialog
                        DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions();
                        dialogOptions.setTitleId(R.string.calculator_max_debt_to_income_ratio);
                        dialogOptions.setStringOptions(options);
                        dialogOptions.setInitialItem(userDtiIndex);
                        dialogOptions.setListener(listener);
                        DialogFragmentUtil.createDialog(dialogOptions).show(getFragmentManager(), "dialog");
                    }
                });

        mIncludeMortgageInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on any state change, including setChecked in reloadForm or the container
                // tap below, so every path to a new state saves it.
                mDataStore.saveIncludePMI(isChecked);
            }
        });

        mPMIContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere in the row flips the checkbox, which then saves through its own
                // change listener.
                mIncludeMortgageInsurance.setChecked(!mIncludeMortgageInsurance.isChecked());
            }
        });

        mAdvancedFieldsToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toggleAdvancedControls();
            }
        });

        // Saved state decides when present; otherwise the flag already on the fragment decides.
        // The advanced layout is shown only if the chosen value is true.
        if ((savedInstanceState != null || mShowingAdvancedControls) && (savedInstanceState != null ? savedInstanceState.getBoolean(ADVANCED_FIELDS_VISIBLE_KEY) : mShowingAdvancedControls)) {
            mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
            mSimpleFieldsContainer.setVisibility(View.GONE);
            mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
            mShowingAdvancedControls = true;
        }

        // Fills every control after the listeners are attached, so the form shows stored values on
        // first display.
        reloadForm();
    }

    /**
     * Copies every stored value onto the form; each paired field takes its text from its slider
     * after the slider is set, so the two always agree.
     */
    public void reloadForm() {
        mAnnualIncome.setValue(mDataStore.getSavedAnnualIncome());
        mAnnualIncomeAdvanced.setValue(mAnnualIncome.getText());

        mDollarDownpayment.setValue(mDataStore.getSavedDownpaymentDollar());
        mDollarDownpaymentAdvanced.setValue(mDollarDownpayment.getText());

        mMonthlyDebts.setValue(mDataStore.getSavedMonthlyDebt());
        mMonthlyDebtsAdvanced.setValue(mMonthlyDebts.getText());

        // The rate's text is formatted from the stored float rather than from the slider, matching
        // how the rate dialog saves it.
        mInterestRateAdvanced.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedInterestRate())));
        mInterestRate.setValue(mDataStore.getSavedInterestRate());

        mIncomeTaxes.setValue(DataFormatterStore.getIncomeTaxRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedIncomeTaxRate())));
        mHomeownersInsurance.setValue(DataFormatterStore.getHOIFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHomeownersInsurance())));
        mHOADues.setValue(DataFormatterStore.getHOAFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHOADues())));
        mLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));
        // Shown as a whole percent, e.g. 0.43 displays as "43%".
        mMaxDebtToIncomeRatio.setDescription(String.format("%.0f%%", mDataStore.getSavedMaxDebtToIncomeRatio() * 100));

        mIncludeMortgageInsurance.setChecked(mDataStore.getSavedIncludePMI());
        // Property tax is shown in whichever unit the saved mode selects.
        if (mDataStore.getSavedPropertyTaxUseDollar()) {
            mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxDollarFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedPropertyTaxDollar())));
        } else {
            String rateText = DataFormatterStore.getPropertyTaxFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedPropertyTaxRate()));
            mPropertyTaxes.setValue(rateText);
        }
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        // A mode switch alone leaves the form and the affordability result unchanged, so nothing
        // else is done for it.
        if (key == "pk_property_tax_use_dollar") {
            // no-op
            return;
        }

        // The loan-term and max-ratio labels are refreshed here rather than in their dialog
        // listeners, so any change to these keys in the store updates them.
        if (key == "pk_loan_term") {
            mLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));
        }

        if (key == "pk_max_debt_to_income_ratio") {
            mMaxDebtToIncomeRatio.setDescription(String.format("%.0f%%", mDataStore.getSavedMaxDebtToIncomeRatio() * 100));
        }

        // Every other update reruns the calculation so the down-payment percent tracks the current
        // inputs.
        AffordabilityCalculator.AffordabilityInfo info = mAffordabilityCalculator.calculateAffordabilityInfo();

        // Skips a zero, negative or NaN total, which would give an infinite or meaningless
        // percent.
        if (0.0 < info.getTotalAffordability() && !Double.isNaN(info.getTotalAffordability())) {
            // The percent is the down payment's share of the total, e.g. 60000 of 300000 gives 20.
            float percent = (float)(mDataStore.getSavedDownpaymentDollar() / info.getTotalAffordability() * 100);
            // When the update being handled is the percent itself, the stored percent is left as
            // it is.
            if(!key.equals("pk_down_payment_percent")) {
                mDataStore.saveDownpaymentPercent(percent);
            }
        }
    }

    /**
     * Swaps the simple and advanced containers and the toggle's label, and keeps
     * mShowingAdvancedControls in line with what is visible.
     */
    protected void toggleAdvancedControls() {
        if (mAdvancedFieldsContainer.getVisibility() == View.GONE) {
            mSimpleFieldsContainer.setVisibility(View.GONE);
            mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
            mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
            mShowingAdvancedControls = true;
        } else {
            mSimpleFieldsContainer.setVisibility(View.VISIBLE);
            mAdvancedFieldsContainer.setVisibility(View.GONE);
            mAdvancedFieldsToggle.setText(R.string.calculator_advanced_fields);
            mShowingAdvancedControls = false;
        }
    }

    /**
     * Opens the single-value dialog shared by most fields; a null minimum, maximum, prefix or
     * suffix is passed on to the dialog options as null.
     */
    protected void showInputDialogWithError(int title,
                                            String input,
                                            DialogUtil.SingleFormatErrorInputDialogListener listener,
                                            Double minValue,
                                            Double maxValue,
                                            String prefix,
                                            String suffix,
                                            EditTextFormatter formatter) {
        DialogFragmentUtil.SingleFormatErrorDialogOptions options = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
        options.setTitleById(title);
        options.setPositiveButtonLabelId(R.string.alert_positive_button_label);
        options.setInput(input);
        options.setMax(maxValue);
        options.setMin(minValue);
        options.setPrefix(prefix);
        options.setSuffix(suffix);
        options.setPositiveButtonListener(listener);
        options.setFormatter(formatter);

        // All of this fragment's dialogs are shown under the same "dialog" tag.
        DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records visibility of the advanced container so onActivityCreated can restore the same
        // layout after recreation.
        outState.putBoolean(ADVANCED_FIELDS_VISIBLE_KEY, mAdvancedFieldsContainer.getVisibility() == View.VISIBLE);
    }
}
