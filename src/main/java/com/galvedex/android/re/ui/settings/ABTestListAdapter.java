/*
 * Shows A/B trials as a list in which each row is a vertical layout with a title and one clickable
 * child per applicable treatment. The adapter keeps its own sorted array, mABTests, which setQuery
 * rebuilds from the manager's full trial collection using a lowercase substring match. Tapping a
 * treatment moves the check mark or toggles its override, records the choice per trial name in
 * mChangeLog, and enables the save button. submitChangeLog later hands every recorded request to
 * ABTestManager. Each row layout's tag points at its checked treatment row, which is how onClick
 * finds the previous selection.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ChangeRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class ABTestListAdapter extends ArrayAdapter<ABTestInfo> implements View.OnClickListener
{

    private Activity mContext;
    private ABTestInfo[] mABTests;
    /**
     * Keyed by trial name, so each trial has at most one pending request.
     */
    private HashMap<String, ChangeRequest> mChangeLog;
    private String mQuery;
    private Button mSaveButton;

    public ABTestListAdapter(Activity context, ArrayList<ABTestInfo> tests, Button saveButton)
    {
        // The list given to the superclass is not what gets shown: getCount, getItem and getView
        // all read mABTests, so setQuery never touches the superclass list.
        super(context, 0, tests);
        
        mABTests = new ABTestInfo[tests.size()];
        mContext = context;
        mChangeLog = new HashMap<String, ChangeRequest>();
        mSaveButton = saveButton;

        tests.toArray(mABTests);
        // Sorted by trial name, so trials passed in as "b", "a" are shown as "a", "b".
        Arrays.sort(mABTests, new ABTestInfoComparator());

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mABTests.length;
    }

    @Override
    public ABTestInfo getItem(int position)
    {
        return mABTests[position];
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return true;
    }

    @Override
    public int getViewTypeCount()
    {
        return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position in the current filtered array.
        return position;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    /**
     * Observers are kept by ArrayAdapter, so the notifyDataSetChanged calls in setQuery reach
     * every registered observer.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer)
    {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer)
    {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean isEmpty()
    {
        return mABTests.length == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout rowLayout = (LinearLayout) convertView;
        if (rowLayout == null)
        {
            rowLayout = new LinearLayout(mContext);
            rowLayout.setOrientation(LinearLayout.VERTICAL);
        }
        
        // A recycled container is reused, but all its children are removed and rebuilt on every
        // call, so treatment rows themselves are never recycled.
        rowLayout.removeAllViews();

        ABTestInfo abTrial = mABTests[position];

        TextView titleTextView = new TextView(mContext);
        titleTextView.setText(abTrial.getTrialName());
        titleTextView.setBackgroundColor(Color.CYAN);  
        titleTextView.setGravity(Gravity.CENTER);  
        titleTextView.setTextSize(16);
        
        // The title sits at index 0, so treatment rows go in from index 1 on.
        rowLayout.addView(titleTextView, 0);  

        for(int i = 0; i < abTrial.getApplicableTreatments().size(); i++)
        {
            ABTestTreatment treatment = (ABTestTreatment) abTrial.getApplicableTreatments().get(i);
            LayoutInflater inflater = mContext.getLayoutInflater();

            // Inflate the layout for the item and set the data.
            View row = inflater.inflate(R.layout.abtrial_treatment_layout, null);

            final TreatmentViewHolder holder = new TreatmentViewHolder(
                    (TextView)row.findViewById(R.id.abtrial_treatment_name),
                    (TextView)row.findViewById(R.id.abtrial_treatment_locked),
                    (TextView)row.findViewById(R.id.abtrial_treatment_override),
                    (TextView)row.findViewById(R.id.abtrial_treatment_checked),
                    abTrial);

            holder.setTreatmentName(treatment.name());
            row.setTag(holder);

            // Identity comparison: only the treatment that is the trial's current one gets
            // checked. Its row is stored as the container's tag so onClick can uncheck it later.
            if(treatment == abTrial.getTreatment())
            {
                rowLayout.setTag(row);
                holder.setChecked(true);
                if(abTrial.getIsOverriding())
                    holder.setOverridden(true);
            }
            
            // The locked marker is shown only on the current treatment's row.
            if(abTrial.getIsLocked() && treatment == abTrial.getTreatment())
                holder.setLocked(abTrial.getIsLocked());

            // Alternating stripes by treatment index: treatments 0 and 2 are grey and treatment 1
            // is white.
            if(i % 2 == 0)
                row.setBackgroundColor(mContext.getResources().getColor(R.color.grey_CCC));
            else
                row.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            
            RelativeLayout rl = (RelativeLayout)row;
            
            row.setClickable(true);
            row.setOnClickListener(this);
            
            // Offset by one because index 0 holds the title.
            rowLayout.addView(row, i + 1);
        }

        return rowLayout;
    }


    /**
     * Runs when a treatment row is tapped. The row's tag is its holder, and its parent's tag is
     * the checked row set in getView or by an earlier click.
     */
    public void onClick(View view)
    {
        TreatmentViewHolder holder = (TreatmentViewHolder)view.getTag();  // RelativeLayout ==> ViewHolder

        View parentView = (View)view.getParent();       // RelativeLayout ==> LinearLayout
        View previousChoice = (View)parentView.getTag();

        // Tapping the row that is already checked only flips its override flag. Tapping another
        // row unchecks the old row, clears its override, then checks the new row with override on.
        if (previousChoice != null && previousChoice == view)
        {
            // turn override switch on and off
            holder.toggleOverridden();
        }
        else
        {
            // remove previous selection
            TreatmentViewHolder prevHolder = (TreatmentViewHolder)previousChoice.getTag();  // RelativeLayout ==> ViewHolder
            prevHolder.setChecked(false);
            prevHolder.setOverridden(false);

            // set current selection
            parentView.setTag(view);
            holder.setChecked(true);
            holder.setOverridden(true);
        }
        
        ABTestInfo abTest = holder.mABTestInfo;
        String abTestName = abTest.getTrialName();
        // Repeated taps on the same trial update the one existing request instead of adding
        // another, so only the last choice and override state get submitted.
        ChangeRequest request = mChangeLog.get(abTestName);
        
        if (request == null)
        {
            request = new ChangeRequest(holder.mABTestInfo.getTrialName(), holder.getTreatmentName(), holder.isOverridden());
            mChangeLog.put(abTestName, request);
        } else {
            request.mSelectedTreatmentName = holder.getTreatmentName();
            request.mOverride = holder.isOverridden();
        }
        
        // The change is recorded even for a locked trial; the dialog only warns, and its OK button
        // does nothing more.
        if(abTest.getIsLocked())
        {
            DialogUtil.getAlertDialogBuilder(mContext)
                    .setMessage(R.string.locked_test_warning)
                    .setTitle(R.string.locked_test_warning_title)
                    .setNeutralButton(R.string.master_ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int item) 
                        {
                            // do nothing for OK
                        }
                    }).create().show();
        }
        
        // Any tap enables saving, even one that toggles a value back to its start.
        mSaveButton.setEnabled(true);
    }

    public void submitChangeLog()
    {
        // One request for each trial touched since construction. The log is not cleared here, so a
        // second call passes the same requests again.
        Collection<ChangeRequest> requests =   mChangeLog.values();
        ABTestManager abTestManager = ABTestManager.getInstance();
        
        abTestManager.processChangeRequests(requests);
    }

    public void setQuery(String text)
    {
        // A null query becomes empty, and an empty query matches every trial because every string
        // contains "".
        if (text == null)
        {
            text = "";
        }

        // Both the query and the names are lowercased, so "Search" matches a trial named
        // "newSEARCHflow".
        mQuery = text.toLowerCase();

        // Filters the manager's full collection rather than the current array, so widening the
        // query brings back trials dropped by an earlier, narrower one.
        Collection<ABTestInfo> allTrials = ABTestManager.getInstance(mContext).getTrialCollection();
        Collection<ABTestInfo> filteredTrials = new LinkedList<ABTestInfo>();
        
        for (ABTestInfo trial: allTrials)
        {
            if (trial.getTrialName().toLowerCase().contains(mQuery))
            {
                filteredTrials.add(trial);
            }
        }

        mABTests = new ABTestInfo[filteredTrials.size()];
        filteredTrials.toArray(mABTests);
        Arrays.sort(mABTests, new ABTestInfoComparator());

        // The notifyDataSetChanged call makes list views call getCount and getView again against
        // the new array.
        notifyDataSetChanged();
    }

}
