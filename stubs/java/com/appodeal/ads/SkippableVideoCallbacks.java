/*
 * Stand-in for the Appodeal ad SDK's skippable video callbacks (see Appodeal).
 */
package com.appodeal.ads;

public interface SkippableVideoCallbacks {

    void onSkippableVideoLoaded();

    void onSkippableVideoFailedToLoad();

    void onSkippableVideoShown();

    void onSkippableVideoFinished();

    void onSkippableVideoClosed(boolean finished);
}
