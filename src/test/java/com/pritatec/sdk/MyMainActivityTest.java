/*
 * Robolectric tests for the game screen: each test drives MyMainActivity and then reads what
 * reached the ad SDK's middleClass singleton, which logs one line per call under the "middleClass"
 * tag. The first test checks the full lifecycle sequence, and the second checks the back key. The
 * third calls addBtn and follows the support button through to its contact dialog. The exact list
 * comparison expects that tag's log to hold only the current test's calls.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pritatec.kfsjdzz.mi.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {

    /**
     * Returns the message text of every log entry under the "middleClass" tag, in logged order.
     * Since middleClass writes each argument through toString, an entry names the exact activity
     * and callback objects it was given.
     */
    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("middleClass").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void gameScreenReachesSdkThroughItsLifecycle() {
        // setup() runs create, start, resume and makes the activity visible, so init and onResume
        // are logged before the activity is returned.
        ActivityController<MyMainActivity> controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        MyMainActivity game = controller.get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Nothing is added to the content view at startup; the support button appears only after
        // addBtn is called.
        assertEquals(0, content.getChildCount());
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        // Stopping logs nothing, so only onPause and onDestroy follow the two startup entries.
        controller.pause().stop().destroy();
        // The activity goes to init as both activity and context, with the flags true and false.
        // The same onCallBack object must appear in all three later calls.
        assertEquals(List.of("init " + game + " " + game + " true false",
                "onResume " + game + " " + game.onCallBack,
                "onPause " + game + " " + game.onCallBack,
                "onDestroy " + game.onCallBack), sdkCalls());
    }

    @Test
    public void backKeyReachesSdkAndSuper() {
        MyMainActivity game = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        // Both a down and an up event are sent, as a real back press would deliver them.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(sdkCalls().contains("otherExit " + game.onCallBack));
        // The activity must also be finishing, not just report the exit to the SDK.
        assertTrue(game.isFinishing());
    }

    @Test
    public void supportButtonOpensContactDialog() {
        MyMainActivity game = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        game.addBtn();
        ViewGroup content = game.findViewById(android.R.id.content);
        Button button = (Button) content.getChildAt(0);
        // Size and margins are compared as the raw values stored in the layout params: 80 by 80,
        // inset 20 from the left and bottom of the bottom-left corner.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertEquals(List.of(80, 80, 20, 20),
                List.of(params.width, params.height, params.leftMargin, params.bottomMargin));
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        // The click shows the dialog synchronously, so the latest AlertDialog is the one it
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("客服联系", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().contains("客服QQ：100000001\n 办公时间：08:00-19:00"));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A negative button exists but has empty text.
        assertEquals(0, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().length());
        assertFalse(shadow.isCancelable());
        // Because the dialog is not cancelable, back leaves it showing, and only the positive
        // button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is checked only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
