// Stand-in for the maker's framework class HBAnalytics: analytics events, written to the log only.
package com.simplelife.cnframework.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class HBAnalytics {
    public static void logEvent(Context context, String event, String... params) {
        Log.d("HBAnalytics", event + " " + String.join("/", params));
    }

    public static void logEvent(Context context, String event, Map<String, String> params) {
        Log.d("HBAnalytics", event + " " + params);
    }
}
