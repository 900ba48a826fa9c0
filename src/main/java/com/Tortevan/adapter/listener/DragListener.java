/*
 * Callback interface with two boolean notifications: a delete state and drag start or stop.
 */
package com.Tortevan.adapter.listener;

/**
 * @description: 拖拽状态监听
 **/
public interface DragListener {
    void deleteState(boolean isDelete);


    void dragState(boolean isStart);
}
