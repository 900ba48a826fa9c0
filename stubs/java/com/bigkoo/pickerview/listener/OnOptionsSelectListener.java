// Stand-in for Android-PickerView 4.x (package com.bigkoo.pickerview), not served here. Written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen positions of the three option columns and the view that confirmed them. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
