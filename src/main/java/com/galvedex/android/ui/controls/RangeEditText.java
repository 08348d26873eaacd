/*
 * A pair of min and max text fields from a data-bound layout. Each edit is parsed with the
 * locale's grouping separator removed, clamped to the limits and reformatted. The field is
 * rewritten only if the text changes, and the cursor is then moved to the same digit. After each
 * change the listener gets both values, each read again through getMin and getMax. Empty fields
 * count as 0, and setMin and setMax with 0 clear the field.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;
import com.galvedex.android.util.ZLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

public class RangeEditText extends LinearLayout {

    /**
     * Called after every text change in either field with the clamped values of both fields.
     */
    public interface OnRangeChangeListener {
        void onRangeChange(double min, double max);
    }

    protected EditText  mMax;
    protected EditText  mMin;
    protected double    mLimitMax;
    protected double    mLimitMin;
    protected NumberFormat mFormat;
    protected OnRangeChangeListener mListener;

    /**
     * Subclasses may supply another layout, but it must contain EditTexts with ids range_max and
     * range_min.
     */
    protected int getLayoutId() {
        return R.layout.range_edit_text;
    }

    public RangeEditText(Context context) {
        this(context, null);
    }
    
    public RangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The bound root is inflated without a parent and then added here, matching width and
        // wrapping height.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        final View rangeEditTextView = binding.getRoot();
        // Add the data bound container to the (this) view group
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(rangeEditTextView, layoutParams);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeEditText);
        // Limits come from XML attributes; without them the range is 0 to 2000000. setLimits can
        // change them later.
        mLimitMax = (double)array.getFloat(R.styleable.RangeEditText_limitMax, 2000000);
        mLimitMin = (double)array.getFloat(R.styleable.RangeEditText_limitMin, 0);
        array.recycle();

        mMax = (EditText)rangeEditTextView.findViewById(R.id.range_max);
        mMin = (EditText)rangeEditTextView.findViewById(R.id.range_min);

        mMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // An empty field skips parsing, but the listener is still told, and that side
                // reads as 0.
                if(s.length() > 0) {
                    double i;
                    DecimalFormat df = new DecimalFormat();
                    DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
                    char separator = symbols.getGroupingSeparator();
                    try {
                        // The grouping separator is removed before parsing; with ',' the text
                        // "1,234" becomes "1234", which parses to 1234.
                        i = NumberFormat.getInstance().parse((s.toString()).replace(""+separator, "")).doubleValue();
                        i = boundInput(i);
                    } catch (ParseException e) {
                        ZLog.error("Error parsing number input for " + s.toString() + "\n" + e);
                        // On a parse error the listener is not notified.
                        return;
                    }
                    // Without a formatter the double's own text is used, so 2500000 clamped under
                    // the default limits becomes "2000000.0".
                    String newString = "" + i;
                    if(mFormat != null)
                        newString = mFormat.format(i);
                    // setText fires this watcher again. The second pass produces the same string,
                    // which stops the loop.
                    if(!s.toString().equals(newString)) {
                        mMax.setText(newString);
                        mMax.setSelection(getNewSelector(s.toString(), newString, start + count));
                    }
                }
                if(mListener != null) {
                    try {
                        // Both fields are parsed again here, so any ParseException is rethrown as
                        // unchecked.
                        mListener.onRangeChange(getMin(), getMax());
                    } catch (ParseException e) {
                        throw new RuntimeException("The Range edit text contains something that isn't a number.", e);
                    }
                }
            }
        });

        mMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                if(s.length() > 0) {
                    double i;
                    DecimalFormat df = new DecimalFormat();
                    DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
                    char separator = symbols.getGroupingSeparator();
                    try {
                        i = NumberFormat.getInstance().parse((s.toString()).replace(""+separator, "")).doubleValue();
                        i = boundInput(i);
                    } catch (ParseException e) {
                        ZLog.error("Error parsing number input for " + s.toString() + "\n" + e);
                        return;
                    }
                    String newString = "" + i;
                    if(mFormat != null)
                        newString = mFormat.format(i);
                    if(!s.toString().equals(newString)) {
                        mMin.setText(newString);
                        mMin.setSelection(getNewSelector(s.toString(), newString, start + count));
                    }
                }
                if(mListener != null) {
                    try {
                        mListener.onRangeChange(getMin(), getMax());
                    } catch (ParseException e) {
                        throw new RuntimeException("The Range edit text contains something that isn't a number.", e);
                    }
                }
            }
        });
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        mListener = listener;
    }

    /**
     * Returns 0 for an empty field; otherwise returns the parsed value, clamped to the limits.
     */
    public double getMax() throws ParseException {
        double max = 0;
        if(mMax.getText().length() > 0) {
            max = NumberFormat.getInstance().parse(mMax.getText().toString()).doubleValue();
            max = boundInput(max);
        }
        return max;
    }

    public void setMax(double value) {
        String newString = "";
        // 0 writes an empty field, which getMax reads back as 0.
        if(value != 0) {
            value = boundInput(value);
            newString = "" + (( mFormat != null ) ? mFormat.format(value) : value);
        }
        mMax.setText(newString);
    }

    public double getMin() throws ParseException {
        double min = 0;
        if(mMin.getText().length() > 0) {
            min = NumberFormat.getInstance().parse(mMin.getText().toString()).doubleValue();
            min = boundInput(min);
        }
        return min;
    }

    public void setMin(double value) {
        String newString = "";
        // As in setMax, 0 clears the field rather than showing a zero.
        if(value != 0) {
            value = boundInput(value);
            newString = "" + (( mFormat != null ) ? mFormat.format(value) : value);
        }
        mMin.setText(newString);
    }

    public void setFormatter(NumberFormat formatter) {
        mFormat = formatter;
    }

    /**
     * Finds the cursor index in the reformatted text that follows the same count of digits as the
     * old text had before pos.
     */
    public int getNewSelector(String oldString, String newString, int pos) {
        int newIndex = 0;

        // Leading zeros are dropped and non-digits removed, so the old prefix "01" counts as one
        // digit and maps to index 1 of "123".
        String oldPos = oldString.subSequence(0, pos).toString();
        while(oldPos.length() > 0 && oldPos.charAt(0) == '0')
            oldPos = oldPos.substring(1);
        oldPos = oldPos.replaceAll("[^\\d]", "");
        
        // advance through the new string until as many digits have been passed as preceded the old position
        while(oldPos.length() > 0 && newIndex < newString.length()) {
            String temp = "" + newString.charAt(newIndex++);
            if(temp.matches("[\\d]"))
                oldPos = oldPos.substring(1);
        }

        return newIndex;
    }

    public void setLimits(double min, double max) {
        mLimitMax = max;
        mLimitMin = min;
    }

    /**
     * The upper limit is applied first and then the lower one, so if min is above max the result
     * is always min; with min 100 and max 50, any input gives 100.
     */
    public double boundInput(double i) {
        return Math.max(Math.min(i, mLimitMax), mLimitMin);
    }

    public EditText getMinRangeEditTextView() {
        return mMin;
    }

    public EditText getMaxRangeEditTextView() {
        return mMax;
    }
}
