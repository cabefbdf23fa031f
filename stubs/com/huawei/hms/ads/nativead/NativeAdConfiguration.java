// Stand-in for Huawei HMS Ads NativeAdConfiguration: native ad request options.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public static class ChoicesPosition {
        public static final int BOTTOM_RIGHT = 2;
    }

    /**
     * Setters drop their arguments; HMS Ads' builder keeps each option.
     */
    public static class Builder {
        public Builder setChoicesPosition(int position) { return this; }
        public Builder setVideoConfiguration(VideoConfiguration configuration) { return this; }
        public Builder setRequestMultiImages(boolean multi) { return this; }
        public NativeAdConfiguration build() { return new NativeAdConfiguration(); }
    }
}
