package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldador.idphoto.main.ui.views.BreathingButton;
import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * Holds the home page views. Each field is final and assigned once.
 */
public abstract class HomePageBase extends ViewDataBinding {
    public final BreathingButton breathingButton;
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final CountdownView countdownView;
    public final TextView textView;
    public final MemberInterestPayStyleView payStyleView;
    public final TitleView titleView;
    public final ViewPager viewPager;
    /**
     * Subclasses must pass views in this exact parameter order. Swapping two of the same type,
     * such as two TextViews, would compile but wire the wrong views.
     */
    protected HomePageBase(Object _bindingComponent, View _root, int _localFieldCount
        , BreathingButton breathingButton
        , Button button
        , ImageView imageView
        , RecyclerView recyclerView
        , CountdownView countdownView
        , TextView textView
        , MemberInterestPayStyleView payStyleView
        , TitleView titleView
        , ViewPager viewPager
    ) {
        // Zero local fields means no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.breathingButton = breathingButton;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.countdownView = countdownView;
        this.textView = textView;
        this.payStyleView = payStyleView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
