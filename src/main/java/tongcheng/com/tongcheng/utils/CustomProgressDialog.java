/*
 * Builds the app's centred waiting dialog through a factory and lets callers change its message
 * afterwards. createDialog must run first, because setMessage looks up the text view inside the
 * layout that createDialog installs.
 */
package tongcheng.com.tongcheng.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import tongcheng.com.tongcheng.R;

/**
 * The waiting dialog: a spinner with a message, in the middle of the screen.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Private, so every instance comes from createDialog and always has the layout that setMessage
     * reads from.
     */
    private CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.ProgressDialog);
        dialog.setContentView(R.layout.layout_custom_progress_dialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public CustomProgressDialog setMessage(String message) {
        TextView tvMsg = (TextView) findViewById(R.id.progress_dialog_msg);
        tvMsg.setText(message);
        return this;
    }
}
