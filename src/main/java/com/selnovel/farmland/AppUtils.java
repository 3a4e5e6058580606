/*
 * Installs Application-wide activity lifecycle callbacks that pass create, resume, pause and
 * destroy of the Unity player activity to the middleClass singleton. Every call uses the shared
 * static onCallBack, whose handlers are empty. The static init/onResume/onPause/onDestroy methods
 * make the same calls for code that drives them by hand.
 */
package com.selnovel.farmland;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppUtils {

    /**
     * One shared static instance serves all forwarded calls; its empty handlers ignore exit and
     * FiveOnSet results.
     */
    public  static MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isSuccess) {

        }

        @Override
        public void FiveOnSet(String msg, boolean isSuccess) {

        }

    };

    /**
     * Must be called once from Application.onCreate. Each further call registers another set of
     * callbacks, so every event would be forwarded more than once.
     */
    public static void onCreate(Application application){
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks(){

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if(isGameActivity(activity)){
                    // Runs after the activity's own onCreate has returned, so init comes after the
                    // Unity player is set up.
                    middleClass.getInstance().init(activity, activity, true, false);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if(isGameActivity(activity)){
                    middleClass.getInstance().onResume(activity,onCallBack);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if(isGameActivity(activity)){
                    middleClass.getInstance().onPause(activity,onCallBack);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if(isGameActivity(activity)){
                    middleClass.getInstance().onDestroy(onCallBack);
                }
            }

        });
    }

    public static void init(Activity activityIn) {
        middleClass.getInstance().init(activityIn, activityIn, true, false);
    }

    public static void onResume(Activity activityIn) {
        middleClass.getInstance().onResume(activityIn,onCallBack);
    }

    public static void onPause(Activity activityIn) {
        middleClass.getInstance().onPause(activityIn,onCallBack);
    }

    public static void onDestroy(Activity activityIn) {
        // Only the callback is passed on; the activity argument is not used by this call.
        middleClass.getInstance().onDestroy(onCallBack);
    }

    public static boolean isGameActivity(Activity activity){
        // This is an exact string comparison of getLocalClassName, so a subclass of the Unity
        // activity, with its own class name, does not match.
        if(activity.getLocalClassName().equals("com.unity3d.player.UnityPlayerActivity")){
            return true;
        }
        return false;
    }
}
