// Stand-in for FastVideoPlayer (package com.hengyi.fastvideoplayer.library), not served here. Written from the app's calls.
package com.hengyi.fastvideoplayer.library.listener;

/** Told when the player enters and leaves full screen. */
public interface FastVideoPlayerScreenListener {
    void onFullScreen();

    void onSmallScreen();
}
