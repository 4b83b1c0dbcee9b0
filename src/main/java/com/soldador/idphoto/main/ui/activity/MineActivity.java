/*
 * Shows the personal center: a member card entry that appears only for members, a single-purchase
 * records row, a customer service row, and protocol and feedback links. It asks three ViewModels
 * to load customer service info, purchase records and member info. Whenever the service info or
 * the records LiveData changes, it recomputes the visibility and corner backgrounds of those two
 * rows. Records count only when the cached member info has card type "0", so the records row
 * depends on AppCache as well as on the loaded list.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.VipCenterBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.viewmodel.KeFuInfoViewModel;
import com.soldador.idphoto.main.viewmodel.MineViewModel;
import com.soldador.idphoto.main.viewmodel.SinglePurchaseViewModel;
import com.velderen.idphoto.R;

import wechatpay.WeChatPayUtils;
import app.util.ListUtils;
import app.cache.AppCache;
import app.common.Logger;
import app.web.WebPageLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心页面：会员信息入口、单次购买记录、客服、协议与反馈入口。
 * <p>
 * 依据客服信息与购买记录是否存在，动态调整相关入口的展示与样式。
 */
public class MineActivity extends BaseActivity<MineViewModel, VipCenterBinding> {
    private final static String TAG = "MineActivity";

    private SinglePurchaseViewModel singlePurchaseViewModel;
    private KeFuInfoViewModel keFuInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        String mineTitle = getResources().getString(R.string.mine_title);
        getBinding().titleView.setTitleText(mineTitle);

        // 绑定各入口的点击事件
        setupClickListeners();
        // 刷新客服、购买记录入口
        updateKeFuAndRecordsUi();

