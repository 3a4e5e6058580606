// Stand-in for the ad SDK's middle layer, which can't be had here: the callback the game screen hands in.
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isSuccess);

    void FiveOnSet(String msg, boolean isSuccess);
}
