/*
 * Binds Chat_room_Activity's back image, title text and pager by id, and routes clicks on the back
 * image to onViewClicked through a debounced listener. unbind reverses both steps and may run only
 * once, because a second call throws.
 */
package com.Tortevan.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Chat_room_Activity_ViewBinding implements Unbinder {
  private Chat_room_Activity target;

  private View imgFinishChatView;

  @UiThread
  public Chat_room_Activity_ViewBinding(Chat_room_Activity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chat_room_Activity_ViewBinding(final Chat_room_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if img_finish_chat is absent from the layout; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish_chat, "field 'imgFinishChat' and method 'onViewClicked'");
    target.imgFinishChat = Utils.castView(view, R.id.img_finish_chat, "field 'imgFinishChat'", ImageView.class);
    imgFinishChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatRoomTitle = Utils.findRequiredViewAsType(source, R.id.chat_room_title, "field 'chatRoomTitle'", TextView.class);
    target.chatRoomPager = Utils.findRequiredViewAsType(source, R.id.chat_room_pager, "field 'chatRoomPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chat_room_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishChat = null;
    target.chatRoomTitle = null;
    target.chatRoomPager = null;

    // The listener holds the activity, so it is detached here to let the activity be collected
    // once unbound.
    imgFinishChatView.setOnClickListener(null);
    imgFinishChatView = null;
  }
}
