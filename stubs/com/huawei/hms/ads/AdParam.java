// Stand-in for Huawei HMS Ads AdParam: an ad request's parameters (no ad network here).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public Builder setSupportTemplate(boolean support) { return this; }
        public AdParam build() { return new AdParam(); }
    }
}
