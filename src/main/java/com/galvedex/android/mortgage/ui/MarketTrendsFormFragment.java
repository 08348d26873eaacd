/*
 * Lets the user choose the loan program, market region and time span that drive a market-trend
 * chart, and keeps those choices in the shared DataStore. Controls are looked up in onCreateView,
 * wired with click and seek listeners in onActivityCreated, and refreshed from the store on each
 * onResume through updateData. Each change from a selection dialog or the seek bar updates the
 * field and label, is saved to the store, and then asks the hosting activity to redraw through
 * updateChart. That activity must implement MarketTrendListener.
 */
package com.galvedex.android.mortgage.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.MarketTrendListener;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.BaseCalculatorComponentFragment;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithLabels;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabels;

public class MarketTrendsFormFragment extends BaseCalculatorComponentFragment
{
	/**
	 * Index into mLoanProgramOptions for the starting selection, so the form opens on
	 * FIXED_THIRTY_YEAR until the store supplies a listed program.
	 */
	private static final int LOAN_PROGRAM_DEFAULT_OPTION_INDEX = 0;
	/**
	 * Dialog ids accepted by createFormDialog; any other id makes it return null.
	 */
	protected static final int LOAN_PROGRAM_DIALOG_ID = 0;
	protected static final int LOAN_REGION_DIALOG_ID = 1;
        
	/**
	 * This order is the order shown in the loan program dialog, and a chosen dialog position maps
	 * straight back to an entry of this array.
	 */
	protected LoanProgram[] mLoanProgramOptions = new LoanProgram[] {
		LoanProgram.FIXED_THIRTY_YEAR,
		LoanProgram.FIXED_FIFTEEN_YEAR,
		LoanProgram.ADJUSTABLE_FIVE_YEAR,
	};
	
    
	protected LoanProgram mSelectedLoanProgram = mLoanProgramOptions[LOAN_PROGRAM_DEFAULT_OPTION_INDEX];
	protected MarketRegion mSelectedMarketRegion = MarketRegion.NATIONAL;
        
	/**
	 * Replaced by the stored span in onResume; the seek bar position is always this value's
	 * ordinal.
	 */
	protected TrendTimeSpan mSelectedTimeSpan = TrendTimeSpan.Quarter;
    
	/**
	 * Most recent dialog built by createFormDialog, kept so it can be dismissed before another one
	 * is built.
	 */
	public DialogFragment mDialog;
        
	protected LabeledSettingWithEditableLabel mLoanProgram;
	protected LabeledSettingWithEditableLabel mRegion;
	protected SeekBarWithTopLeftLabels mTimeframe;
        
	public MarketTrendsFormFragment() {
		super();
	}    
        
	@Override
	public void setDataStore(DataStore dataStore) {
		mDataStore = dataStore;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
        
	@Override
	public void onPause() {
		// Done before super.onPause so a focused edit field gives up focus while the fragment is
		// still running.
		getView().clearFocus(); // Trigger any changes in edit text.
		super.onPause();
	}
        
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is used only to inflate; controls are then found by id and stay null if no
		// root was produced, which is why updateData checks two of them.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.market_trends_form_fragment, container, false);
		View view = binding.getRoot();
		
		if (view != null) {
			mLoanProgram = (LabeledSettingWithEditableLabel) view.findViewById(R.id.loan_program);
			mRegion = (LabeledSettingWithEditableLabel) view.findViewById(R.id.location);
			mTimeframe = (SeekBarWithTopLeftLabels) view.findViewById(R.id.timeframe);
		}
        
		return view;
	}
	
