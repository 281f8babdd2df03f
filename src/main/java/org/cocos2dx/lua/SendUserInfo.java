/*
 * Reports a player's role data to the SDK and then acts on the event's sub-type. Work is queued on
 * the UI thread: it parses the JSON argument, fills a GameDataParams, sends it with
 * reFreshGameData, then branches on sub_type. Sub-types 1 and 2 only report. Sub-type 3 also posts
 * a logout callback to the GL thread. Sub-type 4 posts an exit callback, finishes the activity and
 * ends the process. The handler returns an empty string at once, before any of this runs.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {
    @Override
    public String handle(final AppInterface app, String fun, final String arg, String key) throws Exception{
        app._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing key makes getString throw JSONException, which is printed and ends the
                // run with nothing reported.
                try {
                    JSONObject json_obj = new JSONObject(arg);
                    Log.e("json_obj_SendUserInfo=",json_obj.toString());
                    String role_name 	= json_obj.getString("role_name");
                    String username 	= json_obj.getString("username");
                    String strToken 	= json_obj.getString("token");
                    // The numeric fields arrive as JSON strings and are parsed into int or long
                    // here.
                    int server_id    		= Integer.parseInt(json_obj.getString("server_id"));
                    long role_id 		= Long.parseLong(json_obj.getString("role_id"));
                    int role_level 		= Integer.parseInt(json_obj.getString("user_level"));
                    String server_name 	= json_obj.getString("server_name");
                    String type 		= json_obj.getString("sub_type");
                    //上报数据
                    GameDataParams gdp = new GameDataParams();
                    gdp.setUsername(username);
                    gdp.setToken(strToken);
                    gdp.setServerid(server_id);
                    gdp.setServername(server_name);
                    gdp.setRole_id(role_id);
                    gdp.setRole_name(role_name);
                    gdp.setGame_level(role_level);
                    // sub_type maps to op as 1 to 1 and 2 to 2, while 3 and 4 both map to 3; any
                    // other value leaves op unset.
                    if(type.equals("1")){
                        gdp.setOp(1);
                    } else if(type.equals("2")){
                        gdp.setOp(2);
                    } else if(type.equals("3")){
                        gdp.setOp(3);
                    } else if(type.equals("4")){
                        gdp.setOp(3);
                    }

                    // role_id is a long, so its string form is never empty and the report is
                    // always sent.
                    if (!(""+role_id).equals("")) {
                        Log.e("ad1:","上报成功");
                        LehihiGameSDKApi.getInstance().reFreshGameData(AppInterface.getActivity(), gdp,new GameDataReFreshCallBack() {
                            @Override
                            public void reFreshOk() {
                                Log.e("ad1:","上报成功2");
                            }

                            @Override
                            public void reFreshFailure(String errorMsg) {}
                        });
                    }
                    if (type.equals("1") || type.equals("2")){
                        //无需额外处理
                    } else if(type.equals("3")){
                        //登出商户的账号
                        AppInterface.getActivity().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppInterface.jsonCallback("call_agent_logout", "", "");
                            }
                        });
                    } else if(type.equals("4")){
                        Log.e("ad1:","44444");
                        // finish and System.exit run on the GL thread after the exit callback.
                        AppInterface.getActivity().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppInterface.jsonCallback("call_agent_exit", "", "true");
                                AppInterface.getActivity().finish();
                                System.exit(0);
                            }
                        });
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        return "";
    }
}
