// Stand-in for the Tencent X5 web view: Android's own web view, with the X5 calls that the app makes.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class WebView extends android.webkit.WebView {
    /** Keeps the last Bundle given for each misc method, so what the app set can be read back. */
    public static class X5Extension {
        public final Map<String, Bundle> params = new HashMap<>();

        public Object invokeMiscMethod(String method, Bundle data) {
            // Records only; X5 applies the setting in its engine.
            params.put(method, data);
            return null;
        }
    }

    private final X5Extension extension = new X5Extension();

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getView() {
        return this;
    }

    public X5Extension getX5WebViewExtension() {
        return extension;
    }

    public void setWebViewClient(final WebViewClient client) {
        // Only onPageFinished is forwarded; X5 passes on every client callback.
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }
        });
    }
}
