/*
 * Static helpers that ask middleClass for an interstitial ad and a rewarded video. The video's
 * reward callback only logs, adding "onSuccess" when isSuccess is true.
 */
package com.selnovel.farmland;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.util.Log;

public class RewardUtils {

    public static void showInsert(){
        middleClass.getInstance().InsertAD(true);
    }

    public static void showVideo(){
        middleClass.getInstance().Video(true, new MiddleADCallBack() {
            @Override
            public void ADreward(boolean isSuccess) {
                Log.e("Unity","ADreward");
                if(isSuccess){
                    Log.e("Unity","onSuccess");
                }
            }
        });
    }
}
