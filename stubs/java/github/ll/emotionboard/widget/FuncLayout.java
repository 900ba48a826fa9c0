// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** The panel under the input bar that holds the emoticon pages. */
public class FuncLayout extends LinearLayout {

    public FuncLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Told when the panel opens (with its height) and closes. */
    public interface FuncKeyBoardListener {
        void onFuncPop(int height);

        void onFuncClose();
    }
}
