/* Stand-in for Material Components' MaterialButton: a framework Button in the theme overlay of its attributes. */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.theme.ThemeUtils;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(ThemeUtils.resolveThemedContext(context, attrs, android.R.attr.buttonStyle, 0), attrs);
    }
}
