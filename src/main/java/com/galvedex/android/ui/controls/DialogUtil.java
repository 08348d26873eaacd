package com.galvedex.android.ui.controls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

/**
 * This class creates and displays various types of dialogs.
 */
public class DialogUtil {

    /**
     * Custom on click listener interface.
     */
    public interface DialogClickListener {
        /**
         * Same signature as DialogInterface.OnClickListener. The message-dialog builders wrap it
         * and skip the call when the listener is null.
         */
        public void onClick(DialogInterface dialog, int which);
    }

    /**
     * Enum for type of dialog.
     */
    public enum DialogType {
        SINGLE_INPUT,               // Text edit box for user input.
        SINGLE_SELECT,              // Single selection list.
        MULTI_SELECT,               // Multiple selection list.
        INTEGER_RANGE,              // Minimum and maximum edit box for integers.
        PRICE_RANGE,                // Minimum and maximum edit box for prices.
        CUSTOM_VIEW,                // Dialog with a custom view.
        SINGLE_FORMAT_ERROR,        // Single input dialog that also checks the input for formatting errors.
        SINGLE_FORMAT_ERROR_WITH_CHECKBOX,    // Single input dialog with formatting errors and a checkbox.
        MESSAGE,                    // Simple text message dialog.
        DATE_PICKER,                // Dialog to pick a date.
    }

    /**
     * Interface to provide input result from SingleInputDialog.
     */
    public interface SingleInputDialogListener {
        /**
         * Called with the value of input.
         * @param dialogType The type of dialog that caused the change.
         * @param inputResult The result of the string input.
         */
        public void onInputUpdate(DialogType dialogType, Object inputResult);
    }

    /**
     * Interface to provide input result from SingleFormatErrorInputDialog.
     */
    public interface SingleFormatErrorInputDialogListener {
        /**
         * Called with the value of sanitized input.
         * @param dialog Instance of the dialog invoking this update.
         * @param inputResult The result of the string input.
         */
        public void onInputUpdate(DialogInterface dialog, String inputResult);
    }

    /**
     * Listener for dialogs that pair a formatted text box with a checkbox. The string it returns
     * replaces the text box content.
     */
    public interface SingleFormatCheckboxDialogListener {
        /**
         * Called each time the user changes the state of the dialog's checkbox.
         *
         * @param dialog - the dialog the text and checkbox exists in.
         * @param newValue - the current string requested to be set in the text box within the dialog window
         * @param checked - the new checked state.
         *
         * @return - the new String that the dialog text box should be set to.
         */
        public String onCheckboxChanged(DialogInterface dialog, String newValue, Boolean checked);
    }

    /**
     * Interface to retrieve index of the selected single select item from a dialog.
     */
    public interface SingleSelectDialogListener {
        /**
         * Called with the index of the selected item.
         * @param index The index of the selected item.
         */
        public void onSingleSelectUpdate(int index);
    }

    /**
     * Interface to retrieve selection state of multiple select items from a dialog.
     */
    public interface MultiSelectDialogListener {
        /**
         * Called with the selected state of the multiple choice items.
         * @param selectedState Boolean array containing the selection of the items stored in array with the same index.
         */
        public void onMultiSelectUpdate(boolean[] selectedState);

        /**
         * Called when an option is clicked.
         */
        public void onMultiSelectClicked();
    }

    /**
     * Interface to retrieve minimum and maximum integer range values from a dialog.
     */
    public interface IntegerRangeDialogListener {
        /**
         * Called with newly set minimum or maximum range.
         * @param range The range instance containing the new minimum and maximum values.
         * @param isMinimumRange Flag to indicate that the minimum range is changed. If false, the maximum range is changed.
         */
        public void onRangeUpdate(IntegerRange range, boolean isMinimumRange);
    }

    /**
     * Interface to retrieve selected date.
     */
    public interface DatePickerDialogListener {
        /**
         * Fired when user selects a date from datepicker.
         * @param dialog The dialog the date was selected in.
         * @param year The selected year.
         * @param month The selected month.
         */
        public void onDateSelected(DialogInterface dialog, int year, int month);
    }

    /**
     * Creates a message dialog
     * @param activity Activity dialog is created in
     * @param positiveButtonTitleResId Resource id for the positive button's title
     * @param negativeButtonTitleResId Resource id for the negative button's title. If -1 then no negative button is displayed.
     * @param positiveButtonListener Dialog click listener for the positive button.
     * @param negativeButtonListener Dialog click listener for the negative button.
     * @param message Message for this dialog.
     * @return The created dialog
     */
    public static Dialog createMessageDialog(Activity activity,
                                             int titleResId,
                                             int positiveButtonTitleResId,
                                             int negativeButtonTitleResId,
                                             DialogClickListener positiveButtonListener,
                                             DialogClickListener negativeButtonListener,
                                             String message){
        // Uses the app's default alert dialog style. Callers that need another theme use the
        // overload that takes dialogStyle.
        return createMessageDialog(activity, titleResId, positiveButtonTitleResId,
            negativeButtonTitleResId, positiveButtonListener, negativeButtonListener,
            message, R.style.ZillowAlertDialog);
    }

