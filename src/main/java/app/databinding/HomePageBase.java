/*
 * Exposes nine views of one page as public final fields, mixing platform widgets, a RecyclerView,
 * a ViewPager and several app-specific custom views. A concrete subclass locates each view and
 * hands it to the constructor.
 */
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

public abstract class HomePageBase extends ViewDataBinding {
    public final BreathingButton breathingButton;
    public final Button userProtocolButton;
    public final ImageView discountsTipsIcon;
    public final RecyclerView memberTypeList;
    public final CountdownView countdownView;
    public final TextView remainTimeText;
    public final MemberInterestPayStyleView payStyleView;
    public final TitleView titleView;
    public final ViewPager viewPager;
    /**
     * A subclass supplies the views by position, and each parameter is stored unchanged into the
     * field of the same name. Swapping two arguments of compatible types would therefore silently
     * wire the wrong view.
     */
    protected HomePageBase(Object _bindingComponent, View _root, int _localFieldCount
        , BreathingButton breathingButton
        , Button userProtocolButton
        , ImageView discountsTipsIcon
        , RecyclerView memberTypeList
        , CountdownView countdownView
        , TextView remainTimeText
        , MemberInterestPayStyleView payStyleView
        , TitleView titleView
        , ViewPager viewPager
    ) {
        // ViewDataBinding is initialized first with the root and local field count, before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.breathingButton = breathingButton;
        this.userProtocolButton = userProtocolButton;
        this.discountsTipsIcon = discountsTipsIcon;
        this.memberTypeList = memberTypeList;
        this.countdownView = countdownView;
        this.remainTimeText = remainTimeText;
        this.payStyleView = payStyleView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
