/*
 * Stand-in for the android-pdf-viewer library, which no registry serves: only what page uses.
 */
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
