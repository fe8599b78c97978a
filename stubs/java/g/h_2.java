package g;

/**
 * Stand-in for the AndroidX activity base that the screens extend: the platform Activity.
 */
public class h_2 extends android.app.Activity {
}
