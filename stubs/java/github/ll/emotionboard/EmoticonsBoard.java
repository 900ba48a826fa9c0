// Stand-in for EmoticonsBoard (llwl1982/EmoticonsBoard, package github.ll.emotionboard), not served here; with the
// extra members of the app's own copy (setOnFuncChange, getisbtnFace, setisbtnFace). Written from the app's calls.
package github.ll.emotionboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.interfaces.EmoticonsToolBar;
import github.ll.emotionboard.utils.EmoticonsKeyboardUtils;
import github.ll.emotionboard.widget.EmoticonsEditText;
import github.ll.emotionboard.widget.FuncLayout;

/**
 * An input bar (face button, text field, send button) over a function panel with the emoticon pages. The face
 * button swaps the soft keyboard for the panel and back; reset() closes both.
 */
public class EmoticonsBoard extends LinearLayout {

    private static final int COLUMNS = 7;

    private final EmoticonsEditText etChat;
    private final Button btnSend;
    private final TextView btnFace;
    private final FuncLayout funcLayout;
    private final GridView grid;
    private final ToolBar toolBar;
    private final List<FuncLayout.FuncKeyBoardListener> funcListeners = new ArrayList<>();
    private final List<Emoticon> shown = new ArrayList<>();
    private EmoticonPacksAdapter adapter;
    private OnFuncChange onFuncChange;
    private boolean isbtnFace;

    public EmoticonsBoard(Context context) {
        this(context, null);
    }

    public EmoticonsBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(6);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        btnFace = new TextView(context);
        btnFace.setText("表情");
        btnFace.setPadding(pad, pad, pad, pad);
        etChat = new EmoticonsEditText(context);
        etChat.setMaxLines(4);
        btnSend = new Button(context);
        btnSend.setText("发送");
        bar.addView(btnFace);
        bar.addView(etChat, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnSend);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        funcLayout = new FuncLayout(context);
        funcLayout.setBackgroundColor(Color.WHITE);
        funcLayout.setVisibility(GONE);
        grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter != null && adapter.getClickListener() != null) {
                adapter.getClickListener().onEmoticonClick(shown.get(position));
            }
        });
        funcLayout.addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        toolBar = new ToolBar(context);
        funcLayout.addView(toolBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        addView(funcLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnFace.setOnClickListener(v -> {
            if (funcLayout.getVisibility() == VISIBLE) {
                closeFunc();
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
            } else {
                EmoticonsKeyboardUtils.closeSoftKeyboard(etChat);
                openFunc();
            }
        });
        etChat.setOnClickListener(v -> closeFunc());
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public EmoticonsToolBar getEmoticonsToolBarView() {
        return toolBar;
    }

    /** Shows the adapter's packs: the first pack's emoticons on the page, one bar entry per pack. */
    public void setAdapter(EmoticonPacksAdapter adapter) {
        this.adapter = adapter;
        toolBar.setPacks(adapter == null ? new ArrayList<EmoticonPack<? extends Emoticon>>() : adapter.getPacks());
        showPack(adapter == null || adapter.getPacks().isEmpty() ? null : adapter.getPacks().get(0));
    }

    public void addOnFuncKeyBoardListener(FuncLayout.FuncKeyBoardListener listener) {
        funcListeners.add(listener);
    }

    public void setOnFuncChange(OnFuncChange onFuncChange) {
        this.onFuncChange = onFuncChange;
    }

    public boolean getisbtnFace() {
        return isbtnFace;
    }

    public void setisbtnFace(boolean isbtnFace) {
        this.isbtnFace = isbtnFace;
    }

    /** Closes the soft keyboard and the panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(etChat);
        closeFunc();
    }

    private void openFunc() {
        funcLayout.setVisibility(VISIBLE);
        int height = dp(240);
        for (FuncLayout.FuncKeyBoardListener l : funcListeners) {
            l.onFuncPop(height);
        }
        if (onFuncChange != null) {
            onFuncChange.onFuncChange();
        }
    }

    private void closeFunc() {
        if (funcLayout.getVisibility() != VISIBLE) {
            return;
        }
        funcLayout.setVisibility(GONE);
        for (FuncLayout.FuncKeyBoardListener l : funcListeners) {
            l.onFuncClose();
        }
        if (onFuncChange != null) {
            onFuncChange.onFuncChange();
        }
    }

    private void showPack(EmoticonPack<? extends Emoticon> pack) {
        shown.clear();
        if (pack != null) {
            shown.addAll(pack.getEmoticons());
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The app's hook: told when the panel opens or closes. */
    public interface OnFuncChange {
        void onFuncChange();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A cell shows only the emoticon's code as text and never uses its uri, whereas the
            // library's pages draw the emoticon pictures.
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(22);
            cell.setMinHeight(dp(44));
            String code = shown.get(position).getCode();
            cell.setText(code == null ? "" : code);
            return cell;
        }
    }

    private class ToolBar extends LinearLayout implements EmoticonsToolBar {
        private final LinearLayout packs;

        ToolBar(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            packs = new LinearLayout(context);
            addView(packs, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }

        void setPacks(List<EmoticonPack<? extends Emoticon>> list) {
            packs.removeAllViews();
            for (final EmoticonPack<? extends Emoticon> pack : list) {
                TextView t = new TextView(getContext());
                t.setText(pack.getName());
                t.setGravity(Gravity.CENTER);
                t.setPadding(dp(12), 0, dp(12), 0);
                t.setOnClickListener(v -> showPack(pack));
                packs.addView(t, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void addFixedToolItemView(View view, boolean isRight) {
            if (isRight) {
                addView(view);
            } else {
                addView(view, 0);
            }
        }
    }
}
