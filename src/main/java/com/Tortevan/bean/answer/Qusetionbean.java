package com.Tortevan.bean.answer;

/**
 * Result of the question list read through getQuestion; nothing reads its content.
 */
public class Qusetionbean {
}
