package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's game activity, which is not rebuilt here. The ads are shown
 * over it.
 */
public class UnityPlayerActivity extends Activity {
}
