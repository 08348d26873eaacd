/*
 * Shows a month column and a year column as two ListViews inside an inflated layout, sized so each
 * shows three rows. Each adapter adds an empty row at both ends, which lets the first and last
 * real entries sit in the middle row. When scrolling stops, a listener on each list snaps it to a
 * row boundary, so the first visible position names the value in the middle row. The getters read
 * that value back. The constructor sets the starting month and year only after both adapters are
 * attached.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.ui.R;

import java.util.Calendar;
import java.util.Date;

public class MonthYearDatePicker extends LinearLayout {
    /**
     * The month list shows these labels; a month's index here is also its Calendar.MONTH value (0
     * to 11).
     */
    public static final String[] MONTH_STRINGS	= {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * The year list counts from this calendar's year, so year positions are offsets from it.
     */
    private Calendar 	mStartDate;
    private ListView	mMonthPicker;
    private ListView	mYearPicker;

    public MonthYearDatePicker(Context context, Calendar startDate, Calendar endDate, Calendar currentDate) {
        super(context);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View container          = inflater.inflate(R.layout.date_picker_dialog_layout, null);

        mStartDate = startDate;

        // grab the height of a month and change the height of the scroll view to 3 * month height
        MonthListAdapter a = new MonthListAdapter(context, mStartDate.getTime(), endDate.getTime());
        // Row 0 is built from a throwaway adapter and measured with measure(0, 0), which is an
        // UNSPECIFIED spec in both directions, to get a row's natural height before the real lists
        // are set up.
        View monthView = a.getView(0, null, (ListView)container.findViewById(R.id.month_picker));
        monthView.measure(0, 0);
        int monthHeight = monthView.getMeasuredHeight();
        // Three rows tall: a padding row, the chosen row and another padding row at either end of
        // the list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, monthHeight*3);
        this.addView(container, layoutParams);

        float dp = getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels with rounding; at density 2.0 this is 20.5, which truncates to
        // 20 px.
        int padding = (int)(10*dp+0.5f);
        this.setPadding(0, padding, 0, padding);

        mMonthPicker = (ListView)container.findViewById(R.id.month_picker);
        mMonthPicker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        MonthListAdapter monthListAdapter = new MonthListAdapter(context, mStartDate.getTime(), endDate.getTime());
        mMonthPicker.setAdapter(monthListAdapter);

        mMonthPicker.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					View v = view.getChildAt(0);
					// The first child's top is negative once it is partly scrolled off. If at
					// least half of it is hidden, for example top -35 and bottom 25 on a 60 px
					// row, the list snaps to the next row; otherwise it snaps back to this one.
					if (Math.abs(v.getTop()) >= Math.abs(v.getBottom())) {
						((ListView)view).setSelectionFromTop(view.getFirstVisiblePosition() + 1, 0);
					} else {
						((ListView)view).setSelectionFromTop(view.getFirstVisiblePosition(), 0);
					}
				}
			}
			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });

        // Both separator views are set to one row height so they match the row pitch of the lists.
        View divider = container.findViewById(R.id.month_picker_separator_view);
        ViewGroup.LayoutParams paramsDiv = divider.getLayoutParams();
        paramsDiv.height = monthHeight;
        divider.setLayoutParams(paramsDiv);
        divider = container.findViewById(R.id.year_picker_separator_view);
        paramsDiv = divider.getLayoutParams();
        paramsDiv.height = monthHeight;
        divider.setLayoutParams(paramsDiv);

        mYearPicker = (ListView)container.findViewById(R.id.year_picker);
        mYearPicker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        YearListAdapter yearListAdapter = new YearListAdapter(context, mStartDate.getTime(), endDate.getTime());
        mYearPicker.setAdapter(yearListAdapter);

        // Same snapping rule as the month list, so the year getter can also rely on the first
        // visible position.
        mYearPicker.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					View v = view.getChildAt(0);
					if (Math.abs(v.getTop()) >= Math.abs(v.getBottom())) {
						((ListView)view).setSelectionFromTop(view.getFirstVisiblePosition() + 1, 0);
					} else {
						((ListView)view).setSelectionFromTop(view.getFirstVisiblePosition(), 0);
					}
				}
			}
			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });

        // Month index m as the first visible position puts padding-or-month row m+1, which is
        // MONTH_STRINGS[m], in the middle row.
        mMonthPicker.setSelectionFromTop(currentDate.get(Calendar.MONTH), 0);
        // With start year S and current year S+4, position 4 is first, and the middle row, item 5,
        // shows S+5-1 = S+4.
        mYearPicker.setSelectionFromTop(currentDate.get(Calendar.YEAR)-mStartDate.get(Calendar.YEAR), 0);
    }

    /**
     * Returns a 0-based month index, because the padding row shifts every month down by one.
     */
    public int getSelectedMonth() {
        return mMonthPicker.getFirstVisiblePosition();
    }

    /**
     * The middle row's year is startYear + (first+1) - 1, which is startYear + first.
     */
    public int getSelectedYear() {
        return mStartDate.get(Calendar.YEAR) + mYearPicker.getFirstVisiblePosition();
    }

    protected class YearListAdapter extends BaseAdapter {
        private Context mContext;
        private Calendar mStartDate;
        private Calendar mEndDate;

        protected YearListAdapter(Context context, Date startDate, Date endDate) {
            mContext = context;
            mStartDate = Calendar.getInstance();
            mStartDate.setTime(startDate);
            mEndDate = Calendar.getInstance();
            mEndDate.setTime(endDate);
        }

        /**
         * For example, start year S and end year S+2 give 3 years plus 2 padding rows, so 5 rows.
         */
        @Override
        public int getCount() {
            int startYear = mStartDate.get(Calendar.YEAR);
            int endYear   = mEndDate.get(Calendar.YEAR);

            // count is adjusted for padding
            return endYear-startYear+1+2;
        }

        /**
         * The rows at both ends are empty padding; any row p between them shows startYear + p - 1.
         */
        @Override
        public Object getItem(int position) {
            if (position == 0 || position == getCount()-1)
                return "";

            int startYear = mStartDate.get(Calendar.YEAR);
            return String.format("%d", startYear+position-1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Create a new TextView to display the year
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view keeps the style it got when it was made, so only its text is set
            // again.
            TextView monthTextView;

            if (convertView != null)
                monthTextView = (TextView)convertView;
            else {
                monthTextView = new TextView(mContext);

                monthTextView.setGravity(Gravity.CENTER);
                monthTextView.setTextSize(20);

                // getResources() here belongs to the enclosing picker view. The padding is 10dp
                // horizontally and 5dp vertically, rounded to pixels.
                float dp = getResources().getDisplayMetrics().density;
                int px = (int) (10 * dp + 0.5f);
                int py = (int) (5 * dp + 0.5f);
                monthTextView.setPadding(px, py, px, py);
            }

            monthTextView.setText((String)getItem(position));

            return monthTextView;
        }
    }

    /**
     * Gives a fixed list of all twelve months with one padding row at each end. The dates passed
     * in don't change the row count.
     */
    protected class MonthListAdapter extends BaseAdapter {

        private Context mContext;
        private Calendar mStartDate;
        private Calendar mEndDate;

        protected MonthListAdapter(Context context, Date startDate, Date endDate) {
            mContext = context;
            mStartDate = Calendar.getInstance();
            mStartDate.setTime(startDate);
            mEndDate = Calendar.getInstance();
            mEndDate.setTime(endDate);
        }

        /**
         * 12 months plus 2 padding rows makes 14 rows.
         */
        @Override
        public int getCount() {
            // count is adjusted for padding
            return MONTH_STRINGS.length+2;
        }

        /**
         * Position 1 maps to MONTH_STRINGS[0], and position 12 maps to MONTH_STRINGS[11].
         */
        @Override
        public Object getItem(int position) {
            if (position == 0 || position == getCount()-1)
                return "";
            
            return MONTH_STRINGS[position-1];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Create a new TextView to display the month
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView monthTextView;

            if (convertView != null)
                monthTextView = (TextView)convertView;
            else {
                monthTextView = new TextView(mContext);

                monthTextView.setGravity(Gravity.CENTER);
                monthTextView.setTextSize(20);

                float dp = getResources().getDisplayMetrics().density;
                int px = (int) (10 * dp + 0.5f);
                int py = (int) (5 * dp + 0.5f);
                monthTextView.setPadding(px, py, px, py);
            }

            monthTextView.setText((String)getItem(position));

            return monthTextView;
        }
    }
}
