/*
 * Builds the week VIP page's binding. mapBindings fills sixteen slots from the view tree, and the
 * private constructor casts fifteen of them and forwards them in the superclass's parameter order.
 * The id table and the argument list must stay in step: each index in the static block is read
 * once below, and the array size bounds the highest index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;
import com.velderen.idphoto.R;

/**
 * Binds the week-VIP page: price, countdown, pay style, subscribe and protocol buttons.
 */
public class ActivityWeekVipSubscribeBinding extends PayDetailBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.v_bg, 2);
        viewsWithIds.put(R.id.iv_limit_time_discounts_flag, 3);
        viewsWithIds.put(R.id.tv_text_seven_day_vip, 4);
        viewsWithIds.put(R.id.rl_container, 5);
        viewsWithIds.put(R.id.tv_vip_price_unit, 6);
        viewsWithIds.put(R.id.tv_vip_price, 7);
        viewsWithIds.put(R.id.tv_origin_price, 8);
        viewsWithIds.put(R.id.pb_loading, 9);
        viewsWithIds.put(R.id.iv_icon_discounts_tips, 10);
        viewsWithIds.put(R.id.tv_remain_time, 11);
        viewsWithIds.put(R.id.tv_remain_time_text, 12);
        viewsWithIds.put(R.id.v_pay_style, 13);
        viewsWithIds.put(R.id.bt_pay, 14);
        viewsWithIds.put(R.id.bt_user_protocol, 15);
    }

    public ActivityWeekVipSubscribeBinding(DataBindingComponent component, View view) {
        // Sixteen slots, one more than the highest index 15; 0 holds the root, which is not passed
        // on.
        this(component, view, mapBindings(component, view, 16, null, viewsWithIds));
    }

    private ActivityWeekVipSubscribeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order runs by superclass parameter, not by slot: the buttons in 14 and 15 first,
        // then the images 1, 10 and 3. Slot 11 is cast to CountdownView, so that id must sit on a
        // CountdownView in the layout or construction throws. Slot 2 is taken as a plain View, so
        // any view type fits there.
        super(component, view, 0, (Button) bindings[14], (Button) bindings[15], (ImageView) bindings[1],
                (ImageView) bindings[10], (ImageView) bindings[3], (ProgressBar) bindings[9],
                (RelativeLayout) bindings[5], (TextView) bindings[8], (CountdownView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6],
                (View) bindings[2], (MemberInterestPayStyleView) bindings[13]);
        // Clears the root's plain tag, then records this binding on the root.
        view.setTag(null);
        setRootTag(view);
    }
}
