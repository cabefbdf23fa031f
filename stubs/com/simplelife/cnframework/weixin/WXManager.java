// Stand-in for the maker's framework class WXManager: WeChat login signs in the local stand-in user; no customer-service chat.
package com.simplelife.cnframework.weixin;

import android.content.Context;
import com.simplelife.cnframework.user.HBUserInfoManager;

public class WXManager {
    public static void tryToLogin(Context context) {
        HBUserInfoManager.loginAsStandIn("weixin", "微信用户");
    }

    public static boolean isCustomerServiceChatEnable() {
        return false;
    }

    public static void openCustomerServiceChat() {
    }
}
