package com.Tortevan.bean.Loin;

/**
 * Token pair issued by registration.
 */
public class ZcAuthbean extends Authbean {
}
