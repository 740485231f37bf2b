/*
 * Stand-in for the android-pdf-viewer library, which no registry serves: only what page uses.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
