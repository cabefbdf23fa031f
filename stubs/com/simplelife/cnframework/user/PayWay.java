// Stand-in for the maker's framework enum PayWay: the payment channels.
package com.simplelife.cnframework.user;

public enum PayWay {
    WEIXIN("weixin"), ZHIFUBAO("zhifubao");

    public final String channel;

    PayWay(String channel) {
        this.channel = channel;
    }

    public String getChannel() { return channel; }
}
