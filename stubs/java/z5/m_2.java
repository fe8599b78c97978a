package z5;

/**
 * Stand-in for the Google Play services preconditions: a null check.
 */
public final class m_2 {
    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
