/*
 * Application subclass that enables multidex first, then registers an activity lifecycle listener
 * loaded by class name and starts the X5 web engine setup, logging when its view init ends.
 */
package garladex.game;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;


public class APPAplication extends Application {

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Done in attachBaseContext so secondary dex classes can be loaded before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        putCallback( this );

        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean finished) {
                Log.d("app", " onViewInitFinished is " + finished);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }


    /**
     * Loads com.was.api.AppManager by reflection and registers it for activity lifecycle events; a
     * missing class, a wrong type or a failed constructor is rethrown as RuntimeException, which
     * stops app start.
     */
    public static void putCallback(Application application)
    {
        try
        {
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) application
                    .getApplicationContext().getClassLoader().loadClass("com.was.api.AppManager").newInstance());
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }
    }

}
