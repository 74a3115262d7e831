/*
 * Shows the page named by the launching Intent's data URI in a WebView, with an optional "title"
 * extra. A missing or empty URI shows a toast and finishes. loadUrl configures the WebView and
 * attaches a WebProgressClient, which drives the progress bar and, at 100%, puts an ad view into
 * adContainer.
 */
package com.sylavex.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.september.flower.R;

import com.sylavex.image.FileUtil;
import com.sylavex.log.Logger;

/**
 * 外链web
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "WebActivity";
    private WebView webView;
    /**
     * Package-visible for WebProgressClient; it is assigned at the end of onCreate, after loadUrl
     * has started loading.
     */
    RelativeLayout adContainer;

    private void configureSettings() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached content is used whenever present, even if stale, and the network only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        Logger.log(TAG, "cacheDirPath=" + FileUtil.getCacheDir());
        // The same cache directory is used for both database and app-cache storage.
        webView.getSettings().setDatabasePath(FileUtil.getCacheDir());
        webView.getSettings().setAppCachePath(FileUtil.getCacheDir());
        webView.getSettings().setAppCacheEnabled(true);
    }

    /**
     * Looks up the WebView itself, so configureSettings can only run after this assignment.
     */
    void loadUrl(String url) {
        ProgressBar prgBar = (ProgressBar) findViewById(R.id.a_web_progress);
        webView = (WebView) findViewById(R.id.a_web_article_webview);
        configureSettings();
        webView.setWebChromeClient(new WebProgressClient(this, prgBar));
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.f_web_back:
                WebActivity.this.finish();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_web);
        Uri data = getIntent().getData();
        Logger.log(TAG, "==----data = " + data);
        // The null check on data must come first because toString is called on it;
        // TextUtils.isEmpty then rejects an empty string.
        if (data == null || TextUtils.isEmpty(data.toString())) {
            Toast.makeText(getApplicationContext(), "数据出错", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the back button listener and adContainer below
            // are still set up on this path.
            finish();
        } else {
            String title = getIntent().getStringExtra("title");
            TextView textView = (TextView) findViewById(R.id.web_title);
            // A missing title extra gives null, which the TextView shows as empty text.
            textView.setText(title);
            loadUrl(data.toString());

        }
        // Registered on the error path too; onClick acts only on this id.
        findViewById(R.id.f_web_back).setOnClickListener(this);
        adContainer = (RelativeLayout) findViewById(R.id.a_web_adcontainer);

    }

}
