/*
 * Checks that MyMiLiApp.setWebviewSuffix gives WebView a data directory suffix equal to the
 * process name in a secondary process, and leaves it unset in the main process. The result is read
 * back from a private static field of WebViewFactory by reflection.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyMiLiAppTest {

    private static final String FACTORY = "android.webkit.WebViewFactory";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The field is static and outlives each run, so it is reset before every test.
     */
    @Before
    public void clearSuffix() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName(FACTORY), "sDataDirectorySuffix", null);
    }

    /**
     * Fakes the process name two ways, through the application and through the running process
     * list with this pid, so either lookup returns the same name.
     */
    private String runIn(String processName) throws Exception {
        ShadowApplication.setProcessName(processName);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(
                List.of(new ActivityManager.RunningAppProcessInfo(processName, Process.myPid(), null)));
        MyMiLiApp.setWebviewSuffix(app);
        return ReflectionHelpers.getStaticField(Class.forName(FACTORY), "sDataDirectorySuffix");
    }

    @Test
    public void suffixIsSetOutsideTheMainProcessOnly() throws Exception {
        assertEquals("com.pritatec.kfsjdzz.mi:web", runIn("com.pritatec.kfsjdzz.mi:web"));
        // Cleared again between runs, so the null seen next comes from the main-process call
        // itself.
        clearSuffix();
        assertNull(runIn(app.getPackageName()));
    }
}
