// Stand-in for the Unity engine's player activity, which can't be had here: a plain Activity, with
// no engine or game view behind it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
