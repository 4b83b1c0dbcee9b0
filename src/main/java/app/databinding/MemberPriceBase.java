/*
 * Exposes seven views of a price item as public final fields, including a custom discounts flag
 * view. A subclass passes them in by position, and the constructor stores each after initializing
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.DiscountsFlagView;

public abstract class MemberPriceBase extends ViewDataBinding {
    public final DiscountsFlagView discountsFlagView;
    public final LinearLayout currMoneyContainer;
    public final RelativeLayout infoContainer;
    public final TextView currMoney;
    public final TextView moneyUnit;
    public final TextView originMoney;
    public final TextView vipName;
    /**
     * Four parameters are TextViews in a row, so a caller must match this order exactly. The
     * compiler cannot catch currMoney, moneyUnit, originMoney or vipName being swapped.
     */
    protected MemberPriceBase(Object _bindingComponent, View _root, int _localFieldCount
        , DiscountsFlagView discountsFlagView
        , LinearLayout currMoneyContainer
        , RelativeLayout infoContainer
        , TextView currMoney
        , TextView moneyUnit
        , TextView originMoney
        , TextView vipName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountsFlagView = discountsFlagView;
        this.currMoneyContainer = currMoneyContainer;
        this.infoContainer = infoContainer;
        this.currMoney = currMoney;
        this.moneyUnit = moneyUnit;
        this.originMoney = originMoney;
        this.vipName = vipName;
    }
}
