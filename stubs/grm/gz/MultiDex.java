// Stand-in for the app's repackaged multidex loader: on the runtimes here every dex file loads by itself,
// so install has nothing to do.
package grm.gz;

import android.content.Context;

public class MultiDex {
    public static void install(Context context) {
    }
}
