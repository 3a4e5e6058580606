// Stand-in for the ad SDK's middle layer, which can't be had here: the rewarded-video callback.
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isSuccess);
}
