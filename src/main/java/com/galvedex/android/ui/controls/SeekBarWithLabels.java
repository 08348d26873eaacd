package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.formatters.DefaultSeekBarValueFormatter;
import com.galvedex.android.ui.formatters.EditTextFormatter;

/**
 *  A control that displays a small text label on top, with a label underneath it and a SeekBar in between
 * that adjusts the value of the underneath label to the value underneath the SeekBar.
 *
 */
public class SeekBarWithLabels extends LinearLayout {

    protected TextView mLabel;
    protected TextView mValue;
    protected SeekBar mSeekBar;
    protected EditTextFormatter mTextFormatter;
    protected SeekBar.OnSeekBarChangeListener mListener;
    /**
     * True only while setValue runs, so the bar's change callback leaves the label to setValue
     * instead of rebuilding it from the bar index.
     */
    protected boolean mIsUpdateSourceSet;
    protected View mLayout;

    /**
     * Formatter class that allows subclasses to define a mapping between the progress bar index and text displayed
     * in that given location in the seek bar.
     */
    public interface SeekBarValueFormatter {
        String getValueStringFromBarIndex(int index);
        int getBarIndexFromValueString(String value);
    }

    public SeekBarWithLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithLabels(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.seekbarwithlabel);
    }

    /**
     * Subclasses pass their own layout. It must contain seekbar_label, seekbar_value and
     * seekbar_bar, because findViewById returns null for a missing id and the first call on that
     * view throws.
     */
    protected SeekBarWithLabels(Context context, AttributeSet attrs, int layoutToInflate) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached, so it is added below with a match-parent
        // width.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutToInflate, null, false);
        mLayout = binding.getRoot();

        addView(mLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLabel = (TextView)mLayout.findViewById(R.id.seekbar_label);
        mValue = (TextView)mLayout.findViewById(R.id.seekbar_value);
        mSeekBar = (SeekBar)mLayout.findViewById(R.id.seekbar_bar);

        // The barText and barValue attributes are optional. When one is absent, the text from the
        // layout stays.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SeekBarWithLabels);
        String seekBarLabelText = styledAttrs.getString(R.styleable.SeekBarWithLabels_barText);
        if (seekBarLabelText != null) {
            mLabel.setText(seekBarLabelText);
        }

        String seekBarValueText = styledAttrs.getString(R.styleable.SeekBarWithLabels_barValue);
        if (seekBarValueText != null) {
            mValue.setText(seekBarValueText);
        }

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!mIsUpdateSourceSet) {
                    // Reads the raw bar position, 0 to max minus min, without adding mMinValue.
                    String progressValue = mFormatter.getValueStringFromBarIndex(mSeekBar.getProgress());
                    // check if there is a formatter and apply it if there's any
                    if(mTextFormatter != null) {
                        mValue.setText(mTextFormatter.formattedTextForInput(progressValue));
                    } else {
                        mValue.setText(progressValue);
                    }
                }
                // The outer listener sees every change. During setValue it can be called twice:
                // once here if the bar position moved, and once directly from setValue.
                if (mListener != null)
                    mListener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        styledAttrs.recycle();
    }

    public void setSeekBarId(int id) {
        mSeekBar.setId(id);
    }

    /**
     * Sets the displayed label string
     */
    public void setLabel(String label) {
        mLabel.setText(label);
    }

    public void setLabel(int labelStringId) {
        mLabel.setText(labelStringId);
    }

    /**
     * Sets progress position of the seek bar. The associated text label will show the value between min and max
     * that corresponsed to this position.
     */
    public void setProgress(int progress) {
        // The value is in the min..max range and the bar is zero-based. For example, with min 100,
        // a progress of 150 puts the bar at 50.
        mSeekBar.setProgress(progress - mMinValue);
        String valueFromProgress = mFormatter.getValueStringFromBarIndex(mSeekBar.getProgress());
        // Set after the bar's callback has run, so this text is the one left showing.
        if (mTextFormatter != null)
            mValue.setText(mTextFormatter.formattedTextForInput(valueFromProgress));
        else
            mValue.setText(valueFromProgress);
    }

    /**
     * Gets current progress value of the seek bar, offset by the min value.
     */
    public int getProgress() {
        // This is the inverse of setProgress. With min 100, bar position 50 gives 150.
        return mSeekBar.getProgress() + mMinValue;
    }

    protected int mMinValue = 0;
    protected int mMaxValue = 0;

    /**
     * Sets the max possible value. The underlying SeekBar's max position is set to the range
     * between the min and max values.
     */
    public void setMax(int maxPossibleValue) {
        mMaxValue = maxPossibleValue;
        resetBarMaxValue();
    }

    /**
     * Gets the max allowed value that can be represented by the seek bar.
     */
    public int getMax() {
        return mMaxValue;
    }

    /**
     * Sets the min allowed value that can be selected by the seek bar. This is the current min
     * value.
     */
    public void setMin(int minPossibleValue) {
        mMinValue = minPossibleValue;
        resetBarMaxValue();
    }

    /**
     * Each setter recomputes the span, so min and max can be set in either order. For example, min
     * 10 and max 60 give bar positions 0..50.
     */
    private void resetBarMaxValue() {
        mSeekBar.setMax(mMaxValue - mMinValue);
    }

    /**
     * Never null; setValueFormatter falls back to a new default.
     */
    protected SeekBarValueFormatter mFormatter = new DefaultSeekBarValueFormatter();

    /**
     * Sets the formatter that maps bar indexes to value strings. Passing null restores the default.
     */
    public void setValueFormatter(SeekBarValueFormatter formatter) {
        if (formatter == null)
            mFormatter = new DefaultSeekBarValueFormatter();
        else
            mFormatter = formatter;
    }

    /**
     * Gets the formatter used by this control.
     */
    public SeekBarValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setTextColor(int color) {
        mLabel.setTextColor(color);
        mValue.setTextColor(color);
    }

    /**
     * Sets the value displayed by the label and sets the seek bar's progress value to correspond to
     * the given value.
     */
    public void setValue(Number value) {
        // Stops the bar callback from overwriting the label while the bar moves to match. It is
        // cleared at the end.
        mIsUpdateSourceSet = true;
        String progressValue;
        // String.valueOf writes large float and double values in scientific form, such as "1.0E7".
        // "%.0f" turns that into "10000000" before the formatter parses it.
        if(String.valueOf(value).indexOf("E") == -1) {
            progressValue = String.valueOf(value);
        } else {
            progressValue = String.format("%.0f", value);
        }
        // The formatter returns a raw bar position; it is not shifted by mMinValue.
        int indexFromValue = mFormatter.getBarIndexFromValueString(progressValue);
        mSeekBar.setProgress(indexFromValue);
        if (mTextFormatter != null)
            mValue.setText(mTextFormatter.formattedTextForInput(progressValue));
        else
            mValue.setText(progressValue);

        if (mListener != null)
            mListener.onProgressChanged(mSeekBar, indexFromValue, false);

        mIsUpdateSourceSet = false;
    }

    /**
     * Gets the value represented by the label, as opposed to a percent represented by the progress
     * value.
     */
    public float getValue() {
        String text = getText();
        if (mTextFormatter != null) {
            text = mTextFormatter.getInputText(text);
        }
        // Throws NumberFormatException when the label text, after getInputText, is empty or not
        // numeric.
        return Float.parseFloat(text);
    }

    /**
     * Method for getting the text displayed inside the associated text label. If you want to get
     * the numeric value represented by this text label, try getValue().
     */
    public String getText() {
        CharSequence myText = mValue.getText();
        return myText.toString();
    }

    /**
     * Sets a class that formats the text displayed in the value label of this widget.
     */
    public void setTextFormatter(EditTextFormatter formatter){
        mTextFormatter = formatter;
    }

}
