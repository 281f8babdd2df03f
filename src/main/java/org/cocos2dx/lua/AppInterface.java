/*
 * Dispatches Lua calls by name to a fixed handler map and sends results back to Lua as JSON. The
 * constructor stores itself statically, so getActivity and call need one AppInterface built first,
 * and the newest one replaces it.
 */
package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

import java.util.Map;

public class AppInterface {
    private static final Map<String, IHandler> handlers = Map.of("SendUserInfo", new SendUserInfo());
    private static AppInterface instance;
    Cocos2dxActivity _activity;

    AppInterface(Cocos2dxActivity activity) {
        _activity = activity;
        instance = this;
    }

    public static Cocos2dxActivity getActivity() {
        return instance._activity;
    }

    public static String call(String fun, String arg, String key) throws Exception {
        // An unknown name yields null from the map, so this throws NullPointerException.
        return handlers.get(fun).handle(instance, fun, arg, key);
    }

    public static void jsonCallback(String fun, String key, String value) {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("jsonCallback",
                new JSONObject(Map.of("fun", fun, "key", key, "value", value)).toString());
    }
}
