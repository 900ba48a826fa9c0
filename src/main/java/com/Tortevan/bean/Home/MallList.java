package com.Tortevan.bean.Home;

/**
 * Result of the mall list without a page; nothing reads its content.
 */
public class MallList {
}
