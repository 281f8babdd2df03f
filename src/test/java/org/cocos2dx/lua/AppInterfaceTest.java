/*
 * Launches AppActivity through its launcher intent under Robolectric and drives the SendUserInfo
 * handler through AppInterface.call. Results are checked by reading stub log lines per tag: SDK
 * for reports, Lua for bridge calls. Sub types 1 and 2 should only report; 3 reports op 3 and
 * calls Lua logout; 4 also finishes the activity and exits with 0.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {
    /**
     * Expected report line for the helper's fields, in GameDataParams.toString order; each test
     * appends the op value.
     */
    private static final String REPORT = "u7 t9 12 S12 9000000001 Li 33 op=";

    private static AppActivity start() {
        var launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.lua");
        // Fails early if the manifest's launcher entry is not AppActivity.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, launch).setup().get();
    }

    private static String call(String subType) throws Exception {
        return AppInterface.call("SendUserInfo", "{'role_name':'Li','username':'u7','token':'t9','server_id':'12',"
                + "'role_id':'9000000001','user_level':'33','server_name':'S12','sub_type':'" + subType + "'}", "k");
    }

    private static String logs(String tag) {
        // runOnGLThread posts to the main looper, so idling it first lets posted Lua calls reach
        // the log.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void launcherStartsAppActivity() {
        assertSame(start(), AppInterface.getActivity());
    }

    @Test
    public void subTypes1And2OnlyReport() throws Exception {
        start();
        assertEquals("", call("1"));
        call("2");
        assertEquals(REPORT + 1 + "\n" + REPORT + 2, logs("SDK"));
        assertTrue(logs("ad1:").endsWith("上报成功2"));
        assertEquals("", logs("Lua"));
    }

    @Test
    public void logoutReportsOp3AndCallsLua() throws Exception {
        start();
        call("3");
        assertEquals(REPORT + 3, logs("SDK"));
        assertTrue(logs("Lua").contains("call_agent_logout"));
    }

    @Test
    public void exitReportsOp3FinishesAndExitsWith0() {
        AppActivity activity = start();
        // checkExit throws instead of exiting, putting the code in the message; the empty
        // checkPermission lets every other permission check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int code) { throw new SecurityException("exit " + code); }
        });
        try {
            // Both steps sit in the lambda because the exit may happen during the call or in
            // posted looper work.
            assertEquals("exit 0", assertThrows(SecurityException.class, () -> { call("4"); logs("Lua"); }).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertEquals(REPORT + 3, logs("SDK"));
        assertTrue(logs("Lua").contains("call_agent_exit"));
    }

    @Test
    public void argumentLackingAKeyOrNumberReportsNothing() throws Exception {
        start();
        AppInterface.call("SendUserInfo", "{'sub_type':'1','role_name':'Li'}", "k");
        call("1','role_id':'"); // role_id '' overrides the helper's
        assertEquals("", logs("SDK"));
    }
}
