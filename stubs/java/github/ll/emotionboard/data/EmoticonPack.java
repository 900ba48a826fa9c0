// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.data;

import java.util.List;

/** A named set of emoticons, shown as one page of the board. */
public class EmoticonPack<T extends Emoticon> {
    private final String name;
    private final List<T> emoticons;

    public EmoticonPack(String name, List<T> emoticons) {
        this.name = name;
        this.emoticons = emoticons;
    }

    public String getName() {
        return name;
    }

    public List<T> getEmoticons() {
        return emoticons;
    }
}
