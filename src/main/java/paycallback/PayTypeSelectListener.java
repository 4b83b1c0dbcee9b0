package paycallback;

/**
 * Hears the WeChat pay result for the order it was registered with. Whoever delivers the result
 * calls onWeChatPayResult; implementers override whichever of the two names they use, and the
 * defaults hand the call on to it.
 */
public interface PayTypeSelectListener {

    default void onWeChatPayResult(boolean success) {
        onWeiChatPayResult(success);
    }

    default void onWeiChatPayResult(boolean success) {
    }

    default void onWeChatPayCancel() {
    }

    /** True for the week-VIP subscription page. */
    default boolean isVipSubscribe() {
        return false;
    }
}
