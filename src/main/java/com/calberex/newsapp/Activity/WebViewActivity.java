/*
 * Opens one web page in a full-screen WebView, with a back button that leaves the screen.
 */
package com.calberex.newsapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calberex.newsapp.R;

/**
 * Loads the news page whose address comes under "intialURL", keeping its links inside the app.
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        // With a WebViewClient set, the WebView loads followed links itself instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Callers must put the address under the exact key "intialURL".
        webView.loadUrl(getIntent().getStringExtra("intialURL"));

        findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
