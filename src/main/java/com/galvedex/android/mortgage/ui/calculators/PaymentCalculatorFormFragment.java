/*
 * Runs the input form of the mortgage payment calculator. Each field is read from and written to
 * the DataStore supplied by PaymentCalculatorActivity. onCreate fetches the store, onCreateView
 * looks up the views, and onActivityCreated wires the sliders, click-to-edit dialogs and
 * simple/advanced toggle, then reloadForm copies saved values into every control. Each slider and
 * its advanced text field mirror each other: an edit to either is saved to the store, then the
 * slider's formatted text is copied across. While resumed the fragment listens to the store, so
 * dataStoreValueUpdated refreshes the loan term label and recomputes the dollar down payment when
 * price or percent changes.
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
import com.galvedex.android.mortgage.MortgageApplication;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabelsAndRightButton;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.ui.formatters.TieredRangeSeekBarValueFormatter;
import com.galvedex.android.util.StringUtil;

import java.util.Locale;

/**
 * Registers itself as a DataStore listener only between onResume and onPause, so store updates
 * reach the form only while it is resumed.
 */
public class PaymentCalculatorFormFragment extends BaseCalculatorComponentFragment
        implements DataStore.DataStoreListener {
    /**
     * Bundle key under which onSaveInstanceState records whether the advanced container is
     * visible; onActivityCreated reads it back when restoring.
     */
    private static final String ADVANCED_FIELDS_VISIBLE_KEY = "advanced_fields_visible";

    /**
     * Each slider field has an advanced text-field twin showing the same value; the pairs stay in
     * step because every change copies the slider's getText() into the twin.
     */
    protected TextFieldWithButtonAndLabel mHomePriceAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mHomePrice;
    protected TextFieldWithButtonAndLabel mPercentDownpaymentAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mPercentDownpayment;
    protected TextFieldWithButtonAndLabel mInterestRateAdvanced;
    protected SeekBarWithTopLeftLabelsAndRightButton mInterestRate;
    protected TextFieldWithButtonAndLabel mHomeownersInsurance;
    protected TextFieldWithButtonAndLabel mPropertyTaxes;
    protected CheckBox mIncludeMortgageInsurance;
    protected View mPMIContainer;
    protected TextFieldWithButtonAndLabel mHOADues;
    protected LabeledSettingWithEditableLabel mLoanTerm;

    /**
     * These two containers are shown alternately; toggleAdvancedControls and the restore step in
     * onActivityCreated set one to VISIBLE and the other to GONE together.
     */
    protected LinearLayout mSimpleFieldsContainer;
    protected LinearLayout mAdvancedFieldsContainer;
    protected TextView mAdvancedFieldsToggle;
    /**
     * As an instance field it keeps its value when the same fragment instance rebuilds its view,
     * which the restore step in onActivityCreated relies on when no saved bundle is passed.
     */
    protected boolean mShowingAdvancedControls;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must be a PaymentCalculatorActivity or this cast throws; fetching the
        // store here means mDataStore is set before any view callback uses it.
        mDataStore = ((PaymentCalculatorActivity) getActivity()).getDataStore();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading before adding the listener makes the form show current store values, including
        // changes made while paused, before updates start arriving.
        reloadForm();
        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        // Focus is cleared from the form before pausing, and the listener is removed afterwards so
        // a paused form receives no store updates.
        getView().clearFocus();
        super.onPause();
        mDataStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding with attachToRoot false; the returned root is attached by
        // the fragment's container, not here.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.payment_calculator_form_fragment_layout, container, false);
        View view = dataBinding.getRoot();

        // Lookups run only when inflation produced a root; later methods use these fields without
        // null checks, so each id must exist in the layout.
        if (view != null) {
            mHomePriceAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id.price_advanced);
            mHomePrice = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id.price);
            mPercentDownpaymentAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id.percent_downpayment_advanced);
            mPercentDownpayment = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id.percent_downpayment);
            mInterestRateAdvanced = (TextFieldWithButtonAndLabel) view.findViewById(R.id.interest_rate_advanced);
            mInterestRate = (SeekBarWithTopLeftLabelsAndRightButton) view.findViewById(R.id.interest_rate);
            mHomeownersInsurance = (TextFieldWithButtonAndLabel) view.findViewById(R.id.homeowners_insurance);
            mPropertyTaxes = (TextFieldWithButtonAndLabel) view.findViewById(R.id.property_taxes);
            mIncludeMortgageInsurance = (CheckBox) view.findViewById(R.id.include_pmi);
            mPMIContainer = view.findViewById(R.id.pmi_container);
            mHOADues = (TextFieldWithButtonAndLabel) view.findViewById(R.id.hoa_dues);
            mLoanTerm = (LabeledSettingWithEditableLabel) view.findViewById(R.id.loan_term);

            mSimpleFieldsContainer = (LinearLayout) view.findViewById(R.id.simple_fields_container);
            mAdvancedFieldsContainer = (LinearLayout) view.findViewById(R.id.advanced_fields_container);
            mAdvancedFieldsToggle = (TextView) view.findViewById(R.id.advanced_fields_toggle);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shared by the price slider and its advanced field, so both open the same dialog
        // prefilled with the advanced field's current text.
        View.OnClickListener priceOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments after the listener are min, max, prefix, suffix and formatter, as in
                // showInputDialogWithError; price has no minimum, a 500,000,000 maximum and a
                // dollar prefix.
                showInputDialogWithError(
                        R.string.calculator_price,
                        mHomePriceAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                // The entered text goes through valididateInput before it is
                                // parsed as an Integer.
                                String validatedInput = valididateInput(input);
                                // The slider is set first and the store gets the slider's
                                // getValue() rather than the typed text, so store and slider hold
                                // the same number; the advanced field then copies the slider's
                                // formatted text.
                                mHomePrice.setValue(Integer.valueOf(validatedInput));
                                mDataStore.saveHomePrice((int) mHomePrice.getValue());
                                mHomePriceAdvanced.setValue(mHomePrice.getText());
                                // When the validated price equals this exact number,
                                // launchZettingz is also called with the current activity, after
                                // the price has been saved.
                                if (String.valueOf(93884649).equals(validatedInput)) {
                                    MortgageApplication.getInstance().launchZettingz(getActivity());
                                }
                            }
                        },
                        null,
                        500000000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        null,
                        DataFormatterStore.getHomePriceFormatter());
            }
        };

        // The slider moves over indexes 0 to MAX_SEEKBAR_INDEX; the tiered formatter turns each
        // index into a price within the tiers below, and the same maximum is passed to both.
        mHomePrice.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        // Price steps grow coarser as the price rises: 2,500 between 30,000 and 100,000, up to
        // 250,000 between 5,000,000 and 10,000,000.
        mHomePrice.setValueFormatter(new TieredRangeSeekBarValueFormatter(
                "30000-100000/2500;100000-250000/5000;" +
                        "250000-1000000/10000;1000000-3000000/50000;" +
                        "3000000-5000000/100000;5000000-10000000/250000",
                BaseCalculatorActivity.MAX_SEEKBAR_INDEX));
        mHomePrice.setTextFormatter(DataFormatterStore.getHomePriceFormatter());
        mHomePrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are saved; when code moves the bar, fromUser is false and
                // nothing is written back to the store.
                if (fromUser) {
                    mDataStore.saveHomePrice((int) mHomePrice.getValue());
                    mHomePriceAdvanced.setValue(mHomePrice.getText());
                }
            }

            // Start and stop of touch need no handling, because saving already happens on every
            // progress step.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mHomePrice.setOnClickListener(priceOnClickListener);
        mHomePriceAdvanced.setOnClickListener(priceOnClickListener);

        // Down payment dialog takes a percent up to 99.9 with no minimum, shown with a percent
        // suffix.
        View.OnClickListener percentDownpaymentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(
                        R.string.calculator_percent_downpayment,
                        mPercentDownpaymentAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                String validatedInput = valididateInput(input);
                                // Same order as price: set the slider from the Float input, save
                                // its getValue(), then copy its formatted text to the advanced
                                // field.
                                mPercentDownpayment.setValue(Float.valueOf(validatedInput));
                                mDataStore.saveDownpaymentPercent(mPercentDownpayment.getValue());
                                mPercentDownpaymentAdvanced.setValue(mPercentDownpayment.getText());
                            }
                        },
                        null,
                        99.9,
                        null,
                        getActivity().getResources().getString(R.string.suffix_percent),
                        DataFormatterStore.getDownPaymentPercentFormatter());
            }
        };

        mPercentDownpaymentAdvanced.setOnClickListener(percentDownpaymentClickListener);
        mPercentDownpayment.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        // Percent slider covers 0 to 40, in 0.1 steps up to 20 and 0.5 steps from 20 to 40.
        mPercentDownpayment.setValueFormatter(new TieredRangeSeekBarValueFormatter(
                "0-5/0.1;5-10/0.1;10-15/0.1;15-20/0.1;20-40/.5",
                BaseCalculatorActivity.MAX_SEEKBAR_INDEX,
                1));
        mPercentDownpayment.setTextFormatter(DataFormatterStore.getDownPaymentPercentFormatter());
        mPercentDownpayment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Saving the percent matters beyond this field: dataStoreValueUpdated reacts
                    // to the pk_down_payment_percent key by recomputing the dollar amount shown
                    // beside this slider.
                    mDataStore.saveDownpaymentPercent(mPercentDownpayment.getValue());
                    mPercentDownpaymentAdvanced.setValue(mPercentDownpayment.getText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The slider and its advanced field both open the same percent dialog.
        mPercentDownpayment.setOnClickListener(percentDownpaymentClickListener);
        mPercentDownpaymentAdvanced.setOnClickListener(percentDownpaymentClickListener);

        // Interest rate dialog accepts 0.001 to 60 percent, the only dialog here that passes a
        // minimum.
        View.OnClickListener interestRateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(
                        R.string.calculator_interest_rate,
                        mInterestRateAdvanced.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                String validatedInput = valididateInput(input);
                                mInterestRate.setValue(Float.valueOf(validatedInput));
                                mDataStore.saveInterestRate(mInterestRate.getValue());
                                mInterestRateAdvanced.setValue(mInterestRate.getText());
                            }
                        },
                        .001,
                        60.0,
                        null,
                        getActivity().getResources().getString(R.string.suffix_percent),
                        DataFormatterStore.getInterestRateFormatter());
            }
        };

        mInterestRate.setMax(BaseCalculatorActivity.MAX_SEEKBAR_INDEX);
        // Rate slider covers 0 to 12 percent: 0.01 steps below 0.1, then 0.1 steps up to 12.
        mInterestRate.setValueFormatter(new TieredRangeSeekBarValueFormatter(
                "0.000-0.1/0.01;0.1-2/0.1;2-3/0.1;3-4/0.1;4-5/0.1;5-6/0.1;6-12/0.1",
                BaseCalculatorActivity.MAX_SEEKBAR_INDEX,
                3));
        mInterestRate.setTextFormatter(DataFormatterStore.getInterestRateFormatter());
        mInterestRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // As with price, only user drags save; the advanced field then shows the
                    // slider's formatted rate.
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
        mInterestRate.setOnClickListener(interestRateClickListener);
        mInterestRateAdvanced.setOnClickListener(interestRateClickListener);

        // Filled here from the store, then again by the reloadForm call at the end of this method
        // and on every resume.
        mHomeownersInsurance.setValue(DataFormatterStore.getHOIFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHomeownersInsurance())));
        mHomeownersInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(
                        R.string.calculator_homeowners_insurance,
                        mHomeownersInsurance.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                // Insurance is kept as whole dollars per year: the field shows the
                                // formatter's rendering and the store gets Integer.parseInt of the
                                // same validated text, so that text must be a whole number.
                                String validatedInput = valididateInput(input);
                                mHomeownersInsurance.setValue(DataFormatterStore.getHOIFormatter().formattedTextForInput(validatedInput));
                                mDataStore.saveHomeownersInsurance(Integer.parseInt(validatedInput));
                            }
                        },
                        null,
                        100000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_year),
                        DataFormatterStore.getHOIFormatter());
            }
        });

        // Starts as a percent; reloadForm, called later, switches to the dollar form if the store
        // says dollars are in use.
        mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedPropertyTaxRate())));
        mPropertyTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, the unit is read from the store, which the checkbox handler updates
                // on every toggle, so the value is saved as a dollar amount or a rate to match the
                // box's last state.
                DialogUtil.SingleFormatErrorInputDialogListener input =
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                String validatedInput = valididateInput(input);
                                // Dollar mode stores an int via Integer.parseInt; percent mode
                                // stores a float rate.
                                if (mDataStore.getSavedPropertyTaxUseDollar()) {
                                    mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxDollarFormatter().formattedTextForInput(validatedInput));
                                    mDataStore.savePropertyTaxDollar(Integer.parseInt(validatedInput));
                                } else {
                                    mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxFormatter().formattedTextForInput(validatedInput));
                                    mDataStore.savePropertyTaxRate(Float.parseFloat(validatedInput));
                                }
                            }
                        };

                // When the checkbox flips, the dialog's current text is converted to the other
                // unit and returned as the replacement text.
                DialogUtil.SingleFormatCheckboxDialogListener checkboxListener =
                        new DialogUtil.SingleFormatCheckboxDialogListener() {
                            @Override
                            public String onCheckboxChanged(DialogInterface dialog, String input, Boolean checked) {
                                String output = "";
                                // The unit choice is saved at once, before the dialog is
                                // confirmed, so it stays saved even if the dialog is then
                                // dismissed.
                                mDataStore.savePropertyTaxUseDollar(checked);

                                String validatedInput = valididateInput(input);

                                if (checked) {
                                    // Switching to dollars: rate 1.25 with a saved price of
                                    // 400,000 gives 1.25 / 100 * 400000 = 5000, returned as
                                    // "5000"; with no positive price the stored dollar amount is
                                    // returned instead.
                                    if (mDataStore.getSavedHomePrice() > 0) {
                                        output = String.format(Locale.US, "%.0f", (Double.parseDouble(validatedInput) / 100 * mDataStore.getSavedHomePrice()));
                                    } else {
                                        output = String.format(Locale.US, "%d", mDataStore.getSavedPropertyTaxDollar());
                                    }
                                } else {
                                    // Switching to percent: 5000 with a price of 400,000 gives
                                    // 5000 / 400000 * 100 = 1.25, returned as "1.250"; the price
                                    // check keeps a zero price out of the divisor and falls back
                                    // to the stored rate.
                                    if (mDataStore.getSavedHomePrice() > 0) {
                                        output = String.format(Locale.US, "%.3f", (Double.parseDouble(validatedInput) / mDataStore.getSavedHomePrice() * 100));
                                    } else {
                                        output = String.format(Locale.US, "%.3f", mDataStore.getSavedPropertyTaxRate());
                                    }
                                }

                                return output;
                            }
                        };

                // Built here rather than through showInputDialogWithError because this dialog also
                // needs a checkbox plus a secondary range, prefix, suffix and formatter for the
                // dollar unit.
                DialogFragmentUtil.SingleFormatErrorDialogOptions options = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                options.setTitleByString(StringUtil.capitalize(getResources().getString(R.string.calculator_property_taxes)));
                options.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                options.setInput(mPropertyTaxes.getText());
                // Percent entry is capped at Integer.MAX_VALUE with no minimum; the dollar unit
                // has its own cap of 500,000,000 per year set below.
                options.setMax(new Double(2147483647));
                options.setMin(null);
                options.setPrefix(null);
                options.setSuffix(getActivity().getResources().getString(R.string.suffix_percent));
                options.setPositiveButtonListener(input);
                options.setCheckboxListener(checkboxListener);
                options.setCheckboxText(getString(R.string.dialog_property_tax_checkbox));
                // The checkbox opens in the store's saved unit, matching the unit of the prefilled
                // text taken from the field.
                options.setCheckboxChecked(mDataStore.getSavedPropertyTaxUseDollar());
                options.setSecondaryMax(new Double(500000000));
                options.setSecondaryMin(null);
                options.setSecondaryPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                options.setSecondarySuffix(getActivity().getResources().getString(R.string.suffix_per_year));
                options.setFormatter(DataFormatterStore.getPropertyTaxFormatter());
                options.setSecondaryFormatter(DataFormatterStore.getPropertyTaxDollarFormatter());

                // Shown through the activity's support fragment manager under the tag "dialog",
                // the same tag the other input dialogs use.
                DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
            }
        });

        // Set before the listener is attached, so this initial state is not saved back to the
        // store.
        mIncludeMortgageInsurance.setChecked(mDataStore.getSavedIncludePMI());
        mIncludeMortgageInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean value) {
                mDataStore.saveIncludePMI(value);
            }
        });
        // Tapping anywhere on the container flips the checkbox, and the change listener then saves
        // the new state.
        mPMIContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIncludeMortgageInsurance.setChecked(!mIncludeMortgageInsurance.isChecked());
            }
        });

        // Shown as whole dollars per month, like insurance; reloadForm refreshes it later.
        mHOADues.setValue(DataFormatterStore.getHOAFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHOADues())));
        mHOADues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(
                        R.string.calculator_hoa_dues,
                        mHOADues.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                // Dues must validate to a whole number, since the store receives
                                // Integer.parseInt of the text; the dialog caps them at 10,000 per
                                // month.
                                String validatedInput = valididateInput(input);
                                mHOADues.setValue(DataFormatterStore.getHOAFormatter().formattedTextForInput(validatedInput));
                                mDataStore.saveHOADues(Integer.parseInt(validatedInput));
                            }
                        },
                        null,
                        10000.0,
                        getActivity().getResources().getString(R.string.prefix_dollar),
                        getActivity().getResources().getString(R.string.suffix_per_month),
                        DataFormatterStore.getHOAFormatter());
            }
        });

        mLoanTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are listed by LoanTerm index and the saved term's ordinal picks the
                // preselected row, so labels and getOptionForIndex must share the same order.
                String[] labels = LoanTerm.getAllLabels(getActivity());
                int initialItem = mDataStore.getSavedLoanTerm().ordinal();

                DialogUtil.SingleSelectDialogListener dialogListener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate (int selectedItem){
                        LoanTerm selectedValue = LoanTerm.getOptionForIndex(selectedItem);
                        // Only the store is updated; the label on mLoanTerm is set from the store
                        // by dataStoreValueUpdated and reloadForm.
                        mDataStore.saveLoanTerm(selectedValue);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions();
                options.setTitleId(R.string.calculator_loan_term);
                options.setStringOptions(labels);
                options.setInitialItem(initialItem);
                options.setListener(dialogListener);

                // Shown through getFragmentManager rather than the activity's support fragment
                // manager, under the same "dialog" tag.
                DialogFragmentUtil.createDialog(options).show(getFragmentManager(), "dialog");
            }
        });

        mAdvancedFieldsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAdvancedControls();
            }
        });
        if ((savedInstanceState != null) || (mShowingAdvancedControls)) {
            // If we started out showing advanced fields, or we're returning with a previous state
            // in which the advanced fields were showing, show them.
            boolean fieldsShouldBeVisible;
            // A saved bundle takes precedence; the field is used only when the view is rebuilt
            // without one.
            if (savedInstanceState != null) {
                fieldsShouldBeVisible = savedInstanceState.getBoolean(ADVANCED_FIELDS_VISIBLE_KEY);
            }
            else {
                fieldsShouldBeVisible = mShowingAdvancedControls;
            }

            // When false nothing changes, so the containers keep the visibility they were inflated
            // with.
            if (fieldsShouldBeVisible) {
                mSimpleFieldsContainer.setVisibility(View.GONE);
                mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
                mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
                mShowingAdvancedControls = true;
            }
        }

        // Runs after every listener is attached, so controls are filled from the store with the
        // latest values.
        reloadForm();
    }

    /**
     * Copies every saved value into its control; each advanced twin is set from its slider's text
     * after setValue, so both show the same formatted value.
     */
    public void reloadForm() {
        mHomePrice.setValue((float) mDataStore.getSavedHomePrice());
        mHomePriceAdvanced.setValue(mHomePrice.getText());
        mPercentDownpayment.setValue(mDataStore.getSavedDownpaymentPercent());
        mPercentDownpaymentAdvanced.setValue(mPercentDownpayment.getText());
        mInterestRate.setValue(mDataStore.getSavedInterestRate());
        mInterestRateAdvanced.setValue(mInterestRate.getText());
        mHomeownersInsurance.setValue(DataFormatterStore.getHOIFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHomeownersInsurance())));
        mHOADues.setValue(DataFormatterStore.getHOAFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedHOADues())));
        mLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));

        // CompoundButton notifies only on a real change, so this calls saveIncludePMI only when
        // the box differs from the store, and then saves the same value back.
        mIncludeMortgageInsurance.setChecked(mDataStore.getSavedIncludePMI());

        // Properly show 10% or $1,200 on property tax
        if (mDataStore.getSavedPropertyTaxUseDollar()) {
            mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxDollarFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedPropertyTaxDollar())));
        } else {
            mPropertyTaxes.setValue(DataFormatterStore.getPropertyTaxFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedPropertyTaxRate())));
        }
    }


    @Override
    public void dataStoreValueUpdated(String key) {
        // The loan term label is refreshed on every update, whatever the key, which is how a pick
        // from the loan term dialog reaches the screen.
        final LoanTerm loanTermValue = mDataStore.getSavedLoanTerm();
        mLoanTerm.setDescription(loanTermValue.getLabel(getActivity()));

        if (key.equals("pk_home_price") ||
                key.equals("pk_down_payment_percent")) {

            CurrencyFormatter currencyFormatter = new CurrencyFormatter();

            // Price 300,000 at 20 percent gives 300000 * 20 / 100.0 = 60000; the int cast drops
            // cents, so 123,457 at 3.5 percent gives 4320.995, stored as 4320.
            int downpayment = (int) (mDataStore.getSavedHomePrice() * mDataStore.getSavedDownpaymentPercent() / 100.0);
            mDataStore.saveDownpaymentDollar(downpayment);

            // The same dollar amount, in parentheses, is shown beside both the slider and its
            // advanced field.
            mPercentDownpayment.setAlternateValueLabel("(" + currencyFormatter.getFormattedValue((double) downpayment) + ")");
            mPercentDownpaymentAdvanced.setAlternateValueLabel("(" + currencyFormatter.getFormattedValue((double) downpayment) + ")");
        }
    }

    /**
     * Decides from the advanced container's visibility, not from mShowingAdvancedControls, then
     * sets both containers, the toggle text and the field together.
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
     * Builds a single-input dialog whose min and max may be null for no bound, with optional
     * prefix and suffix, and shows it through the activity's support fragment manager.
     */
    protected void showInputDialogWithError(
            int titleId,
            String input,
            DialogUtil.SingleFormatErrorInputDialogListener listener,
            Double min,
            Double max,
            String prefix,
            String suffix,
            EditTextFormatter formatter) {
        DialogFragmentUtil.SingleFormatErrorDialogOptions options = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
        options.setTitleById(titleId);
        options.setPositiveButtonLabelId(R.string.alert_positive_button_label);
        options.setInput(input);
        options.setMax(max);
        options.setMin(min);
        options.setPrefix(prefix);
        options.setSuffix(suffix);
        options.setPositiveButtonListener(listener);
        options.setFormatter(formatter);

        DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records the container's actual visibility, which onActivityCreated reads back under the
        // same key.
        outState.putBoolean(ADVANCED_FIELDS_VISIBLE_KEY, (mAdvancedFieldsContainer.getVisibility() == View.VISIBLE));
    }
}
