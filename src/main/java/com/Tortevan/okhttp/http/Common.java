/*
 * Holds the shared endpoint name constant for login.
 */
package com.Tortevan.okhttp.http;

public interface Common {
    String LOGIN = "login";//登陆

}
