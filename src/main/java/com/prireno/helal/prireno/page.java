/*
 * Opens a PDF bundled in the app's assets at the page that matches a chapter and section chosen
 * elsewhere in the app, passed in through the launching Intent's extras. onCreate turns the
 * chapter number into an asset file name and the section number into a 1-based page from a fixed
 * per-chapter table. It then shifts that page to a 0-based index and configures and loads the
 * PDFView. The activity itself is registered as the draw, load, page-change, scroll, error, render
 * and tap listener, and as the scroll handle. After loading, the view calls back into the
 * activity: page changes update the window title and the shared pageNumber field, load completion
 * logs the document's metadata and bookmark tree, and the remaining callbacks have empty bodies.
 */
package com.prireno.helal.prireno;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

/**
 * Implements seven viewer listener interfaces plus ScrollHandle so that this one object can be
 * handed to each listener setter and to scrollHandle in onCreate. Every ScrollHandle method here
 * has an empty body or returns false, so no scroll indicator is added, moved or shown.
 */
public class page extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener,OnPageErrorListener ,OnPageScrollListener,OnDrawListener,OnRenderListener,OnTapListener ,ScrollHandle{
    /**
     * Bound in onCreate right after setContentView. Every other method dereferences it without a
     * check, so the view must be looked up before any load, jump or metadata read.
     */
    private PDFView pdfView;
    /**
     * Resolves to the class's simple name and tags all log output written by loadComplete and
     * printBookmarksTree.
     */
    private static final String TAG = page.class.getSimpleName();
 Intent intent;
    /**
     * Chapter chosen by the caller, matched against cases 1 through 26 below. The default of 1
     * applies only when the Intent carries no extras at all.
     */
    int chapter=1;
    /**
     * Holds a 1-based page from the section table until onCreate shifts it to 0-based; after that,
     * onPageChanged overwrites it with the viewer's current 0-based page. It stays 0 when the
     * chapter or section matches no case, and the shift then makes it -1.
     */
    Integer pageNumber = 0;

