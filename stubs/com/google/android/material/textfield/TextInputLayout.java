/* Stand-in for Material Components' TextInputLayout: its field, with the hint on it and a helper line under it. */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeUtils;

public class TextInputLayout extends LinearLayout {
    private TextView helper;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(ThemeUtils.resolveThemedContext(context, attrs, 0, 0), attrs);
        setOrientation(VERTICAL);
    }

    public void setHint(CharSequence hint) {
        ((TextView) getChildAt(0)).setHint(hint);
    }

    public void setHelperText(CharSequence text) {
        if (helper == null) {
            helper = new TextView(getContext());
            addView(helper);
        }
        helper.setText(text);
    }
}
