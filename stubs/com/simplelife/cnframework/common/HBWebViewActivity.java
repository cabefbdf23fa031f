// Stand-in for the maker's framework class HBWebViewActivity: a title bar and a WebView loading EXTRA_KEY_URL.
package com.simplelife.cnframework.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.simplelife.cnframework.HBActivity;

public class HBWebViewActivity extends HBActivity {
    public static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String EXTRA_KEY_URL = "EXTRA_KEY_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_KEY_TITLE));
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, pad);
        title.setOnClickListener(v -> finish());
        root.addView(title);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_KEY_URL);
        if (url != null) webView.loadUrl(url);
    }
}
