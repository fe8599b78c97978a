package com.facebook.ads;

import adstub.AdStubs;

/**
 * Stand-in for the Audience Network ad interface, with the load config that buildLoadAdConfig() builds.
 */
public interface Ad {
    default LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** The load config: the listener that hears how the load went. */
    final class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        // The stand-ins' load rule, told to the listener; onLoaded runs first.
        void load(Ad ad, String id, Runnable onLoaded) {
            AdStubs.load(id, () -> {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }, () -> listener.onError(ad, new AdError(AdStubs.NO_FILL)));
        }
    }
}
