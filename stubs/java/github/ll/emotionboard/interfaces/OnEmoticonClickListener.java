// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.interfaces;

/** Told which emoticon was tapped. */
public interface OnEmoticonClickListener<T> {
    void onEmoticonClick(T t);
}
