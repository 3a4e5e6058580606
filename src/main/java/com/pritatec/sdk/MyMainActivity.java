/*
 * Unity game activity that hands each lifecycle step to the middleClass singleton, always with the
 * same onCallBack, whose two handlers do nothing. In onCreate it calls init once the Unity
 * activity is set up. It then adds a support button only when the package name does not end in
 * "mi". The back key is passed to otherExit and then still handled as usual.
 */
package com.pritatec.sdk;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pritatec.kfsjdzz.mi.R;
import com.unity3d.player.UnityPlayerActivity;

public class MyMainActivity extends UnityPlayerActivity {

    @Override
    public void onCreate(Bundle savedInstance) {
        Log.d("==========onCreate","onCreate...");
        // Must come before super.onCreate, since Android only accepts window features before the
        // content view is set, and the Unity activity sets it there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstance);
        middleClass.getInstance().init(this,this,true,false);
        Log.d("====000==","onCreate...");
        // The check is a plain suffix test on the package name, so any build whose package ends in
        // "mi" gets no button.
        if (!getPackageName().endsWith("mi")) {
            Log.d("====000==","onCreate...11111");
            addBtn();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this,onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this,onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
      middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("==========退出","keyCode:"+keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                middleClass.getInstance().otherExit(onCallBack);

                break;
        }

        // Back is not consumed: after otherExit the key still goes to the default handling, and
        // its result is returned.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both handlers are empty, so the exit result and FiveOnSet outcomes passed back from
     * middleClass are dropped.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isSuccess) {

        }

        @Override
        public void FiveOnSet(String name, boolean isSuccess) {

        }
    };

    public void addBtn(){
        Button btn=new Button(this);//创建button
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建Button组件布局管理器
        btn.setBackgroundResource(R.drawable.kefu);//设置Button的背景图片
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;//设置Button组件布局管理器的对齐方式
//设置各单位的间隔
        params.leftMargin=20;
        params.bottomMargin = 20;
        params.height = 80;//设置高度
        params.width = 80;//设置宽度

        // addContentView puts the button on top of the content already there instead of replacing
        // it.
        addContentView(btn,params);//加载Button组件

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("====000==","onCreate...3333");
                setDialog();
            }
        });
    }

    void setDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(MyMainActivity.this)
                .setTitle("客服联系")//设置dialog的title
                .setCancelable(false)
                .setPositiveButton("OK", null)//设置dialog正确按钮
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n" +
                        " 客服QQ：100000001\n" +
                        " 办公时间：08:00-19:00 (全年)"//设置显示的内容
                );
        dialog.create().show();//显示
    }
 }
