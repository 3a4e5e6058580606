/*
 * Checks the two RewardUtils ad calls. showInsert reaches middleClass as InsertAD true. For
 * showVideo, the "Unity" log shows onSuccess only once middleClass holds an activity from
 * AppUtils.init.
 */
package com.selnovel.farmland;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardUtilsTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void insertAsksForInterstitial() {
        RewardUtils.showInsert();
        assertEquals(List.of("InsertAD true"), logs("middleClass"));
    }

    @Test
    public void videoRewardIsGrantedOnlyAfterInit() {
        // Built without setup, so no lifecycle method forwards anything to middleClass.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // onDestroy clears the activity the shared middleClass instance may still hold from an
        // earlier test, so the first video call is refused.
        AppUtils.onDestroy(activity);
        RewardUtils.showVideo();
        assertEquals(List.of("ADreward"), logs("Unity"));

        AppUtils.init(activity);
        // Clearing after init leaves only the second video call's entries in the log.
        ShadowLog.clear();
        RewardUtils.showVideo();
        assertEquals(List.of("ADreward", "onSuccess"), logs("Unity"));
    }
}
