// Stand-in for the ad SDK's middle layer, which can't be had here. It shows no ads: each call is
// logged under one tag with what it was given, and the callbacks are answered plainly.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";

    private static final middleClass instance = new middleClass();

    private Activity activity;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean first, boolean second) {
        Log.d(TAG, "init " + activity + " " + context + " " + first + " " + second);
        this.activity = activity;
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume " + activity + " " + callBack);
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause " + activity + " " + callBack);
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy " + callBack);
        activity = null;
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit " + callBack);
        callBack.ExitGame(true);
    }

    public void InsertAD(boolean show) {
        Log.d(TAG, "InsertAD " + show);
    }

    /** No activity, no video: the reward is granted only after init. */
    public void Video(boolean show, MiddleADCallBack callBack) {
        Log.d(TAG, "Video " + show + " " + callBack);
        callBack.ADreward(activity != null);
    }
}
