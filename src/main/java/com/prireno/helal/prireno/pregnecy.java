/*
 * Shows a fixed, in-code catalogue of drug names as the groups of an expandable list, each group
 * holding one line of pregnancy-use guidance, with a search field that filters the list. onCreate
 * sets up the search field first. It then runs displayList, which calls loadData to fill
 * parentList, wraps that list in a MyListAdapter and attaches it to the list view, and only after
 * that installs the list listeners. Every query change or submit goes to the adapter's filterData
 * and is followed by expandAll, while closing the search passes an empty query and collapses every
 * group. The group expand listener and expandAll share lastExpandable: the listener uses it to
 * keep one group open on user taps, and expandAll clears it before each expansion so all groups
 * can stay open together.
 */
package com.prireno.helal.prireno;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import java.util.ArrayList;

/**
 * The activity is both the query-text listener and the close listener for its own search field,
 * which is why onCreate registers this for both roles. The three callbacks at the end of the class
 * send all search input into the adapter.
 */
public class pregnecy extends AppCompatActivity implements SearchView.OnQueryTextListener,SearchView.OnCloseListener {

    /**
     * Found in onCreate and wired to this activity, so typing drives onQueryTextChange, submitting
     * drives onQueryTextSubmit and closing drives onClose.
     */
    private SearchView search;

    /**
     * Assigned inside displayList rather than directly in onCreate, so it stays null until
     * displayList has run; the listeners installed in onCreate depend on that order.
     */
    public ExpandableListView myList;

    /**
     * Position of the group most recently expanded, or -1 when none is recorded. The expand
     * listener collapses this group when a different one opens, and expandAll writes -1 before
     * each expansion to stop that collapse. collapseAll leaves it unchanged.
     */
    public int lastExpandable = -1;
    /**
     * Keyboard service, fetched in onCreate and used only by arrow to toggle the soft keyboard.
     */
    InputMethodManager imm;

    /**
     * Built in displayList over parentList. Every search callback and both bulk expand and
     * collapse helpers go through it, and its getGroupCount sets how many groups those helpers
     * walk.
     */
    public MyListAdapter listAdapter;

    /**
     * Starts as an empty list and is replaced in onCreate by whatever the adapter's
     * getOriginalList returns, once the adapter exists.
     */
    private ArrayList<ParentRow> originalList = new ArrayList<ParentRow>();
    /**
     * Source rows for the adapter. loadData appends to it and displayList hands it to the
     * MyListAdapter constructor, so it must be filled before that constructor runs.
     */
    private ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, both here and inside displayList,
        // or those lookups find nothing.
        setContentView(R.layout.activity_pregnecy);

        search = findViewById(R.id.search);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Attaches the searchable configuration that SearchManager holds for this activity's
        // component, which the SearchView uses for its hint and its default submit behaviour.
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // With false, the field is shown open from the start instead of as an icon the user must
        // tap first.
        search.setIconifiedByDefault(false);
        // Text changes and submits now reach this activity's onQueryTextChange and
        // onQueryTextSubmit.
        search.setOnQueryTextListener(this);
        // A close of the field now reaches onClose below, which resets the filter and collapses
        // the list.
        search.setOnCloseListener(this);



        // Must run before the next line and before the listeners below. It is the call that
        // creates listAdapter and assigns myList, both null until then, so moving it later would
        // throw a NullPointerException.
        displayList();
        // Replaces the empty list from the field initializer with the list the adapter reports as
        // its original one; this only works once displayList has built the adapter.
        originalList = listAdapter.getOriginalList();




