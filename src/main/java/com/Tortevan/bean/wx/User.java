package com.Tortevan.bean.wx;

/**
 * WeChat user information; nothing reads its content.
 */
public class User {
}
