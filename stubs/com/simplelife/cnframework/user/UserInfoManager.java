// Stand-in for the maker's framework class UserInfoManager: older name of HBUserInfoManager (its flags are kept in step by it).
package com.simplelife.cnframework.user;

public class UserInfoManager {
    public static boolean isLogin, isNormalUser = true;

    public static boolean isLogin() { return HBUserInfoManager.isLogin(); }
    public static boolean isNormalUser() { return HBUserInfoManager.isNormalUser(); }
    public static HBUserInfo getUserInfo() { return HBUserInfoManager.getUserInfo(); }
}