    /**
     * Creates a message dialog
     * @param activity Activity dialog is created in
     * @param title String title
     * @param positiveButtonTitleResId Resource id for the positive button's title
     * @param negativeButtonTitleResId Resource id for the negative button's title. If -1 then no negative button is displayed.
     * @param positiveButtonListener Dialog click listener for the positive button.
     * @param negativeButtonListener Dialog click listener for the negative button.
     * @param message Message for this dialog.
     * @return The created dialog
     */
    public static Dialog createMessageDialog(Activity activity,
                                             String title,
                                             int positiveButtonTitleResId,
                                             int negativeButtonTitleResId,
                                             DialogClickListener positiveButtonListener,
                                             DialogClickListener negativeButtonListener,
                                             String message){
        // Variant of the overload above that takes the title as a string, with the same default
        // style.
        return createMessageDialog(activity, title, positiveButtonTitleResId,
            negativeButtonTitleResId, positiveButtonListener, negativeButtonListener,
            message, R.style.ZillowAlertDialog);
    }

    /**
     * Creates a message dialog
     * @param activity Activity dialog is created in
     * @param positiveButtonTitleResId Resource id for the positive button's title
     * @param negativeButtonTitleResId Resource id for the negative button's title. If -1 then no negative button is displayed.
     * @param positiveButtonListener Dialog click listener for the positive button.
     * @param negativeButtonListener Dialog click listener for the negative button.
     * @param message Message for this dialog.
     * @param dialogStyle the style of the dialog
     * @return The created dialog
     */
    public static Dialog createMessageDialog(Activity activity,
                                             int titleResId,
                                             int positiveButtonTitleResId,
                                             int negativeButtonTitleResId,
                                             DialogClickListener positiveButtonListener,
                                             DialogClickListener negativeButtonListener,
                                             String message,
                                             int dialogStyle){
        // The dialog is created but not shown, so the caller decides when to show it.
        return getDialog(activity, titleResId, positiveButtonTitleResId,
            negativeButtonTitleResId, positiveButtonListener, negativeButtonListener,
            message, dialogStyle);
    }

    /**
     * Creates a message dialog
     * @param activity Activity dialog is created in
     * @param title String title
     * @param positiveButtonTitleResId Resource id for the positive button's title
     * @param negativeButtonTitleResId Resource id for the negative button's title. If -1 then no negative button is displayed.
     * @param positiveButtonListener Dialog click listener for the positive button.
     * @param negativeButtonListener Dialog click listener for the negative button.
     * @param message Message for this dialog.
     * @param dialogStyle the style of the dialog
     * @return The created dialog
     */
    public static Dialog createMessageDialog(Activity activity,
                                             String title,
                                             int positiveButtonTitleResId,
                                             int negativeButtonTitleResId,
                                             DialogClickListener positiveButtonListener,
                                             DialogClickListener negativeButtonListener,
                                             String message,
                                             int dialogStyle){
        // The dialog is created but not shown, so the caller decides when to show it.
        return getDialog(activity, title, positiveButtonTitleResId,
            negativeButtonTitleResId, positiveButtonListener, negativeButtonListener,
            message, dialogStyle);
    }