    /**
     * Asset file name passed to fromAsset. It keeps this initial value only when the chapter
     * matches none of the 26 cases.
     */
    String pdfFileName="java";
    /**
     * Section within the chapter. With no extras, chapter 1 and section 2 select the first
     * chapter's file at table page 1, which becomes index 0.
     */
    int section=2;
    /**
     * Resolves the file and page from the extras, then builds and starts the viewer. The lookup
     * must finish before the builder runs, because both defaultPage and jumpTo read the final
     * pageNumber.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        // The result is assigned to a PDFView field, so the view with id pdf in activity_page must
        // be a PDFView or the assignment fails at runtime.
        pdfView = findViewById(R.id.pdf);
        // Extras are null when the launching Intent carried none, and both field defaults then
        // stay in place.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist, both keys must be present and hold an Integer. Each value is cast
            // to Integer and unboxed into an int field, so a missing key yields a null that cannot
            // be unboxed.
            chapter = (Integer) extras.get("chapter");
            section = (Integer) extras.get("section");

        }
        // The outer switch picks the asset file, and each inner switch maps the section to a
        // 1-based page, with neighbouring sections often sharing a page. Every case ends in break,
        // so exactly one file and at most one page are set per launch.
        switch(chapter)
        {
            case 1: pdfFileName= "1Communication skills for medical professionals.pdf" ;


                // Sections 1 to 8 map to pages 1 to 3. For example, section 4 gives page 2, which
                // becomes index 1 after the shift below.
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=3;break;
                    case 8:pageNumber=3;break;

                }

                break;
            // Only sections 1 and 2 are listed, and both open page 1. Any other section leaves
            // pageNumber at 0.
            case 2:pdfFileName = "2How to be a good prescriber.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                }
                break;
            // Sections 1 to 4 share page 1, section 5 jumps to page 5, and sections 6 to 11 all
            // share page 6. So a table page can skip several pages between neighbouring sections.
            case 3:pdfFileName="3Common side effects of drugs and how to manage those.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=1;break;
                    case 4:pageNumber=1;break;
                    case 5:pageNumber=5;break;
                    case 6:pageNumber=6;break;
                    case 7:pageNumber=6;break;
                    case 8:pageNumber=6;break;
                    case 9:pageNumber=6;break;
                    case 10:pageNumber=6;break;
                    case 11:pageNumber=6;break;
                }
                break;
            case 4:pdfFileName="4Common drug interaction.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                }
                break;
            // Sections 3 and 4 skip from page 2 to page 4, and sections 8 to 19 all share page 5.
            case 5:pdfFileName="5Use of drugs during pregnancy.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=4;break;
                    case 5:pageNumber=4;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=5;break;
                    case 9:pageNumber=5;break;
                    case 10:pageNumber=5;break;
                    case 11:pageNumber=5;break;
                    case 12:pageNumber=5;break;
                    case 13:pageNumber=5;break;
                    case 14:pageNumber=5;break;
                    case 15:pageNumber=5;break;
                    case 16:pageNumber=5;break;
                    case 17:pageNumber=5;break;
                    case 18:pageNumber=5;break;
                    case 19:pageNumber=5;break;
                    case 20:pageNumber=6;break;
                    case 21:pageNumber=6;break;
                    case 22:pageNumber=6;break;
                    case 23:pageNumber=6;break;
                    // This is the only default branch in the whole lookup. Any section above 23,
                    // or below 1, opens page 6 of this chapter instead of leaving pageNumber at 0.
                    default:pageNumber=6;
                }
                break;
            case 6:pdfFileName="6Use of drugs during lactation.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=1;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=2;break;
                    case 7:pageNumber=2;break;
                    case 8:pageNumber=2;break;
                    case 9:pageNumber=2;break;
                    case 10:pageNumber=2;break;
                    case 11:pageNumber=3;break;
                    case 12:pageNumber=3;break;
                    case 13:pageNumber=3;break;
                    case 14:pageNumber=4;break;
                    case 15:pageNumber=4;break;
                    case 16:pageNumber=4;break;
                    case 17:pageNumber=4;break;
                    case 18:pageNumber=4;break;
                }
                break;
            case 7:pdfFileName="7Pain management in special situation.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=1;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=2;break;
                    case 7:pageNumber=2;break;
                    case 8:pageNumber=3;break;
                    case 9:pageNumber=3;break;
                    case 10:pageNumber=3;break;
                }
                break;
            // Pages rise by one about every two sections, ending at page 5 for sections 10 and 11,
            // which is index 4.
            case 8:pdfFileName="8IV fluids.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=3;break;
                    case 8:pageNumber=4;break;
                    case 9:pageNumber=4;break;
                    case 10:pageNumber=5;break;
                    case 11:pageNumber=5;break;
                }
                break;
            case 9:pdfFileName="9Prescribing in the elderly.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=1;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=3;break;
                }
                break;
            // This table rises almost one page per section, reaching page 30 for section 21. For
            // example, section 7 gives page 11, which becomes index 10.
            case 10:pdfFileName="10Approaches.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=4;break;
                    case 3:pageNumber=5;break;
                    case 4:pageNumber=6;break;
                    case 5:pageNumber=8;break;
                    case 6:pageNumber=9;break;
                    case 7:pageNumber=11;break;
                    case 8:pageNumber=12;break;
                    case 9:pageNumber=14;break;
                    case 10:pageNumber=16;break;
                    case 11:pageNumber=17;break;
                    case 12:pageNumber=19;break;
                    case 13:pageNumber=20;break;
                    case 14:pageNumber=21;break;
                    case 15:pageNumber=22;break;
                    case 16:pageNumber=23;break;
                    case 17:pageNumber=24;break;
                    case 18:pageNumber=25;break;
                    case 19:pageNumber=27;break;
                    case 20:pageNumber=29;break;
                    case 21:pageNumber=30;break;
                }
                break;
            // Section 1 alone opens page 1; from section 2 onward, pages climb to 15 for section
            // 18.
            case 11:pdfFileName="11Respiratory system.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=5;break;
                    case 9:pageNumber=6;break;
                    case 10:pageNumber=8;break;
                    case 11:pageNumber=9;break;
                    case 12:pageNumber=11;break;
                    case 13:pageNumber=12;break;
                    case 14:pageNumber=12;break;
                    case 15:pageNumber=13;break;
                    case 16:pageNumber=14;break;
                    case 17:pageNumber=14;break;
                    case 18:pageNumber=15;break;
                }
                break;
            case 12:pdfFileName="12CVS diseases.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=5;break;
                    case 6:pageNumber=6;break;
                }
                break;
            case 13:pdfFileName="13GI tract diseases.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=1;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=3;break;
                    case 8:pageNumber=4;break;
                    case 9:pageNumber=4;break;
                    case 10:pageNumber=4;break;
                    case 11:pageNumber=4;break;
                    case 12:pageNumber=5;break;
                    case 13:pageNumber=6;break;
                    case 14:pageNumber=7;break;
                    case 15:pageNumber=7;break;
                }
                break;
            case 14:pdfFileName="14Hepatobilliary and pancreatic diseases.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=5;break;
                    case 6:pageNumber=7;break;
                    case 7:pageNumber=7;break;
                    case 8:pageNumber=8;break;
                    case 9:pageNumber=9;break;
                    case 10:pageNumber=9;break;
                    case 11:pageNumber=10;break;
                    case 12:pageNumber=10;break;
                    case 13:pageNumber=11;break;
                    case 14:pageNumber=11;break;
                    case 15:pageNumber=12;break;
                    case 16:pageNumber=13;break;
                }
                break;
            case 15:pdfFileName="15Endocrine.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=5;break;
                    case 9:pageNumber=5;break;
                    // Sections 10 and 11 jump from page 5 to page 12, the largest single step in
                    // this chapter's table.
                    case 10:pageNumber=12;break;
                    case 11:pageNumber=12;break;
                    case 12:pageNumber=13;break;
                    case 13:pageNumber=14;break;
                    case 14:pageNumber=15;break;
                    case 15:pageNumber=16;break;
                    case 16:pageNumber=17;break;
                    case 17:pageNumber=17;break;
                    case 18:pageNumber=17;break;
                    case 19:pageNumber=17;break;
                    case 20:pageNumber=17;break;
                    case 21:pageNumber=18;break;
                }
                break;
            case 16:pdfFileName="16Haematology.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=4;break;
                    case 9:pageNumber=5;break;
                    case 10:pageNumber=6;break;
                    case 11:pageNumber=6;break;
                    case 12:pageNumber=7;break;
                    case 13:pageNumber=8;break;
                    case 14:pageNumber=8;break;
                    case 15:pageNumber=8;break;
                    case 16:pageNumber=9;break;
                    case 17:pageNumber=9;break;
                    case 18:pageNumber=10;break;
                    case 19:pageNumber=10;break;
                }
                break;
            case 17:pdfFileName="17Musculoskeletal system.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=3;break;
                    case 4:pageNumber=4;break;
                    case 5:pageNumber=5;break;
                    case 6:pageNumber=6;break;
                    case 7:pageNumber=7;break;
                    case 8:pageNumber=7;break;
                    case 9:pageNumber=8;break;
                    case 10:pageNumber=9;break;
                    case 11:pageNumber=10;break;
                    case 12:pageNumber=10;break;
                    case 13:pageNumber=10;break;
                    case 14:pageNumber=11;break;
                    case 15:pageNumber=11;break;
                    case 16:pageNumber=12;break;
                }
                break;
            case 18:pdfFileName="18Renal system.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=5;break;
                }
                break;
            // Section 2 skips page 2 and opens page 3, so page 2 is reached only by scrolling.
            case 19:pdfFileName="19Infectious disease.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=3;break;
                    case 3:pageNumber=3;break;
                    case 4:pageNumber=4;break;
                    case 5:pageNumber=4;break;
                    case 6:pageNumber=5;break;
                    case 7:pageNumber=6;break;
                    case 8:pageNumber=8;break;
                    case 9:pageNumber=8;break;
                    case 10:pageNumber=9;break;
                    case 11:pageNumber=9;break;
                    case 12:pageNumber=10;break;
                    case 13:pageNumber=10;break;
                    case 14:pageNumber=11;break;
                    case 15:pageNumber=11;break;
                    case 16:pageNumber=11;break;
                    case 17:pageNumber=12;break;
                }
                break;
            case 20:pdfFileName="20Neurology.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=4;break;
                    case 9:pageNumber=5;break;
                    case 10:pageNumber=5;break;
                    case 11:pageNumber=5;break;
                    case 12:pageNumber=6;break;
                    case 13:pageNumber=6;break;
                    case 14:pageNumber=6;break;
                    case 15:pageNumber=7;break;
                    case 16:pageNumber=7;break;
                    case 17:pageNumber=7;break;
                    case 18:pageNumber=8;break;
                    case 19:pageNumber=8;break;
                    case 20:pageNumber=9;break;
                    case 21:pageNumber=10;break;
                    case 22:pageNumber=10;break;
                    case 23:pageNumber=10;break;
                }
                break;
            case 21:pdfFileName="21Electrolytes imbalance.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=3;break;
                }
                break;
            case 22:pdfFileName="22Poisoning.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=5;break;
                    case 8:pageNumber=5;break;
                    case 9:pageNumber=6;break;
                    case 10:pageNumber=6;break;
                    case 11:pageNumber=6;break;
                    case 12:pageNumber=7;break;
                    case 13:pageNumber=7;break;
                }
                break;
            case 23:pdfFileName="23Gynecology.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=2;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=2;break;
                    case 5:pageNumber=2;break;
                    case 6:pageNumber=4;break;
                    case 7:pageNumber=5;break;
                    case 8:pageNumber=6;break;
                    case 9:pageNumber=7;break;
                    case 10:pageNumber=7;break;
                    case 11:pageNumber=8;break;
                    case 12:pageNumber=8;break;
                    case 13:pageNumber=8;break;
                    case 14:pageNumber=11;break;
                    case 15:pageNumber=11;break;
                    case 16:pageNumber=13;break;
                    case 17:pageNumber=13;break;
                    case 18:pageNumber=14;break;
                    case 19:pageNumber=15;break;
                    case 20:pageNumber=15;break;
                    case 21:pageNumber=15;break;
                    case 22:pageNumber=15;break;
                    case 23:pageNumber=16;break;
                    case 24:pageNumber=16;break;
                    case 25:pageNumber=17;break;
                    case 26:pageNumber=18;break;
                    case 27:pageNumber=19;break;
                    case 28:pageNumber=19;break;
                    case 29:pageNumber=20;break;
                    case 30:pageNumber=21;break;
                    case 31:pageNumber=22;break;
                }
                break;
            // The longest table, with 49 sections spread over 20 pages. Sections 35 to 40 all open
            // page 17, and sections 45 to 49 all open page 20.
            case 24:pdfFileName="24Obstetric.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=3;break;
                    case 3:pageNumber=4;break;
                    case 4:pageNumber=4;break;
                    case 5:pageNumber=5;break;
                    case 6:pageNumber=6;break;
                    case 7:pageNumber=6;break;
                    case 8:pageNumber=7;break;
                    case 9:pageNumber=7;break;
                    case 10:pageNumber=7;break;
                    case 11:pageNumber=8;break;
                    case 12:pageNumber=8;break;
                    case 13:pageNumber=8;break;
                    case 14:pageNumber=8;break;
                    case 15:pageNumber=9;break;
                    case 16:pageNumber=9;break;
                    case 17:pageNumber=10;break;
                    case 18:pageNumber=10;break;
                    case 19:pageNumber=10;break;
                    case 20:pageNumber=10;break;
                    case 21:pageNumber=11;break;
                    case 22:pageNumber=11;break;
                    case 23:pageNumber=12;break;
                    case 24:pageNumber=12;break;
                    case 25:pageNumber=13;break;
                    case 26:pageNumber=14;break;
                    case 27:pageNumber=14;break;
                    case 28:pageNumber=15;break;
                    case 29:pageNumber=15;break;
                    case 30:pageNumber=15;break;
                    case 31:pageNumber=15;break;
                    case 32:pageNumber=16;break;
                    case 33:pageNumber=16;break;
                    case 34:pageNumber=16;break;
                    case 35:pageNumber=17;break;
                    case 36:pageNumber=17;break;
                    case 37:pageNumber=17;break;
                    case 38:pageNumber=17;break;
                    case 39:pageNumber=17;break;
                    case 40:pageNumber=17;break;
                    case 41:pageNumber=18;break;
                    case 42:pageNumber=18;break;
                    case 43:pageNumber=19;break;
                    case 44:pageNumber=19;break;
                    case 45:pageNumber=20;break;
                    case 46:pageNumber=20;break;
                    case 47:pageNumber=20;break;
                    case 48:pageNumber=20;break;
                    case 49:pageNumber=20;break;
                }
                break;
            // This file name has a space after the leading number, unlike the other 25 names. It
            // has to match the asset's name character for character for fromAsset to find it.
            case 25:pdfFileName="25 Pediatric medicine.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=2;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=3;break;
                    case 6:pageNumber=3;break;
                    case 7:pageNumber=4;break;
                    case 8:pageNumber=4;break;
                    case 9:pageNumber=4;break;
                    case 10:pageNumber=5;break;
                    case 11:pageNumber=6;break;
                    case 12:pageNumber=7;break;
                    case 13:pageNumber=7;break;
                    case 14:pageNumber=7;break;
                    case 15:pageNumber=10;break;
                    case 16:pageNumber=10;break;
                    case 17:pageNumber=13;break;
                    case 18:pageNumber=13;break;
                    case 19:pageNumber=13;break;
                    case 20:pageNumber=14;break;
                    case 21:pageNumber=14;break;
                    case 22:pageNumber=14;break;
                    case 23:pageNumber=16;break;
                    case 24:pageNumber=17;break;
                    case 25:pageNumber=17;break;
                    case 26:pageNumber=18;break;
                    case 27:pageNumber=19;break;
                    case 28:pageNumber=19;break;
                    case 29:pageNumber=20;break;
                    case 30:pageNumber=20;break;
                    case 31:pageNumber=20;break;
                    case 32:pageNumber=21;break;
                }
                break;
            // This table holds the highest page in any chapter: section 40 gives page 39, which
            // becomes index 38.
            case 26:pdfFileName="26Dermatology.pdf";
                switch(section)
                {
                    case 1:pageNumber=1;break;
                    case 2:pageNumber=1;break;
                    case 3:pageNumber=3;break;
                    case 4:pageNumber=3;break;
                    case 5:pageNumber=4;break;
                    case 6:pageNumber=5;break;
                    case 7:pageNumber=5;break;
                    case 8:pageNumber=6;break;
                    case 9:pageNumber=7;break;
                    case 10:pageNumber=8;break;
                    case 11:pageNumber=9;break;
                    case 12:pageNumber=11;break;
                    case 13:pageNumber=12;break;
                    case 14:pageNumber=13;break;
                    case 15:pageNumber=14;break;
                    case 16:pageNumber=14;break;
                    case 17:pageNumber=16;break;
                    case 18:pageNumber=17;break;
                    case 19:pageNumber=18;break;
                    case 20:pageNumber=19;break;
                    case 21:pageNumber=20;break;
                    case 22:pageNumber=20;break;
                    case 23:pageNumber=21;break;
                    case 24:pageNumber=23;break;
                    case 25:pageNumber=25;break;
                    case 26:pageNumber=26;break;
                    case 27:pageNumber=27;break;
                    case 28:pageNumber=28;break;
                    case 29:pageNumber=29;break;
                    case 30:pageNumber=29;break;
                    case 31:pageNumber=30;break;
                    case 32:pageNumber=31;break;
                    case 33:pageNumber=31;break;
                    case 34:pageNumber=32;break;
                    case 35:pageNumber=33;break;
                    case 36:pageNumber=34;break;
                    case 37:pageNumber=34;break;
                    case 38:pageNumber=35;break;
                    case 39:pageNumber=38;break;
                    case 40:pageNumber=39;break;
                }
                break;
        }
        // Section table holds 1-based page numbers; the viewer is 0-based
        pageNumber=pageNumber-1;

        // Configures the viewer from the asset and starts loading: vertical swipe scrolling,
        // double-tap zoom, no annotation rendering, no password, antialiasing on, and spacing of
        // 10 between pages. defaultPage receives the same 0-based index twice. Because this
        // activity is registered for each callback, loadComplete and onPageChanged report back to
        // it once the document is opened.
        pdfView.fromAsset(pdfFileName).defaultPage(pageNumber).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(pageNumber).onDraw(this).onLoad(this).onPageChange(this).onPageScroll(this).onPageError(this).onRender(this).onTap(this).enableAnnotationRendering(false).password(null).scrollHandle(this).enableAntialiasing(true).spacing(10).load();
        // Requests the same 0-based page directly on the view right after load() is called, in
        // addition to the defaultPage setting.
        pdfView.jumpTo(pageNumber);

    }
    /**
     * Moves the view to a 0-based page index by passing the argument straight to jumpTo, with no
     * range check.
     */
    private void handlePage(int p){
        pdfView.jumpTo(p);
    }
    /**
     * Called by the viewer with a 0-based page and the total page count. It keeps pageNumber in
     * step with the page on screen, replacing the value computed in onCreate.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The title shows a 1-based position. On the first of 12 pages, page is 0, so the title
        // reads the file name followed by 1 / 12.
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    /**
     * Runs once the document has loaded and receives its page count. It only writes diagnostics to
     * the log and changes no field.
     */
    @Override
    public void loadComplete(int nbPages) {
        // Each metadata field is then logged on its own line under TAG at error level, with its
        // label in front.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        // Walks the table of contents, starting with a one-dash prefix for top-level entries.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Logs each bookmark depth-first, a parent before its children, adding one dash per nesting
     * level. An empty list logs nothing and ends that branch of the recursion.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            // Each line holds the prefix, the title, then the bookmark's page index. A
            // second-level entry titled Dosage on index 4 logs as -- Dosage, p 4.
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            // The method recurses only when children exist, so a leaf adds no call, and the
            // recursion depth equals the depth of the bookmark tree.
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Receives a page that failed to render, together with its cause. The body is empty, so the
     * error is neither logged nor shown.
     */
    @Override
    public void onPageError(int page, Throwable t) {

    }

    /**
     * Empty body: scroll offsets arrive but are not used, and pageNumber changes only through
     * onPageChanged.
     */
    @Override
    public void onPageScrolled(int page, float positionOffset) {

    }

    /**
     * Empty draw callback, so nothing is painted on top of the rendered pages.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    /**
     * Empty body; the first completed render has no effect in this activity.
     */
    @Override
    public void onInitiallyRendered(int nbPages) {

    }

    /**
     * Returning false reports the tap as not consumed by this listener.
     */
    @Override
    public boolean onTap(MotionEvent e) {
        return false;
    }

    /**
     * Empty body, so the scroll handle adds no view to the PDFView layout, and destroyLayout below
     * has nothing to remove.
     */
    @Override
    public void setupLayout(PDFView pdfView) {

    }

    @Override
    public void destroyLayout() {

    }

    /**
     * Empty body. Together with hide, show and setPageNum below, this means no handle ever
     * displays a scroll position or page number.
     */
    @Override
    public void setScroll(float position) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    /**
     * Always false, which matches a handle that never becomes visible, since show does nothing.
     */
    @Override
    public boolean shown() {
        return false;
    }

    /**
     * Empty body; there is no hide to schedule because nothing is ever shown.
     */
    @Override
    public void hideDelayed() {

    }

    /**
     * Receives the current page number from the viewer but keeps no copy. The visible page count
     * is maintained in the title by onPageChanged instead.
     */
    @Override
    public void setPageNum(int pageNum) {

    }

    /**
     * Activity-level pointer capture callback, overridden with an empty body so capture changes
     * are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
