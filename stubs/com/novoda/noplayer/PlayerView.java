/*
 * Stand-in for NoPlayer's PlayerView (com.novoda:no-player, which no registry here serves). The
 * stand-in renders no video: the view shows, as text, what the attached player is doing.
 */
package com.novoda.noplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PlayerView extends TextView {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
