/*
 * Stand-in for the android-pdf-viewer library's PDFView, which no registry serves: only what page
 * uses. The document is read for real with PDFBox (page count, information, outline); instead of
 * rendering, the view draws a plain placeholder sheet for the current page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    private static final String TAG = PDFView.class.getSimpleName();
    private final Paint sheet = new Paint();
    private int pageCount;
    private int currentPage;
    private PdfDocument.Meta meta = new PdfDocument.Meta();
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<PdfDocument.Bookmark>();
    private OnPageChangeListener onPageChangeListener;
    private OnDrawListener onDrawListener;
    private OnTapListener onTapListener;
    private ScrollHandle scrollHandle;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        sheet.setColor(Color.WHITE);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Shows the given 0-based page, kept inside the document, and tells the page listener. */
    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage + 1);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.GRAY);
        int margin = getWidth() / 20;
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, sheet);
        if (onDrawListener != null) {
            onDrawListener.onLayerDrawn(canvas, getWidth() - 2 * margin, getHeight() - 2 * margin, currentPage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap listener runs here on any finger lift, even at the end of a drag; the library
        // calls it only for a confirmed single tap, after its gesture detector has ruled out a
        // double tap.
        if (event.getAction() == MotionEvent.ACTION_UP && onTapListener != null && onTapListener.onTap(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void open(String assetName, String password) throws IOException {
        try (InputStream in = getContext().getAssets().open(assetName);
             PDDocument document = Loader.loadPDF(in.readAllBytes(), password == null ? "" : password)) {
            pageCount = document.getNumberOfPages();
            PDDocumentInformation info = document.getDocumentInformation();
            meta = new PdfDocument.Meta();
            String[][] keys = {{"title", "Title"}, {"author", "Author"}, {"subject", "Subject"},
                    {"keywords", "Keywords"}, {"creator", "Creator"}, {"producer", "Producer"},
                    {"creationDate", "CreationDate"}, {"modDate", "ModDate"}};
            for (String[] key : keys) {
                set(meta, key[0], info.getCustomMetadataValue(key[1]));
            }
            tableOfContents = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
        }
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<PdfDocument.Bookmark>();
        if (node == null) {
            return list;
        }
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            PDPage target = item.findDestinationPage(document);
            set(bookmark, "title", item.getTitle());
            set(bookmark, "pageIdx", (long) (target == null ? -1 : document.getPages().indexOf(target)));
            bookmark.getChildren().addAll(bookmarks(document, item));
            list.add(bookmark);
        }
        return list;
    }

    /** Meta and Bookmark keep their fields package-private; only their getters are public. */
    private static void set(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private String password;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;
        private OnDrawListener onDrawListener;
        private OnTapListener onTapListener;
        private ScrollHandle scrollHandle;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            this.onDrawListener = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            this.onTapListener = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        // The placeholder neither scrolls nor renders pages: these settings have nothing to change.
        public Configurator onPageScroll(OnPageScrollListener listener) {
            return this;
        }

        /**
         * The page-error listener is dropped and never called, whereas the library calls it for
         * each page that fails to render.
         */
        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /** Reads the document, tells the load listener and shows the default page. */
        public void load() {
            PDFView.this.onPageChangeListener = onPageChangeListener;
            PDFView.this.onDrawListener = onDrawListener;
            PDFView.this.onTapListener = onTapListener;
            PDFView.this.scrollHandle = scrollHandle;
            // This stub reads the document at once on the calling thread, so the load, page-change
            // and render listeners have all fired before load returns; the library decodes on a
            // background task and calls them later.
            try {
                open(assetName, password);
            } catch (IOException e) {
                // A document that cannot be read is only logged here and no listener hears of it;
                // the library hands such a failure to its error listener when one is set.
                Log.e(TAG, "cannot load " + assetName, e);
                return;
            }
            if (scrollHandle != null) {
                scrollHandle.setupLayout(PDFView.this);
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            jumpTo(defaultPage);
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pageCount);
            }
        }
    }
}
