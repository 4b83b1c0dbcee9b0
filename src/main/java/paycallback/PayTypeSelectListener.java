/*
 * Listener for WeChat pay outcomes whose methods all have defaults, so implementers override only
 * what they need.
 */
package paycallback;

/**
 * Hears the WeChat pay result for the order it was registered with. Whoever delivers the result
 * calls onWeiChatPayResult.
 */
public interface PayTypeSelectListener {

    /**
     * Default is a no-op, so an implementer that ignores the result compiles unchanged.
     */
    default void onWeiChatPayResult(boolean success) {
    }

    default void onWeChatPayCancel() {
    }

    /** True for the week-VIP subscription page. */
    default boolean isVipSubscribe() {
        return false;
    }
}
