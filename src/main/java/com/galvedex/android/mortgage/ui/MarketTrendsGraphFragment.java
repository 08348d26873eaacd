/*
 * Draws market rate history as a line graph and shows the current rate with the selected program
 * and region. Data arrives through trendsUpdateEnd, which turns each rate sample into a point,
 * labels it by the time range covered and hands the set to the graph. It also caches that input so
 * onCreateView can redraw after the view is rebuilt. Vertical drags on the graph step the time
 * span finer or coarser, save it in the shared DataStore and ask the hosting activity, which must
 * implement MarketTrendListener, for a new chart.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.font.FontManager;
import com.galvedex.android.graph.LineData;
import com.galvedex.android.graph.LineGraph;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.MarketTrendListener;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.BaseCalculatorComponentFragment;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class MarketTrendsGraphFragment extends BaseCalculatorComponentFragment implements LineGraph.LineGraphListener
{
	private static final int LOAN_PROGRAM_DEFAULT_OPTION_INDEX = 0;
	
	/**
	 * Shared by all instances; formatTime applies a pattern on every call, so each result depends
	 * only on the duration passed in.
	 */
	protected static final SimpleDateFormat mDateFormatter = new SimpleDateFormat();
	/**
	 * 365.25 days in milliseconds: 365.25 × 86,400,000 = 31,557,600,000.
	 */
	protected static long MILLIS_IN_YEAR = 31557600000L;
	/**
	 * 259,200,000 ms, computed in int arithmetic, which stays below the int limit.
	 */
	protected static long MILLIS_IN_3_DAYS = 1000*60*60*24*3;
	
	protected LoanProgram[] mLoanProgramOptions = new LoanProgram[] {
		LoanProgram.FIXED_THIRTY_YEAR,
		LoanProgram.FIXED_FIFTEEN_YEAR,
		LoanProgram.ADJUSTABLE_FIVE_YEAR,
	};
	
    
	protected LoanProgram mSelectedLoanProgram = mLoanProgramOptions[LOAN_PROGRAM_DEFAULT_OPTION_INDEX];
	protected MarketRegion mSelectedMarketRegion = MarketRegion.NATIONAL;
        
	protected TrendTimeSpan mSelectedTimeSpan = TrendTimeSpan.Quarter;
                
	protected LineGraph mGraph;
	protected ProgressBar mProgressBar;
	protected TextView mCurrentRateTextView;
	/**
	 * mRates and mCurrentRate hold the last non-null update so it can be replayed when the view is
	 * recreated.
	 */
	private double mCurrentRate;
	private List<ZMMWebServiceClient.BareRateData> mRates;
	protected TextView mCurrentLabelTextView;
	/**
	 * Set only when a drag widens the span, passed to the graph with the next data, then cleared.
	 */
	protected boolean mZoomed = false;
    
	public MarketTrendsGraphFragment() {
		super();
	}    
        
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);               
	}
        
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.market_trends_graph_fragment, container, false);
		View view = binding.getRoot();

		// On first creation mRates is still null, so the replay below shows "---" and turns touch
		// off.
		if (view != null) {                
			int textColor = FontManager.getInstance().getPaint(R.style.RegularFont_TextSize13_Dark).getColor();
			
			mGraph = (LineGraph) view.findViewById(R.id.line_graph);
			mGraph.setTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize13_Dark));
			// Registers this fragment for drag events and x-axis labels.
			mGraph.setmListener(this);
			mGraph.setBackColor(Color.parseColor("#EEEEEE"));
			mGraph.setLineColor(Color.parseColor("#33b5e5"));
			mGraph.setTextColor(textColor);
			mGraph.setStrokeWidth(6);
			mProgressBar = (ProgressBar) view.findViewById(R.id.webview_progress_bar);
			mCurrentRateTextView = (TextView) view.findViewById(R.id.current_rate);
			mCurrentLabelTextView = (TextView) view.findViewById(R.id.current_rate_label);
			
			// Update now if the pieces are ready.
			trendsUpdateEnd(getActivity(), mRates, mCurrentRate);
		}
        
		return view;
	}
	
	@Override
	public void setDataStore(DataStore dataStore) {
		mDataStore = dataStore;
	}       
	
	@Override
	public void onResume() {
		super.onResume();
		updateData();
	}
	
	protected void updateData() {
		// Same selection rule as the form: a stored program outside the three options is ignored
		// and the previous one kept.
		LoanProgram savedLoanProgram = mDataStore.getSavedMarketTrendLoanProgram();
		for(int i = 0; i < mLoanProgramOptions.length; i++) {
			if (mLoanProgramOptions[i] == savedLoanProgram) {
				mSelectedLoanProgram = savedLoanProgram;
			}
		}
		mSelectedMarketRegion = mDataStore.getSavedMarketRegion();
		mSelectedTimeSpan = mDataStore.getSavedMarketTrendTimeSpan();
	}
        
	public void trendsUpdateStart() {
	}
        
	/**
	 * A null list clears the graph and shows "---"; otherwise the graph is rebuilt and touch
	 * re-enabled, which ends the lock set by onMotionEvent.
	 */
	public void trendsUpdateEnd(Activity activity, List<ZMMWebServiceClient.BareRateData> trends, double currentRate) {
		if (trends != null) {
			// The TreeSet orders points and drops duplicates by LineData's own comparison;
			// formatTime treats its first and last entries as the earliest and latest x.
			TreeSet<LineData> lineData = new TreeSet<LineData>();                
			mCurrentRateTextView.setText(String.format(activity.getString(R.string.zmm_market_trends_current_rate_format), currentRate));
			mCurrentLabelTextView.setText(mSelectedLoanProgram.getLabel(getActivity())+ " - " + mSelectedMarketRegion.getName());
                
			for (ZMMWebServiceClient.BareRateData d : trends) {
				lineData.add(new LineData(d.timestamp, (float)d.averageRate));
			}
        
			// Labels are filled in before setData so the graph receives named points.
			formatTime(lineData);
			mGraph.setData(lineData, mZoomed);
			mGraph.postInvalidate();
			mGraph.setTouch(true);
                
			// Store in case we need to re-populate.
			mRates = trends;
			mCurrentRate = currentRate;
		} else {
			mCurrentRateTextView.setText("---");
			mGraph.setData(null);
			mGraph.setTouch(false);
		}
		
		// clear out the flag now that we've updated...
		mZoomed = false;
	}
        
	public void resetChart() {
		mGraph.reset();
	}
    
	@Override
	public boolean onMotionEvent(MotionEvent e, float distanceY) {
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			// A negative distance narrows one step, e.g. Quarter becomes Month; at Day there is no
			// narrower span, so touch is restored and nothing is saved.
			if (distanceY < 0) {                    
				// Vertical scroll UP (example: 2 years into 1 year)
				mGraph.setTouch(false);
                    
				if (mSelectedTimeSpan == TrendTimeSpan.TwoYear) {
					mSelectedTimeSpan = TrendTimeSpan.Year;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Year) {
					mSelectedTimeSpan = TrendTimeSpan.Quarter;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Quarter) {
					mSelectedTimeSpan = TrendTimeSpan.Month;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Month) {
					mSelectedTimeSpan = TrendTimeSpan.Week;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Week) {
					mSelectedTimeSpan = TrendTimeSpan.Day;
				} else { // else leave as is.
					mGraph.setTouch(true);
					return true;
				}
				
				// Get updated data.
				mDataStore.saveMarketTrendTimeSpan(mSelectedTimeSpan);
				((MarketTrendListener)getActivity()).updateChart();
				
				return true;
			} else if (distanceY > 0) {
				// Vertical scroll DOWN (example: 1 month into 3 month)
				mGraph.setTouch(false);
                    
				// A positive distance widens one step, e.g. Month becomes Quarter; at TwoYear it
				// stays put with touch restored.
				if (mSelectedTimeSpan == TrendTimeSpan.Year) {
					mSelectedTimeSpan = TrendTimeSpan.TwoYear;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Quarter) {
					mSelectedTimeSpan = TrendTimeSpan.Year;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Month) {
					mSelectedTimeSpan = TrendTimeSpan.Quarter;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Week) {
					mSelectedTimeSpan = TrendTimeSpan.Month;
				} else if (mSelectedTimeSpan == TrendTimeSpan.Day) {
					mSelectedTimeSpan = TrendTimeSpan.Week;
				} else { // else leave as is.
					mGraph.setTouch(true);
					return true;
				}
                    
				// Hint that we scrolled down.
				mZoomed = true;
                    
				// Get updated data.
				mDataStore.saveMarketTrendTimeSpan(mSelectedTimeSpan);
				((MarketTrendListener)getActivity()).updateChart();
                    
				return true;
			}
		} 
		return false;
	}

	@Override
	public String xAxisLabelFormat(long minX, long maxX) {
		// Uses the same rule as the point labels, with the visible span as the duration.
		return formatTime(minX, maxX - minX);
	}
    
	private void formatTime(TreeSet<LineData> data) {
		// Backfill the pretty date based on a longer period.
		if (data != null && data.size() > 0) {
			// One duration for the whole set, so all points share a pattern, e.g. a two-day set
			// gets hour labels on every point.
			long minX = data.first().x;
			long maxX = data.last().x;
			long duration = maxX-minX;
			for (LineData l : data) {
				l.name = formatTime(l.x, duration);
			}
		}    
	}
    
	private String formatTime(long date, long duration) {
		Date d = new Date(date);      
          
		// Under 259,200,000 ms gives hours and over 31,557,600,000 ms gives month and year;
		// anything between, including exactly three days or exactly one year, gives month and day.
		if (duration < MILLIS_IN_3_DAYS) {
			mDateFormatter.applyPattern("hh aa"); // If it's just a short bit, show hours down the bottom.
		} else if (duration > MILLIS_IN_YEAR) {
			mDateFormatter.applyPattern("MMM yyyy"); // If it's longer than a year, show it as this style.
		} else {
			mDateFormatter.applyPattern("MMM dd"); // This style covers 3 days up to 1 year.
		}
          
		return mDateFormatter.format(d);          
	}
        
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}        
}