        // 加载客服信息、购买记录和会员信息
        this.getKeFuInfoViewModel().loadKeFuInfo();
        this.getSinglePurchaseViewModel().loadPurchaseRecords();
        // The member query's result drives only the member card's visibility, through
        // getMemberFlag; the records check reads member info from AppCache instead.
        this.getViewModel().queryMemberInfo();
    }

    @Override
    protected void initData() {
        // 监听单次购买记录
        this.observePurchaseRecords();

        // 接收到客服信息，刷新客服区域的样式
        this.getKeFuInfoViewModel().getKeFuInfoLiveData().observe(this, new Observer<KeFuInfo>() {
            @Override
            public void onChanged(KeFuInfo result) {
                // The KeFuInfo value itself is not used here; the update rereads both LiveData
                // values, so every change recomputes all four cases.
                updateKeFuAndRecordsUi();
            }
        });
        // A null flag hides the card in the same way as false.
        this.getViewModel().getMemberFlag().observe(this, this::setMemberEntryVisible);
    }

    /**
     * 为各入口绑定点击监听器。
     */
    private void setupClickListeners() {
        // 单次购买记录入口
        getBinding().photosRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the records the LiveData currently holds, which is null if they have not
                // loaded yet. The cast is there because putParcelableArrayListExtra takes an
                // ArrayList.
                ArrayList<PurchaseRecord> records = (ArrayList<PurchaseRecord>) getSinglePurchaseViewModel().getPurchaseRecordsLiveData().getValue();
                Intent intent = new Intent(context, SinglePurchaseRecordsActivity.class);
                intent.putParcelableArrayListExtra(SinglePurchaseRecordsActivity.EXTRA_RECORDS, records);
                startActivity(intent);
            }
        });

        // 会员信息入口
        getBinding().vipFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberInfoActivity.class);
                startActivity(intent);
            }
        });

        // 打开协议网页
        getBinding().privacyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPageLauncher.launch(v.getContext(), "", "http://app.example/static/xieyi2.html");
            }
        });

        // 打开用户协议网页
        getBinding().userProtocolRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPageLauncher.launch(v.getContext(), "", "http://app.example/static/xieyi1.html");
            }
        });

        // 打开网页
        getBinding().feedbackRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPageLauncher.launch(v.getContext(), "", "");
            }
        });

        // 联系客服
        getBinding().customerServiceRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeFuInfo info = getKeFuInfoViewModel().getKeFuInfoLiveData().getValue();

                // Taps do nothing until valid service info has loaded, which matches hasKeFuInfo
                // hiding the row in that case.
                if (info == null || !info.isValidInfo()) {
                    return;
                }

                WeChatPayUtils.openKeFu(context, info);
            }
        });
    }

    /**
     * 监听单次购买记录的数据变化，用于刷新相关入口的可见性。
     */
    private void observePurchaseRecords() {
        // 订阅单次购买记录
        getSinglePurchaseViewModel().getPurchaseRecordsLiveData().observe(this, new Observer<List<PurchaseRecord>>() {
            @Override
            public void onChanged(List<PurchaseRecord> purchaseRecords) {
                updateKeFuAndRecordsUi();
            }
        });
    }

    /**
     * 根据 ViewModel 提供的标识，决定会员入口卡片是否展示。
     */
    private void setMemberEntryVisible(Boolean isVipUser) {
        getBinding().vipFrame.setVisibility(Boolean.TRUE.equals(isVipUser) ? View.VISIBLE : View.GONE);
    }

    /**
     * 当客服信息或购买记录变化时更新入口的可见性和背景样式，确保信息缺失时相关入口被隐藏。
     */
    private void updateKeFuAndRecordsUi() {
        boolean hasKeFu = this.hasKeFuInfo();
        boolean hasRecords = this.hasPurchaseRecords();

        Logger.info(TAG, "updateKeFuAndRecordsUi()，是否存在客服数据：" + hasKeFu
                + "， 是否存在单次购买记录：" + hasRecords);
        // 客服信息 && 单次购买记录 都存在，都需要显示，并要调整样式
        if (hasKeFu && hasRecords) {
            getBinding().customerServiceRow.setVisibility(View.VISIBLE);
            // When both rows show, the service row gets rounded top corners and the records row
            // rounded bottom corners, with the divider between them, so the two rows read as one
            // card.
            getBinding().customerServiceRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_up_corner);

            getBinding().dividerFrame.setVisibility(View.VISIBLE);

            getBinding().photosRow.setVisibility(View.VISIBLE);
            getBinding().photosRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_down_corner);
        }

        if (hasKeFu && !hasRecords) {
            getBinding().customerServiceRow.setVisibility(View.VISIBLE);
            // When only one row is visible it gets the fully rounded background, and the divider
            // is hidden.
            getBinding().customerServiceRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_corner);

            getBinding().dividerFrame.setVisibility(View.GONE);

            getBinding().photosRow.setVisibility(View.GONE);
        }

        if (!hasKeFu && hasRecords) {
            getBinding().customerServiceRow.setVisibility(View.GONE);
            getBinding().dividerFrame.setVisibility(View.GONE);

            getBinding().photosRow.setVisibility(View.VISIBLE);
            getBinding().photosRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_corner);
        }

        if (!hasKeFu && !hasRecords) {
            getBinding().customerServiceRow.setVisibility(View.GONE);
            getBinding().dividerFrame.setVisibility(View.GONE);

            getBinding().photosRow.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否存在单次购买记录，且缓存的会员卡类型为 "0"。
     */
    private boolean hasPurchaseRecords() {
        // Without cached member info, the records row is hidden even if records have loaded.
        MemberInfo cacheMemberInfo = AppCache.getMemberInfo();
        if (cacheMemberInfo == null) {
            return false;
        }

        List<PurchaseRecord> purchaseRecords = getSinglePurchaseViewModel().getPurchaseRecordsLiveData().getValue();
        // Both conditions must hold; for example, three records with card type "1" still give
        // false.
        return !ListUtils.isEmpty(purchaseRecords) && "0".equals(cacheMemberInfo.getCardtype());
    }

    /**
     * 判定客服联系渠道是否可用,如果可用,就显示入口，否则隐藏。
     */
    private boolean hasKeFuInfo() {
        KeFuInfo info = getKeFuInfoViewModel().getKeFuInfoLiveData().getValue();
        // A loaded but invalid KeFuInfo counts the same as none.
        return null != info && info.isValidInfo();
    }

    public KeFuInfoViewModel getKeFuInfoViewModel() {
        if (keFuInfoViewModel == null) {
            keFuInfoViewModel = obtainViewModel(KeFuInfoViewModel.class);
        }
        return keFuInfoViewModel;
    }

    public SinglePurchaseViewModel getSinglePurchaseViewModel() {
        if (singlePurchaseViewModel == null) {
            // Unlike getKeFuInfoViewModel, this builds the model with its constructor instead of
            // obtainViewModel; the lazy check still keeps a single instance for this activity.
            singlePurchaseViewModel = new SinglePurchaseViewModel();
        }
        return singlePurchaseViewModel;
    }

}
