/*
 * Gives typed access to a dialog's icon and three TextViews, and creates the binding by inflating
 * one fixed dialog layout. inflate supplies the library's default binding component and delegates
 * to inflateDialogWithComponent, which inflates without a parent and casts the result. The
 * constructor stores the four views once ViewDataBinding has the component, the root and the
 * observed-field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class QuestionDialogBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView actionText;

    public static QuestionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflateDialogWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionDialogBinding inflateDialogWithComponent(LayoutInflater layoutInflater, Object component) {
        // A null parent with attach false returns the root unattached, so the caller must place
        // it; the cast throws if this layout yields a different binding type.
        return (QuestionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_photo_common_questions, null, false, component);
    }

    protected QuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
