/*
 * Stand-in for the game's native library (engine and game logic), which is not in this repository.
 * It only implements JniAgent's four JNI functions: each prints one line on stderr naming the call
 * and its values, so a run shows what the game was told. Built into target/libgame.so by pom.xml.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_alveren_scx_agent_JniAgent_addCrystal(JNIEnv *env, jobject self, jint nAmount)
{
    fprintf(stderr, "native: addCrystal(%d)\n", (int) nAmount);
}

JNIEXPORT void JNICALL Java_com_alveren_scx_agent_JniAgent_setMusic(JNIEnv *env, jobject self, jboolean bMusicOff)
{
    fprintf(stderr, "native: setMusic(%s)\n", bMusicOff ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_alveren_scx_agent_JniAgent_awardCrystal(JNIEnv *env, jobject self, jint nDayDiff,
                                                                        jboolean bExtraReward)
{
    fprintf(stderr, "native: awardCrystal(%d, %s)\n", (int) nDayDiff, bExtraReward ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_alveren_scx_agent_JniAgent_nativeOnWindowFocusChanged(JNIEnv *env, jobject self,
                                                                                      jboolean hasFocus)
{
    fprintf(stderr, "native: nativeOnWindowFocusChanged(%s)\n", hasFocus ? "true" : "false");
}
