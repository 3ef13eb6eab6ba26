/*
 * Stand-in for the native library "xxtea" (libxxtea.so) that com.braviro.commons.utils.XXTea
 * loads. The real library and its keys are not available; this one does the cipher its Java
 * callers expect with the stand-in's own made-up keys. The backend stand-in mirrors it exactly.
 *
 * Keys (index = XXTea.AppKey / XXTea.TeaKey index; an index outside 0..6 gives null):
 *   AppKey  0..6: "standin-bobo002", "standin-bobo_server", "standin-bobo003",
 *                 "standin-AmateurAndroid", "standin-AmateurServer", "standin-TX_Android",
 *                 "standin-SealAndroid"
 *   TeaKey  0..6: "StandInTeaKey-00" .. "StandInTeaKey-06" (16 ASCII bytes each)
 *   nativeGetAppKey / nativeGetTeaKey return these strings' ASCII bytes.
 *
 * Cipher of nativeEncrypt(data, keyIndex, num) / nativeDecrypt(data, keyIndex, num):
 *   - num is the decimal text of the Java long (XXTea stores String.valueOf(num).getBytes()).
 *   - 128-bit key: 16 zero bytes k; for each byte m[i] of (TeaKey[keyIndex] bytes followed by the
 *     num bytes), k[i % 16] ^= m[i]. The four key words are k read as little-endian uint32.
 *   - Block: L = data length; n = max(2, ceil(L / 4) + 1) words: the data, zero-padded to
 *     4 * (n - 1) bytes, then L as a little-endian uint32. Words are little-endian uint32.
 *   - XXTEA (corrected block TEA, Wheeler/Needham 1998) over the n words: delta 0x9E3779B9,
 *     6 + 52 / n rounds, MX = ((z >> 5 ^ y << 2) + (y >> 3 ^ z << 4)) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z)).
 *   - Encrypt returns the 4 * n encrypted bytes. Decrypt takes a multiple of 4 bytes, at least 8,
 *     deciphers, and returns the first L bytes; it returns null when the length is wrong or the
 *     deciphered L does not fit the block (4 * (n - 2) < L <= 4 * (n - 1), or L = 0 when n = 2),
 *     which is what a wrong key or num gives almost always.
 * nativeShowLog(true) prints each ciphered call (key index, input length, result) to stderr.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define KEY_COUNT 7
#define DELTA 0x9E3779B9u
#define MX (((z >> 5 ^ y << 2) + (y >> 3 ^ z << 4)) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z)))

static const char *APP_KEYS[KEY_COUNT] = {
    "standin-bobo002", "standin-bobo_server", "standin-bobo003", "standin-AmateurAndroid",
    "standin-AmateurServer", "standin-TX_Android", "standin-SealAndroid"};
static const char *TEA_KEYS[KEY_COUNT] = {
    "StandInTeaKey-00", "StandInTeaKey-01", "StandInTeaKey-02", "StandInTeaKey-03",
    "StandInTeaKey-04", "StandInTeaKey-05", "StandInTeaKey-06"};
static int show_log = 0;

static void btea(uint32_t *v, uint32_t n, const uint32_t k[4], int decrypt) {
    uint32_t y, z, sum, p, e, rounds = 6 + 52 / n;
    if (!decrypt) {
        sum = 0;
        z = v[n - 1];
        while (rounds--) {
            sum += DELTA;
            e = (sum >> 2) & 3;
            for (p = 0; p < n - 1; p++) {
                y = v[p + 1];
                z = v[p] += MX;
            }
            y = v[0];
            z = v[n - 1] += MX;
        }
    } else {
        sum = rounds * DELTA;
        y = v[0];
        while (rounds--) {
            e = (sum >> 2) & 3;
            for (p = n - 1; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= MX;
            }
            z = v[n - 1];
            y = v[0] -= MX;
            sum -= DELTA;
        }
    }
}

static uint32_t get_le(const unsigned char *b) {
    return (uint32_t)b[0] | (uint32_t)b[1] << 8 | (uint32_t)b[2] << 16 | (uint32_t)b[3] << 24;
}

static void put_le(unsigned char *b, uint32_t w) {
    b[0] = w; b[1] = w >> 8; b[2] = w >> 16; b[3] = w >> 24;
}

static jbyteArray to_java(JNIEnv *env, const void *data, jsize len) {
    jbyteArray out = (*env)->NewByteArray(env, len);
    if (out != NULL)
        (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *)data);
    return out;
}

static jbyteArray crypt(JNIEnv *env, jbyteArray data, jint index, jbyteArray num, int decrypt) {
    if (data == NULL || index < 0 || index >= KEY_COUNT)
        return NULL;
    unsigned char kb[16] = {0};
    const char *tea = TEA_KEYS[index];
    size_t tl = strlen(tea), i;
    for (i = 0; i < tl; i++)
        kb[i % 16] ^= (unsigned char)tea[i];
    jsize nl = num == NULL ? 0 : (*env)->GetArrayLength(env, num);
    jbyte *nb = nl > 0 ? (*env)->GetByteArrayElements(env, num, NULL) : NULL;
    for (i = 0; i < (size_t)nl; i++)
        kb[(tl + i) % 16] ^= (unsigned char)nb[i];
    if (nb != NULL)
        (*env)->ReleaseByteArrayElements(env, num, nb, JNI_ABORT);
    uint32_t k[4];
    for (i = 0; i < 4; i++)
        k[i] = get_le(kb + 4 * i);

    jsize len = (*env)->GetArrayLength(env, data);
    if (decrypt && (len % 4 != 0 || len < 8))
        return NULL;
    uint32_t n = decrypt ? (uint32_t)len / 4 : ((uint32_t)len + 3) / 4 + 1;
    if (n < 2)
        n = 2;
    unsigned char *buf = calloc(n, 4);
    uint32_t *v = malloc(n * sizeof(uint32_t));
    if (buf == NULL || v == NULL) {
        free(buf);
        free(v);
        return NULL;
    }
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *)buf);
    if (!decrypt)
        put_le(buf + 4 * (n - 1), (uint32_t)len);
    for (i = 0; i < n; i++)
        v[i] = get_le(buf + 4 * i);
    btea(v, n, k, decrypt);
    for (i = 0; i < n; i++)
        put_le(buf + 4 * i, v[i]);
    jbyteArray out = NULL;
    if (!decrypt) {
        out = to_java(env, buf, (jsize)(4 * n));
    } else {
        uint32_t l = v[n - 1];
        int fits = l <= 4 * (n - 1) && (l > 4 * (n - 2) || (n == 2 && l == 0));
        if (fits)
            out = to_java(env, buf, (jsize)l);
    }
    if (show_log)
        fprintf(stderr, "xxtea stand-in: %s key %d, %d bytes in, %s\n", decrypt ? "decrypt" : "encrypt",
                (int)index, (int)len, out == NULL ? "failed" : "done");
    free(buf);
    free(v);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_braviro_commons_utils_XXTea_nativeEncrypt(
        JNIEnv *env, jobject self, jbyteArray data, jint index, jbyteArray num) {
    return crypt(env, data, index, num, 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_braviro_commons_utils_XXTea_nativeDecrypt(
        JNIEnv *env, jobject self, jbyteArray data, jint index, jbyteArray num) {
    return crypt(env, data, index, num, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_braviro_commons_utils_XXTea_nativeGetTeaKey(
        JNIEnv *env, jclass cls, jint index) {
    return index < 0 || index >= KEY_COUNT ? NULL : to_java(env, TEA_KEYS[index], (jsize)strlen(TEA_KEYS[index]));
}

JNIEXPORT jbyteArray JNICALL Java_com_braviro_commons_utils_XXTea_nativeGetAppKey(
        JNIEnv *env, jclass cls, jint index) {
    return index < 0 || index >= KEY_COUNT ? NULL : to_java(env, APP_KEYS[index], (jsize)strlen(APP_KEYS[index]));
}

JNIEXPORT void JNICALL Java_com_braviro_commons_utils_XXTea_nativeShowLog(
        JNIEnv *env, jclass cls, jboolean show) {
    show_log = show;
}
