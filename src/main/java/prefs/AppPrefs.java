/*
 * Plain mutable statics with no load or save code here; they must be filled before readers such as
 * CallLiveActivityaom use them, and RoomClient overwrites initiator and useWebSocket on each join.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's settings: the "MyPrefs" file and the values of the app config.
 */
public final class AppPrefs {
    public static SharedPreferences sharedPreferences;
    public static String user;
    public static String password;
    public static String wsRoom;
    public static String turn;
    public static String appUrl;
    public static int limit;
    public static int percent;
    public static boolean videoCall;
    public static boolean initiator;
    public static boolean useWebSocket;
}