    /**
     * Builds a dialog whose title comes from a resource id. The positive button is always added.
     * Either listener may be null; the button then only dismisses the dialog.
     */
    private static Dialog getDialog(Activity activity,
                                    int titleResId,
                                    int positiveButtonTitleResId,
                                    int negativeButtonTitleResId,
                                    DialogClickListener positiveButtonListener,
                                    DialogClickListener negativeButtonListener,
                                    String message,
                                    int dialogStyle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, dialogStyle);
        builder.setTitle(titleResId);
        builder.setInverseBackgroundForced(true);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonTitleResId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(dialog, which);
                }
            }
        });

        // -1 is the only value that suppresses the negative button. Any other value, including 0,
        // is passed to setNegativeButton as a resource id.
        if (negativeButtonTitleResId != -1) {
            builder.setNegativeButton(negativeButtonTitleResId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeButtonListener != null) {
                        negativeButtonListener.onClick(dialog, which);
                    }
                }
            });
        }

        return builder.create();
    }

    /**
     * Same as the resource-title variant but takes the title as a string. Keep the button handling
     * of the two in step.
     */
    private static Dialog getDialog(Activity activity,
                                    String title,
                                    int positiveButtonTitleResId,
                                    int negativeButtonTitleResId,
                                    DialogClickListener positiveButtonListener,
                                    DialogClickListener negativeButtonListener,
                                    String message,
                                    int dialogStyle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, dialogStyle);
        builder.setTitle(title);
        builder.setInverseBackgroundForced(true);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonTitleResId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(dialog, which);
                }
            }
        });

        // -1 again suppresses the negative button; any other value is used as a resource id.
        if (negativeButtonTitleResId != -1) {
            builder.setNegativeButton(negativeButtonTitleResId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeButtonListener != null) {
                        negativeButtonListener.onClick(dialog, which);
                    }
                }
            });
        }

        return builder.create();
    }

    /**
     * Creates a dialog with a single text input view.
     * @param context Context in which the dialog is created.
     * @param title The title for the dialog.
     * @param positiveText The text for the positive button.
     * @param negativeText The text for the negative button.
     * @param initialText The initial text value in input box.
     * @param listener The new input value listener.
     * @param placeholder The grey text placeholder in view
     * @param message The message in view
     * @param isMessageAboveInput Indicates the message should be above the input
     * @return The newly created single input dialog.
     */
    public static Dialog createSingleInputDialog(Context context,
                                                 String title,
                                                 String positiveText,
                                                 String negativeText,
                                                 String initialText,
                                                 final SingleInputDialogListener listener,
                                                 String placeholder,
                                                 String message,
                                                 boolean isMessageAboveInput) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent. The dialog supplies the container once the layout is set as
        // its view.
        ViewDataBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.single_input_layout, null, false);
        View layout = layoutBinding.getRoot();
        final EditText editTextField = layout.findViewById(R.id.single_input_edittext);
        editTextField.setHint(placeholder);
        editTextField.append(initialText);
        editTextField.requestFocus();
        TextView messageView = layout.findViewById(R.id.single_input_message);

        // When StringUtil reports the message as empty, the view is set to GONE so it takes no
        // room.
        if (!StringUtil.isEmpty(message)) {
            ViewGroup.LayoutParams params = messageView.getLayoutParams();
            // The new params copy only width and height. Any rules or margins from the layout file
            // are dropped, leaving just the ABOVE or BELOW rule. These rules only take effect if
            // the message view's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                params.width,
                params.height);

            // Place the message above or below the edit text field.
            if (isMessageAboveInput) {
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.single_input_edittext);
                messageView.setLayoutParams(layoutParams);
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.single_input_edittext);
                messageView.setLayoutParams(layoutParams);
            }

            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setTitle(title);
        builder.setInverseBackgroundForced(true);
        builder.setView(layout);

        // The negative button is optional and has no listener, so it only closes the dialog.
        if (!StringUtil.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, null);
        }
        // The text is read at click time, so the listener gets what the user typed, not
        // initialText. It is always told SINGLE_INPUT, and a null listener is skipped.
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onInputUpdate(DialogType.SINGLE_INPUT, editTextField.getText().toString());
                }
            }
        });

        return builder.create();
    }

    /**
     * Gets the resource id for the alert dialog's icon for the app's set theme.
     * @param context Context the alert dialog will be shown in.
     * @return Resource id for the dialog's icon.
     */
    public static int getAlertDialogIcon(Context context) {
        // Falls back to the error drawable when the current theme does not define infoDialogIcon.
        return getStyledAttribute(context, R.attr.infoDialogIcon, R.drawable.ic_action_error);
    }

    /**
     * Determines the resource id an attribute resolves to based on the theme.
     * @param context The activity this attribute will be used in.
     * @param attributeId The id of the attribute.
     * @param defaultAttributeResId The default resource id the attribute will set to if not defined in the theme.
     * @return The id of the resource the attribute resolves to.
     */
    public static int getStyledAttribute(Context context, @AttrRes int attributeId, @DrawableRes int defaultAttributeResId) {
        // The attribute array has one element, so the value is read at index 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attributeId});
        int attributeResId = a.getResourceId(0, defaultAttributeResId);
        // The TypedArray is recycled right after the read and must not be used past this point.
        a.recycle();

        return attributeResId;
    }

    /**
     * Displays the LENGTH_LONG toast message for the message string.
     * @param context The context the toast message will be displayed in.
     * @param message The message that will be displayed.
     */
    public static void displayToast(Context context, String message) {
        // A finishing Activity is skipped with a warning. Any other context, Activity or not, is
        // used as given.
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isFinishing()) {
                ZLog.warn("Activity context for displaying toast is finishing, unable to show toast.");
                return;
            }
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // Anchored to the bottom with a 30-pixel offset up from the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 30);
        toast.show();
    }

    /**
     * Display the LENGTH_LONG toast message with the string resource id.
     * @param activity The context the toast message will be displayed in.
     * @param resId The resource id of the message string.
     */
    public static void displayToast(Context activity, int resId) {
        // The string is resolved before any checks, so the context must not be null.
        displayToast(activity, activity.getString(resId));
    }

    /**
     * Builds and shows a one-button dialog at once. The button cancels the dialog and then calls
     * callback if it is set.
     */
    public static void displayTextDialog(Context context, int iconId, String title, String message, final DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setIcon(iconId);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.alert_positive_button_label, (dialogInterface, which) -> {
            dialogInterface.cancel();
            if (callback != null) {
                callback.onClick(dialogInterface, which);
            }
        });
        // Any exception from show() is logged with the title and message and not rethrown, so the
        // caller cannot tell the dialog failed.
        try {
            builder.show();
        } catch (Exception e) {
            ZLog.error("Error displaying dialog; title=" + title + ", message=" + message);
        }
    }

    public static void displayTextDialogWithLink(Context context, int iconId, String title, String message, final DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setIcon(iconId);
        builder.setTitle(title);
        // The message is parsed as HTML so it can carry links.
        builder.setMessage(StringUtil.fromHtml(message));
        builder.setPositiveButton(R.string.alert_positive_button_label, (dialogInterface, which) -> {
            dialogInterface.cancel();
            if (callback != null) {
                callback.onClick(dialogInterface, which);
            }
        });
        // Exceptions here, including a failed lookup of the message view, are only logged.
        try {

            // The message view exists only after show(), so link handling has to be set up
            // afterwards.
            AlertDialog dialog = builder.show();

            // Makes links in the message clickable
            TextView textView = (TextView) dialog.findViewById(android.R.id.message);
            // Without LinkMovementMethod the HTML links are rendered but do not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            ZLog.error("Error displaying dialog; title=" + title + ", message=" + message);
        }
    }

    /**
     * Uses the error icon. The callback may be null.
     */
    public static void displayAlertDialog(Context context, String title, String message, final DialogInterface.OnClickListener callback) {
        displayTextDialog(context, R.drawable.tint_setter_ic_action_error, title, message, callback);
    }

    public static void displayAlertDialog(Context context, String title, String message) {
        displayAlertDialog(context, title, message, null);
    }

    /**
     * Only this overload checks for a null context. The string-based overloads pass the context
     * straight to the builder.
     */
    public static void displayAlertDialog(Context context, int titleResId, int messageResId) {

        if (context == null) {
            ZLog.error("displayAlertDialog() called with null activity!");
            return;
        }

        displayAlertDialog(context, context.getString(titleResId), context.getString(messageResId), null);
    }

    /**
     * The info variants use the info icon and no callback. The activity must not be null.
     */
    public static void displayInfoDialog(Activity activity, int titleResId, int messageResId) {
        displayTextDialog(activity, R.drawable.tint_setter_outline_info_black_18, activity.getString(titleResId), activity.getString(messageResId), null);
    }

    public static void displayInfoDialog(Activity activity, String title, int messageResId) {
        displayTextDialog(activity, R.drawable.tint_setter_outline_info_black_18, title, activity.getString(messageResId), null);
    }

    public static void displayInfoDialogWithLink(Activity activity, int titleResId, int messageResId) {
        displayTextDialogWithLink(activity, R.drawable.tint_setter_outline_info_black_18, activity.getString(titleResId), activity.getString(messageResId), null);
    }

    /**
     * Shared builder with the app's alert dialog style, used by the single-input and assert
     * dialogs.
     */
    public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.ZillowAlertDialog);
    }

    /**
     * Yes passes message to ZAssert.throwErrorOnAssert, and Dismiss only closes the dialog. The
     * dialog is shown immediately.
     */
    public static void displayZAssertAlertDialog(Context context, String message) {

        DialogInterface.OnClickListener yesButtonClickListener = (dialogInterface, i) -> {
            // Throw message as error on our error handler
            ZAssert.throwErrorOnAssert(message);
        };

        getAlertDialogBuilder(context)
            .setTitle(R.string.zassert_alert_title)
            .setMessage(message)
            .setPositiveButton(R.string.zassert_alert_yes_button, yesButtonClickListener)
            .setNegativeButton(R.string.zassert_alert_dismiss_button, null)
            .show();
    }
}
