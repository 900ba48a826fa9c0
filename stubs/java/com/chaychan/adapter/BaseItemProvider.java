// Stand-in for chaychan MultipleItemRvAdapter 1.0 (com.chaychan.adapter.BaseItemProvider),
// written from the app's providers: viewType(), layout(), convert(), field mContext.
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
