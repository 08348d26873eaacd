/*
 * A switch row that can reveal a container of extra views beneath it. The constructor inflates the
 * layout from getLayoutId(), sets the icon, label, more-info icon and arrow from XML attributes,
 * and starts with the control unexpandable. Child views added later, including those declared in
 * XML, are redirected into the expanded container, which makes the control expandable. Checking
 * the switch expands the container through onCheckedChanged and then notifies the outer listener.
 * Tapping the top bar toggles expansion, checking the switch first when it is off. Expansion is
 * read back from the container's visibility, and the arrow is flipped to match.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galvedex.android.util.ZLog;

// Class describing the Expandable Switch
public class ExpandableSwitch extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Every view reference below is looked up from the inflated layout in the constructor.
     */
    protected SwitchCompat mSwitch;
    protected ImageView mSwitchIcon;
    protected TextView mSwitchLabelText;
    protected ImageView mMoreInfoIcon;
    protected ImageView mArrow;
    protected RelativeLayout mTopBar;

    protected ViewGroup mExpandedView;
    /**
     * Gates setExpanded and toggleExpanded. The constructor ends by setting this to false, so the
     * initial true never takes effect.
     */
    protected boolean mExpandable = true;

    /**
     * Receives the switch's check changes after the expansion has been updated. Null means no
     * callback.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    private DropDownClickListener mDropDownClickListener;
    private ToggleClickListener mToggleClickListener;

    /**
     * Subclasses may return another layout, but it must contain the switch or the constructor
     * throws.
     */
    protected int getLayoutId(){
        return R.layout.expandable_switch;
    }

    public ExpandableSwitch(Context context) {
        this(context, null);
    }

    public ExpandableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view while mExpandedView is still null, so the overridden
        // addView sends these children to the LinearLayout itself rather than into the container.
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        mExpandedView = findViewById(R.id.expandable_switch_expanded_view);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableSwitch);

        // Used only to name the offending view in the exception below.
        String id = attrs != null ? attrs.getIdAttribute() : "Unknown";

        mSwitch = findViewById(R.id.expandable_switch_switch);

        // Throw an exception.
        if (mSwitch == null) {
            throw new RuntimeException("Switch is not defined in the given layout. Id=" + id);
        }

        mSwitch.setOnCheckedChangeListener(this);
        // Fires only on a real click on the switch, unlike the checked-change listener, which also
        // runs on programmatic setChecked.
        mSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToggleClickListener != null) {
                    mToggleClickListener.onToggleClick();
                }
            }
        });

        Drawable switchIcon = a.getDrawable(R.styleable.ExpandableSwitch_switchIcon);

        mSwitchIcon = findViewById(R.id.expandable_switch_icon);

        if (switchIcon != null) {
            mSwitchIcon.setVisibility(View.VISIBLE);
            mSwitchIcon.setImageDrawable(switchIcon);
        } else {
            mSwitchIcon.setVisibility(View.GONE);
        }

        mSwitchLabelText = (TextView) findViewById(R.id.expandable_switch_label);
        String labelText = a.getString(R.styleable.ExpandableSwitch_switchLabelText);

        if (labelText != null) {
            setSwitchLabelText(labelText);
        }

        Drawable moreInformationIcon = a.getDrawable(R.styleable.ExpandableSwitch_moreInformation);
        // mMoreInfoIcon is assigned only in this branch, so without the moreInformation attribute
        // it stays null.
        if (moreInformationIcon != null) {
            mMoreInfoIcon = findViewById(R.id.expandable_switch_more_info);
            mMoreInfoIcon.setVisibility(View.VISIBLE);
            mMoreInfoIcon.setImageDrawable(moreInformationIcon);

            // The padding is applied to left and right only and defaults to 0.
            int pad = (int) a.getDimension(R.styleable.ExpandableSwitch_moreInformationPadding, 0);
            mMoreInfoIcon.setPadding(pad, 0, pad, 0);
        }

        Drawable arrowIcon = a.getDrawable(R.styleable.ExpandableSwitch_arrowIcon);

        // The arrow drawable is read before recycling because the TypedArray must not be used
        // afterwards.
        a.recycle();

        mArrow = findViewById(R.id.expandable_switch_arrow);

        // With no arrowIcon, the arrow keeps the layout's image. setExpandable later decides its
        // visibility in every case.
        if (arrowIcon != null) {
            mArrow.setVisibility(View.VISIBLE);
            mArrow.setImageDrawable(arrowIcon);
        }

        mTopBar = (RelativeLayout) findViewById(R.id.top_bar);
        mTopBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true lets a tap on a collapsed, unchecked row turn the switch on, which
                // expands the row.
                toggleExpanded(true);
                if (mDropDownClickListener != null) {
                    mDropDownClickListener.onDropDownClick();
                }
            }
        });

        // default border
        setSwitchBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_outline));

        // Set the view as unexpandable by default.
        setExpandable(false);
    }

    protected void setSwitchBackground(Drawable background) {
        setBackground(background);
    }

    /**
     * Hide the switch, and move the arrow so it's visible again
     */
    public void hideSwitch() {
        if (mSwitch != null) {
            // The rule is added to the arrow's existing params so the arrow takes the right-hand
            // place left by the hidden switch.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mArrow.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Example: the row is collapsed and the switch is off, with expandSwitch true. The switch is
     * checked, and onCheckedChanged(true) expands the row and notifies mListener. If the switch is
     * already on but the row is collapsed, the row expands directly. If the row is expanded, it
     * collapses and the switch stays as it is.
     */
    private void toggleExpanded(boolean expandSwitch) {
        if (!mExpandable) {
            return;
        }

        if (isExpanded()) {
            setExpanded(false);
        } else {
            if (!mSwitch.isChecked() && expandSwitch) {
                mSwitch.setPressed(true);
                mSwitch.setChecked(true);
                mSwitch.setPressed(false);
            } else {
                setExpanded(true);
            }
        }
    }

    /**
     * Passing null makes the control unexpandable, which also hides any children the container
     * already holds.
     */
    public void addToExpandableView(View view) {
        if (view != null) {
            setExpandable(true);
            mExpandedView.addView(view);
        } else {
            setExpandable(false);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setDropDownClickListener(DropDownClickListener dropDownClickListener) {
        mDropDownClickListener = dropDownClickListener;
    }

    public void setToggleClickListener(ToggleClickListener toggleClickListener) {
        mToggleClickListener = toggleClickListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // mExpandedView is null while the constructor inflates its own layout, so those views fall
        // through to super. Children added after that land in the container.
        if (mExpandedView != null) {
            mExpandedView.addView(child, index, params);
            setExpandable(true);
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    public void removeAllViews() {
        if (mExpandedView != null) {
            mExpandedView.removeAllViews();
            setExpandable(false);
            return;
        }
        super.removeAllViews();
    }

    @Override
    public void removeViewAt(int index) {
        if (mExpandedView != null) {
            mExpandedView.removeViewAt(index);
            // The control stays expandable only while at least one child remains. Example:
            // removing the last of 1 child leaves 0, so the arrow and container are hidden.
            setExpandable(mExpandedView.getChildCount() != 0);
            return;
        }
        super.removeViewAt(index);
    }

    @Override
    public void removeViews(int start, int count) {
        if (mExpandedView != null) {
            mExpandedView.removeViews(start, count);
            setExpandable(mExpandedView.getChildCount() != 0);
            return;
        }
        super.removeViews(start, count);
    }

    // region public methods
    // ====================================================================

    public void setExpanded(boolean expanded) {
        // This makes checking the switch a no-op for expansion when there is no content, so an
        // empty container is never shown.
        if (!mExpandable) {
            return;
        }

        if (expanded) {
            mExpandedView.setVisibility(VISIBLE);
            // Scaling Y by -1 flips the arrow vertically to show the open state without a second
            // drawable.
            mArrow.setScaleY(-1);
        } else {
            mExpandedView.setVisibility(GONE);
            mArrow.setScaleY(1);
        }
    }

    public void setMoreInfoIconListener(OnClickListener listener){
        try {
            mMoreInfoIcon.setOnClickListener(listener);
        }catch(Exception ex){
            ZLog.error("zillow:checkboxMoreInfoIcon was not set.");
        }
    }

    /**
     * Passing false hides the container. Passing true only shows the arrow and leaves the
     * container's visibility alone.
     */
    public void setExpandable(boolean expandable) {
        mExpandable = expandable;
        if (!expandable) {
            mExpandedView.setVisibility(GONE);
        }
        if (mArrow != null) {
            mArrow.setVisibility(expandable ? VISIBLE : GONE);
        }
    }

    /**
     * There is no separate expanded flag, so code that changes the container's visibility also
     * changes this result.
     */
    public boolean isExpanded() {
        return mExpandedView.getVisibility() == VISIBLE;
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setCheckedWithoutCallingListener(boolean checked) {
        // With the listener removed, neither onCheckedChanged nor mListener runs. Expansion is
        // applied here by hand, and the listener is reattached so later user changes are reported
        // again.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(checked);
        setExpanded(checked);
        mSwitch.setOnCheckedChangeListener(this);
    }

    public void setIconTint(int color){
        // color is a color resource id resolved through the context. SRC_IN tints only the icon's
        // opaque pixels.
        mSwitchIcon.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
    }

    public void setSwitchLabelText(String labelText) {
        mSwitchLabelText.setText(labelText);
        // The switch reuses the label as its content description so accessibility services can
        // announce it with the row's text.
        mSwitch.setContentDescription(labelText);
    }

    // ====================================================================
    // endregion

    // region OnCheckChange Listener
    // ====================================================================
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch is the only view this listener is attached to, so passing mSwitch onward
        // reports the same view as buttonView.
        setExpanded(isChecked);

        if (mListener != null) {
            mListener.onCheckedChanged(mSwitch, isChecked);
        }
    }
    // ====================================================================
    // endregion

    // region On Click Listeners
    // ====================================================================
    public interface DropDownClickListener {
        /**
         * Called after a top-bar tap has already toggled expansion.
         */
        void onDropDownClick ();
    }

    public interface ToggleClickListener {
        /**
         * Called on a click on the switch itself, in addition to any check-change callback.
         */
        void onToggleClick ();
    }
    // ====================================================================
    // endregion
}
