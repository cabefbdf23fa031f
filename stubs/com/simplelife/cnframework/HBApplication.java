// Stand-in for the maker's framework class HBApplication: Application base holding the context, channel and config.
package com.simplelife.cnframework;

import android.app.Application;
import android.content.Context;

public class HBApplication extends Application {
    public static Context context;
    public static String channelId = "official";
    public static final Config config = new Config();

    public static Context getContext() {
        return context;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static Config getConfig() {
        return config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        com.simplelife.cnframework.user.HBUserInfoManager.load();
    }

    public static class Config {
        private String serverBaseUrl;
        public boolean adGroMoreEnable = false;

        /** Base URL of the backend (ends with "/"); defaults to the system property aihealth.server.url. */
        public String getServerBaseUrl() {
            String url = serverBaseUrl != null ? serverBaseUrl : System.getProperty("aihealth.server.url", "");
            return url.isEmpty() || url.endsWith("/") ? url : url + "/";
        }

        public void setServerBaseUrl(String url) {
            serverBaseUrl = url;
        }

        public String getPrivacyPolicyUrl() {
            return getServerBaseUrl() + "privacy.html";
        }

        public String getTermsOfServiceUrl() {
            return getServerBaseUrl() + "terms.html";
        }
    }
}
