/*
 * Maps a numeric export-layout code to a MemberState with a fixed display name. The switch
 * recognises the four member codes, and every other code falls through to a single-purchase state.
 */
package factory;

import state.MemberState;

/**
 * Makes the pay panel's MemberState from the export-layout code of the member card or payment
 * config. A code it does not know is the single purchase.
 */
public class MemberStateFactory {

    public static MemberState create(Integer code) {
        // The Integer is unboxed for the switch, so a null code throws NullPointerException.
        switch (code) {
            case MemberState.VIP:
                return new MemberState(code, "会员");
            case MemberState.SINGLE_COLOR_VIP:
                return new MemberState(code, "单底色会员");
            case MemberState.MULTI_COLOR_VIP:
                return new MemberState(code, "多底色会员");
            case MemberState.MULTI_VIP_COMPARISON:
                return new MemberState(code, "多会员对比");
            default:
                // The given code is not kept: for example, 0 or 5 both yield a state whose code is
                // SINGLE_BUY (2).
                return new MemberState(MemberState.SINGLE_BUY, "单次购买");
        }
    }
}
