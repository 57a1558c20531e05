/*
 * Builds a title-less dialog in code: a horizontal row holding an indeterminate ProgressBar and a
 * message view. The static show call sets the message, the cancel behaviour and the listener, then
 * displays the dialog.
 */
package com.valletra.iNeo.application.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's wait dialog: a spinning progress indicator with an optional message beside it.
 */
public class AppProgressDialog extends Dialog {

    private final TextView messageView;

    public AppProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 24 dp to pixels and rounds the result. For example, density 2.0 gives 48 px of
        // padding on every side.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        // The message view stays hidden until setMessage gets non-empty text, so a dialog without
        // a message shows only the spinner.
        messageView.setVisibility(TextView.GONE);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // Null or empty text hides the view, so the spinner is not followed by a blank padded gap.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    /**
     * Creates and shows the dialog. The indicator always spins, so indeterminate has no further
     * effect.
     */
    public static AppProgressDialog show(Context context, CharSequence message, boolean indeterminate,
                                         boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        AppProgressDialog dialog = new AppProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Touches outside never cancel the dialog, even when it is cancelable. When cancelable is
        // true, only the back key cancels it, and cancelListener then runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
