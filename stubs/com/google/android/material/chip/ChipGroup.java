/* Stand-in for Material Components' ChipGroup: a framework GridLayout of chips. */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class ChipGroup extends GridLayout {
    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
