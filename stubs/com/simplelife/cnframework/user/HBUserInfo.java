// Stand-in for the maker's framework user info: the signed-in user's fields (empty when logged out).
package com.simplelife.cnframework.user;

public class HBUserInfo {
    public String userId = "";
    public String nickName = "";
    public String headImgUrl = "";
    public String phoneNumber = "";
    public String token = "";
    public int memberType = 0;
    public long memberExpiredDate = 0L;
}
