/*
 * Holds one RoomClient, fixed at construction, for LoopbackJoinRunnable to reach.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

public final class RoomHolder {
    public final RoomClient room;

    public RoomHolder(RoomClient roomClient) {
        this.room = roomClient;
    }
}
