/*
 * Shows a rating prompt with five tappable stars, defaulting to five, and changes the face icon
 * and button label depending on whether all five are chosen. Confirming with five stars runs the
 * scoring channel stored under the "xiaomi" key on the host Activity; a lower rating just closes
 * the dialog. A stored count under "show_scoring_dialog_count" limits how often the prompt
 * appears: each dismissal raises it by one up to 2, confirming sets it straight to 2, and
 * shouldShowDialog returns false once it reaches 2.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.base.BaseBindingDialog;
import app.common.Logger;
import app.databinding.ScoringDialogBinding;
import app.scoring.HonorScoringChannel;
import app.scoring.HuaweiScoringChannel;
import app.scoring.OppoScoringChannel;
import app.scoring.ScoringChannel;
import app.scoring.VivoScoringChannel;
import app.scoring.XiaomiScoringChannel;
import app.util.PreferenceUtils;

import com.velderen.idphoto.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请评分的弹出对话框。
 */
public class ScoringDialog extends BaseBindingDialog<ScoringDialogBinding> {
    private static final String TAG = "l";
    private final Activity activity;
    /* 声明渠道key和渠道实现类的映射 */
    private final Map<String, ScoringChannel> channels = new HashMap<>();
    /**
     * Ranges from 1 to 5 and is reset to 5 in onCreate, so each creation starts from the full
     * rating.
     */
    private int starCount = 5;

    public ScoringDialog(Activity context) {
        super(context);
        this.activity = context;
        initChannels();
    }

    private void initChannels() {
        channels.put("oppo", new OppoScoringChannel());
        channels.put("vivo", new VivoScoringChannel());
        channels.put("huawei", new HuaweiScoringChannel());
        channels.put("xiaomi", new XiaomiScoringChannel());
        channels.put("honor", new HonorScoringChannel());
    }

    private void initButtonClicks() {
        getBinding().cancelButton.setOnClickListener(this::onLaterClick);
        getBinding().okButton.setOnClickListener(this::onRateClick);
    }

    private void initStarClicks() {
        getBinding().star1Icon.setOnClickListener(this::onStarOneClick);
        getBinding().star2Icon.setOnClickListener(this::onStarTwoClick);
        getBinding().star3Icon.setOnClickListener(this::onStarThreeClick);
        getBinding().star4Icon.setOnClickListener(this::onStarFourClick);
        getBinding().star5Icon.setOnClickListener(this::onStarFiveClick);
    }

    private void onLaterClick(View view) {
        dismiss();
    }

    private void onRateClick(View view) {
        dismiss();
        // Confirming forces the count to 2, so shouldShowDialog returns false afterwards, whatever
        // rating was chosen.
        PreferenceUtils.put("show_scoring_dialog_count", String.valueOf(2), Integer.class);
        // Only a full five-star rating triggers the channel; any lower count just closes and
        // records the showing.
        if (starCount == 5) {
            ScoringChannel scoringChannel = channels.get("xiaomi");
            if (scoringChannel != null) {
                /* 执行评论逻辑 */
                boolean result = scoringChannel.score(activity);
                /* 记录评论的结果 */
                Logger.info(TAG, "initMenusClickEvent(), 评论完成，是否成功：" + result);
            } else {
                Logger.error(TAG, "initMenusClickEvent()," + "未知渠道，无法评论！");
            }
        }
    }

    private void onStarOneClick(View view) {
        starCount = 1;
        updateStars();
    }

    private void onStarTwoClick(View view) {
        starCount = 2;
        updateStars();
    }

    private void onStarThreeClick(View view) {
        starCount = 3;
        updateStars();
    }

    private void onStarFourClick(View view) {
        starCount = 4;
        updateStars();
    }

    private void onStarFiveClick(View view) {
        starCount = 5;
        updateStars();
    }

    /**
     * A missing value means the prompt was never recorded and should show; 0 or 1 also shows, and
     * 2 or more stops it; for example, two dismissals with "later" go 0 to 1 to 2, so the third
     * check returns false.
     */
    public static boolean shouldShowDialog() {
        Integer showCount = PreferenceUtils.get("show_scoring_dialog_count", Integer.class);
        if (showCount == null) {
            return true;
        }
        if (showCount >= 2) {
            return false;
        }
        return true;
    }

    private void updateStars() {
        // star1Icon is left unchanged because every reachable starCount is at least 1.
        getBinding().scoringStateIcon.setImageResource(starCount == 5 ? R.mipmap.icon_good_scoring : R.mipmap.icon_bad_scoring);
        getBinding().okButton.setText(starCount == 5 ? R.string.text_scoring_five_star : R.string.text_confirm);
        getBinding().star2Icon.setImageResource(starCount >= 2 ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray);
        getBinding().star3Icon.setImageResource(starCount >= 3 ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray);
        getBinding().star4Icon.setImageResource(starCount >= 4 ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray);
        getBinding().star5Icon.setImageResource(starCount >= 5 ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_scoring;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStarClicks();
        initButtonClicks();
        starCount = 5;
        updateStars();

        /* 关闭对话框时，记录显示的次数 */
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                recordShowCount();
            }
        });
    }

    /**
     * The count stops at 2 and never rises past the cap; it is stored as String.valueOf with
     * Integer.class, the same way onRateClick writes it.
     */
    public void recordShowCount() {
        Integer showCount = PreferenceUtils.get("show_scoring_dialog_count", Integer.class);
        if (showCount == null) {
            showCount = 0;
        }
        if (showCount >= 2) {
            return;
        }
        showCount++;
        PreferenceUtils.put("show_scoring_dialog_count", String.valueOf(showCount), Integer.class);
    }
}
