// Stand-in for the Cocos2d-x engine's Java-to-Lua bridge (the engine and its Lua game are not part
// of this project): each call is logged, so a run can read what would reach the Lua function.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "Cocos2dxLuaJavaBridge";

    /**
     * Only logs here, while Cocos2d-x runs the Lua function through native code and returns an
     * int.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
    }
}
