// Stand-in for the maker's framework class MemberPriceInfo: one membership plan (tradeType 0 = forever).
package com.simplelife.cnframework.user;

public class MemberPriceInfo {
    public final int tradeType;
    public final float tradePrice;
    public final float originPrice;
    public final int dayCount;
    public final String desc;
    public final String label;

    public MemberPriceInfo(int tradeType, float tradePrice, float originPrice, int dayCount, String desc, String label) {
        this.tradeType = tradeType;
        this.tradePrice = tradePrice;
        this.originPrice = originPrice;
        this.dayCount = dayCount;
        this.desc = desc;
        this.label = label;
    }
}
