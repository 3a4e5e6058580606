/*
 * Checks that UnityPlayerActivity's lifecycle reaches middleClass through AppUtils, with the
 * activity and the shared static AppUtils.onCallBack. It then checks that calling the four
 * AppUtils helpers directly logs the same four entries.
 */
package com.selnovel.farmland;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("middleClass").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void unityPlayerLifecycleAndHelpersReachSdk() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity player = controller.get();
        controller.pause().stop().destroy();
        // Stop logs nothing, so four entries are expected for five lifecycle steps.
        List<String> expected = List.of("init " + player + " " + player + " true false",
                "onResume " + player + " " + AppUtils.onCallBack,
                "onPause " + player + " " + AppUtils.onCallBack,
                "onDestroy " + AppUtils.onCallBack);
        assertEquals(expected, sdkCalls());

        // The log is cleared so the second comparison counts only the direct helper calls.
        ShadowLog.clear();
        AppUtils.init(player);
        AppUtils.onResume(player);
        AppUtils.onPause(player);
        AppUtils.onDestroy(player);
        assertEquals(expected, sdkCalls());
    }
}
