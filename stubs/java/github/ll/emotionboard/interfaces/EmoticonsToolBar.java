// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.interfaces;

import android.view.View;

/** The bar under the emoticon pages. */
public interface EmoticonsToolBar {
    /** Adds a view that stays at the bar's left (or right) end. */
    void addFixedToolItemView(View view, boolean isRight);
}
