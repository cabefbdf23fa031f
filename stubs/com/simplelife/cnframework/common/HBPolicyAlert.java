// Stand-in for the maker's framework class HBPolicyAlert: privacy agreement dialog; agree stores it, disagree confirms then closes the app.
package com.simplelife.cnframework.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.simplelife.cnframework.HBAlertDialog;
import com.simplelife.cnframework.HBApplication;

public class HBPolicyAlert extends HBAlertDialog {
    private final Activity activity;
    private Runnable agreeListener;

    public HBPolicyAlert(Activity activity) {
        super(activity);
        this.activity = activity;
        setCancelable(false);
    }

    public void setAgreeListener(Runnable listener) {
        agreeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(getContext());
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        title.setTextColor(0xFF222222);
        root.addView(title);
        TextView body = new TextView(getContext());
        body.setText("欢迎使用！请阅读并同意《用户协议》与《隐私政策》后开始使用。我们仅在提供服务所需的范围内处理您的数据。");
        body.setTextColor(0xFF444444);
        root.addView(body);
        LinearLayout links = new LinearLayout(getContext());
        links.addView(link("《用户协议》", HBApplication.config.getTermsOfServiceUrl()));
        links.addView(link("《隐私政策》", HBApplication.config.getPrivacyPolicyUrl()));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button disagree = new Button(getContext());
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> {
            SimpleAlert confirm = new SimpleAlert(activity, "不同意协议将无法使用本应用，确定退出吗？", "退出", "再看看");
            confirm.setConfirmListener(() -> {
                dismiss();
                activity.finish();
            });
            confirm.show();
        });
        Button agree = new Button(getContext());
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            HBPolicyHelper.setAgreedPolicy(true);
            dismiss();
            if (agreeListener != null) agreeListener.run();
        });
        buttons.addView(disagree);
        buttons.addView(agree);
        root.addView(buttons);
        setContentView(root);
    }

    private TextView link(String text, String url) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(0xFF1E88E5);
        t.setOnClickListener(v -> activity.startActivity(new Intent(activity, HBWebViewActivity.class)
                .putExtra(HBWebViewActivity.EXTRA_KEY_TITLE, text).putExtra(HBWebViewActivity.EXTRA_KEY_URL, url)));
        return t;
    }
}
