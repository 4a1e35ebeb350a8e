/*
 * Declares a single callback that receives one string tag.
 */
package garladex.game;

public interface WebViewJavaScriptFunction {
	void onJsFunctionCalled(String tag);
}