	/**
	 * Pulls the saved choices from mDataStore and shows them, so mDataStore must be set before
	 * this runs.
	 */
	protected void updateData() {
		LoanProgram savedLoanProgram = mDataStore.getSavedMarketTrendLoanProgram();
		// A saved program is taken only if it is one of the listed options; for any other value
		// the previous selection is kept, e.g. a program outside the three options leaves
		// FIXED_THIRTY_YEAR on screen.
		for(int i = 0; i < mLoanProgramOptions.length; i++) {
			if (mLoanProgramOptions[i] == savedLoanProgram) {
				mSelectedLoanProgram = savedLoanProgram;
			}
		}
		mSelectedMarketRegion = mDataStore.getSavedMarketRegion();
		mSelectedTimeSpan = mDataStore.getSavedMarketTrendTimeSpan();
		
		if (mLoanProgram!=null)
			mLoanProgram.setDescription(mSelectedLoanProgram.getLabel(getActivity()));
		if (mRegion!=null)
			mRegion.setDescription(mSelectedMarketRegion.getName());
		
		// Progress equals the span's ordinal, matching the seek bar range set in
		// onActivityCreated.
		mTimeframe.setProgress(mSelectedTimeSpan.ordinal());
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so the controls exist; the descriptions shown here come from
		// the current fields, which onResume later overwrites with stored values.
		mLoanProgram.setDescription(mSelectedLoanProgram.getLabel(getActivity()));
		mLoanProgram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null dialog, returned for an unknown id, is simply not shown.
				DialogFragment newDialog = createFormDialog(LOAN_PROGRAM_DIALOG_ID);
				if (newDialog != null) {
					newDialog.show(getActivity().getSupportFragmentManager(), "dialog");
				}
			}
		});
                
		mRegion.setDescription(mSelectedMarketRegion.getName());
		mRegion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogFragment newDialog = createFormDialog(LOAN_REGION_DIALOG_ID);
				if (newDialog != null) {
					newDialog.show(getActivity().getSupportFragmentManager(), "dialog");
				}
			}
		});
                
		// Setup Time Frame SeekBar
		mTimeframe.setMax(TrendTimeSpan.values().length - 1);
		// With the range 0 to count-1 set just above, progress k maps to
		// TrendTimeSpan.values()[k], e.g. with six spans progress 5 selects the last constant.
		mTimeframe.setValueFormatter(new TimeFrameValueFormatter());
		mTimeframe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Reads the bar's own progress rather than the argument; the store is skipped
				// while it is not yet set, but updateChart is still called.
				mSelectedTimeSpan = TrendTimeSpan.values()[mTimeframe.getProgress()];
				
				if (mDataStore != null)
					mDataStore.saveMarketTrendTimeSpan(mSelectedTimeSpan);
				((MarketTrendListener)getActivity()).updateChart();
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}
        
	@Override
	public void onResume() {
		super.onResume();
		// Sets the span and bar before updateData, which reads the span again and also refreshes
		// program and region.
		mSelectedTimeSpan = mDataStore.getSavedMarketTrendTimeSpan();
		mTimeframe.setProgress(mSelectedTimeSpan.ordinal());
		updateData();
	}
	
	public DialogFragment createFormDialog(int id) {
		// Only one dialog is tracked at a time; the previous one is dismissed and forgotten before
		// the next is built.
		if (mDialog != null) {
			mDialog.dismiss();
		}
		
		mDialog = null;
		
		if (id == LOAN_PROGRAM_DIALOG_ID) {
			// Labels are built in the same order as mLoanProgramOptions so the chosen position
			// indexes that array; selectedOption stays 0 if the current program is not found.
			String[] loanProgramNames = new String[mLoanProgramOptions.length];
			int selectedOption = 0;
			for (int i = 0; i < mLoanProgramOptions.length; i++) {
				loanProgramNames[i] = mLoanProgramOptions[i].getLabel(getActivity());
				if (mLoanProgramOptions[i] == mSelectedLoanProgram)
				{
					selectedOption = i;
				}
			}

			mDataStore.getSavedLoanProgram();

			// Activity captured now so the label can be resolved when the choice comes back.
			final Context context = getActivity();
			DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
				@Override
				public void onSingleSelectUpdate(int which) {
					// Updates the field and label, saves, then notifies the activity, the same
					// order as the seek bar path.
					mSelectedLoanProgram = mLoanProgramOptions[which];
					mLoanProgram.setDescription(mSelectedLoanProgram.getLabel(context));

					// Save the new program.
					mDataStore.saveMarketTrendLoanProgram(mSelectedLoanProgram);
					
					((MarketTrendListener)getActivity()).updateChart();
				}
			};

			DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions();
			options.setTitleId(R.string.calculator_loan_program);
			options.setStringOptions(loanProgramNames);
			options.setInitialItem(selectedOption);
			options.setListener(listener);
			mDialog = DialogFragmentUtil.createDialog(options);
		} else if (id == LOAN_REGION_DIALOG_ID) {
			
			DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
				@Override
				public void onSingleSelectUpdate(int which) {
					// A dialog position maps to a region through getOptionForIndex, while the
					// initial item below is the region's ordinal.
					mSelectedMarketRegion = MarketRegion.getOptionForIndex(which);
					mRegion.setDescription(mSelectedMarketRegion.getName());
					
					// Save the new region.
					mDataStore.saveMarketRegion(mSelectedMarketRegion);
					
					((MarketTrendListener)getActivity()).updateChart();
				}
			};
			
			String[] marketRegionNames = MarketRegion.getAllNames(getActivity());
			int selectedOption = mSelectedMarketRegion.ordinal();
			
			DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions();
			options.setTitleId(R.string.market_trends_location);
			options.setStringOptions(marketRegionNames);
			options.setInitialItem(selectedOption);
			options.setListener(listener);
			mDialog = DialogFragmentUtil.createDialog(options);
		} 
		// Null when id matched neither dialog, since mDialog was cleared above.
		return mDialog;
	}  
	
	/**
	 * Converts between seek bar positions and the span labels shown on the bar.
	 */
	protected class TimeFrameValueFormatter implements SeekBarWithLabels.SeekBarValueFormatter {
    	
		@Override
		public String getValueStringFromBarIndex(int index) {
			// Each span is matched by its ordinal, e.g. the index equal to Month's ordinal returns
			// the one-month string; any index matching none of the five listed spans returns the
			// two-year string.
			if (TrendTimeSpan.Year.ordinal() == index) {
				return getResources().getString(R.string.market_trends_1year);
			} else if (TrendTimeSpan.Quarter.ordinal() == index) {
				return getResources().getString(R.string.market_trends_3months);
			} else if (TrendTimeSpan.Month.ordinal() == index) {
				return getResources().getString(R.string.market_trends_1month);
			} else if (TrendTimeSpan.Week.ordinal() == index) {
				return getResources().getString(R.string.market_trends_1week);
			} else if (TrendTimeSpan.Day.ordinal() == index) {
				return getResources().getString(R.string.market_trends_1day);
			} else {
				return getResources().getString(R.string.market_trends_2years);
			}
		}
		
		@Override
		public int getBarIndexFromValueString(String valueString) {
			// The reverse lookup compares against the localized strings and returns fixed
			// positions; a string matching none of them returns 5.
			if (getResources().getString(R.string.market_trends_1year).equals(valueString)) {
				return 4;
			} else if (getResources().getString(R.string.market_trends_3months).equals(valueString)) {
				return 3;
			} else if (getResources().getString(R.string.market_trends_1month).equals(valueString)) {
				return 2;
			} else if (getResources().getString(R.string.market_trends_1week).equals(valueString)) {
				return 1;
			} else if (getResources().getString(R.string.market_trends_1day).equals(valueString)) {
				return 0;
			} else {
				return 5;
			}
		}       
	}
}
