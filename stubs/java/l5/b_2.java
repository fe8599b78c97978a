package l5;

/**
 * Stand-in for the Google Mobile Ads load callback: a(error) failed, b(ad) loaded.
 */
public abstract class b_2 {
    public abstract void a(c5.k_2 error);

    public abstract void b(Object ad);
}
