/*
 * A routed screen whose whole content is one WebView; it takes its title and the page to load from
 * the starting intent's extras.
 */
package com.alrilio.common.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web page screen: shows "web_page_title" and loads "web_page_url".
 */
@Route(path = "/web/webActivity")
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra("web_page_title"));
        webView.loadUrl(getIntent().getStringExtra("web_page_url"));
    }
}
