/*
 * Dialog in the CustomDialog style that shows a progress image above a line of text. The text is
 * kept from the constructor and applied in onCreate, after the layout is inflated. The progress
 * view is made visible when the window attaches and hidden when it detaches.
 */
package com.Tortevan.utils.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;

public class WithContentDialog extends Dialog{

    ProgressImageView mProgressView;
    String mContent;
    TextView mTvContent;
    public WithContentDialog(Context context, String content) {
        super(context, R.style.CustomDialog);
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);

        mProgressView = (ProgressImageView) findViewById(R.id.view_list_empty_progress);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvContent.setText(mContent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mProgressView is still null until onCreate has run, hence the check here and on detach.
        if (mProgressView != null)
            mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgressView != null)
            mProgressView.setVisibility(View.GONE);
    }
}
