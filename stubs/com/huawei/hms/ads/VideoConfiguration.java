// Stand-in for Huawei HMS Ads VideoConfiguration: video options of a native ad request.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        public Builder setStartMuted(boolean muted) { return this; }
        public VideoConfiguration build() { return new VideoConfiguration(); }
    }
}
