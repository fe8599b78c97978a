/*
 * One constant byte array, public and static, so every reader shares the same array instance.
 */
package common;

/**
 * The project's own AES key (16 bytes, AES-128) for the link payload that points at the video list.
 */
public final class CryptoKeys {
    public static final byte[] aesKey = {
            (byte) 0xBC, 0x1f, (byte) 0xAF, 0x26, 0x0e, (byte) 0xd6, 0x74, 0x71,
            0x46, (byte) 0xea, 0x3F, 0x43, 0x74, 0x42, 0x64, (byte) 0xf6};
}
