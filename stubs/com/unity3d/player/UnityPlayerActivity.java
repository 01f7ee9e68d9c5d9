// Stand-in for Unity's UnityPlayerActivity: the engine is not rebuilt here. A plain Activity,
// so that the player activity can be started; the game's engine brings the real class.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
