/*
 * Callback for Pay results: success, failure, cancellation, panel closed.
 */
package com.torvatra.pay;

public interface PayCallBack {
	void payOk();
	void payFail();
	void payCancel();
	void payClosePanel();
}
