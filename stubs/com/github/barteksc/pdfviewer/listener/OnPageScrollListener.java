/*
 * Stand-in for the android-pdf-viewer library, which no registry serves: only what page uses.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
