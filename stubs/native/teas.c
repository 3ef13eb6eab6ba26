/*
 * Stand-in for the native library "teas" (libteas.so) that com.braviro.commons.utils.TEAs loads.
 * The real key is not available; nativeGetAppKey returns the stand-in's own app key, the same
 * made-up string as the xxtea stand-in's AppKey.AmateurAndroid ("standin-AmateurAndroid"), so
 * the backend stand-in knows it.
 */
#include <jni.h>
#include <string.h>

JNIEXPORT jbyteArray JNICALL Java_com_braviro_commons_utils_TEAs_nativeGetAppKey(JNIEnv *env, jclass cls) {
    static const char key[] = "standin-AmateurAndroid";
    jbyteArray out = (*env)->NewByteArray(env, (jsize)strlen(key));
    if (out != NULL)
        (*env)->SetByteArrayRegion(env, out, 0, (jsize)strlen(key), (const jbyte *)key);
    return out;
}
