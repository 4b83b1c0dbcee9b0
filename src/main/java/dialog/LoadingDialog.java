/*
 * A plain dialog whose content is a single padded TextView; the constructor builds the view, and
 * setMessage swaps its text in place.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A small dialog that shows one message, which can be replaced while it shows.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context);
        messageView = new TextView(context);
        // 24 dp converted to pixels and truncated; for example, density 2.0 gives 48 px of padding
        // on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(message);
        setContentView(messageView);
    }

    /**
     * Works whether or not the dialog is showing, because it only changes the existing TextView.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
