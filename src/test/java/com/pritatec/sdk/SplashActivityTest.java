/*
 * Starts whichever activity the manifest marks as launcher, found through the package's launch
 * intent rather than by name. It then checks that activity's full-screen splash layout and hidden
 * system bars. Finally it checks that after a delay of more than two and at most three seconds it
 * opens MyMainActivity and finishes.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.kfsjdzz.mi.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenOpensGameScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must name MyMiLiApp as the application class.
        assertTrue(app instanceof MyMiLiApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        // The last child of the content view is the layout the splash added.
        View layout = content.getChildAt(content.getChildCount() - 1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().height);
        assertEquals(R.drawable.sp, shadowOf(layout.getBackground()).getCreatedFromResId());
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Only the navigation and fullscreen bits are checked; any other visibility flags may be
        // set.
        assertEquals(hidden, splash.getWindow().getDecorView().getSystemUiVisibility() & hidden);

        ShadowActivity shadow = shadowOf(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // At two seconds nothing has started yet; peek leaves the queue untouched.
        assertNull(shadow.peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more second brings the start, so the delay ends between two and three seconds.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The start goes on to the game screen, as the system would.
        Robolectric.buildActivity(MyMainActivity.class, next).setup();
    }
}
