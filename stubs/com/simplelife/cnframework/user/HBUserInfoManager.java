// Stand-in for the maker's framework class HBUserInfoManager: local stand-in sign-in (kept in HBMMKV), SMS bind, STS token from the stand-in server; billing always unpaid.
package com.simplelife.cnframework.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.simplelife.cnframework.HBApplication;
import com.simplelife.cnframework.mmkv.HBMMKV;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HBUserInfoManager {
    public interface ResultCallback { void onResult(int code, String msg); }
    public interface PriceCallback { void onResult(List<MemberPriceInfo> prices); }

    public static final HBUserInfo userInfo = new HBUserInfo();
    public static boolean isLogin, isMemberUser, isNormalUser = true;
    private static String pendingPhone, pendingCode;

    public static boolean isLogin() { return isLogin; }
    public static boolean isMemberUser() { return isMemberUser; }
    public static boolean isNormalUser() { return isNormalUser; }
    public static HBUserInfo getUserInfo() { return userInfo; }

    /** Reads the stored stand-in user; called by HBApplication.onCreate. */
    public static void load() {
        userInfo.userId = HBMMKV.getString("HB_USER_ID", "");
        userInfo.nickName = HBMMKV.getString("HB_USER_NAME", "");
        userInfo.token = HBMMKV.getString("HB_USER_TOKEN", "");
        userInfo.phoneNumber = HBMMKV.getString("HB_USER_PHONE", "");
        sync();
    }

    private static void save() {
        HBMMKV.putString("HB_USER_ID", userInfo.userId);
        HBMMKV.putString("HB_USER_NAME", userInfo.nickName);
        HBMMKV.putString("HB_USER_TOKEN", userInfo.token);
        HBMMKV.putString("HB_USER_PHONE", userInfo.phoneNumber);
        sync();
    }

    private static void sync() {
        isLogin = !userInfo.token.isEmpty();
        isMemberUser = isLogin && (userInfo.memberType == 1 || userInfo.memberExpiredDate > System.currentTimeMillis());
        isNormalUser = !isMemberUser;
        UserInfoManager.isLogin = isLogin;
        UserInfoManager.isNormalUser = isNormalUser;
    }

    /** Signs in locally as the stand-in user of the given way ("weixin", "huawei") and posts the login events. */
    public static void loginAsStandIn(String way, String nickName) {
        userInfo.userId = way + "-standin";
        userInfo.nickName = nickName;
        userInfo.token = UUID.randomUUID().toString();
        save();
        EventBus.getDefault().post(new HBEventLogin());
        EventBus.getDefault().post(new HBEventUserInfoChanged());
    }

    public static void huaweiLogin(Intent data) {
        loginAsStandIn("huawei", "华为用户");
    }

    public static void logout() {
        userInfo.userId = "";
        userInfo.nickName = "";
        userInfo.token = "";
        userInfo.phoneNumber = "";
        userInfo.memberType = 0;
        userInfo.memberExpiredDate = 0L;
        save();
        EventBus.getDefault().post(new HBEventUserInfoChanged());
    }

    public static void unregister() {
        logout();
    }

    public static void refreshUserInfo() {
        EventBus.getDefault().post(new HBEventUserInfoChanged());
    }

    /** No SMS gateway here: the code is generated locally and shown in the reply message. */
    public static void sendSMSCode(int type, String phone, ResultCallback callback) {
        pendingPhone = phone;
        pendingCode = String.format("%06d", new Random().nextInt(1000000));
        callback.onResult(0, "验证码已发送（本地替身）：" + pendingCode);
    }

    public static void verifySMSCode(int type, String phone, String code, ResultCallback callback) {
        if (pendingCode == null || !pendingCode.equals(code) || !phone.equals(pendingPhone)) {
            callback.onResult(1, "验证码错误");
            return;
        }
        pendingCode = null;
        userInfo.phoneNumber = phone;
        save();
        callback.onResult(0, "手机号绑定成功");
    }

    public static void getMemberPrice(PriceCallback callback) {
        callback.onResult(Arrays.asList(
                new MemberPriceInfo(0, 98f, 198f, 0, "永久会员", "推荐"),
                new MemberPriceInfo(2, 58f, 98f, 365, "年度会员", ""),
                new MemberPriceInfo(1, 18f, 30f, 30, "月度会员", "")));
    }

    /** Billing stand-in: there is no payment service, so every purchase ends unpaid. */
    public static void buyMember(Activity activity, String fromSource, int tradeType, String channel, String extraInfo) {
        Toast.makeText(activity, "支付服务不可用，未开通会员", Toast.LENGTH_SHORT).show();
    }

    /** Fetches backup credentials from the stand-in server ({base}sts_token/); delivers null on failure, on the main thread. */
    public static void getRecordSTSToken(Function1<? super RecordSTSToken, Unit> callback) {
        String base = HBApplication.config.getServerBaseUrl();
        String form = "token=" + enc(userInfo.token) + "&user_id=" + enc(userInfo.userId);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RecordSTSToken token = null;
            try {
                JSONObject reply = new JSONObject(post(base + "sts_token/", form));
                if (reply.optInt("code", -1) == 0) {
                    JSONObject d = reply.getJSONObject("data");
                    token = new RecordSTSToken(d.getString("accessKeyId"), d.getString("secretKeyId"),
                            d.getString("securityToken"), d.getString("objectName"));
                }
            } catch (Exception ignored) {
            }
            RecordSTSToken result = token;
            main.post(() -> callback.invoke(result));
        }).start();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }
}
