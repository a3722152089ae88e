/*
 * Stand-in for the pull-to-refresh layout of com.cleveroad:pull-to-refresh-firework, which no
 * registry here serves. It hands on to androidx's SwipeRefreshLayout, which does the same job
 * (one scrolling child, an OnRefreshListener, setRefreshing) without the firework animation.
 */
package com.cleveroad.pulltorefresh.firework;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FireworkyPullToRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public FireworkyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
