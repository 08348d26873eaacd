/*
 * Shows the refinance form: the existing loan's amount, rate, origination month and term, the new
 * loan's amount, rate and term, closing costs, cash out, and whether costs are rolled into the
 * loan. Every value lives in the activity's DataStore. Each row opens a dialog whose positive
 * listener saves to the store, and the store's change callback, dataStoreValueUpdated, pushes the
 * saved values back into the rows. Changing the existing loan's amount, rate, origination date or
 * term recomputes its remaining balance through calculateNewBalance. That balance is saved as the
 * current balance, which is the value the new loan amount row displays.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.galvedex.android.mortgage.LoanTerm;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.MonthYearDatePicker;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Calendar;
import java.util.Date;

/**
 * Listens to the DataStore only between onResume and onPause, so store changes reach the views
 * only while the fragment is in the foreground.
 */
public class RefinanceCalculatorFormFragment extends BaseCalculatorComponentFragment implements DataStore.DataStoreListener  {

    /**
     * Rows describing the existing loan; the amount and rate are text fields, while the
     * origination date and term are selectable settings shown through their description text.
     */
    protected TextFieldWithButtonAndLabel mCurrentLoanAmount;
    protected TextFieldWithButtonAndLabel mCurrentInterestRate;
    protected LabeledSettingWithEditableLabel mCurrentLoanOriginationDate;
    protected LabeledSettingWithEditableLabel mCurrentLoanTerm;
    /**
     * Rows describing the new loan; mNewLoanAmount shows the store's current balance rather than a
     * separate new-amount value.
     */
    protected TextFieldWithButtonAndLabel mNewLoanAmount;
    protected TextFieldWithButtonAndLabel mNewInterestRate;
    protected LabeledSettingWithEditableLabel mNewLoanTerm;
    /**
     * Closing costs and cash out amounts, both entered in whole dollars and stored as ints.
     */
    protected TextFieldWithButtonAndLabel mRefiCosts;
    protected TextFieldWithButtonAndLabel mCashOut;
    /**
     * mRollCostsIntoLoan is the checkbox itself, and mRollCostsIntoLoanView is the surrounding
     * row; both are clickable and both save the same flag.
     */
    protected CheckBox mRollCostsIntoLoan;
    protected View mRollCostsIntoLoanView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a RefinanceCalculatorActivity and throws
        // ClassCastException otherwise; the store obtained here is the one every handler below
        // reads and writes.
        RefinanceCalculatorActivity activity = (RefinanceCalculatorActivity)getActivity();
        mDataStore = activity.getDataStore();
    }

    @Override
    public void onPause() {
        // Focus is cleared from the whole view before the fragment pauses and stops listening.
        getView().clearFocus();
        super.onPause();
        // Once removed, the fragment gets no store callbacks, so changes made while paused are
        // picked up by the reloadForm call in onResume instead.
        mDataStore.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading before adding the listener brings every row up to date first; callbacks after
        // that only need to patch the single key that changed.
        reloadForm();
        mDataStore.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment framework attaches the root itself.
        View view = DataBindingUtil.inflate(inflater, R.layout.refinance_calculator_form_fragment_layout, container, false).getRoot();
        // If the root were null the row fields would stay null and onActivityCreated would fail on
        // the first setValue, so these lookups are the precondition for everything below.
        if (view != null) {
            mCurrentLoanAmount = (TextFieldWithButtonAndLabel)view.findViewById(R.id.current_loan_amount);
            mCurrentInterestRate = (TextFieldWithButtonAndLabel)view.findViewById(R.id.current_interest_rate);
            mCurrentLoanOriginationDate = (LabeledSettingWithEditableLabel)view.findViewById(R.id.current_loan_origination_date);
            mCurrentLoanTerm = (LabeledSettingWithEditableLabel)view.findViewById(R.id.current_loan_term);
            mNewLoanAmount = (TextFieldWithButtonAndLabel)view.findViewById(R.id.new_loan_amount);
            mNewInterestRate = (TextFieldWithButtonAndLabel)view.findViewById(R.id.new_interest_rate);
            mNewLoanTerm = (LabeledSettingWithEditableLabel)view.findViewById(R.id.new_loan_term);
            mRefiCosts = (TextFieldWithButtonAndLabel)view.findViewById(R.id.refinance_costs);
            mRollCostsIntoLoan = (CheckBox) view.findViewById(R.id.roll_costs_into_loan);
            mRollCostsIntoLoanView = view.findViewById(R.id.roll_costs_into_loan_section);
            mCashOut = (TextFieldWithButtonAndLabel)view.findViewById(R.id.cashout);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Amounts are stored as ints and converted to text before formatting, so the displayed
        // value is always whole dollars.
        mCurrentLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentLoanAmount())));
        mCurrentLoanAmount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        // The raw dialog text is passed through valididateInput before it is
                        // parsed; the result must parse as both a double and an int here.
                        String formattedValue = valididateInput(value);
                        mCurrentLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(formattedValue));

                        double loanAmount = Double.parseDouble(formattedValue);
                        // The recalculation receives the freshly parsed amount directly instead of
                        // reading the store, so it does not depend on the amount being saved
                        // first.
                        calculateNewBalance(loanAmount);

                        // save updated value to datastore
                        int dataStoreValue = Integer.parseInt(formattedValue);
                        mDataStore.saveCurrentLoanAmount(dataStoreValue);
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                dialogOptions.setTitleById(R.string.calculator_amount);
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mCurrentLoanAmount.getText());
                // 5E08 is 500,000,000, which stays below Integer.MAX_VALUE (2,147,483,647), so an
                // accepted amount can still be parsed into the int the store keeps.
                dialogOptions.setMax(5E08);
                // A null minimum or prefix/suffix leaves that option unset for the dialog.
                dialogOptions.setMin(null);
                dialogOptions.setPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                dialogOptions.setSuffix(null);
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getHomePriceFormatter());
                showDialog(dialogOptions);
            }
        });

        mCurrentInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedCurrentLoanInterestRate())));
        mCurrentInterestRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        String formattedValue = valididateInput(value);
                        // The rate is saved before the recalculation below because
                        // calculateNewBalance reads the rate from the store, not from this
                        // listener.
                        float dataStoreValue = Float.valueOf(formattedValue).floatValue();
                        mDataStore.saveCurrentLoanInterestRate(dataStoreValue);
                        mCurrentInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(formattedValue));
                        // The loan amount comes from the store as an int and is widened to double
                        // for the formula.
                        calculateNewBalance(mDataStore.getSavedCurrentLoanAmount());
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                dialogOptions.setTitleById(R.string.calculator_interest_rate);
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mCurrentInterestRate.getText());
                // Rates are entered as percentages between 0.001 and 60, so 5.5 means 5.5 percent;
                // the lower bound keeps the monthly rate in calculateNewBalance above zero.
                dialogOptions.setMax(60.0);
                dialogOptions.setMin(0.001);
                dialogOptions.setPrefix(null);
                dialogOptions.setSuffix(getActivity().getResources().getString(R.string.suffix_percent));
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getInterestRateFormatter());
                showDialog(dialogOptions);
            }
        });

        // Only the month and year of the saved date are shown; the day of month is ignored.
        Calendar dateToSet = Calendar.getInstance();
        dateToSet.setTime(mDataStore.getSavedCurrentLoanOriginationDate());

        mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(dateToSet.get(Calendar.MONTH), dateToSet.get(Calendar.YEAR)));
        mCurrentLoanOriginationDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Calendar calendarToSet = Calendar.getInstance();
                calendarToSet.setTime(mDataStore.getSavedCurrentLoanOriginationDate());

                Calendar now = Calendar.getInstance();
                Calendar thirtyYearsAgo = Calendar.getInstance();
                // The selectable range runs from thirty years before today to today, so a future
                // origination month cannot be chosen.
                thirtyYearsAgo.set(thirtyYearsAgo.get(Calendar.YEAR) - 30, now.get(Calendar.MONTH), now.get(Calendar.DATE));

                showOriginationDateDialog(
                        R.string.calculator_current_loan_origination_date,
                        new DialogUtil.DatePickerDialogListener(){
                            public void onDateSelected(android.content.DialogInterface dialog, int year, int month) {
                                // day isn't used for origination date so we set it to first day of the month.
                                Calendar calendar = Calendar.getInstance();
                                // Calendar months are zero-based, and month arrives in that form
                                // from the picker, which is also the index
                                // formattedLoanOriginationDate expects.
                                calendar.set(year, month, 1);
                                mDataStore.saveCurrentLoanOriginationDate(calendar.getTime());
                                // The description is set here, so the origination-date branch of
                                // dataStoreValueUpdated finds it unchanged; that branch still
                                // recomputes the balance because its recalculation sits outside
                                // its comparison.
                                mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(month, year));
                            }
                        },
                        thirtyYearsAgo, now, calendarToSet);
            }
        });

        mCurrentLoanTerm.setDescription(mDataStore.getSavedCurrentLoanTerm().getLabel(getActivity()));
        mCurrentLoanTerm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final String[] loanTermOptions = LoanTerm.getAllLabels(getActivity());

                // The enum ordinal preselects a row, and getOptionForIndex maps the chosen row
                // back, so the label array must list terms in the same order as the enum.
                int initialItemIndex = (mDataStore.getSavedCurrentLoanTerm()).ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    public void onSingleSelectUpdate(int which) {
                        LoanTerm term = LoanTerm.getOptionForIndex(which);
                        // Only the store is updated; the row's description and the balance
                        // recalculation both happen in the pk_current_loan_term branch of
                        // dataStoreValueUpdated, which sees a changed label.
                        mDataStore.saveCurrentLoanTerm(term);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions();
                dialogOptions.setTitleId(R.string.calculator_loan_term);
                dialogOptions.setStringOptions(loanTermOptions);
                dialogOptions.setInitialItem(initialItemIndex);
                dialogOptions.setListener(listener);

                DialogFragmentUtil.createDialog(dialogOptions).show(getFragmentManager(), "dialog");
            }
        });

        // Shows the current balance, the same value calculateNewBalance writes, so a manual entry
        // here is overwritten the next time an existing-loan input changes.
        mNewLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentBalance())));
        mNewLoanAmount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        String formattedValue = valididateInput(value);
                        mNewLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(formattedValue));
                        int dataStoreValue = Integer.parseInt(formattedValue);
                        // Saving under the current-balance setter keeps this row and the computed
                        // balance as one shared value.
                        mDataStore.saveCurrentBalance(dataStoreValue);
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                dialogOptions.setTitleById(R.string.calculator_amount);
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mNewLoanAmount.getText());
                dialogOptions.setMax(5E08);
                dialogOptions.setMin(null);
                dialogOptions.setPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                dialogOptions.setSuffix(null);
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getHomePriceFormatter());
                showDialog(dialogOptions);
            }
        });

        mNewInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Double.toString(mDataStore.getSavedInterestRate())));
        mNewInterestRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        String formattedValue = valididateInput(value);
                        // The new loan's rate does not feed calculateNewBalance, so no
                        // recalculation follows.
                        mDataStore.saveInterestRate(Float.parseFloat(formattedValue));
                        mNewInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(formattedValue));
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                dialogOptions.setTitleById(R.string.calculator_interest_rate);
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mNewInterestRate.getText());
                dialogOptions.setMax(60.0);
                dialogOptions.setMin(0.001);
                dialogOptions.setPrefix(null);
                dialogOptions.setSuffix(getActivity().getResources().getString(R.string.suffix_percent));
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getInterestRateFormatter());
                showDialog(dialogOptions);
            }
        });

        mNewLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));
        mNewLoanTerm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final String[] loanTermOptions = LoanTerm.getAllLabels(getActivity());

                int initialItemIndex = (mDataStore.getSavedLoanTerm()).ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    public void onSingleSelectUpdate(int which) {
                        LoanTerm term = LoanTerm.getOptionForIndex(which);
                        // As with the existing loan's term, the description is refreshed later by
                        // the pk_loan_term branch of dataStoreValueUpdated.
                        mDataStore.saveLoanTerm(term);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions();
                dialogOptions.setTitleId(R.string.calculator_loan_term);
                dialogOptions.setStringOptions(loanTermOptions);
                dialogOptions.setInitialItem(initialItemIndex);
                dialogOptions.setListener(listener);

                DialogFragmentUtil.createDialog(dialogOptions).show(getFragmentManager(), "dialog");
            }
        });


        mRefiCosts.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedRefinanceCosts())));
        mRefiCosts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        String formattedValue = valididateInput(value);
                        mRefiCosts.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(formattedValue));
                        int dataStoreValue = Integer.parseInt(formattedValue);
                        mDataStore.saveRefinanceCosts(dataStoreValue);
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                dialogOptions.setTitleById(R.string.calculator_refinance_costs);
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mRefiCosts.getText());
                dialogOptions.setMax(5E08);
                dialogOptions.setMin(null);
                dialogOptions.setPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                dialogOptions.setSuffix(null);
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getHomePriceFormatter());
                showDialog(dialogOptions);
            }
        });

        mRollCostsIntoLoan.setChecked(mDataStore.getSavedRollRefiCostsIntoLoan());
        // CheckBox toggles its own state before click listeners run, so isChecked already reports
        // the new value here.
        mRollCostsIntoLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataStore.saveRollRefiCostsIntoLoan(mRollCostsIntoLoan.isChecked()) ;
            }
        });
        mRollCostsIntoLoanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The surrounding row does not toggle the box by itself, so it flips the state
                // manually before saving, making a tap anywhere on the row act like a tap on the
                // box.
                mRollCostsIntoLoan.setChecked(!mRollCostsIntoLoan.isChecked());
                mDataStore.saveRollRefiCostsIntoLoan(mRollCostsIntoLoan.isChecked()) ;
            }
        });

        mCashOut.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCashOut())));
        mCashOut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                DialogUtil.SingleFormatErrorInputDialogListener inputDialogListener = new DialogUtil.SingleFormatErrorInputDialogListener() {
                    public void onInputUpdate(DialogInterface dialog, String value) {
                        String formattedValue = valididateInput(value);
                        mCashOut.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(formattedValue));
                        int dataStoreValue = Integer.parseInt(formattedValue);
                        mDataStore.saveCashOut(dataStoreValue);
                    }
                };

                DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions();
                // The title is built from a capitalized resource string and passed as text, unlike
                // the other dialogs, which pass a resource id.
                dialogOptions.setTitleByString(StringUtil.capitalize(getResources().getString(R.string.calculator_refinance_cashout)));
                dialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
                dialogOptions.setInput(mCashOut.getText());
                dialogOptions.setMax(5E08);
                dialogOptions.setMin(null);
                dialogOptions.setPrefix(getActivity().getResources().getString(R.string.prefix_dollar));
                dialogOptions.setSuffix(null);
                dialogOptions.setPositiveButtonListener(inputDialogListener);
                dialogOptions.setFormatter(DataFormatterStore.getHomePriceFormatter());
                showDialog(dialogOptions);
            }
        });

    }

    @Override
    public void dataStoreValueUpdated(final String updatedKey) {
        // Updates are ignored when there is no store or when the fragment is not marked visible to
        // the user, which skips redundant view work for hidden pages.
        if (mDataStore == null || !this.getUserVisibleHint()) {
            return;
        }

        // All formatted values are built up front on every call, whichever key changed, so each
        // branch can compare the store's value with what its row shows.
        String currentLoanAmount = DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentLoanAmount()));
        String currentLoanInterestRate = DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedCurrentLoanInterestRate()));
        String newLoanAmount = DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentBalance()));
        String newLoanInterestRate = DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedInterestRate()));
        String cashout = DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCashOut()));
        String refiCosts = DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedRefinanceCosts()));

        // Each branch updates a row only when its text differs from the stored value, so a row
        // that was just set by its own dialog is not rewritten; the else-if chain handles exactly
        // one key per call.
        if (updatedKey.equals("pk_current_loan_amount")
                && !currentLoanAmount.equals(mCurrentLoanAmount.getValue())) {
            mCurrentLoanAmount.setValue(currentLoanAmount);
        } else if (updatedKey.equals("pk_current_loan_interest_rate")
                && !currentLoanInterestRate.equals(mCurrentInterestRate.getValue())) {
            mCurrentInterestRate.setValue(currentLoanInterestRate);
        } else if (updatedKey.equals("pk_current_loan_origination_date")) {
            Calendar savedOriginationDate = Calendar.getInstance();
            savedOriginationDate.setTime(mDataStore.getSavedCurrentLoanOriginationDate());
            // The displayed text and the stored date are compared as formatted month-and-year
            // strings, so two dates in the same month count as equal.
            if (!mCurrentLoanOriginationDate.getDescription().equals(formattedLoanOriginationDate(savedOriginationDate.get(Calendar.MONTH), savedOriginationDate.get(Calendar.YEAR)))) {
                mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(savedOriginationDate.get(Calendar.MONTH), savedOriginationDate.get(Calendar.YEAR)));
            }
            // The balance is recomputed whenever this key arrives, even if the label already
            // matched, because the date dialog updates the label before saving.
            calculateNewBalance(mDataStore.getSavedCurrentLoanAmount());
        } else if (updatedKey.equals("pk_current_loan_term")) {
            // Unlike the date branch, the term branch recalculates only when the label differs;
            // the term dialog never sets the label itself, so a real change always passes this
            // test.
            if (!mCurrentLoanTerm.getDescription().equals(mDataStore.getSavedCurrentLoanTerm().getLabel(getActivity()))) {
                mCurrentLoanTerm.setDescription(mDataStore.getSavedCurrentLoanTerm().getLabel(getActivity()));
                calculateNewBalance(mDataStore.getSavedCurrentLoanAmount());
            }
        } else if (updatedKey.equals("pk_current_balance")
                && !newLoanAmount.equals(mNewLoanAmount.getValue())) {
            mNewLoanAmount.setValue(newLoanAmount);
        } else if (updatedKey.equals("pk_interest_rate")
                && !newLoanInterestRate.equals(mNewInterestRate.getValue())) {
            mNewInterestRate.setValue(newLoanInterestRate);
        } else if (updatedKey.equals("pk_loan_term") && !mDataStore.getSavedLoanTerm().getLabel(getActivity()).equals(mNewLoanTerm.getDescription())) {
            mNewLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));
        } else if (updatedKey.equals("pk_refinance_costs") && !refiCosts.equals(mRefiCosts.getValue())) {
            mRefiCosts.setValue(refiCosts);
        } else if (updatedKey.equals("pk_cash_out") && !cashout.equals(mCashOut.getValue())) {
            mCashOut.setValue(cashout);
        } else if (updatedKey.equals("pk_roll_costs_into_loan") && mDataStore.getSavedRollRefiCostsIntoLoan() != mRollCostsIntoLoan.isChecked()) {
            mRollCostsIntoLoan.setChecked(mDataStore.getSavedRollRefiCostsIntoLoan());
        }
    }

    /**
     * Reload the inputs, if provides a facility to reinitialize the inputs if
     * the dataStore is modified outside of the input value itself.
     */
    public void reloadForm() {
        // The views and the activity exist only while the fragment is attached, so the method does
        // nothing before attachment or after detachment.
        if (!isAdded()) {
            return;
        }
        mCurrentLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentLoanAmount())));
        // Rates are converted with Float.toString here and in dataStoreValueUpdated, while
        // onActivityCreated uses Double.toString, so the formatter may receive different strings
        // for the same stored rate.
        mCurrentInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedCurrentLoanInterestRate())));

        Calendar dateToSet = Calendar.getInstance();
        dateToSet.setTime(mDataStore.getSavedCurrentLoanOriginationDate());
        mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(dateToSet.get(Calendar.MONTH), dateToSet.get(Calendar.YEAR)));
        mCurrentLoanTerm.setDescription(mDataStore.getSavedCurrentLoanTerm().getLabel(getActivity()));

        // The balance is shown as stored and is not recomputed, so reloading only mirrors the
        // store.
        mNewLoanAmount.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(Integer.toString(mDataStore.getSavedCurrentBalance())));
        mNewInterestRate.setValue(DataFormatterStore.getInterestRateFormatter().formattedTextForInput(Float.toString(mDataStore.getSavedInterestRate())));
        mNewLoanTerm.setDescription(mDataStore.getSavedLoanTerm().getLabel(getActivity()));

        mRefiCosts.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedRefinanceCosts())));
        mCashOut.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedCashOut())));
        mRollCostsIntoLoan.setChecked(mDataStore.getSavedRollRefiCostsIntoLoan());

    }

    public static String formattedLoanOriginationDate(int month, int year) {
        // month is a zero-based Calendar month used directly as an index into MONTH_STRINGS, so
        // values outside the array's range throw; the result is the month string, a space and the
        // year.
        return String.format("%s %d", MonthYearDatePicker.MONTH_STRINGS[month], year);
    }

    /**
     * Counts whole calendar months from date to now, ignoring the day; from November (10) of one
     * year to February (1) of the next gives 12 * 1 + (1 - 10) = 3, and a future date gives a
     * negative count.
     */
    protected int getMonthsSince(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar originalDate = Calendar.getInstance();
        originalDate.setTime(date);
        return 12 * (now.get(Calendar.YEAR) - originalDate.get(Calendar.YEAR)) + (now.get(Calendar.MONTH) - originalDate.get(Calendar.MONTH));
    }

    private void calculateNewBalance(double displayLoanAmount) {
        // Old Balance =    This is the remaining balance of the old financing.
        //      P(((1+R)^N)-((1+R)^M))) / (((1+R)^N)-1)
        //          P = original financed amount
        //          R = monthly interest rate for existing financing
        //          N = number of months in loan term
        //          M = number of months since first payment was due
        //      ie for a 30-year mtg financing $750,000 at 5.5% originated 36 months ago:
        //      P = $750,000
        //      R = .055/12
        //      N = 360
        //      M = 36 (total of 36 payments made so far)


        double loanInterestRate = mDataStore.getSavedCurrentLoanInterestRate();
        // The stored rate is an annual percentage, so 5.5 becomes 0.055 per year and about
        // 0.0045833 per month.
        double monthlyLoanInterestRate =  (loanInterestRate / 100.0) / 12.0;
        Date originationDate = mDataStore.getSavedCurrentLoanOriginationDate();
        LoanTerm loanTerm = mDataStore.getSavedCurrentLoanTerm();
        int loanSaveYears = loanTerm.getYears();
        // One is added to the calendar month difference, so a loan originated in the current month
        // counts as one elapsed payment.
        int monthsSinceOrigination = getMonthsSince(originationDate) + 1;

        // With P = 750,000, R = 0.055 / 12, N = 360 and an origination 35 months back (M = 36),
        // this gives roughly 750,000 * (5.18731 - 1.17895) / 4.18731, about 717,900; the int cast
        // truncates the cents.
        int newBalance = (int)(displayLoanAmount * (Math.pow(1 + monthlyLoanInterestRate,12*loanSaveYears) - Math.pow(1 + monthlyLoanInterestRate, monthsSinceOrigination)) / (Math.pow(1 + monthlyLoanInterestRate,12*loanSaveYears) - 1));

        // Once M exceeds N, (1+R)^M is larger than (1+R)^N and the formula goes negative, so a
        // loan past its term is reported as fully paid.
        if (newBalance < 0) {
            newBalance = 0;
        }
        // The result replaces the current balance in the store, which is also the new loan amount
        // row's value.
        mDataStore.saveCurrentBalance(newBalance);
    }

    protected void showDialog(DialogFragmentUtil.DialogOptions options) {
        // Every dialog shares the "dialog" tag on the activity's support fragment manager.
        DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * startDate and endDate bound the months the picker offers, selectedDate is the one shown
     * first, and listener receives the chosen year and zero-based month.
     */
    protected void showOriginationDateDialog(int titleId, DialogUtil.DatePickerDialogListener listener,
                                             Calendar startDate, Calendar endDate, Calendar selectedDate) {

        DialogFragmentUtil.DatePickerDialogOptions dateDialogOptions = new DialogFragmentUtil.DatePickerDialogOptions();
        dateDialogOptions.setTitleId(titleId);
        dateDialogOptions.setPositiveButtonLabelId(R.string.alert_positive_button_label);
        dateDialogOptions.setStartDate(startDate);
        dateDialogOptions.setEndDate(endDate);
        dateDialogOptions.setSelectedDate(selectedDate);
        dateDialogOptions.setDatePickerDialogListener(listener);

        DialogFragmentUtil.createDialog(dateDialogOptions).show(getActivity().getSupportFragmentManager(), "dialog");

    }
}
