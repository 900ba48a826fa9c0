/*
 * Checks how the comment adapter turns a comment's stored text into what the row shows. Text
 * encoded by Base64Object.stringToBase64 is decoded back. A plain word is shown as it is. A string
 * of literal backslash-u escapes is turned into the characters they name.
 */
package com.Tortevan.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.Tortevan.R;
import com.Tortevan.bean.Home.CommentList;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.utils.Base64.Base64Object;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Comments arrive as Base64 (what the app sends) or as plain / \\u-escaped text. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDicsTab_CommentListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CommentList.DataBean comment(String text) {
        CommentList.DataBean bean = new CommentList.DataBean();
        Userinfo.InfoBean user = new Userinfo.InfoBean();
        user.setUser_nickname("小王");
        bean.setUser(user);
        bean.setUser_comment(text);
        return bean;
    }

    /**
     * Binds the row at this position into a fresh holder and returns the text shown in the comment
     * content view.
     */
    private String shown(SeriesDicsTab_CommentListAdapter adapter, int position) {
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tab_comment_item_content)).getText().toString();
    }

    @Test
    public void showsBase64CommentsDecodedAndPlainOnesAsTheyAre() {
        SeriesDicsTab_CommentListAdapter adapter = new SeriesDicsTab_CommentListAdapter(R.layout.tab_comment_item,
                new ArrayList<>(Arrays.asList(comment(Base64Object.stringToBase64("讲得好，谢谢")),
                        comment("test"), comment("\\u8c22\\u8c22"))), context);
        assertEquals("讲得好，谢谢", shown(adapter, 0));
        assertEquals("test", shown(adapter, 1));
        assertEquals("谢谢", shown(adapter, 2));
    }
}
