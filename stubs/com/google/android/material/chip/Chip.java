/* Stand-in for Material Components' Chip: a framework Button in the theme overlay of its attributes. */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.theme.ThemeUtils;

public class Chip extends Button {
    public Chip(Context context, AttributeSet attrs) {
        super(ThemeUtils.resolveThemedContext(context, attrs, android.R.attr.buttonStyle, 0), attrs);
    }
}
