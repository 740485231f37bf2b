/*
 * Shows the book's table of contents as an expandable list of chapters and their sections, with a
 * search box above it, and opens a section's page when a row is tapped. onCreate sets up the
 * search view, then displayList fills parentList through loadData and hands it to a MyListAdapter
 * bound to the list; the list listeners are set only after that, because they use myList and
 * listAdapter. Each search event refilters the adapter and then expands or collapses groups.
 * lastExpandable is shared by the expand listener and expandAll and decides which open chapter
 * closes when another opens. A child tap sends the adapter's chapter and section ids to page.
 */
package com.prireno.helal.prireno;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import java.util.ArrayList;

/**
 * The activity is its own SearchView listener for text changes, submits and closing, so the search
 * events registered in onCreate arrive at the three callbacks at the end of the class.
 */
public class book extends AppCompatActivity implements
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    /**
     * Keyboard service handle read only by arrow; it is assigned near the end of onCreate and is
     * null until then.
     */
    InputMethodManager imm;
    /**
     * myList and listAdapter are both assigned in displayList and read by the listeners, expandAll
     * and collapseAll; they stay null until onCreate has called displayList.
     */
    public ExpandableListView myList;
    public MyListAdapter listAdapter;
    private SearchView search;
    /**
     * Group position of the chapter the expand listener last opened, or -1 when no group is
     * remembered and so none will be closed on the next expand.
     */
    public int lastExpandable = -1;
    private ArrayList<ParentRow> originalList = new ArrayList<ParentRow>();
    /**
     * Chapters built by loadData and given to the adapter. loadData appends to this list without
     * clearing it, so running it a second time on the same instance would add all 26 chapters
     * again.
     */
    private ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, including the one inside displayList, or those
        // lookups find no views and return null.
        setContentView(R.layout.activity_book);
        search = findViewById(R.id.search);
        // The searchable configuration is looked up for this activity's own component, so the
        // search view uses whatever searchable setup the manifest declares for it.
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        search.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // Keeps the search field open from the start, so the user does not first have to tap an
        // icon to expand it.
        search.setIconifiedByDefault(false);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
        // Must run before the listeners below are attached: it assigns myList and listAdapter, and
        // calling setOnGroupExpandListener on myList before this would dereference null.
        displayList();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // keep only one chapter expanded at a time
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Worked case: the chapter at position 2 is open and the user opens position 5.
                // lastExpandable is 2, which is neither -1 nor 5, so group 2 collapses. Reopening
                // the same group skips the collapse, and -1 means there is nothing to close.
                if (lastExpandable != -1 && lastExpandable != groupPosition) {
                    myList.collapseGroup(lastExpandable);
                }
                // This is recorded even when nothing was collapsed, so the next expand knows which
                // group to close.
                lastExpandable = groupPosition;
            }
        });
        myList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The ids are asked of the adapter by position instead of being computed from
                // groupPosition and childPosition. In loadData a section's id and its position can
                // differ: in chapter 5 the row at position 21 has id 23.
                int chapter = listAdapter.getPid(groupPosition);
                int section = listAdapter.getCid(groupPosition, childPosition);

                Intent intent = new Intent(book.this, page.class);
                // The receiving activity must read these same key strings, chapter and section, to
                // get the ids; a section id alone is not unique, because every chapter starts its
                // section ids at 1.
                intent.putExtra("chapter", chapter);
                intent.putExtra("section", section);
                // If a page activity is already in the task, the activities above it are removed
                // instead of another page being stacked on top of them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Returning false reports the click as not consumed; the page activity has already
                // been started at this point either way.
                return false;
            }
        });
    }

    /**
     * Opens every group the adapter currently has; it runs after each query so the filtered
     * results are shown opened. Trace with three groups: each pass resets lastExpandable to -1,
     * and expandGroup(i) fires the listener, which records i. The loop ends with lastExpandable at
     * 2, so the next manual expand closes only group 2 and leaves groups 0 and 1 open.
     */
    private void expandAll() {
        // The count is read after filterData, so it is the filtered group count; when it is zero
        // the loop does not run and lastExpandable keeps its old value.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Nothing to collapse: the expand listener keeps the groups opened before this one.
            lastExpandable = -1;
            myList.expandGroup(i);
        }
    }

    /**
     * Closes every group the adapter currently has. lastExpandable is left at its old value, so
     * the next expand may call collapseGroup on a group that is already closed.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.collapseGroup(i);
        }
    }

    /**
     * Order matters here: loadData fills parentList before the adapter is built from it. This
     * method, not onCreate directly, is where myList and listAdapter first get their values.
     */
    private void displayList() {

        //load some data into the list
        loadData();

        //get reference to the ExpandableListView
        myList = findViewById(R.id.expandableList);
        //create the adapter by passing your ArrayList data
        listAdapter = new MyListAdapter(book.this, parentList);
        //attach the adapter to the list
        myList.setAdapter(listAdapter);

    }


    /**
     * Builds the fixed 26-chapter table in code. For each chapter it fills a ChildRow list of (id,
     * title) pairs, wraps that list in a ParentRow(id, title, children) and appends the ParentRow
     * to parentList. Chapter ids run 1 to 26 in the order they are added, so a chapter's id is its
     * position plus one. In every chapter except 5 and 23, a section's id is its position plus one
     * as well.
     */
    private void loadData() {

        // Each ChildRow pairs the number sent as the section extra on a tap with the text shown in
        // the row.
        ArrayList<ChildRow> child1 = new ArrayList<ChildRow>();
        child1.add(new ChildRow(1, "What is ‘doctor and patient cycle’?"));
        child1.add(new ChildRow(2, "History taking"));
        child1.add(new ChildRow(3, "Clinical examination"));
        child1.add(new ChildRow(4, "Report checking and prescription writing"));
        child1.add(new ChildRow(5, "Counseling"));
        child1.add(new ChildRow(6, "Follow up"));
        child1.add(new ChildRow(7, "Prognosis"));
        child1.add(new ChildRow(8, "Sharing bad news"));

        // Chapters appear in the order of these add calls. The first argument is the id; the title
        // string carries its own chapter number only as display text.
        parentList.add(new ParentRow(1, "Chapter 1: Communication skills for doctors", child1));

        ArrayList<ChildRow> child2 = new ArrayList<ChildRow>();
        // A chapter with a single section still has to be expanded before its one row can be
        // tapped.
        child2.add(new ChildRow(1, "Points to be noted to be good prescriber"));

        // Section ids restart at 1 in every chapter, so id 1 is shared by all 26 chapters; only
        // the chapter and section pair picks out one row.
        parentList.add(new ParentRow(2, "Chapter 2: How to be a good prescriber?", child2));

        ArrayList<ChildRow> child3 = new ArrayList<ChildRow>();
        child3.add(new ChildRow(1, "What is side effect of a drug?"));
        child3.add(new ChildRow(2, "What is adverse effect of a drug?"));
        child3.add(new ChildRow(3, "When to suspect drug side effect or adverse drug reaction?"));
        child3.add(new ChildRow(4, "Common side effects of some drug and their management"));
        child3.add(new ChildRow(5, "Drugs causes weight gain"));
        child3.add(new ChildRow(6, "Drugs causes somnolence"));
        child3.add(new ChildRow(7, "Drugs causes sleeplessness"));
        child3.add(new ChildRow(8, "Drugs causes EPS"));
        child3.add(new ChildRow(9, "Common hepatotoxic drugs"));
        child3.add(new ChildRow(10, "Common nephrotoxic drugs"));
        child3.add(new ChildRow(11, "Common myotoxic drugs"));

        parentList.add(new ParentRow(3, "Chapter 3 : Common side effects of drugs and how to manage those", child3));

        ArrayList<ChildRow> child4 = new ArrayList<ChildRow>();
        child4.add(new ChildRow(1, "What is drug interaction?"));
        child4.add(new ChildRow(2, "Interaction of some commonly used drug"));

        parentList.add(new ParentRow(4, "Chapter 4: Common drug interaction", child4));

        ArrayList<ChildRow> child5 = new ArrayList<ChildRow>();
        child5.add(new ChildRow(1, "Category of drugs using during pregnancy"));
        child5.add(new ChildRow(2, "General considerations when prescribing in pregnancy"));
        child5.add(new ChildRow(3, "Antibiotic safe to use during pregnancy"));
        child5.add(new ChildRow(4, "Antimalarial drugs"));
        child5.add(new ChildRow(5, "Antihelminth"));
        child5.add(new ChildRow(6, "Antifungal"));
        child5.add(new ChildRow(7, "Analgesic"));
        child5.add(new ChildRow(8, "Muscle relaxants during pregnancy"));
        child5.add(new ChildRow(9, "PPI"));
        child5.add(new ChildRow(10, "H2 blocker"));
        child5.add(new ChildRow(11, "Antacids"));
        child5.add(new ChildRow(12, "Antiemetic"));
        child5.add(new ChildRow(13, "Antivertigo"));
        child5.add(new ChildRow(14, "Antidiabetic"));
        child5.add(new ChildRow(15, "Antihypertensive"));
        child5.add(new ChildRow(16, "Antiasthmatic"));
        child5.add(new ChildRow(17, "Antihistamine"));
        child5.add(new ChildRow(18, "Antitubercular drugs"));
        child5.add(new ChildRow(19, "Antirheumatic drugs"));
        child5.add(new ChildRow(20, "Sedatives"));
        child5.add(new ChildRow(21, "Antidepressants"));
        // Ids jump here: this row sits at position 21 but carries id 23, and the rows after it
        // continue to 26. Chapter 5 therefore has 25 rows whose highest id is 26, and no row has
        // id 22.
        child5.add(new ChildRow(23, "Antiepileptic drugs"));
        child5.add(new ChildRow(24, "Antidiarrhoeal drugs"));
        child5.add(new ChildRow(25, "Laxative"));
        child5.add(new ChildRow(26, "Management of migraine during pregnancy"));

        // Chapter 5 is the first of the two chapters whose section ids are not simply position
        // plus one.
        parentList.add(new ParentRow(5, "Chapter 5: Use of drugs during pregnancy", child5));

        ArrayList<ChildRow> child6 = new ArrayList<ChildRow>();
        child6.add(new ChildRow(1, "Drugs affecting milk"));
        child6.add(new ChildRow(2, "Points to remember before prescribing in lactating mother"));
        child6.add(new ChildRow(3, "Analgesics"));
        child6.add(new ChildRow(4, "Antihypertensive"));
        child6.add(new ChildRow(5, "Antidiabetic"));
        child6.add(new ChildRow(6, "Antiplatelet"));
        child6.add(new ChildRow(7, "Nitrates"));
        child6.add(new ChildRow(8, "Antilipid drugs"));
        child6.add(new ChildRow(9, "Anthelminthics"));
        child6.add(new ChildRow(10, "Antibiotics"));
        child6.add(new ChildRow(11, "Anticoagulants"));
        child6.add(new ChildRow(12, "Anticonvulsants"));
        child6.add(new ChildRow(13, "Antidepressants"));
        child6.add(new ChildRow(14, "Antihistamines"));
        child6.add(new ChildRow(15, "Benzodiazepines"));
        child6.add(new ChildRow(16, "Decongestants"));
        child6.add(new ChildRow(17, "Social drugs"));

        parentList.add(new ParentRow(6, "Chapter 6: Use of drugs during lactation", child6));

        ArrayList<ChildRow> child7 = new ArrayList<ChildRow>();
        child7.add(new ChildRow(1, "Common painkiller using in daily practice"));
        child7.add(new ChildRow(2, "Diabetes mellitus"));
        child7.add(new ChildRow(3, "Hypertension"));
        child7.add(new ChildRow(4, "Asthma"));
        child7.add(new ChildRow(5, "PUD"));
        child7.add(new ChildRow(6, "Stroke"));
        child7.add(new ChildRow(7, "IHD"));
        child7.add(new ChildRow(8, "Pregnancy"));
        child7.add(new ChildRow(9, "Renal impairment (AKI, CKD etc)"));
        child7.add(new ChildRow(10, "Hepatic impairment (acute hepatitis, chronic hepatitis, cirrhosis etc)"));

        parentList.add(new ParentRow(7, "Chapter 7: Pain management in special situation", child7));

        ArrayList<ChildRow> child8 = new ArrayList<ChildRow>();
        child8.add(new ChildRow(1, "Fluid Compartments"));
        child8.add(new ChildRow(2, "Types of IV fluids"));
        child8.add(new ChildRow(3, "Isotonic fluid/solution example and use"));
        child8.add(new ChildRow(4, "Hypotonic fluid/solution example and use"));
        child8.add(new ChildRow(5, "Hypertonic fluid/solution example and use"));
        child8.add(new ChildRow(6, "What are the colloid solution/fluid?"));
        child8.add(new ChildRow(7, "What are the crystalloid solutions?"));
        child8.add(new ChildRow(8, "For safe fluid and electrolyte administration"));
        child8.add(new ChildRow(9, "Points to be considered before considering"));
        child8.add(new ChildRow(10, "IV fluids"));
        child8.add(new ChildRow(11, "Common uses of different IV fluids"));
        // Each chapter's ParentRow is created only after all of its rows are added, so it receives
        // the complete list.
        parentList.add(new ParentRow(8, "Chapter 8: IV fluids", child8));

        ArrayList<ChildRow> child9 = new ArrayList<ChildRow>();
        child9.add(new ChildRow(1, "Manifestations of ageing"));
        child9.add(new ChildRow(2, "Changes in elderly patients"));
        child9.add(new ChildRow(3, "Principles of prescribing in elderly"));
        child9.add(new ChildRow(4, "Hypnotics"));
        child9.add(new ChildRow(5, "Diuretics"));
        child9.add(new ChildRow(6, "NSAIDs"));
        child9.add(new ChildRow(7, "Other drugs"));
        parentList.add(new ParentRow(9, "Chapter 9: Prescribing in the elderly", child9));

        ArrayList<ChildRow> child10 = new ArrayList<ChildRow>();
        child10.add(new ChildRow(1, "Fever"));
        child10.add(new ChildRow(2, "Acute cough"));
        child10.add(new ChildRow(3, "Chronic cough"));
        child10.add(new ChildRow(4, "Chest pain"));
        child10.add(new ChildRow(5, "Breathlessness"));
        child10.add(new ChildRow(6, "Edema"));
        child10.add(new ChildRow(7, "Haemoptysis"));
        child10.add(new ChildRow(8, "Pleural effusion"));
        child10.add(new ChildRow(9, "Abdominal pain"));
        child10.add(new ChildRow(10, "Chronic abdominal pain"));
        child10.add(new ChildRow(11, "Jaundice"));
        child10.add(new ChildRow(12, "Ascites"));
        child10.add(new ChildRow(13, "Haematemesis and maelaena"));
        child10.add(new ChildRow(14, "Anaemia"));
        child10.add(new ChildRow(15, "Monoarthritis"));
        child10.add(new ChildRow(16, "Polyarthritis"));
        child10.add(new ChildRow(17, "LBP"));
        child10.add(new ChildRow(18, "Headache"));
        child10.add(new ChildRow(19, "Unconsciousness"));
        child10.add(new ChildRow(20, "Weight loss"));
        child10.add(new ChildRow(21, "Hiccough"));
        // Chapter 10 holds 21 rows with ids 1 to 21 and no gaps.
        parentList.add(new ParentRow(10, "Chapter 10: Approach to a patient with", child10));

        ArrayList<ChildRow> child11 = new ArrayList<ChildRow>();
        child11.add(new ChildRow(1, "Common cold"));
        child11.add(new ChildRow(2, "Allergic Rhinitis"));
        child11.add(new ChildRow(3, "Acute Pharyngitis"));
        child11.add(new ChildRow(4, "Sinusitis"));
        child11.add(new ChildRow(5, "Acute lower respiratory tract infection"));
        child11.add(new ChildRow(6, "Pneumonia"));
        child11.add(new ChildRow(7, "Haemoptysis"));
        child11.add(new ChildRow(8, "Bronchiectasis"));
        child11.add(new ChildRow(9, "Pulmonary tuberculosis"));
        child11.add(new ChildRow(10, "Antitubercular drug induced hepatitis"));
        child11.add(new ChildRow(11, "Asthma"));
        child11.add(new ChildRow(12, "Acute severe asthma"));
        child11.add(new ChildRow(13, "COPD"));
        child11.add(new ChildRow(14, "Acute exacerbation of COPD"));
        child11.add(new ChildRow(15, "Pneumothorax"));
        child11.add(new ChildRow(16, "Empyema thoracis"));
        child11.add(new ChildRow(17, "Sarcoidosis"));
        child11.add(new ChildRow(18, "Pulmonary Hypertension"));
        parentList.add(new ParentRow(11, "Chapter 11: Respiratory system", child11));

        ArrayList<ChildRow> child12 = new ArrayList<ChildRow>();
        child12.add(new ChildRow(1, "Vasovagal Syncope"));
        child12.add(new ChildRow(2, "Acute left ventricular failure"));
        child12.add(new ChildRow(3, "Chronic heart failure"));
        child12.add(new ChildRow(4, "Valvular heart disease"));
        child12.add(new ChildRow(5, "Myocardia Infarction"));
        child12.add(new ChildRow(6, "Hypertension"));
        parentList.add(new ParentRow(12, "Chapter 12: CVS", child12));

        ArrayList<ChildRow> child13 = new ArrayList<ChildRow>();
        child13.add(new ChildRow(1, "Apthous ulcer"));
        child13.add(new ChildRow(2, "Hiccup"));
        child13.add(new ChildRow(3, "Oral candidiasis"));
        child13.add(new ChildRow(4, "Achalasia cardia"));
        child13.add(new ChildRow(5, "GERD"));
        child13.add(new ChildRow(6, "PUD"));
        child13.add(new ChildRow(7, "Zolinger- Ellison syndrome"));
        child13.add(new ChildRow(8, "Non-ulcer dyspepsia"));
        child13.add(new ChildRow(9, "Coeliac disease"));
        child13.add(new ChildRow(10, "Tropical sprue"));
        child13.add(new ChildRow(11, "Blind loop syndrome"));
        child13.add(new ChildRow(12, "IBD"));
        child13.add(new ChildRow(13, "Irritable bowel syndrome"));
        child13.add(new ChildRow(14, "Constipation"));
        child13.add(new ChildRow(15, "Use of PPIs"));
        parentList.add(new ParentRow(13, "Chapter 13: GI system ", child13));

        ArrayList<ChildRow> child14 = new ArrayList<ChildRow>();
        child14.add(new ChildRow(1, "Liver abscess"));
        child14.add(new ChildRow(2, "Acute hepatitis"));
        child14.add(new ChildRow(3, "Acute liver failure"));
        child14.add(new ChildRow(4, "Chronic liver disease"));
        child14.add(new ChildRow(5, "Haematemesis and malaena"));
        child14.add(new ChildRow(6, "Acute pancreatitis"));
        child14.add(new ChildRow(7, "Chronic pancreatitis"));
        child14.add(new ChildRow(8, "Variceal bleeding"));
        child14.add(new ChildRow(9, "Portal hypertension"));
        child14.add(new ChildRow(10, "Wilson’s disease"));
        child14.add(new ChildRow(11, "Autoimmune hepatitis"));
        child14.add(new ChildRow(12, "Primary billiary cholangitis"));
        child14.add(new ChildRow(13, "Acute cholecystitis"));
        child14.add(new ChildRow(14, "Alchoholic liver disease"));
        child14.add(new ChildRow(15, "NAFLD"));
        child14.add(new ChildRow(16, "Haemochromatosis"));
        parentList.add(new ParentRow(14, "Chapter 14: Hepatobilliary and pancreatic diseases", child14));

        ArrayList<ChildRow> child15 = new ArrayList<ChildRow>();
        child15.add(new ChildRow(1, "Thyrotoxicosis"));
        child15.add(new ChildRow(2, "Thyrotoxicosis during pregnancy"));
        child15.add(new ChildRow(3, "Thyrotoxic storm"));
        child15.add(new ChildRow(4, "Graves ophthalmopathy"));
        child15.add(new ChildRow(5, "Hypothyroidism"));
        child15.add(new ChildRow(6, "Hypothyroidism in IHD"));
        child15.add(new ChildRow(7, "Hypothyroidism in pregnancy"));
        child15.add(new ChildRow(8, "Myxoedema coma"));
        child15.add(new ChildRow(9, "Diabetes mellitus (DM)"));
        child15.add(new ChildRow(10, "Hypoglycaemia"));
        child15.add(new ChildRow(11, "Diabetic ketoacidosis"));
        child15.add(new ChildRow(12, "HONK"));
        child15.add(new ChildRow(13, "Cushing syndrome"));
        child15.add(new ChildRow(14, "Addison’s disease"));
        child15.add(new ChildRow(15, "Addisonian crisis"));
        child15.add(new ChildRow(16, "Phaeochromocytoma"));
        child15.add(new ChildRow(17, "Hypopituitarism"));
        child15.add(new ChildRow(18, "Prolactinoma"));
        child15.add(new ChildRow(19, "Acromegaly"));
        child15.add(new ChildRow(20, "Diabetes insipidus"));
        child15.add(new ChildRow(21, "Amenorrhoea"));
        parentList.add(new ParentRow(15, "Chapter 15: Endocrine system", child15));

        ArrayList<ChildRow> child16 = new ArrayList<ChildRow>();
        child16.add(new ChildRow(1, "Blood transfusion reaction"));
        child16.add(new ChildRow(2, "Iron deficiency anaemia"));
        child16.add(new ChildRow(3, "Megaloblastic anaemia"));
        child16.add(new ChildRow(4, "Splenectomized patients"));
        child16.add(new ChildRow(5, "Autoimmune haemolytic anaemia"));
        child16.add(new ChildRow(6, "Paroxysomal nocturna haemoglobinuria"));
        child16.add(new ChildRow(7, "Sickle cell anaemia"));
        child16.add(new ChildRow(8, "Chronic myeloid leukemia"));
        child16.add(new ChildRow(9, "Chronic lymphatic leukemia"));
        child16.add(new ChildRow(10, "Myelodesplastic syndrome"));
        child16.add(new ChildRow(11, "Multiple myeloma"));
        child16.add(new ChildRow(12, "Aplastic anaemia"));
        child16.add(new ChildRow(13, "Myelofibrosis"));
        child16.add(new ChildRow(14, "Polycythemia rubra vera"));
        child16.add(new ChildRow(15, "Idiopathic thrombocytopenic purpura"));
        child16.add(new ChildRow(16, "Haemophillia"));
        child16.add(new ChildRow(17, "Acute leukemia"));
        child16.add(new ChildRow(18, "Haemolytic anaemia"));
        child16.add(new ChildRow(19, "Approach to diagnosis of anaemia from examination findings"));
        parentList.add(new ParentRow(16, "Chapter 16: Haematology", child16));

        ArrayList<ChildRow> child17 = new ArrayList<ChildRow>();
        child17.add(new ChildRow(1, "Analgesic and judicious use of NSAID"));
        child17.add(new ChildRow(2, "Mechanical low back pain"));
        child17.add(new ChildRow(3, "Osteoarthritis"));
        child17.add(new ChildRow(4, "Rheumatoid arthritis"));
        child17.add(new ChildRow(5, "Ankylosing spondylitis"));
        child17.add(new ChildRow(6, "Reactive arthritis"));
        child17.add(new ChildRow(7, "Psoariatic arthritis"));
        child17.add(new ChildRow(8, "Gout"));
        child17.add(new ChildRow(9, "Septic arthritis"));
        child17.add(new ChildRow(10, "SLE"));
        child17.add(new ChildRow(11, "Systemic sclerosis"));
        child17.add(new ChildRow(12, "Polymyositis and dermatomyositis"));
        child17.add(new ChildRow(13, "Bechet’s syndrom."));
        child17.add(new ChildRow(14, "Polymylagia rheumatica"));
        child17.add(new ChildRow(15, "Osteoporosis"));
        child17.add(new ChildRow(16, "Osteomalasia & Rickets"));
        parentList.add(new ParentRow(17, "Chapter 17: Musculoskeletal system", child17));

        ArrayList<ChildRow> child18 = new ArrayList<ChildRow>();
        child18.add(new ChildRow(1, "Acute glomerulonephritis"));
        child18.add(new ChildRow(2, "Nephrotic syndrome"));
        child18.add(new ChildRow(3, "Acute pylonephritis"));
        child18.add(new ChildRow(4, "UTI"));
        child18.add(new ChildRow(5, "Acute kidney injury"));
        child18.add(new ChildRow(6, "Chronic renal failure"));
        child18.add(new ChildRow(7, "Urinary incontinence"));
        parentList.add(new ParentRow(18, "Chapter 18: Renal system", child18));

        ArrayList<ChildRow> child19 = new ArrayList<ChildRow>();
        child19.add(new ChildRow(1, "Antibiotic use"));
        child19.add(new ChildRow(2, "Viral fever"));
        child19.add(new ChildRow(3, "Chicken pox in adult"));
        child19.add(new ChildRow(4, "Singles or Herpes zoster"));
        child19.add(new ChildRow(5, "Infectious mononucleosis"));
        child19.add(new ChildRow(6, "Acute diarrhea"));
        child19.add(new ChildRow(7, "Dengue fever"));
        child19.add(new ChildRow(8, "Leptospirosis"));
        child19.add(new ChildRow(9, "Enteric fever"));
        child19.add(new ChildRow(10, "Leprosy"));
        child19.add(new ChildRow(11, "Giardiasis"));
        child19.add(new ChildRow(12, "Filariasis"));
        child19.add(new ChildRow(13, "Syphilis"));
        child19.add(new ChildRow(14, "Gonorrhoea"));
        child19.add(new ChildRow(15, "Chlamydial infection"));
        child19.add(new ChildRow(16, "Uncomplicated malaria"));
        child19.add(new ChildRow(17, "Sever malaria"));
        parentList.add(new ParentRow(19, "Chapter 19: Infectious disease", child19));

        ArrayList<ChildRow> child20 = new ArrayList<ChildRow>();
        child20.add(new ChildRow(1, "Tension headache"));
        child20.add(new ChildRow(2, "Migraine"));
        child20.add(new ChildRow(3, "Vertigo"));
        child20.add(new ChildRow(4, "Status epilepticus"));
        child20.add(new ChildRow(5, "Acute stroke"));
        child20.add(new ChildRow(6, "Tetanus"));
        child20.add(new ChildRow(7, "Meningo-encephalitis"));
        child20.add(new ChildRow(8, "Encephalitis"));
        child20.add(new ChildRow(9, "Trigeminal neuralgia"));
        child20.add(new ChildRow(10, "Restless leg syndrome"));
        child20.add(new ChildRow(11, "Subarachnoid haemorrhage"));
        child20.add(new ChildRow(12, "Transverse myelitis"));
        child20.add(new ChildRow(13, "Dementia/ Alzheimer’s disease"));
        child20.add(new ChildRow(14, "Wernick-Korsakoff disease"));
        child20.add(new ChildRow(15, "Parkinsonism"));
        child20.add(new ChildRow(16, "Huntington’s disease"));
        child20.add(new ChildRow(17, "Rabies"));
        child20.add(new ChildRow(18, "Cerebral abscess"));
        child20.add(new ChildRow(19, "Idiopathic intracranial hypertension"));
        child20.add(new ChildRow(20, "PLID"));
        child20.add(new ChildRow(21, "Fasial nerve palsy"));
        child20.add(new ChildRow(22, "Guillian-Barre syndrome"));
        child20.add(new ChildRow(23, "Myasthenia Gravis"));
        parentList.add(new ParentRow(20, "Chapter 20: Neurology", child20));

        ArrayList<ChildRow> child21 = new ArrayList<ChildRow>();
        child21.add(new ChildRow(1, "Hyponatraemia"));
        child21.add(new ChildRow(2, "Hypernatraemia"));
        child21.add(new ChildRow(3, "Hypocalcaemia"));
        child21.add(new ChildRow(4, "Hypercalcaemia"));
        child21.add(new ChildRow(5, "Hypokalaemia"));
        child21.add(new ChildRow(6, "Hyperkalaemia"));
        parentList.add(new ParentRow(21, "Chapter 21: Electrolyte imbalance", child21));

        ArrayList<ChildRow> child22 = new ArrayList<ChildRow>();
        child22.add(new ChildRow(1, "Sedative poisoning"));
        child22.add(new ChildRow(2, "Tricyclic antidepressant poisoning"));
        child22.add(new ChildRow(3, "Stupefying poison"));
        child22.add(new ChildRow(4, "Corrosive poisoning"));
        child22.add(new ChildRow(5, "Dhatura poisoning"));
        child22.add(new ChildRow(6, "Methanol poisoning"));
        child22.add(new ChildRow(7, "Puffer fish poisoning"));
        child22.add(new ChildRow(8, "Opiate poisoning"));
        child22.add(new ChildRow(9, "Paracetamol poisoning"));
        child22.add(new ChildRow(10, "OPC poisoning"));
        child22.add(new ChildRow(11, "Snake bite"));
        parentList.add(new ParentRow(22, "Chapter 22: Poisoning", child22));

        ArrayList<ChildRow> child23 = new ArrayList<ChildRow>();
        child23.add(new ChildRow(1, "Menstrual cycle"));
        child23.add(new ChildRow(2, "Menstrual disorders"));
        // A row whose title starts with a dash is a sub-entry of the row above only in its text.
        // It is its own ChildRow, with its own id, at the same level as the other rows in the
        // list.
        child23.add(new ChildRow(3, "-Amenorrhea"));
        child23.add(new ChildRow(4, "-Oligomenorrhoea"));
        child23.add(new ChildRow(5, "-Hypomenrrhoea"));
        child23.add(new ChildRow(6, "-Menorrhagia"));
        child23.add(new ChildRow(7, "DUB/Intermenstrual bleeding (IMB)"));
        child23.add(new ChildRow(8, "Post coital bleeding"));
        child23.add(new ChildRow(9, "Cyclical mastalgia"));
        child23.add(new ChildRow(10, "Postponing menstruation"));
        child23.add(new ChildRow(11, "Dysmenorrhoea"));
        // Ids skip 12 here: Dysmenorrhoea is id 11 at position 10, and this row is id 13 at
        // position 11. From here to the end of the chapter, each row's id is two above its
        // position.
        child23.add(new ChildRow(13, "Premenstrual syndrome"));
        child23.add(new ChildRow(14, "Post menopausal syndrome"));
        child23.add(new ChildRow(15, "Hormone replacement therapy (HRT)"));
        child23.add(new ChildRow(16, "Vulval itching (pruritus vulvae)"));
        child23.add(new ChildRow(17, "Vaginal discharge"));
        child23.add(new ChildRow(18, "-Vaginal candidiasis"));
        child23.add(new ChildRow(19, "-Bacterial vaginosis (BV)"));
        child23.add(new ChildRow(20, "-Cervicitis"));
        child23.add(new ChildRow(21, "Ovarian cyst"));
        child23.add(new ChildRow(22, "-Functional cyst"));
        child23.add(new ChildRow(23, "-PCOS"));
        child23.add(new ChildRow(24, "-Others cyst"));
        child23.add(new ChildRow(25, "Dyspareunia"));
        child23.add(new ChildRow(26, "PID"));
        child23.add(new ChildRow(27, "Lower abdominal pain"));
        child23.add(new ChildRow(28, "Fibroid"));
        child23.add(new ChildRow(29, "Cervical polyp"));
        child23.add(new ChildRow(30, "Genital Prolapse"));
        child23.add(new ChildRow(31, "Contraceptive"));
        // Chapter 23 ends with 30 rows and a highest id of 31, because of the gap at 12.
        parentList.add(new ParentRow(23, "Chapter 23: Gynecology", child23));

        ArrayList<ChildRow> child24 = new ArrayList<ChildRow>();
        child24.add(new ChildRow(1, "Normal pregnancy management"));
        child24.add(new ChildRow(2, "Abnormal pregnancy"));
        // Dash-prefixed rows again mark sub-entries only in their text; each still has its own
        // sequential id.
        child24.add(new ChildRow(3, "-Ectopic pregnancy"));
        child24.add(new ChildRow(4, "-Molar pregnancy "));
        child24.add(new ChildRow(5, "Multiple pregnancy"));
        child24.add(new ChildRow(6, "Blighted ovum"));
        child24.add(new ChildRow(7, "PV bleeding in early pregnancy"));
        child24.add(new ChildRow(8, "Miscarriage/spontaneous abortion"));
        child24.add(new ChildRow(9, "-Incomplete abortion"));
        child24.add(new ChildRow(10, "-Complete abortion"));
        child24.add(new ChildRow(11, "-Missed/delayed abortion"));
        child24.add(new ChildRow(12, "-Threatened abortion"));
        child24.add(new ChildRow(13, "-Recurrent miscarriage "));
        child24.add(new ChildRow(14, "Antepartum haemorrhage (APH)"));
        child24.add(new ChildRow(15, "Postpartum haemorrhage (PPH)"));
        child24.add(new ChildRow(16, "Nausea and vomiting during pregnancy"));
        child24.add(new ChildRow(17, "Heartburn during pregnancy"));
        child24.add(new ChildRow(18, "Headache during pregnancy"));
        child24.add(new ChildRow(19, "Fatigue during pregnancy"));
        child24.add(new ChildRow(20, "Insomnia during pregnancy"));
        child24.add(new ChildRow(21, "Hypotension during pregnancy"));
        child24.add(new ChildRow(22, "Management of hypertension during pregnancy"));
        child24.add(new ChildRow(23, "Pre-eclampsia"));
        child24.add(new ChildRow(24, "Eclampsia"));
        child24.add(new ChildRow(25, "Sweating and feeling hot during pregnancy"));
        child24.add(new ChildRow(26, "Hypothyroidism and hyperthyroidism during pregnancy"));
        child24.add(new ChildRow(27, "Gestational diabetes mellitus"));
        child24.add(new ChildRow(28, "Asthma and pregnancy"));
        child24.add(new ChildRow(29, "UTI in pregnancy"));
        child24.add(new ChildRow(30, "Helminths infestation during pregnancy"));
        child24.add(new ChildRow(31, "Vaginal candidiasis during pregnancy"));
        child24.add(new ChildRow(32, "Scabes during pregnancy"));
        child24.add(new ChildRow(33, "LBP during pregnancy"));
        child24.add(new ChildRow(34, "Carpal tunnel syndrome"));
        child24.add(new ChildRow(35, "Leg muscle cramp during pregnancy"));
        child24.add(new ChildRow(36, "Haemorrhoids during pregnancy"));
        child24.add(new ChildRow(37, "Peripheral paraesthesia during pregnancy"));
        child24.add(new ChildRow(38, "Swelling during pregnancy"));
        child24.add(new ChildRow(39, "Varicose veins during pregnancy"));
        child24.add(new ChildRow(40, "Constipation during pregnancy"));
        child24.add(new ChildRow(41, "Vaginal discharge during pregnancy"));
        child24.add(new ChildRow(42, "Pruritus and rashes in pregnancy"));
        child24.add(new ChildRow(43, "Hepatitis B screening and management of HBsAg positive mother and new born after delivery"));
        child24.add(new ChildRow(44, "Immunoprophylaxis for Rh negative mother"));
        child24.add(new ChildRow(45, "Use of diuretic to treat edema in pregnancy"));
        child24.add(new ChildRow(46, "Use of aspirin in pregnancy"));
        child24.add(new ChildRow(47, "Use of allystrenol"));
        child24.add(new ChildRow(48, "What are the treatments to increase lactation?"));
        child24.add(new ChildRow(49, "What is the treatment to stop lactation?"));
        // Chapter 24 is the largest, with 49 rows and ids 1 to 49 without gaps.
        parentList.add(new ParentRow(24, "Chapter 24: Obstetric", child24));

        ArrayList<ChildRow> child25 = new ArrayList<ChildRow>();
        child25.add(new ChildRow(1, "Stages of life"));
        child25.add(new ChildRow(2, "History taking in neonates"));
        child25.add(new ChildRow(3, "Choice of fluid and amount of fluid calculation"));
        child25.add(new ChildRow(4, "Calculation of blood transfusion"));
        child25.add(new ChildRow(5, "Calculation of weight in children"));
        child25.add(new ChildRow(6, "Indication of O2 in neonat"));
        child25.add(new ChildRow(7, "Management of apnoea in neonate"));
        child25.add(new ChildRow(8, "Criteria of a term normal newborn"));
        child25.add(new ChildRow(9, "Component of essential newborn care (ENC)"));
        child25.add(new ChildRow(10, "Management of the normal newborn baby"));
        child25.add(new ChildRow(11, "Neonatal resuscitation"));
        child25.add(new ChildRow(12, "Follow up of neonate"));
        child25.add(new ChildRow(13, "Common investigations"));
        child25.add(new ChildRow(14, "PNA with HIE"));
        child25.add(new ChildRow(15, "Neonatal sepsis"));
        child25.add(new ChildRow(16, "Diarrhoea"));
        child25.add(new ChildRow(17, "Management of baby of HBs (+ve) mother"));
        child25.add(new ChildRow(18, "Management of infant of Diabetic mother/Hypoglycemia"));
        child25.add(new ChildRow(19, "Neonatal Jaundice"));
        child25.add(new ChildRow(20, "Cerebral malaria"));
        child25.add(new ChildRow(21, "AGN"));
        child25.add(new ChildRow(22, "NS"));
        child25.add(new ChildRow(23, "Pneumonia"));
        child25.add(new ChildRow(24, "Bronchiolitis"));
        child25.add(new ChildRow(25, "Status asthmaticus"));
        child25.add(new ChildRow(26, "Encephalitis/Meningitis"));
        child25.add(new ChildRow(27, "Febrile convulsion"));
        child25.add(new ChildRow(28, "Food poisoning"));
        child25.add(new ChildRow(29, "Kerosene poisoning"));
        child25.add(new ChildRow(30, "Management of shock"));
        child25.add(new ChildRow(31, "Management of anuria"));
        // Chapter 25 holds 31 rows with ids 1 to 31 in order.
        parentList.add(new ParentRow(25, "Chapter 25 : Paediatric", child25));

        ArrayList<ChildRow> child26 = new ArrayList<ChildRow>();
        child26.add(new ChildRow(1, "Multiple hot boil/ Furuncle"));
        child26.add(new ChildRow(2, "Bullous impetigo"));
        child26.add(new ChildRow(3, "Superficial or common"));
        // This row and the one above are separate ChildRows with ids 3 and 4, and each is shown
        // and tapped on its own.
        child26.add(new ChildRow(4, "impetigo/impetigo contagiosa"));
        child26.add(new ChildRow(5, "Tinea corporis"));
        child26.add(new ChildRow(6, "Tinea cruris"));
        child26.add(new ChildRow(7, "Tinea pedis"));
        child26.add(new ChildRow(8, "Onychomycosis"));
        child26.add(new ChildRow(9, "Tinea capitis"));
        child26.add(new ChildRow(10, "Erosio interdigital blastomycetica"));
        child26.add(new ChildRow(11, "Psoriasis"));
        // As in chapters 23 and 24, the dash is only in the text; ids continue in order.
        child26.add(new ChildRow(12, "-Psoriasis of palm and sole"));
        child26.add(new ChildRow(13, "-Nail psoriasis"));
        child26.add(new ChildRow(14, "Eczema"));
        child26.add(new ChildRow(15, "Discoid eczema"));
        child26.add(new ChildRow(16, "Atopic dermatitis"));
        child26.add(new ChildRow(17, "Seborrhoic dermatitis"));
        child26.add(new ChildRow(18, "Irritable contact dermatitis (ICD)"));
        child26.add(new ChildRow(19, "Allergic contact dermatitis (ACD)"));
        child26.add(new ChildRow(20, "Lichen simplex chronicus (LSC)"));
        child26.add(new ChildRow(21, "Pompholyx"));
        child26.add(new ChildRow(22, "Scabies"));
        child26.add(new ChildRow(23, "Lichen planus"));
        child26.add(new ChildRow(24, "Pemphigus vulgaris"));
        child26.add(new ChildRow(25, "Dermatitis herpitiformis"));
        child26.add(new ChildRow(26, "Acne vulgaris"));
        child26.add(new ChildRow(27, "Vitiligo"));
        child26.add(new ChildRow(28, "Melasma"));
        child26.add(new ChildRow(29, "Acute urticaria"));
        child26.add(new ChildRow(30, "Urticarial vasculitis"));
        child26.add(new ChildRow(31, "DLE"));
        child26.add(new ChildRow(32, "Pitted keratolysis"));
        child26.add(new ChildRow(33, "Erythrasma"));
        child26.add(new ChildRow(34, "Viral warts (Verruca)"));
        child26.add(new ChildRow(35, "Herpes zoster"));
        child26.add(new ChildRow(36, "Pityriasis rosea"));
        child26.add(new ChildRow(37, "Tinea versicolor"));
        child26.add(new ChildRow(38, "Alopecia"));
        child26.add(new ChildRow(39, "Folliculitis"));
        child26.add(new ChildRow(40, "Topical skin preparations and their uses"));
        // The last chapter: 40 rows with ids 1 to 40. After this add, parentList holds 26
        // ParentRows.
        parentList.add(new ParentRow(26, "Chapter 26: Dermatology", child26));

        // This makes originalList refer to the same list object as parentList, not a copy, so a
        // change made through either name is seen through the other.
        originalList = parentList;
    }

    /**
     * Passes the empty string to filterData and then closes every group, the opposite of the two
     * query callbacks, which expand all groups after filtering. Returning false leaves the event
     * unclaimed, so the SearchView goes on with its own close handling.
     */
    @Override
    public boolean onClose() {
        listAdapter.filterData("");
        collapseAll();
        return false;
    }

    /**
     * Runs the same steps as onQueryTextChange again, with the final text. Returning false leaves
     * the submit unhandled, so the SearchView carries out its default action, which with the
     * searchable info set in onCreate is sending a search intent.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        listAdapter.filterData(query);
        expandAll();
        return false;
    }

    /**
     * Fires on every edit, including one that empties the field. In that case filterData receives
     * an empty string and expandAll opens every chapter, whereas onClose passes the same empty
     * filter and collapses them all. Returning false keeps the SearchView's default handling, such
     * as suggestions, in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        listAdapter.filterData(query);
        expandAll();
        return false;
    }

    /**
     * It is public, returns void and takes one View, the form a layout's android:onClick attribute
     * binds to. toggleSoftInput shows the keyboard when it is hidden and hides it when it is
     * shown. SHOW_FORCED asks that a keyboard shown this way stay up until it is explicitly
     * closed. imm must already be set, which onCreate does.
     */
    public void arrow(View view) {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
