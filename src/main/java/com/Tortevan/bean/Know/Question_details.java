package com.Tortevan.bean.Know;

import com.Tortevan.bean.Home.Teacher_tabQ;

/**
 * Detail of one question: the same fields as an item of Teacher_tabQ.
 */
public class Question_details extends Teacher_tabQ.DataBean {
}
