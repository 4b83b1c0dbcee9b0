package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields are set once by the constructor. Parameter order is cancel, ok, state icon, then stars 1
 * to 5, and ScoringDialogBindingImpl passes views by position. Swapping two ImageView parameters
 * still compiles but rewires the stars.
 */
public abstract class ScoringDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button okButton;

    public final ImageView scoringStateIcon;

    public final ImageView star1Icon;

    public final ImageView star2Icon;

    public final ImageView star3Icon;

    public final ImageView star4Icon;

    public final ImageView star5Icon;

    protected ScoringDialogBinding(Object obj, View view, int i, Button button, Button button2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6) {
        super(obj, view, i);
        this.cancelButton = button;
        this.okButton = button2;
        this.scoringStateIcon = imageView;
        this.star1Icon = imageView2;
        this.star2Icon = imageView3;
        this.star3Icon = imageView4;
        this.star4Icon = imageView5;
        this.star5Icon = imageView6;
    }
}
