// Stand-in for Huawei HMS Account AccountAuthService: its sign-in intent names the HMS sign-in action (no HMS here; a test delivers the result).
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
