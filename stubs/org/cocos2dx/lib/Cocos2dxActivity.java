// Stand-in for the Cocos2d-x engine's activity (the engine and its Lua game are not part of this
// project): a plain activity that the game's activities extend.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty in this stub, unlike Cocos2d-x, whose activity sets up the engine's GL view in onCreate.
 */
public abstract class Cocos2dxActivity extends Activity {
}
