/*
 * Splash screen that shows a full-screen background image with the navigation bar hidden. After
 * 3000 ms it starts MyMainActivity and closes itself. The delayed jump is posted on a Handler
 * field so that onDestroy can cancel it.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.pritatec.kfsjdzz.mi.R;

public class SplashActivity extends Activity {
    /**
     * Created along with the activity on the main thread, so it posts to the main looper, where
     * starting an activity is allowed.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏虚拟导航栏，沉浸式体验
        hideNavigationBar();
        //创建布局管理器，用来管理添加的子控件
        FrameLayout layout=new FrameLayout(this);
        // MATCH_PARENT in both directions makes the image fill the window.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景图片
        layout.setBackgroundResource(R.drawable.sp);
        //给当前Activity加载布局布局管理器
        addContentView(layout,params);
        //发送一个延迟Handler事件，在3秒之后跳转到主界面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Leaving or rotating during the splash cancels the pending jump.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //跳转到主界面
    private void gotoMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MyMainActivity.class);
        startActivity(intent);
        // Finishing right after the start takes the splash off the back stack, so back from the
        // game does not return here.
        finish();//关闭当前
    }

    //隐藏虚拟导航栏，沉浸式体验
    public void hideNavigationBar() {
        int uiOptions;
        // IMMERSIVE_STICKY is only defined from API 19. With it, a swipe shows the bars briefly
        // and they hide again; older versions use LOW_PROFILE, which only dims the bars.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            // 设置隐藏虚拟键所需uiOptions值
            uiOptions= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            uiOptions=View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        //取得当前窗口，设置窗口标识
        Window window=getWindow();
        //取得当前显示顶层窗口
        View decorView=window.getDecorView();
        // The flags are applied to the decor view, the top-level view of the window.
        decorView.setSystemUiVisibility(uiOptions);
    }
}
