package com.Tortevan.bean.Loin;

/**
 * Token pair issued by a token refresh.
 */
public class RefreshToken extends Authbean {
}