        // Fetched here so that arrow has a manager to call when the user asks to toggle the
        // keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keep only one group expanded at a time
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: with group 2 open and lastExpandable at 2, expanding group 5 collapses
                // 2 and records 5. Expanding group 5 again collapses nothing. During expandAll the
                // value is -1 just before each expand, so nothing is collapsed.
                if ((lastExpandable != -1) && (lastExpandable != groupPosition))
                    myList.collapseGroup(lastExpandable);
                // Recorded after the check so the next expansion compares against this group
                // rather than the one before it.
                lastExpandable = groupPosition;
            }
        });


        // Handles taps on a guidance line; the listener asks the adapter for the ids that belong
        // to the tapped group and child positions.
        myList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {



            @Override public boolean onChildClick(ExpandableListView Parent, View v, int groupPosition, int childPosition, long id) {


                listAdapter.getPid(groupPosition);
                listAdapter.getCid(groupPosition, childPosition);

                // Returning false reports the click as not consumed, so the list view carries on
                // with its own click handling.
                return false;
            }
        });
    }


    /**
     * Opens every group the adapter reports, and runs after each search so every matching drug
     * shows its guidance line. Example with three groups: at i=0 lastExpandable is set to -1,
     * group 0 opens and the listener records 0. At i=1 it is reset to -1, so the listener leaves 0
     * open and records 1. At i=2 the same happens, so all three end open with lastExpandable at 2.
     */
    private void expandAll() {
        // The count is read once before the loop, from the adapter as it stands after the latest
        // filterData call.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Nothing to collapse: the expand listener keeps the groups opened before this one.
            lastExpandable = -1;
            myList.expandGroup(i);
        }
    }

    /**
     * Closes each group the adapter reports, and runs when the search closes. lastExpandable keeps
     * its old value, so the next user expansion calls collapseGroup on that position even though
     * it is already closed.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Collapsing a group that is already closed is simply repeated for every index, with
            // no check of its current state.
            myList.collapseGroup(i);
        }
    }




    /**
     * The order inside is required: loadData fills parentList before the adapter is built over it,
     * and myList is looked up before the adapter is set on it.
     */
    private void displayList() {

        // Must come first; an adapter built over the still-empty parentList would show no groups.
        loadData();

        // This is where myList gets its value; onCreate's listener setup relies on this lookup
        // having already run.
        myList = findViewById(R.id.expandableList);
        // The adapter receives this activity as its context and the filled parentList as its rows.
        listAdapter = new MyListAdapter(pregnecy.this, parentList);
        // From here the list view asks the adapter for groups and children, so filterData and
        // getGroupCount on the adapter decide what is visible.
        myList.setAdapter(listAdapter);


    }

    /**
     * Appends one ParentRow per drug, each with an id, a display name and a list holding a single
     * ChildRow of id 1, whose text is the guidance line shown when the group is expanded. It only
     * appends and never clears, so it must run once per activity instance or every drug would be
     * listed twice. The order of the calls fixes each group's position in the list.
     */
    private void loadData() {


        ArrayList<ChildRow> childList1 = new ArrayList<ChildRow>();
        childList1.add(new ChildRow(1, "Safe, category-B"));
        // For ids 1 to 65, a group's position is its id minus one, so Benzyl penicillin is id 1 at
        // position 0.
        parentList.add(new ParentRow(1, "Benzyl penicillin", childList1));


        ArrayList<ChildRow> childList2 = new ArrayList<ChildRow>();
        childList2.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(2, "Procaine penicillin", childList2));

        ArrayList<ChildRow> childList3 = new ArrayList<ChildRow>();
        childList3.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(3, "Phenoxymethylpenicillin", childList3));

        ArrayList<ChildRow> childList4 = new ArrayList<ChildRow>();
        childList4.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(4, "Ampicillin", childList4));

        ArrayList<ChildRow> childList5 = new ArrayList<ChildRow>();
        childList5.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(5, "Amoxycillin", childList5));

        ArrayList<ChildRow> childList6 = new ArrayList<ChildRow>();
        childList6.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(6, "Piperacillin", childList6));

        ArrayList<ChildRow> childList7 = new ArrayList<ChildRow>();
        childList7.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(7, "Carbenicillin", childList7));

        ArrayList<ChildRow> childList8 = new ArrayList<ChildRow>();
        childList8.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(8, "Ticarcillin", childList8));

        ArrayList<ChildRow> childList9 = new ArrayList<ChildRow>();
        childList9.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(9, "Cephradine", childList9));

        ArrayList<ChildRow> childList10 = new ArrayList<ChildRow>();
        childList10.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(10, "Cephalexin", childList10));

        ArrayList<ChildRow> childList11 = new ArrayList<ChildRow>();
        childList11.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(11, "Cefprozil", childList11));

        ArrayList<ChildRow> childList12 = new ArrayList<ChildRow>();
        childList12.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(12, "Cefuroxime", childList12));

        ArrayList<ChildRow> childList13 = new ArrayList<ChildRow>();
        childList13.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(13, "Cefotaxime", childList13));

        ArrayList<ChildRow> childList14 = new ArrayList<ChildRow>();
        childList14.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(14, "Ceftriaxone", childList14));

        ArrayList<ChildRow> childList15 = new ArrayList<ChildRow>();
        childList15.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(15, "Ceftazidime", childList15));

        ArrayList<ChildRow> childList16 = new ArrayList<ChildRow>();
        childList16.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(16, "Cefepime", childList16));

        ArrayList<ChildRow> childList17 = new ArrayList<ChildRow>();
        childList17.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(17, "Ceftobiprole", childList17));

        ArrayList<ChildRow> childList18 = new ArrayList<ChildRow>();
        childList18.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(18, "Ceftaroline", childList18));

        ArrayList<ChildRow> childList19 = new ArrayList<ChildRow>();
        childList19.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(19, "Aztreonam", childList19));

        ArrayList<ChildRow> childList20 = new ArrayList<ChildRow>();
        childList20.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(20, "Meropenem", childList20));

        ArrayList<ChildRow> childList21 = new ArrayList<ChildRow>();
        // The guidance text is a free-form string shown as written. Entries differ in wording,
        // from short status and category forms like this one to full sentences further down, and
        // nothing here enforces a format.
        childList21.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(21, "Imipenem", childList21));

        ArrayList<ChildRow> childList22 = new ArrayList<ChildRow>();
        childList22.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(22, "Amikacin", childList22));

        ArrayList<ChildRow> childList23 = new ArrayList<ChildRow>();
        childList23.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(23, "Gentamicin", childList23));

        ArrayList<ChildRow> childList24 = new ArrayList<ChildRow>();
        childList24.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(24, "Streptomycin", childList24));

        ArrayList<ChildRow> childList25 = new ArrayList<ChildRow>();
        childList25.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(25, "Kanamycin", childList25));

        ArrayList<ChildRow> childList26 = new ArrayList<ChildRow>();
        childList26.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(26, "Doxycycline", childList26));

        ArrayList<ChildRow> childList27 = new ArrayList<ChildRow>();
        childList27.add(new ChildRow(1, "Unsafe, category-D"));
        parentList.add(new ParentRow(27, "Tetracycline", childList27));


        ArrayList<ChildRow> childList28 = new ArrayList<ChildRow>();
        childList28.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(28, "Azithromycin", childList28));

        ArrayList<ChildRow> childList29 = new ArrayList<ChildRow>();
        childList29.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(29, "Erythromycin", childList29));

        ArrayList<ChildRow> childList30 = new ArrayList<ChildRow>();
        childList30.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(30, "Clarithromycin", childList30));

        ArrayList<ChildRow> childList31 = new ArrayList<ChildRow>();
        childList31.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(31, "Levofloxacin", childList31));

        ArrayList<ChildRow> childList32 = new ArrayList<ChildRow>();
        childList32.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(32, "Ofloxacin", childList32));

        ArrayList<ChildRow> childList33 = new ArrayList<ChildRow>();
        childList33.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(33, "Norfloxacin", childList33));

        ArrayList<ChildRow> childList34 = new ArrayList<ChildRow>();
        childList34.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(34, "Ciprofloxacin", childList34));

        ArrayList<ChildRow> childList35 = new ArrayList<ChildRow>();
        childList35.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(35, "Vancomycin", childList35));

        ArrayList<ChildRow> childList36 = new ArrayList<ChildRow>();
        childList36.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(36, "Metronidazole", childList36));

        ArrayList<ChildRow> childList37 = new ArrayList<ChildRow>();
        childList37.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(37, "Nitrofurantoin", childList37));



        ArrayList<ChildRow> childList38 = new ArrayList<ChildRow>();
        childList38.add(new ChildRow(1, "Safe to use during pregnancy"));
        parentList.add(new ParentRow(38, "Quinine sulphate", childList38));

        ArrayList<ChildRow> childList39 = new ArrayList<ChildRow>();
        childList39.add(new ChildRow(1, "Safe to use during pregnancy"));
        parentList.add(new ParentRow(39, "Chloroquine", childList39));


        ArrayList<ChildRow> childList40 = new ArrayList<ChildRow>();
        // Long guidance sentences are stored whole as one child string; nothing here splits them
        // into several child rows.
        childList40.add(new ChildRow(1, "Should avoid in 1st trimester, can be given in documented helminth infestation in 2nd and 3rd trimester"));
        parentList.add(new ParentRow(40, "Albendazole", childList40));

        ArrayList<ChildRow> childList41 = new ArrayList<ChildRow>();
        childList41.add(new ChildRow(1, "Should avoid in 1st trimester, can be given in documented helminth infestation in 2nd and 3rd trimester"));
        parentList.add(new ParentRow(41, "Mebendazole", childList41));



        ArrayList<ChildRow> childList42 = new ArrayList<ChildRow>();
        childList42.add(new ChildRow(1, "Safe to use during pregnancy, category-B"));
        parentList.add(new ParentRow(42, "Amphotericin B", childList42));

        ArrayList<ChildRow> childList43 = new ArrayList<ChildRow>();
        childList43.add(new ChildRow(1, "Safe to use during pregnancy, category-B"));
        parentList.add(new ParentRow(43, "Terbinafin", childList43));

        ArrayList<ChildRow> childList44 = new ArrayList<ChildRow>();
        childList44.add(new ChildRow(1, "Unsafe category-D, safe for topical use"));
        parentList.add(new ParentRow(44, "Fluconazole", childList44));

        ArrayList<ChildRow> childList45 = new ArrayList<ChildRow>();
        childList45.add(new ChildRow(1, "Unsafe category-D, safe for topical use"));
        parentList.add(new ParentRow(45, "Itraconazole", childList45));


        ArrayList<ChildRow> childList46 = new ArrayList<ChildRow>();
        childList46.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(46, "Paracetamol", childList46));

        ArrayList<ChildRow> childList47 = new ArrayList<ChildRow>();
        childList47.add(new ChildRow(1, "Can be used for short duration only"));
        parentList.add(new ParentRow(47, "Morphine", childList47));

        ArrayList<ChildRow> childList48 = new ArrayList<ChildRow>();
        childList48.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(48, "Pethidine", childList48));

        ArrayList<ChildRow> childList49= new ArrayList<ChildRow>();
        childList49.add(new ChildRow(1, "Can be used for short duration only"));
        parentList.add(new ParentRow(49, "Tramadol", childList49));

        ArrayList<ChildRow> childList50 = new ArrayList<ChildRow>();
        childList50.add(new ChildRow(1, "Should be used with caution in first trimester and must be avoided in last trimester"));
        parentList.add(new ParentRow(50, "Ibuprofen", childList50));

        ArrayList<ChildRow> childList51 = new ArrayList<ChildRow>();
        childList51.add(new ChildRow(1, "Should be used with caution in first trimester and must be avoided in last trimester"));
        parentList.add(new ParentRow(51, "Naproxen", childList51));

        ArrayList<ChildRow> childList52 = new ArrayList<ChildRow>();
        childList52.add(new ChildRow(1, "Should be used with caution in first trimester and must be avoided in last trimester"));
        parentList.add(new ParentRow(52, "Aceclofenac", childList52));

        ArrayList<ChildRow> childList53 = new ArrayList<ChildRow>();
        childList53.add(new ChildRow(1, "Should be used with caution in first trimester and must be avoided in last trimester, topical form can be used in all trimester"));
        parentList.add(new ParentRow(53, "Diclofenac", childList53));

        ArrayList<ChildRow> childList54= new ArrayList<ChildRow>();
        childList54.add(new ChildRow(1, "Should be used with caution in first trimester and must be avoided in last trimester"));
        parentList.add(new ParentRow(54, "Indomethacin", childList54));



        ArrayList<ChildRow> childList55 = new ArrayList<ChildRow>();
        childList55.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(55, "Amitriptyline", childList55));

        ArrayList<ChildRow> childList56 = new ArrayList<ChildRow>();
        childList56.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(56, "Cyclobenzaprine", childList56));

        ArrayList<ChildRow> childList57 = new ArrayList<ChildRow>();
        childList57.add(new ChildRow(1, "Not safe"));
        parentList.add(new ParentRow(57, "Baclofen", childList57));

        ArrayList<ChildRow> childList58 = new ArrayList<ChildRow>();
        childList58.add(new ChildRow(1, "Not safe"));
        parentList.add(new ParentRow(58, "Tolperisone", childList58));

        ArrayList<ChildRow> childList59 = new ArrayList<ChildRow>();
        childList59.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(59, "Pantoprazole", childList59));

        ArrayList<ChildRow> childList60 = new ArrayList<ChildRow>();
        childList60.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(60, "Omeprazole", childList60));

        ArrayList<ChildRow> childList61= new ArrayList<ChildRow>();
        childList61.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(61, "Esomeprazole", childList61));

        ArrayList<ChildRow> childList62 = new ArrayList<ChildRow>();
        childList62.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(62, "Rabeprazole", childList62));

        ArrayList<ChildRow> childList63 = new ArrayList<ChildRow>();
        childList63.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(63, "Lansoprazole", childList63));

        ArrayList<ChildRow> childList64 = new ArrayList<ChildRow>();
        childList64.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(64, "Ranitidine", childList64));

        ArrayList<ChildRow> childList65= new ArrayList<ChildRow>();
        childList65.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(65, "Cimetidine", childList65));


        ArrayList<ChildRow> childList67= new ArrayList<ChildRow>();
        childList67.add(new ChildRow(1, "Safe, category-B"));
        // Id 66 is never used, because ids jump from 65 to 67. From here on a group's position is
        // its id minus two, so Famotidine has id 67 at position 65 while Cimetidine above has id
        // 65 at position 64. Code that works with positions, such as onChildClick or
        // lastExpandable, must not treat them as ids.
        parentList.add(new ParentRow(67, "Famotidine", childList67));

        ArrayList<ChildRow> childList68= new ArrayList<ChildRow>();
        childList68.add(new ChildRow(1, "Safe, category-A"));
        parentList.add(new ParentRow(68, "Magnesium hydroxide", childList68));

        ArrayList<ChildRow> childList69= new ArrayList<ChildRow>();
        childList69.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(69, "Alluminium  hydroxide", childList69));

        ArrayList<ChildRow> childList70= new ArrayList<ChildRow>();
        childList70.add(new ChildRow(1, "Unsafe, category-C"));
        // A combination is entered as one row with both names in a single display string, so it is
        // a separate group from either single-ingredient entry.
        parentList.add(new ParentRow(70, "Magnesium hydroxide +  Alluminium  hydroxide", childList70));


        ArrayList<ChildRow> childList71= new ArrayList<ChildRow>();
        childList71.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(71, "Meclizine", childList71));

        ArrayList<ChildRow> childList72= new ArrayList<ChildRow>();
        childList72.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(72, "Metoclopramide", childList72));


        ArrayList<ChildRow> childList73= new ArrayList<ChildRow>();
        childList73.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(73, "Cyclizine", childList73));

        ArrayList<ChildRow> childList74= new ArrayList<ChildRow>();
        childList74.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(74, "Ondansetron", childList74));


        ArrayList<ChildRow> childList75= new ArrayList<ChildRow>();
        childList75.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(75, "Palonosetron", childList75));


        ArrayList<ChildRow> childList76= new ArrayList<ChildRow>();
        childList76.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(76, "Domperidone", childList76));

        ArrayList<ChildRow> childList77= new ArrayList<ChildRow>();
        childList77.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(77, "Prochlorperazine", childList77));

        ArrayList<ChildRow> childList78= new ArrayList<ChildRow>();
        childList78.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(78, "Cinarazine", childList78));



        ArrayList<ChildRow> childList79 = new ArrayList<ChildRow>();
        childList79.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(79, "Metformin", childList79));

        ArrayList<ChildRow> childList80 = new ArrayList<ChildRow>();
        childList80.add(new ChildRow(1, "Category-C"));
        parentList.add(new ParentRow(80, "Glibenclamide", childList80));


        ArrayList<ChildRow> childList81 = new ArrayList<ChildRow>();
        childList81.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(81, "Short acting insulin", childList81));

        ArrayList<ChildRow> childList82 = new ArrayList<ChildRow>();
        childList82.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(82, "Mixtard insulin", childList82));

        ArrayList<ChildRow> childList83 = new ArrayList<ChildRow>();
        childList83.add(new ChildRow(1, "Unsafe, category-C"));
        parentList.add(new ParentRow(83, "Glargine", childList83));



        ArrayList<ChildRow> childList84 = new ArrayList<ChildRow>();
        childList84.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(84, "Methyldopa", childList84));

        ArrayList<ChildRow> childList85 = new ArrayList<ChildRow>();
        childList85.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(85, "Labetalol", childList85));

        ArrayList<ChildRow> childList86 = new ArrayList<ChildRow>();
        childList86.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(86, "Nifedipine", childList86));

        ArrayList<ChildRow> childList87 = new ArrayList<ChildRow>();
        childList87.add(new ChildRow(1, "Safe, category-B"));
        parentList.add(new ParentRow(87, "Amlodipine", childList87));

        ArrayList<ChildRow> childList88 = new ArrayList<ChildRow>();
        childList88.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(88, "Enalapril", childList88));

        ArrayList<ChildRow> childList89 = new ArrayList<ChildRow>();
        childList89.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(89, "Ramipril", childList89));


        ArrayList<ChildRow> childList90= new ArrayList<ChildRow>();
        childList90.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(90, "Captopril", childList90));


        ArrayList<ChildRow> childList91= new ArrayList<ChildRow>();
        childList91.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(91, "Losartan", childList91));

        ArrayList<ChildRow> childList92= new ArrayList<ChildRow>();
        childList92.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(92, "Olmesartan", childList92));

        ArrayList<ChildRow> childList93= new ArrayList<ChildRow>();
        childList93.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(93, "Telmesartan", childList93));



        ArrayList<ChildRow> childList94= new ArrayList<ChildRow>();
        childList94.add(new ChildRow(1, "Unsafe,  category-D"));
        parentList.add(new ParentRow(94, "Atenolol", childList94));

        ArrayList<ChildRow> childList95= new ArrayList<ChildRow>();
        childList95.add(new ChildRow(1, "Can be used when there is no alternatives and the benefit outweighs the risk"));
        parentList.add(new ParentRow(95, "Propanolol", childList95));

        ArrayList<ChildRow> childList96= new ArrayList<ChildRow>();
        childList96.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(96, "Bisoprolol", childList96));

        ArrayList<ChildRow> childList97= new ArrayList<ChildRow>();
        childList97.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(97, "Carvedilol", childList97));

        ArrayList<ChildRow> childList98= new ArrayList<ChildRow>();
        childList98.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(98, "Nevibulol", childList98));


        ArrayList<ChildRow> childList99= new ArrayList<ChildRow>();
        childList99.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(99, "Deltiazem", childList99));

        ArrayList<ChildRow> childList100= new ArrayList<ChildRow>();
        childList100.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(100, "Verapamil", childList100));

        ArrayList<ChildRow> childList101= new ArrayList<ChildRow>();
        childList101.add(new ChildRow(1, "Should not use routinely, can be used if the benefit outweighs the risk"));
        parentList.add(new ParentRow(101, "Hydrochlorthiazide", childList101));

        ArrayList<ChildRow> childList102= new ArrayList<ChildRow>();
        childList102.add(new ChildRow(1, "Should not use routinely, can be used if the benefit outweighs the risk"));
        parentList.add(new ParentRow(102, "Indapamide", childList102));


        ArrayList<ChildRow> childList103= new ArrayList<ChildRow>();
        childList103.add(new ChildRow(1, "Unsafe"));
        parentList.add(new ParentRow(103, "Frusemide", childList103));


        ArrayList<ChildRow> childList104= new ArrayList<ChildRow>();
        childList104.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(104, "Salbutamol", childList104));


        ArrayList<ChildRow> childList105= new ArrayList<ChildRow>();
        childList105.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(105, "Montelukast", childList105));


        ArrayList<ChildRow> childList106= new ArrayList<ChildRow>();
        childList106.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(106, "Theophylline", childList106));


        ArrayList<ChildRow> childList107= new ArrayList<ChildRow>();
        childList107.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(107, "Prednisolone", childList107));





        ArrayList<ChildRow> childList108= new ArrayList<ChildRow>();
        childList108.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(108, "Diphenhydramine", childList108));



        ArrayList<ChildRow> childList109= new ArrayList<ChildRow>();
        childList109.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(109, "Chlorpheniramine", childList109));



        ArrayList<ChildRow> childList110= new ArrayList<ChildRow>();
        childList110.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(110, "Levocetrizine", childList110));



        ArrayList<ChildRow> childList111= new ArrayList<ChildRow>();
        childList111.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(111, "Cetirizine", childList111));



        ArrayList<ChildRow> childList112= new ArrayList<ChildRow>();
        childList112.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(112, "Fexofenadine", childList112));



        ArrayList<ChildRow> childList113= new ArrayList<ChildRow>();
        childList113.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(113, "Loratadine", childList113));


        ArrayList<ChildRow> childList114= new ArrayList<ChildRow>();
        childList114.add(new ChildRow(1, "Not classified, unsafe"));
        parentList.add(new ParentRow(114, "Rupatidine", childList114));


        ArrayList<ChildRow> childList115= new ArrayList<ChildRow>();
        childList115.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(115, "Antitubercular", childList115));




        ArrayList<ChildRow> childList116= new ArrayList<ChildRow>();
        childList116.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(116, "Hydroxychloroquine", childList116));



        ArrayList<ChildRow> childList117= new ArrayList<ChildRow>();
        childList117.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(117, "Sulfasalazine", childList117));

        ArrayList<ChildRow> childList118= new ArrayList<ChildRow>();
        childList118.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(118, "Azathioprine", childList118));



        ArrayList<ChildRow> childList119= new ArrayList<ChildRow>();
        childList119.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(119, "Ciclosporin", childList119));



        ArrayList<ChildRow> childList120= new ArrayList<ChildRow>();
        childList120.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(120, "Anti TNF", childList120));



        ArrayList<ChildRow> childList121= new ArrayList<ChildRow>();
        childList121.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(121, "Zolpidem", childList121));


        ArrayList<ChildRow> childList122= new ArrayList<ChildRow>();
        childList122.add(new ChildRow(1, "Safe"));
        // Diphenhydramine is also listed earlier under id 108, so the same name appears in two
        // groups with different ids; display names are not unique keys in this list.
        parentList.add(new ParentRow(122, "Diphenhydramine", childList122));



        ArrayList<ChildRow> childList123= new ArrayList<ChildRow>();
        childList123.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(123, "Nortriptyline", childList123));




        ArrayList<ChildRow> childList124= new ArrayList<ChildRow>();
        childList124.add(new ChildRow(1, "Unsafe, should not use"));
        parentList.add(new ParentRow(124, "Diazepam", childList124));

        ArrayList<ChildRow> childList125= new ArrayList<ChildRow>();
        childList125.add(new ChildRow(1, "Unsafe, should not use"));
        parentList.add(new ParentRow(125, "Bromazepam", childList125));

        ArrayList<ChildRow> childList126= new ArrayList<ChildRow>();
        childList126.add(new ChildRow(1, "Unsafe, should not use"));
        parentList.add(new ParentRow(126, "Midazolam", childList126));




        ArrayList<ChildRow> childList127= new ArrayList<ChildRow>();
        childList127.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(127, "Citalopram", childList127));



        ArrayList<ChildRow> childList128= new ArrayList<ChildRow>();
        childList128.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(128, "Fluoxetine", childList128));



        ArrayList<ChildRow> childList129= new ArrayList<ChildRow>();
        childList129.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(129, "Sertraline", childList129));


        ArrayList<ChildRow> childList130= new ArrayList<ChildRow>();
        childList130.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(130, "Loperamide", childList130));


        ArrayList<ChildRow> childList131= new ArrayList<ChildRow>();
        childList131.add(new ChildRow(1, "Safe"));
        parentList.add(new ParentRow(131, "Lactulose", childList131));


        ArrayList<ChildRow> childList132= new ArrayList<ChildRow>();
        childList132.add(new ChildRow(1, "Category- C, but should be used if indicated"));
        parentList.add(new ParentRow(132, "Aspirin", childList132));


        ArrayList<ChildRow> childList133= new ArrayList<ChildRow>();
        childList133.add(new ChildRow(1, "Can be used"));
        parentList.add(new ParentRow(133, "Rizatriptan", childList133));


        ArrayList<ChildRow> childList134= new ArrayList<ChildRow>();
        childList134.add(new ChildRow(1, "Can be used"));
        parentList.add(new ParentRow(134, "Sumatriptan", childList134));


        ArrayList<ChildRow> childList135= new ArrayList<ChildRow>();
        childList135.add(new ChildRow(1, "Unsafe, category X"));
        parentList.add(new ParentRow(135, "Ergotamine", childList135));


        ArrayList<ChildRow> childList136= new ArrayList<ChildRow>();
        childList136.add(new ChildRow(1, "Unsafe, category X"));
        parentList.add(new ParentRow(136, "Atrovastatin", childList136));



        ArrayList<ChildRow> childList137= new ArrayList<ChildRow>();
        childList137.add(new ChildRow(1, "Category C"));
        parentList.add(new ParentRow(137, "Fenofibrate", childList137));


        ArrayList<ChildRow> childList138= new ArrayList<ChildRow>();
        childList138.add(new ChildRow(1, "Category C"));
        parentList.add(new ParentRow(138, "Glyceryl trinitrate", childList138));




        ArrayList<ChildRow> childList139= new ArrayList<ChildRow>();
        childList139.add(new ChildRow(1, "Category A"));
        // Last entry: the list ends with 138 rows, ids 1 to 139 with 66 skipped.
        parentList.add(new ParentRow(139, "B complex", childList139));


    }

    /**
     * Closing the search field resets the filter and collapses every group. Returning false leaves
     * SearchView's own close handling in place, whereas true would replace it.
     */
    @Override
    public boolean onClose() {
        // Passes an empty query so the adapter filters with no search text.
        listAdapter.filterData("");
        // Collapses after filtering, so the groups closed are the ones the reset filter produced.
        collapseAll();
        return false;
    }

    /**
     * Filters and expands just as each text change does, so a submit normally leaves the list as
     * it already was. Returning false lets SearchView go on with its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        listAdapter.filterData(query);
        // Expanding after each filter shows the guidance line of every matching drug without
        // further taps.
        expandAll();
        return false;
    }

    /**
     * Fires on every edit of the query, including clearing it, so the list is filtered again and
     * fully expanded again on each keystroke. Returning false leaves SearchView's default
     * suggestion handling in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // The adapter receives the raw query text exactly as typed; any trimming or case handling
        // is up to filterData.
        listAdapter.filterData(query);
        expandAll();
        return false;
    }
    /**
     * The public void signature with a single View parameter is the form a layout's onClick
     * attribute can call. It relies on imm having been set in onCreate.
     */
    public void arrow(View view)
    {
        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise. SHOW_FORCED
        // asks the system to keep the keyboard shown until it is hidden explicitly, rather than
        // letting it close on its own.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
