/*
 * Process-wide holder for one pending order and one pay-result listener. A page stores the order
 * and listener before paying; whoever receives the result reads them through getInstance. release
 * drops the instance, so the next getInstance starts empty.
 */
package manager;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import paycallback.PayTypeSelectListener;

/**
 * Holds the pending WeChat order (its card uid, size and colour) and the page that waits for its
 * pay result, until the page releases it.
 */
public class PayOrderManager {
    /**
     * Created lazily; only getInstance and release are synchronized, and the fields are not.
     */
    private static PayOrderManager instance;

    private String carduid;
    private SpecificationConfig specConfig;
    private PhotoBgColorInfo colorInfo;
    private PayTypeSelectListener payCallback;

    public static synchronized PayOrderManager getInstance() {
        if (instance == null) {
            instance = new PayOrderManager();
        }
        return instance;
    }

    /**
     * Callers still holding the old instance keep seeing its data; only later getInstance calls
     * get a fresh, empty one.
     */
    public static synchronized void release() {
        instance = null;
    }

    public void saveOrderInfo(String carduid, SpecificationConfig specConfig, PhotoBgColorInfo colorInfo) {
        this.carduid = carduid;
        this.specConfig = specConfig;
        this.colorInfo = colorInfo;
    }

    /**
     * Same as saveOrderInfo; a later call overwrites all three values.
     */
    public void saveOrder(String carduid, SpecificationConfig specConfig, PhotoBgColorInfo colorInfo) {
        saveOrderInfo(carduid, specConfig, colorInfo);
    }

    public String getCarduid() {
        return carduid;
    }

    /**
     * Returns the card uid; no separate order id is stored.
     */
    public String getCurrentOrderId() {
        return carduid;
    }

    public void setPayCallback(PayTypeSelectListener callback) {
        payCallback = callback;
    }

    public PayTypeSelectListener getPayCallback() {
        return payCallback;
    }

    /**
     * Only one listener is held, so a second call replaces the first rather than adding to it.
     */
    public void addPayResultListener(PayTypeSelectListener listener) {
        setPayCallback(listener);
    }
}
