package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush CmdMessage: the type of the receiver's onCommandResult argument. The
 * in-process push service issues no commands, so it sends none.
 */
public class CmdMessage implements Serializable {
}
