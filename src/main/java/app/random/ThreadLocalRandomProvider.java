/*
 * Supplies BaseRandom with ThreadLocalRandom.current(), so each thread gets its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.rng.BaseRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
