/*
 * Lets callers obtain a Random without depending on which subclass supplies it.
 */
package app.rng;

import java.util.Random;

public abstract class BaseRandom {
    /** The Random that callers draw from. */
    public abstract Random createRandom();
}
