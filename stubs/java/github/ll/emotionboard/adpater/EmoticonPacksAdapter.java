// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.adpater;

import java.util.List;

import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;

/** The emoticon packs the board shows, and who is told of taps on them. */
public class EmoticonPacksAdapter {
    private final List<EmoticonPack<? extends Emoticon>> packs;
    private final OnEmoticonClickListener<Emoticon> clickListener;

    public EmoticonPacksAdapter(List<EmoticonPack<? extends Emoticon>> packs, OnEmoticonClickListener<Emoticon> clickListener) {
        this.packs = packs;
        this.clickListener = clickListener;
    }

    public List<EmoticonPack<? extends Emoticon>> getPacks() {
        return packs;
    }

    public OnEmoticonClickListener<Emoticon> getClickListener() {
        return clickListener;
    }
}
