/*
 * Turns cache keys into hex strings by hashing them, and remembers each result in stringCache.
 * getKey checks that map first and hashes only on a miss. computeKey borrows a pooled
 * MessageDigest, feeds the key into it, hex-encodes the digest into a shared buffer, and returns
 * the digest to the pool.
 */
package app.cache;

import g5.l_2;

import java.security.MessageDigest;

public final class SafeKeyGenerator {
    /**
     * Every read and write locks on this object itself.
     */
    public final g5.i_2<l4.f_2, String> stringCache = new g5.i_2<>(1000L);
    public final h5.a_2.c_2 digestPool = h5.a_2.a(10, new PooledDigestFactory());

    /**
     * Pool entry that pairs a MessageDigest with the object the pool reaches through i().
     */
    public static final class PooledDigest implements h5.a_2.d_2 {
        public final h5.d_2.a_2 buffer = new h5.d_2.a_2();
        public final MessageDigest messageDigest;

        public PooledDigest(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final h5.d_2.a_2 i() {
            return this.buffer;
        }
    }

    public final String getKey(l4.f_2 key) {
        // The lock is released between lookup and hashing, so two callers can hash the same key at
        // once. The result is also stored again on a hit.
        String keySafe;
        synchronized (this.stringCache) {
            keySafe = this.stringCache.a(key);
        }
        if (keySafe == null) {
            keySafe = computeKey(key);
        }
        synchronized (this.stringCache) {
            this.stringCache.d(key, keySafe);
        }
        return keySafe;
    }

    public final String computeKey(l4.f_2 key) {
        PooledDigest pooledDigest = (PooledDigest) this.digestPool.b();
        e6.b_2.j(pooledDigest);
        try {
            // Calling digest() resets the MessageDigest, so the pooled instance is ready for the
            // next key.
            key.b(pooledDigest.messageDigest);
            byte[] digest = pooledDigest.messageDigest.digest();
            String safeKey;
            char[] hexBuffer = l_2.b;
            // Hex-encode the digest into the shared buffer.
            synchronized (hexBuffer) {
                for (int i = 0; i < digest.length; i++) {
                    // Each byte fills two chars. For example, byte value 171 puts hexDigits[10] at
                    // index 2i and hexDigits[11] at 2i+1.
                    int value = digest[i] & 255;
                    int index = i * 2;
                    char[] hexDigits = l_2.a;
                    hexBuffer[index] = hexDigits[value >>> 4];
                    hexBuffer[index + 1] = hexDigits[value & 15];
                }
                safeKey = new String(hexBuffer);
            }
            return safeKey;
        } finally {
            // This runs in finally, so the digest goes back to the pool even when key.b or hashing
            // throws.
            this.digestPool.a(pooledDigest);
        }
    }
}
