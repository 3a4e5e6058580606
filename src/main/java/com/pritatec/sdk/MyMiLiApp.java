/*
 * Custom Application that first gives WebView a data-directory suffix in secondary processes, then
 * hands the app to AppUtils.onCreate to install activity lifecycle hooks. isMainProcess finds the
 * current process name by matching its pid in the running-process list and compares it with the
 * package name.
 */
package com.pritatec.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.selnovel.farmland.AppUtils;

public class MyMiLiApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, because the WebView suffix has to be set in a process before any WebView is
        // used there.
        setWebviewSuffix(this);
        AppUtils.onCreate(this);
    }

    public static void setWebviewSuffix(Application app) {
        try {
            Log.d("====000====","MyMiLi::onCreate...");
            if (!isMainProcess(app)) {
                // Application.getProcessName and WebView.setDataDirectorySuffix exist only from
                // API 28, so older devices skip the suffix.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Log.d("====000====", "MyMiLi::onCreate...2222");
                    String processName = Application.getProcessName();
                    // Null or empty names are skipped; the main process, named after the package,
                    // keeps the default directory.
                    if (!app.getPackageName().equals(processName) && processName != null && !processName.equals("")) {
                        Log.d("====000====", "MyMiLi::onCreate...3333");
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so app startup goes on without the suffix.
            e.printStackTrace();
        }
    }

    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        // If no running process has our pid, this stays empty and the method returns false.
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid != pid) {
                continue;
            }
            processName = process.processName;
        }
        Log.d("====000====","MyMiLi::onCreate...processName" + processName + "___getPackageName：" + context.getPackageName());
        return processName.equals(context.getPackageName());
    }
}
