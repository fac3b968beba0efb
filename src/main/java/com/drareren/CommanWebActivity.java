package com.drareren;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.drareren.utils.Constant;

/**
 * Shows the page of the extra "url" under a header with the extra "title".
 */
public class CommanWebActivity extends BaseActivity {

    /**
     * Subclasses put URL and TITLE into the intent before calling this. A missing TITLE leaves the
     * header empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comman_web);
        // The back icon behaves like the system back button and finishes this screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        TextView tv_header = findViewById(R.id.tv_header);
        tv_header.setText(getIntent().getStringExtra(Constant.TITLE));

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Constant.URL));
    }
}
