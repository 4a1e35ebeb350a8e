// Stand-in for the Tencent X5 web view client: the page events that the app listens to.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }
}
