package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The backend stand-in's side of the cipher that stubs/native/xxtea.c (the stand-in for the native
 * library "xxtea") gives the app: XXTEA with the stand-in's own keys, the decimal text of a number
 * (the request id) mixed into the 128-bit key. See the comment at the top of xxtea.c.
 */
public final class Cipher {

    /** TeaKey index of the HTTP envelope (XXTea.TeaKey.ASAndTEAKey0). */
    public static final int HTTP_KEY = 3;
    /** TeaKey index of the websocket (XXTea.TeaKey.ASSvrTEAKey0). */
    public static final int SOCKET_KEY = 4;

    private static final int DELTA = 0x9E3779B9;

    private Cipher() {
    }

    static String teaKey(int index) {
        return String.format("StandInTeaKey-%02d", index);
    }

    public static byte[] encrypt(byte[] data, int keyIndex, long num) {
        int n = Math.max(2, (data.length + 3) / 4 + 1);
        byte[] block = Arrays.copyOf(data, 4 * n);
        putLe(block, 4 * (n - 1), data.length);
        return toBytes(btea(toWords(block), key(keyIndex, num), false));
    }

    /** Null when the length is wrong or the deciphered length does not fit, as xxtea.c. */
    public static byte[] decrypt(byte[] data, int keyIndex, long num) {
        if (data.length % 4 != 0 || data.length < 8) {
            return null;
        }
        int n = data.length / 4;
        int[] v = btea(toWords(data), key(keyIndex, num), true);
        long l = v[n - 1] & 0xFFFFFFFFL;
        boolean fits = l <= 4L * (n - 1) && (l > 4L * (n - 2) || (n == 2 && l == 0));
        return fits ? Arrays.copyOf(toBytes(v), (int) l) : null;
    }

    private static int[] key(int index, long num) {
        byte[] kb = new byte[16];
        byte[] tea = teaKey(index).getBytes(StandardCharsets.US_ASCII);
        byte[] nb = String.valueOf(num).getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < tea.length + nb.length; i++) {
            kb[i % 16] ^= i < tea.length ? tea[i] : nb[i - tea.length];
        }
        return toWords(kb);
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] btea(int[] v, int[] k, boolean decrypt) {
        int n = v.length;
        int rounds = 6 + 52 / n;
        int y;
        int z;
        int sum;
        int e;
        if (!decrypt) {
            sum = 0;
            z = v[n - 1];
            while (rounds-- > 0) {
                sum += DELTA;
                e = (sum >>> 2) & 3;
                int p;
                for (p = 0; p < n - 1; p++) {
                    y = v[p + 1];
                    z = v[p] += mx(sum, y, z, p, e, k);
                }
                y = v[0];
                z = v[n - 1] += mx(sum, y, z, p, e, k);
            }
        } else {
            sum = rounds * DELTA;
            y = v[0];
            while (rounds-- > 0) {
                e = (sum >>> 2) & 3;
                int p;
                for (p = n - 1; p > 0; p--) {
                    z = v[p - 1];
                    y = v[p] -= mx(sum, y, z, p, e, k);
                }
                z = v[n - 1];
                y = v[0] -= mx(sum, y, z, p, e, k);
                sum -= DELTA;
            }
        }
        return v;
    }

    private static int[] toWords(byte[] b) {
        int[] w = new int[b.length / 4];
        for (int i = 0; i < w.length; i++) {
            w[i] = (b[4 * i] & 0xFF) | (b[4 * i + 1] & 0xFF) << 8 | (b[4 * i + 2] & 0xFF) << 16 | (b[4 * i + 3] & 0xFF) << 24;
        }
        return w;
    }

    private static byte[] toBytes(int[] w) {
        byte[] b = new byte[4 * w.length];
        for (int i = 0; i < w.length; i++) {
            putLe(b, 4 * i, w[i]);
        }
        return b;
    }

    private static void putLe(byte[] b, int at, int w) {
        b[at] = (byte) w;
        b[at + 1] = (byte) (w >>> 8);
        b[at + 2] = (byte) (w >>> 16);
        b[at + 3] = (byte) (w >>> 24);
    }
}
