// Stand-in for the cocos2d-x Lua-Java bridge: no Lua VM runs here, so each call is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaGlobalFunctionWithString(String name, String value) {
        Log.i("Lua", name + " " + value);
    }
}
