package w5;

/** Stand-in for the Play services API feature: its text is its name. */
public final class d_2 {
    public final String a;

    /**
     * Takes no version, unlike the Play services feature.
     */
    public d_2(String name) {
        a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
