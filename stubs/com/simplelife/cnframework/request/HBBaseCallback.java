// Stand-in for the maker's framework class HBBaseCallback: Retrofit callback that reads the {code, msg, data} reply; code 0 goes to onResponseSucceed.
package com.simplelife.cnframework.request;

import android.util.Log;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HBBaseCallback implements Callback<ResponseBody> {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        HBResultData result = new HBResultData();
        try {
            if (!response.isSuccessful() || response.body() == null) throw new IllegalStateException("HTTP " + response.code());
            JSONObject json = new JSONObject(response.body().string());
            result.code = json.optInt("code", -1);
            result.msg = json.optString("msg");
            result.data = json.optString("data");
        } catch (Exception e) {
            onRequestFailed(e);
            return;
        }
        if (result.code == 0) onResponseSucceed(result);
        else onResponseFailed(result);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onRequestFailed(t);
    }

    public void onResponseSucceed(HBResultData resultData) {
    }

    public void onResponseFailed(HBResultData resultData) {
        Log.w("HBBaseCallback", "code " + resultData.code + ": " + resultData.msg);
    }

    public void onRequestFailed(Throwable t) {
        Log.w("HBBaseCallback", "request failed", t);
    }
}
