/*
 * A pill-shaped view that works in three modes: in DEFAULT a tap flips a checked state, a long
 * press enters DELETE and shows a delete button, and EDIT shows a text field whose saved text is
 * reported to listeners. setMode sends each mode to its own setUp method, which sets visibility,
 * clickability and the action button's icon. The checked flag drives text color, background, font
 * and content description through setChecked. Listeners kept in a set are told about toggles,
 * saves, deletes and entering or leaving delete mode.
 */
package com.galvedex.android.ui.controls;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.galvedex.android.util.AndroidCompatibility;

import java.util.HashSet;
import java.util.Set;

public class Chip extends LinearLayout implements Checkable, View.OnLongClickListener, View.OnClickListener {

    /**
     * Background used while checked. Its color comes from getActiveColor, and onSizeChanged sets
     * its corner radius to the view height.
     */
    GradientDrawable mActiveBackground = new GradientDrawable();

    /**
     * A HashSet, so a listener added twice is notified once, and listeners are called in no fixed
     * order.
     */
    Set<ChipChangedListener> mListeners;

    LinearLayout mChip;
    TextView mChipText;
    EditText mChipEdit;
    ImageView mActionButton;

    boolean mIsChecked;
    String mText;

    public enum ChipMode {
        DEFAULT, DELETE, EDIT
    }

    ChipMode mMode;

    public interface ChipChangedListener {
        void chipToggled(Boolean isChecked, Chip chip);
        void chipAdded(String chipValue, Chip chip);
        void chipDeleted(String chipValue, Chip chip);
        void chipDeleteMode(Chip chip);
        void chipExitDeleteMode(Chip chip);
    }

    /**
     * Called from the constructor, so any layout returned here must contain the chip, chip_text,
     * chip_text_edit and chip_action ids looked up there.
     */
    public int getLayoutId() {
        return R.layout.chip;
    }


    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        mActionButton = findViewById(R.id.chip_action);
        mChipText = findViewById(R.id.chip_text);
        mChipEdit = findViewById(R.id.chip_text_edit);
        mChip = findViewById(R.id.chip);

        mIsChecked = false;
        mMode = ChipMode.DEFAULT;
        mListeners = new HashSet<>();

        // getActiveColor is read once here, so the active color is fixed when the chip is built.
        mActiveBackground.setColor(ContextCompat.getColor(context, getActiveColor()));

        mChipEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done saves only when the trimmed text is non-empty. For example, "  " returns
                // false and no save happens.
                if (actionId == EditorInfo.IME_ACTION_DONE && (mChipEdit.getText().toString().trim().length() > 0)) {
                    saveChip();
                    return true;
                }
                return false;
            }
        });

        setOnLongClickListener(this);
        setOnClickListener(this);
        setUpActionButtonClick();
        setUpEditChangeListener();

        // Forces DEFAULT and applies the unchecked styling, because mIsChecked was just set to
        // false.
        setUpDefault();
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius equals the full height, so the ends are fully rounded. For example, a 40 px
        // tall chip gets radius 40.
        mActiveBackground.setCornerRadius(h);
    }

    private void setUpActionButtonClick() {
        mActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action button is hidden in DEFAULT, so only EDIT (save) and DELETE (delete)
                // need handling.
                if (mMode == ChipMode.EDIT) {
                    saveChip();
                } else if (mMode == ChipMode.DELETE) {
                    deleteChip();
                }
            }
        });
    }

    private void setUpEditChangeListener() {
        mChipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The accept button is shown only in EDIT and only while the trimmed text is
                // non-empty, the same test the Done handler uses.
                if (mMode == ChipMode.EDIT) {
                    mActionButton.setVisibility(editable.toString().trim().length() > 0 ? VISIBLE : GONE);
                }
            }
        });
    }

    public void addListener(ChipChangedListener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean onLongClick(View v) {
        // setUpEdit turns long-click off, so this guard keeps an EDIT chip from reaching the
        // delete-mode path.
        if(!isLongClickable()) {
            return false;
        }

        setMode(ChipMode.DELETE);
        notifyListenersOfDeleteMode();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (!isClickable()) {
            return;
        }

        // These are two ifs, not else-if. A tap in DEFAULT flips the checked state, and a tap in
        // DELETE only leaves delete mode, because toggle does not change the mode.
        if(mMode == ChipMode.DEFAULT) {
            toggle();
        }
        if(mMode == ChipMode.DELETE) {
            // Listeners are told before the chip returns to DEFAULT styling.
            notifyListenersOfExitDeleteMode();
            setMode(ChipMode.DEFAULT);
        }
    }

    public void setMode(ChipMode mode) {
        //Disallow switching from edit to delete to prevent deleting chip in middle of editing.
        if(mMode == ChipMode.EDIT && mode == ChipMode.DELETE) {
            return;
        }

        //Disallow switching from delete to edit.
        if (mMode == ChipMode.DELETE && mode == ChipMode.EDIT) {
            return;
        }

        // Any mode may return to DEFAULT, and DEFAULT may go to either EDIT or DELETE. Setting the
        // current mode again reruns its setup.
        mMode = mode;

        switch(mode) {
            case DEFAULT:
                setUpDefault();
                break;
            case EDIT:
                setUpEdit();
                break;
            case DELETE:
                setUpDelete();
                break;
        }
    }

    private void setUpDefault() {
        mMode = ChipMode.DEFAULT;
        mActionButton.setVisibility(GONE);
        mChipEdit.setVisibility(GONE);
        mChipText.setVisibility(VISIBLE);
        setLongClickable(true);
        setClickable(true);

        // Reapplying the current checked state restores the text color, background and font that
        // delete mode replaced.
        setChecked(isChecked());
    }

    @TargetApi(26)
    private void setUpDelete() {
        // The checked flag is left unchanged here, so leaving delete mode brings back the checked
        // look. Click and long-click stay as they were, so from DEFAULT a tap can still exit.
        mMode = ChipMode.DELETE;
        mChipEdit.setVisibility(GONE);
        mChipText.setVisibility(VISIBLE);
        mActionButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tint_setter_ic_delete_chip, null));
        mActionButton.setVisibility(VISIBLE);
        mChipText.setTextColor(getResources().getColor(R.color.chip_delete_text));
        mChip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_bg_delete, null));

        // Resources.getFont needs API 26, hence the version check and the TargetApi annotation.
        if (AndroidCompatibility.isAndroidOOrNewer()) {
            mChipText.setTypeface(getResources().getFont(R.font.opensans_regular));
        }
    }

    private void setUpEdit() {
        mMode = ChipMode.EDIT;
        mChipText.setVisibility(GONE);
        mChipEdit.setVisibility(VISIBLE);
        mActionButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_accept_chip, null));
        // Taps and long presses are turned off so editing cannot toggle or enter delete. The
        // action button's visibility is left to the text watcher, so coming from DEFAULT it stays
        // hidden until text is typed.
        setLongClickable(false);
        setClickable(false);
        mChipEdit.setFocusableInTouchMode(true);
    }

    public String getText() {
        // In EDIT this returns the live, untrimmed field text. Otherwise it returns the last set
        // or saved value, which can be null.
        if(mMode == ChipMode.EDIT) {
            return mChipEdit.getText().toString();
        } else {
            return mText;
        }
    }

    public void setText(String text) {
        mText = text;
        mChipText.setText(text);
        // The content description uses the selected or not-selected string, formatted with the new
        // text.
        setContentDescription(getContext().getString(mIsChecked ? R.string.chip_selected_cd : R.string.chip_not_selected_cd, mText));
    }

    public void resetEdit() {
        // In EDIT mode, clearing the field also fires the text watcher, which hides the accept
        // button.
        mChipEdit.setText("");
    }

    //Stores the trimmed edit text and notifies listeners; only valid in edit mode.
    public String saveChip() {
        // Saving does not leave EDIT mode, so the caller decides the next mode.
        if (mMode != ChipMode.EDIT) {
            throw new IllegalStateException("Chip shouldn't save when it's not in edit mode");
        }

        mText = mChipEdit.getText().toString().trim();
        notifyListenersOfAdd();
        return mText;
    }

    private void deleteChip() {
        // The chip only notifies. Removing or hiding it is left to listeners.
        notifyListenersOfDelete();
    }

    @Override
    @TargetApi(26)
    public void setChecked(boolean checked) {
        // Sets the state and styling without notifying listeners; only toggle notifies.
        mIsChecked = checked;

        if (mIsChecked) {
            mChipText.setTextColor(getResources().getColor(R.color.white));
            mChip.setBackground(mActiveBackground);

            if (AndroidCompatibility.isAndroidOOrNewer()) {
                mChipText.setTypeface(getResources().getFont(R.font.opensans_semibold));
            }
            setContentDescription(getContext().getString(R.string.chip_selected_cd, mText));
        } else {
            mChipText.setTextColor(getResources().getColor(R.color.font_black));
            mChip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_bg_default, null));

            if (AndroidCompatibility.isAndroidOOrNewer()) {
                mChipText.setTypeface(getResources().getFont(R.font.opensans_regular));
            }
            setContentDescription(getContext().getString(R.string.chip_not_selected_cd, mText));
        }
    }

    public int getActiveColor() {
        // A color resource id, not a color value. Subclasses can override it to change the checked
        // background.
        return R.color.zillow_blue;
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
        // Listeners are notified after the state flips, so they receive the new value.
        notifyListenersOfToggle();
    }

    private void notifyListenersOfAdd() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipAdded(mText, this);
        }
    }

    private void notifyListenersOfDelete() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipDeleted(mText, this);
        }
    }

    private void notifyListenersOfDeleteMode() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipDeleteMode(this);
        }
    }

    private void notifyListenersOfExitDeleteMode() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipExitDeleteMode(this);
        }
    }

    private void notifyListenersOfToggle() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipToggled(isChecked(), this);
        }
    }
}
