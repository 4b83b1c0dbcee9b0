/*
 * Gives typed access to a scoring dialog's two Buttons, a state icon and five star ImageViews. The
 * protected constructor forwards the component, the root and the observed-field count to
 * ViewDataBinding, then stores the views with cancel before ok and stars 1 to 5 in order. All six
 * ImageViews share a type, so only their position keeps the stars apart.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoringDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button okButton;

    public final ImageView scoringStateIcon;

    public final ImageView star1Icon;

    public final ImageView star2Icon;

    public final ImageView star3Icon;

    public final ImageView star4Icon;

    public final ImageView star5Icon;

    protected ScoringDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button okButton, ImageView scoringStateIcon, ImageView star1Icon, ImageView star2Icon, ImageView star3Icon, ImageView star4Icon, ImageView star5Icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.scoringStateIcon = scoringStateIcon;
        this.star1Icon = star1Icon;
        this.star2Icon = star2Icon;
        this.star3Icon = star3Icon;
        this.star4Icon = star4Icon;
        this.star5Icon = star5Icon;
    }
}
