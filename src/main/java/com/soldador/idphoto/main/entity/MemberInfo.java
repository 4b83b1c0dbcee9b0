/*
 * Membership state of the user: a flag, a card type, an end-time string and an export layout
 * state.
 */
package com.soldador.idphoto.main.entity;

/**
 * 会员卡信息。cardtype "0" 非会员（单次购买），其余为会员卡类型。
 */
public class MemberInfo {
    private boolean ismember;
    private String cardtype;
    private String pendtime;
    private int exportLayoutState;

    public boolean isMember() {
        return ismember;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getPendtime() {
        return pendtime;
    }

    public int getExportLayoutState() {
        return exportLayoutState;
    }

    @Override
    public String toString() {
        // exportLayoutState is left out of the text, so two instances can log alike yet differ
        // there.
        return "MemberInfo{ismember=" + ismember + ", cardtype=" + cardtype + ", pendtime=" + pendtime + "}";
    }
}
