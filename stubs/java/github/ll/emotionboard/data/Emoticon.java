// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard.data;

/** One emoticon: the code it puts into the text, and where its picture is (if any). */
public class Emoticon {
    private String code;
    private String uri;

    public Emoticon() {
    }

    public Emoticon(String code, String uri) {
        this.code = code;
        this.uri = uri;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
