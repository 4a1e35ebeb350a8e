// Stand-in for the Tencent X5 web engine's QbSdk: the engine is not loaded; Android's own web view does its work.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean finished);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Reports success at once; X5 loads its core asynchronously.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(true);
    }
}
