package com.Tortevan.mvp.Model;

import com.Tortevan.mvp.View.ICommonView;

/**
 * Model of the MVP screens: runs request what with the given arguments and answers to the view.
 */
public interface ICommonModel {
    void getData(ICommonView c_view, int what, Object[] objects);
}
