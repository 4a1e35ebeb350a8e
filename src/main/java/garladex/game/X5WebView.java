/*
 * A web view that turns on JavaScript when it is built. It sets its public state field from 0 to 1
 * once a page finishes loading. Nothing in this class sets state back to 0.
 */
package garladex.game;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView
{
	public int state = 0;

	public X5WebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				state = 1;
			}
		});
	}
}
