/*
 * Shows a searchable, expandable list of drug entries, each a named group whose children are lines
 * of dosing or preparation text. onCreate wires a SearchView to this activity and then calls
 * displayList, which has loadData fill parentList before an adapter is built over it. Typing,
 * submitting or closing the search hands the query to the adapter's filterData and then opens or
 * closes every group. A shared lastExpandable index lets the group-expand listener keep only one
 * group open after a manual expand, while expandAll resets that index so a search result can show
 * every group at once.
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
 * The activity is its own query and close listener, so the SearchView calls onQueryTextChange,
 * onQueryTextSubmit and onClose below directly; removing either interface breaks the
 * setOn...Listener(this) calls in onCreate.
 */
public class seffect extends AppCompatActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener{
    /**
     * Created in displayList and left null until then, so any method that uses it depends on
     * onCreate having already run displayList.
     */
    public MyListAdapter listAdapter;
    /**
     * Assigned by displayList from R.id.expandableList, not in onCreate's own body; the listeners
     * set in onCreate only work because displayList runs first.
     */
    public ExpandableListView myList;
    private SearchView search;
    /**
     * Index of the group most recently expanded, or -1 for none; written by the expand listener
     * and by expandAll, read only by the expand listener.
     */
    public int lastExpandable = -1;
    /**
     * Starts as an empty list and is replaced in onCreate by whatever the adapter's
     * getOriginalList returns once the adapter exists.
     */
    private ArrayList<ParentRow> originalList = new ArrayList<ParentRow>();
    /**
     * Filled only by loadData, in the order its add calls run; that order becomes the order of the
     * groups passed to the adapter.
     */
    public ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();
    /**
     * Set in onCreate and used by arrow; arrow would fail with a null reference if it ran before
     * onCreate assigned this.
     */
    InputMethodManager imm;

    @Override

    public void onCreate(Bundle bundle) {
        // The base class must finish its own creation before the layout is inflated and views are
        // looked up.
        super.onCreate(bundle);
        setContentView(R.layout.activity_seffect);
        // The SearchView comes from activity_seffect. If the layout lacks R.id.search, the lookup
        // result is null and the next calls fail.
        search = findViewById(R.id.search);
        // Connects the view to the searchable configuration that the system keeps for this
        // activity's component name, so a submitted query can be handled the standard platform
        // way.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        search.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        // With this set to false the search field stays expanded as a text box instead of starting
        // as a collapsed icon.
        search.setIconifiedByDefault(false);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);

        // Must come before the lines that follow: it assigns myList and listAdapter, and both are
        // dereferenced below; moving it later causes a null dereference on the adapter and list
        // calls.
        displayList();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


        // Reads the list back through the adapter, after construction, so it holds whatever list
        // the adapter keeps as its unfiltered source rather than the empty list from the field
        // initializer.
        originalList = listAdapter.getOriginalList();

        // Keep only one group expanded at a time
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // lastExpandable starts at -1, meaning nothing has been expanded yet, so the first
                // expansion has nothing to collapse. The position check stops a group from
                // collapsing itself when it is expanded again.
                if (lastExpandable != -1 && lastExpandable != groupPosition) {
                    // Example: with group 2 open and the user expanding group 5, lastExpandable is
                    // 2, so group 2 closes and the index becomes 5.
                    myList.collapseGroup(lastExpandable);
                }
                lastExpandable = groupPosition;
            }
        });
        // Returning false reports the click as not consumed, so the list still runs its default
        // handling of a child click after this listener.
        myList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                parentList.get(groupPosition).getName();
                listAdapter.getPid(groupPosition);
                listAdapter.getCid(groupPosition, childPosition);
                return false;
            }
        });
    }


//============================================= Searching =======================================================

    private void expandAll() {
        // The count comes from the adapter at call time, so after filterData it covers whatever
        // groups the adapter now reports rather than the full parentList.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Nothing to collapse: the expand listener keeps the groups opened before this one.
            lastExpandable = -1;
            // Each expandGroup call runs the expand listener, which sets lastExpandable to i; with
            // three groups the loop ends with all open and lastExpandable at 2. If the user then
            // closes group 1 and expands it again, 2 differs from 1 and group 2 collapses,
            // returning to one-open-at-a-time.
            myList.expandGroup(i);
        }
    }

    /**
     * Closes groups one by one by position; lastExpandable is left as it was, so the next manual
     * expand may call collapseGroup on a group that is already closed.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Collapsing does not run the expand listener, so lastExpandable is not changed during
            // this loop.
            myList.collapseGroup(i);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every change to the query text, so the list is refiltered on each keystroke, not
        // just on submit.
        listAdapter.filterData(newText);
        // Every group that remains after filtering is opened, so matching child lines are visible
        // without tapping each drug name.
        expandAll();
        // False tells the SearchView that the listener did not fully handle the change, leaving
        // its default behaviour in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit repeats the keystroke path, so pressing search gives the same list as the last
        // change did.
        listAdapter.filterData(query);
        expandAll();
        // Returning false leaves the submit to the SearchView's default handling, which uses the
        // searchable info set in onCreate.
        return false;
    }

    @Override
    public boolean onClose() {
        // An empty string is how the close is passed to the adapter; what an empty query shows is
        // up to filterData.
        listAdapter.filterData("");
        // Unlike a search, closing leaves every group shut.
        collapseAll();
        // False keeps the SearchView's own close behaviour running after this method.
        return false;
    }
    //==================================== All Data=========================================================

    private void displayList() {
        // loadData has to fill parentList before the adapter is built on the next lines, because
        // the adapter receives the list here at construction.
        loadData();
        myList = findViewById(R.id.expandableList);
        // The adapter gets this activity as its context and the same parentList object that
        // loadData just filled.
        listAdapter = new MyListAdapter(this, parentList);
        myList.setAdapter(listAdapter);
    }

    /**
     * Builds every group in one pass, and only appends; it is called once from displayList, and
     * calling it again on the same instance would add every entry a second time.
     */
    private void loadData() {

        //==========================Anti Biotic==========================
        ArrayList<ChildRow> childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: In sepsis dose-200mg/kg/day"));
        childList.add(new ChildRow(2, "dilution- 250 mg+2.5 CC D/W, administration- wt\u00d7 1 CC 12hrly."));
        childList.add(new ChildRow(3, "In meningitis dose: 400mg/kg/day"));
        childList.add(new ChildRow(4, "dilution- 500 mg+5 CC D/W, administration-2\u00d7wt\u00d71 CC 12hrly"));
        // The first argument is a number kept in the row; the listeners in this class work from
        // list positions and never read this number back.
        parentList.add(new ParentRow(1, "Ampicillin", childList));
        // A fresh list is made before each drug, so no two ParentRow objects are given the same
        // list object and lines added for the next drug stay out of this one.
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5-7mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution: None."));
        childList.add(new ChildRow(3, "Administration:  \n\u2022\tIn <1 month -0.wt\u00d71 CC daily (if weight 3 kg then 0.3 cc daily). \n\u2022\tIn >1 month -0.05\u00d7wt\u00d71CC 8hrly \n"));
        parentList.add(new ParentRow(2, "Gentamicin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 100mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution: 1gm+10 CC D/W."));
        childList.add(new ChildRow(3, "Administration: wt\u00d7 1CC daily"));
        parentList.add(new ParentRow(3, "Ceftriaxone", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 100mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution:  250mg+2.5 CC D/W or 500 mg+5 CC D/W."));
        childList.add(new ChildRow(3, "Administration: 0.33\u00d7wt \u00d71CC 8hourly"));
        parentList.add(new ParentRow(4, "Amoxycillin", childList));

        childList = new ArrayList<ChildRow>();
        // This drug has one child holding the whole block as one string, so search and display
        // treat it as one line entry rather than separate items.
        childList.add(new ChildRow(1, "Dose:\n\u2022\tAge <7days: 100mg/kg/day, dilution- 250mg+2.5 CC D/W, administration- 0.5\u00d7wt\u00d71CC 12hrly.\n\u2022\tAge > 7 days or meningitis: 150mg/kg/day, dilution- 500 mg+5CC D/W, administration-0.75\u00d7wt\u00d71CC 12hrly. "));
        parentList.add(new ParentRow(5, "Ceftazidime", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 20-30mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution: none (available as (1bag=100ml=200mg)."));
        childList.add(new ChildRow(3, "Administration: 5\u00d7wt\u00d71CC 12hrly"));
        parentList.add(new ParentRow(6, "Ciprofloxacin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-20mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution: None (available as 1bag =100ml=500mg)."));
        childList.add(new ChildRow(3, "Administration: 1.5\u00d7wt \u00d71CC 8hrly"));
        parentList.add(new ParentRow(7, "Metronidazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 7.5-10mg/kg/day."));
        childList.add(new ChildRow(2, "Dilution: None (available as 100 mg)"));
        childList.add(new ChildRow(3, "Administration: 0.wt\u00d71CC 12hrly"));
        // The number repeats one already used for the previous drug; entries are told apart here
        // only by their place in parentList.
        parentList.add(new ParentRow(7, "Amikacin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "In meningitis: Dose-120mg/kg/day, dilution- 500 mg + 10 CC D/W, administration-0.75\u00d7wt \u00d71CC 8hrly."));
        childList.add(new ChildRow(2, "In sepsis: Dose-60mg/kg/day, dilution- 500 mg + 10 CC D/W, administration-0.5\u00d7wt \u00d71CC 8hrly."));
        parentList.add(new ParentRow(8, "Meropenem", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 100-150mg/kg/day"));
        childList.add(new ChildRow(2, "Dilution: 1gm +10 cc D/W"));
        childList.add(new ChildRow(3, "Administration: 0.5\u00d7wt \u00d71CC 12 hourly"));
        parentList.add(new ParentRow(9, "Cefepime", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-20mg/kg/day"));
        childList.add(new ChildRow(2, "Available preparation: Cap: 200/400mg, Syp: 100mg/TSF"));
        childList.add(new ChildRow(3, "Administration: 12hourly"));
        parentList.add(new ParentRow(10, "Cefixime", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Neonate: 100mg/kg/day"));
        childList.add(new ChildRow(2, "Child:150mg/kg/day, Sepsis/meningitis: 200mg/kg/day"));
        // The + joins two literals into one string, so this is still a single child whose text
        // runs across both source lines.
        childList.add(new ChildRow(3, "Dilution: 250 mg +2.5 CC D/W, 500 mg +" +
                " 5 CC D/W, 1 gm + 10 CC D/W ( 1 CC contains 100 mg)"));
        childList.add(new ChildRow(4, "Administration: In neonates and children" +
                " 6 to 8 hourly, in Sepsis/meningitis 8 to 12 hourly."));
        parentList.add(new ParentRow(11, "Cefotaxime", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \nNeonate: 40-100mg/kg/day\nChild: 200-400mg/kg/day\nOral: 20-30mg/kg/day\n"));
        childList.add(new ChildRow(2, "Available as: Tab. 125, 250, 500 mg" +
                " Syp.125mg/TSF, Inj. 250 mg, 750 mg"));
        childList.add(new ChildRow(3, "Administration: 6-12 hourly"));
        parentList.add(new ParentRow(12, "Cefuroxime", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 50-100 mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: Cap:250 mg/500mg, Syp:125mg/TSF," +
                " Inj. 250/ 500mg, Drop:1ml=15drops=100mg "));
        childList.add(new ChildRow(3, "Administration: 6 hourly IV/oral"));
        parentList.add(new ParentRow(13, "Cephradin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 12.5-25mg/kg/dose"));
        childList.add(new ChildRow(2, "Available as: Cap:250 mg/500mg, Syp.125mg/TSF, \n" +
                "Inj. 250 mg/ 500mg, 1gm.\n"));
        childList.add(new ChildRow(3, "Administration: 6 hourly IV/oral"));
        parentList.add(new ParentRow(14, "Flucloxacillin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: Tab. 250mg, 500mg\nSyp. 200mg/TSF"));
        childList.add(new ChildRow(3, "Administration: daily"));
        // Numbers after this point often repeat across many drugs, so they cannot be used to find
        // an entry.
        parentList.add(new ParentRow(14, "Azithromycin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-50mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: Tab. 250mg, 500mg, Syp. 125mg/TSF"));
        childList.add(new ChildRow(3, "Administration: 6 hourly"));
        parentList.add(new ParentRow(15, "Erythromycin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \n\u2022\tNeonate: 1lac U/day\n\u2022\tInfant: 2lac U/day\n\u2022\tChildren: 4lac U/day\n"));
        childList.add(new ChildRow(2, "Available as: 5lac U/15drops/TSF or 5lac U/tablet"));
        childList.add(new ChildRow(3, "Administration: 6 hourly"));
        parentList.add(new ParentRow(15, "Nystatin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 50mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: 125 mg, 250 mg, 500 mg tablet; syrup 125 mg/5ml/1TSF"));
        childList.add(new ChildRow(3, "Administration: Oral 6 hourly"));
        parentList.add(new ParentRow(16, "Phenoxymethyl penicillin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 30mg/kg/day"));
        childList.add(new ChildRow(2, "Dilution: (250mg+50 CC N/S)"));
        childList.add(new ChildRow(3, "Administration: 2\u00d7wt\u00d71CC stat over 30mins & 8hrly"));
        parentList.add(new ParentRow(17, "Acyclovir", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\nLoading: 20mg/kg/dose\nMaintenance: 5mg/kg/day\n"));
        childList.add(new ChildRow(2, "Dilution: 1cc+9cc d/w"));
        childList.add(new ChildRow(3, "Administration: \nLoading: wt\u00d71CC over 20mins " +
                "\nMaintenance :(wt/8) \u00d7 1 CC 12 hourly\n"));
        parentList.add(new ParentRow(17, "Phenobarbitone", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\nLoading dose: 5-7mg/kg\nMaintenance dose: 2.5mg/kg/12hrly."));
        childList.add(new ChildRow(2, "Administration: \nLoading dose: " +
                "0.2\u00d7wt\u00d7 1CC over 20mins\nMaintenance: 0.1 CC in 100ml saline\n"));
        parentList.add(new ParentRow(18, "Aminophylline", childList));
        childList = new ArrayList<ChildRow>();
        // A group with only one child is allowed; the same add-then-wrap pattern is used with any
        // number of children.
        childList.add(new ChildRow(1, "Administration:  1mg or \u00bd amp IM stat"));
        parentList.add(new ParentRow(19, "Phytomenadione/Vit-K", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 1ml/kg/dose"));
        childList.add(new ChildRow(2, "Dilution & Administration: wt \u00d71CC+ wt \u00d71CC D/W) IV stat over 10 mins"));
        parentList.add(new ParentRow(20, "Calcium gluconate", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 1ml/kg/dose"));
        childList.add(new ChildRow(2, "Dilution: None"));
        childList.add(new ChildRow(3, "Administration: Wt \u00d71 CC + Wt \u00d7 1CC D/W"));
        parentList.add(new ParentRow(21, "Sodibicarb", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \nI/V: 0.3mg/kg/dose\nP/R: 0.5mg/kg/dose\n"));
        childList.add(new ChildRow(2, "Dilution & Administration: \nI/V: 0.06\u00d7wt\u00d71CC+0.06\u00d7wt \u00d71CC D/W)" +
                " Slowly, P/R: (0.wt cc) stat\n"));
        parentList.add(new ParentRow(21, "Diazepam", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.01-0.03mg/kg /day"));
        childList.add(new ChildRow(2, "Available as: 0.5 mg, 1 mg, 2 mg tablet"));
        parentList.add(new ParentRow(22, "Clonazepam", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5mg/kg/dose"));
        childList.add(new ChildRow(2, "Dilution: None"));
        childList.add(new ChildRow(3, "Administration: 0.wt \u00d71CC 6hrly"));
        parentList.add(new ParentRow(22, "Hydrocortisone", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.15mg/kg/dose, "));
        childList.add(new ChildRow(2, "Dilution: None"));
        childList.add(new ChildRow(3, "Administration: 0.08xwt\u00d7 1cc, 6hrly"));
        parentList.add(new ParentRow(22, "Dexamethasone", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 2mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: Tab: 5,10,20 mg"));
        childList.add(new ChildRow(3, "Administration: daily or 12 hourly"));
        parentList.add(new ParentRow(22, "Prednisolone", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 1-2mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: Tab: 40 mg, inj. 1 amp=2CC=20 mg"));
        childList.add(new ChildRow(3, "Administration: IV 0.wt\u00d7 1CC" +
                " IV stat & 8 AM & 4PM"));
        parentList.add(new ParentRow(22, "Frusemide", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5-7.5ml/kg/dose"));
        childList.add(new ChildRow(2, "Dilution: None"));
        childList.add(new ChildRow(3, "Administration: 5xwt\u00d71CC within 30 mins\n" +
                " [If 20ml fluid, give 40 drop (2times of fluid volume), then fluid will be finished in 30 mins]\n"));
        parentList.add(new ParentRow(22, "Mannitol", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.2-0.4mg/kg/day, 0.3ml/kg/dose"));
        childList.add(new ChildRow(2, "Available as: Tab. 2mg, 4mg; Syp. 2mg/5ml/TSF 1puff=100mcg"));
        childList.add(new ChildRow(3, "Administration: 6-8 hourly"));
        parentList.add(new ParentRow(22, "Salbutamol", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \nLow dose: 2-6\u03bcgm/kg/min\nIntermediate dose: 6-10 \u03bcgm/kg/min"));
        childList.add(new ChildRow(2, "Dilution: None"));
        childList.add(new ChildRow(3, "Administration: 0.1-0.2xwt\u00d71CC in 100ml drip"));
        parentList.add(new ParentRow(22, "Dopamine", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:  \nNeonate: 0.05-0.1mg/kg\nInfant & Children: 0.05-0.1mg/kg TDD\n"));
        childList.add(new ChildRow(2, "Available as: Tab: 0.25mg, inj. 0.5mg/2ml=1amp"));
        childList.add(new ChildRow(3, "Administration: " +
                "I/v Dose = 75% of oral dose\n\t1/2will be given stat\n" +
                "\t1/4after 8hr, 1/4 after 8hr, then\n1/4 after 12 hourly or once daily or 1/8 tab 12hrly"));
        parentList.add(new ParentRow(22, "Digoxin", childList));
        //=========================CPR=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.04mg/kg/dose\nOPC: 0.05mg/kg/dose IV\n"));
        childList.add(new ChildRow(2, "Available as: 0.6mg=1ml=1amp"));
        childList.add(new ChildRow(3, "Administration: \u00bd amp for every 5 kg i/v stat & every 15 mins"));
        // The divider comments in this method only group the source; at runtime every entry goes
        // into the same flat parentList in add order, with no section rows between them.
        parentList.add(new ParentRow(22, "Atropine", childList));
        //=========================ORGANOPHOSHORIS/ PESTICAL POISONING=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 20-50mg/kg/dose repeat every 1-2 hourly"));
        childList.add(new ChildRow(2, "Dilution: None"));
        parentList.add(new ParentRow(22, "Pralidoxime", childList));
        //=========================Antipyretic=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-15 mg/kg/dose"));
        childList.add(new ChildRow(2, "Available as: Tab. 500/565mg,  Syp. 120/TSF\nSuppository: 125, 250,500mg \n"));
        childList.add(new ChildRow(3, "Administration: 6 to 8 hourly"));
        parentList.add(new ParentRow(22, "Paracetamol", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 4-10mg/kg/dose"));
        childList.add(new ChildRow(2, "Available as: Tab 200/400 mg, SR 300, Syp.100mg/TSF"));
        childList.add(new ChildRow(3, "Administration: 6-8hourly"));
        parentList.add(new ParentRow(22, "Ibuprofen", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5-7 mg/kg dose"));
        childList.add(new ChildRow(2, "Available as: Tab: 250/500mg\nSyp: 125mg/TSF\n"));
        childList.add(new ChildRow(3, "Administration: 12hourly"));
        parentList.add(new ParentRow(22, "Naproxen", childList));
        //=========================Gastroenterology=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: PO: 5mg/kg/day\nIV: 1.5-5mg/kg/day\n"));
        childList.add(new ChildRow(2, "Available as: Tab.150mg, Syp.75mg/TSF Inj. 2ml/amp=50mg."));
        childList.add(new ChildRow(3, "Administration: 12 hourly"));
        parentList.add(new ParentRow(22, "Ranitidine", childList));
        //=========================Zinc preparation=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n\u02c26months 10mg/day \n>6months 20mg/day\n"));
        childList.add(new ChildRow(2, "Available as: Syp. 10mg/TSF"));
        childList.add(new ChildRow(3, "Administration: 12 hourly"));
        parentList.add(new ParentRow(22, "Zinc", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 3mmol/kg/day – BD/TDS"));
        childList.add(new ChildRow(2, "Available as: 1TSF = 6.7mmol/L"));
        // Entries from here on still need their own new ArrayList before their add calls, because
        // each list object is handed to exactly one ParentRow.
        parentList.add(new ParentRow(22, "Potassium", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 1Tab stat  then 1/5 once daily"));
        childList.add(new ChildRow(2, "Available as: Tab = 5mg"));
        parentList.add(new ParentRow(22, "Folison", childList));
        //=========================Antihypertensive=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.5mg/kg/day"));
        childList.add(new ChildRow(2, "Available as: 1tab = 10mg in 2-3 divided dose"));
        parentList.add(new ParentRow(22, "Nifedipine", childList));
        //=========================Neurology=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-15mg/kg/day TDS"));
        parentList.add(new ParentRow(22, "Baclofen", childList));

        //========================UTI=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5-7 mg/kg/day  6 hourly"));
        childList.add(new ChildRow(2, "Available as: Syp. 5ml = 25mg, 1 tab 100mg, 50mg"));
        parentList.add(new ParentRow(22, "Nitrofurantoin", childList));
        //========================Anti Epileptic=======================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 10-20mg/kg/day BD"));
        childList.add(new ChildRow(2, "Available as: 1 TSF = 200mg"));
        parentList.add(new ParentRow(22, "Sodium valproate", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:  3 mg/kg/day, iron deficiency anaemia-6" +
                " mg/kg/day, BD"));
        childList.add(new ChildRow(2, "Available as: 1TSF = 50mg, 1ml=20mg (droper)"));
        // Each group's text is fixed in these literals, so changing a dose or preparation line
        // means editing the string here.
        parentList.add(new ParentRow(22, "Compiron", childList));
        //======================Antibiotic=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 8mg/kg/day BD"));
        childList.add(new ChildRow(2, "Available as: 1TSF =40mg, 1ml=20mg (droper)"));
        parentList.add(new ParentRow(22, "Cefpodoxime", childList));
        //=====================RespiratoryMedicine==================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.1mg/kg/day-BD"));
        childList.add(new ChildRow(2, "Available as: 1TSF=1mg, Tab=1mg,2mg)"));
        parentList.add(new ParentRow(22, "Levosalbutamol", childList));
        //======================Gastroenterology=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 5-10mg/kg/day-TDS"));
        childList.add(new ChildRow(2, "Available as: 1 TSF = 10mg"));
        parentList.add(new ParentRow(22, "Dicycloverin", childList));
        //========================Antihistaminic=======================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n6month – 2year : ½ TSF BD\n> 2year : 1 TSF BD\n"));
        childList.add(new ChildRow(2, "Available as: 1 TSF=30mg"));
        parentList.add(new ParentRow(22, "Fexofenadin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 20 mg/kg/dose TDS"));
        childList.add(new ChildRow(2, "Available as: 500mg,1gm"));
        parentList.add(new ParentRow(22, "Vancomycin", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "20mg/kg/dose"));
        // A child's text need not begin with a label such as "Dose:"; each line is stored exactly
        // as written.
        parentList.add(new ParentRow(22, "Imipenem", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "2.2 mg/kg/dose-BD"));
        parentList.add(new ParentRow(22, "Doxycycline", childList));
//Antiemetic==============================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.2mg-0.4mg/kg/dose "));
        childList.add(new ChildRow(2, "Available as: 1TSF=5mg-BD/TDS"));
        parentList.add(new ParentRow(22, "Domperidone", childList));
//Anthelmintic==============================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t<2yrs 1TSF stat\n•\t>2yrs 2TSF stat\nThen repeat dose after 1 week \n"));
        childList.add(new ChildRow(2, "Available as : 1TSF=200mg, Tab=200mg,400mg"));
        parentList.add(new ParentRow(22, "Alben DS", childList));
        //AntiEmetics=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t1/2yr-4yrs: Half TSF BD\n•\t>4 yrs: 1TSF BD (before meal)\n"));
        childList.add(new ChildRow(2, "Available as: 1TSF=4mg, Tab=8mg, Inj=2mg/ml,8mg/4ml"));
        parentList.add(new ParentRow(22, "Ondansetron", childList));
        //Antihypertensive=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.5mg/kg/dose-6-8hourly"));
        parentList.add(new ParentRow(22, "Captopril", childList));
        //Antihypertensive=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.04-0.1mg/kg/day"));
        childList.add(new ChildRow(2, "Max.0.15mg/kg/dose-6hourly"));
        parentList.add(new ParentRow(22, "Enalapril", childList));
        //Antibiotic=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:  50-100mg/kg/day, 6 hourly"));
        childList.add(new ChildRow(2, "Available as: 1TSF=125mg"));
        parentList.add(new ParentRow(22, "Chloramphenicol", childList));
        //Vasopressor================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 2-20microgm/kg/min"));
        childList.add(new ChildRow(2, "Max.40microgm/kg/min,\n1vail=250mg/5ml\n"));
        parentList.add(new ParentRow(22, "Dobutamine", childList));
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: 0.01mg/kg/dose,  1amp=1mg/1ml dilute with 9ml D/W"));
        parentList.add(new ParentRow(22, "Adrenaline", childList));
        childList = new ArrayList<ChildRow>();
        // Whatever is inside the literal, including the bullet characters and \n breaks, is kept
        // as one child string.
        childList.add(new ChildRow(1, "Dose: \n•\t<2yrs=20mg(0.3ml) 6hourly.\n•\t2-2yrs =40mg (0.6ml) 6 hourly\n"));
        parentList.add(new ParentRow(22, "Simethicone", childList));
        //Antispasmodic================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \n•\t1-6yrs=1/4tab-BD\n•\t6-18yrs=1/2tab-BD\n(Tab=40mg)\n"));
        parentList.add(new ParentRow(22, "Drotaverine", childList));
        //Laxative================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose: \n•\t<1yr=2.5ml BD\n•\t<5yrs=5ml BD\n•\t>5yrs=10ml" +
                " BD(5ml=3.40 gm)"));
        parentList.add(new ParentRow(22, "Lactulose", childList));
        //Anti histiminic================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t6m-11m=2.5mg (1ml) OD" +
                "\n•\t12m-23m=2.5mg (1ml) BD" +
                "\n•\t2yrs-6yrs=1TSF (5mg)daily" +
                "\n•\t>6yrs=1 TSF (5mg)-BD\n(1TSF=5mg, 1ml=2.5mg (droper), Tab=10mg)\n"));
        parentList.add(new ParentRow(22, "Cetrizine", childList));
        //===================================Chlorpheniramine=========================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t<1yr=2.5ml (1mg) BD\n•\t1-5yrs=1/2-1 TSF (1-2mg) BD" +
                "\n•\t>5yrs=1-2 TSF(2-4mg) BD/TDS\n(1TSF=2mg, Tab=4mg, Inj=10mg/ml)\n"));
        parentList.add(new ParentRow(22, "Chlorpheniramine", childList));
        //===================================Loratadine=========================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t2-5yrs=5mg-daily" +
                "\n•\t>5yrs=10mg-daily\n(1TSF=5mg, Tab=10mg)\n"));
        parentList.add(new ParentRow(22, "Loratadine", childList));
        //===================================Desloratadine=========================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t2-5yrs=1/2TSF once daily" +
                "\n•\t6-11yrs=1TSF once daily" +
                "\n•\t>12yrs=2TSF once daily\n(1TSF=2.5mg, Tab=5mg)\n"));
        parentList.add(new ParentRow(22, "Desloratadine", childList));
        //===================================Diphenhydramine=========================

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t1-<6yrs=1/2TSF TDS/QDS" +
                "\n•\t6-12yrs=1TSF TDS/QDS \n(1TSF=10mg)\n"));
        parentList.add(new ParentRow(22, "Diphenhydramin", childList));
        //RespiratoryMedicine===================================Ambroxol=========================
        childList = new ArrayList<ChildRow>();
        // A long line can be written as several concatenated literals; the result is still one
        // child.
        childList.add(new ChildRow(1, "Dose: \n•\t0-6m=0.5ml BD" +
                "\n•\t6-12m=1ml BD" +
                "\n•\t1-2yrs=1.25ml BD" +
                "\n•\t2-4yrs=1/2tsf*BD/TDS" +
                "\n•\t5-10yrs=1tsf*BD/TDS" +
                "\n•\t>10yrs=2tsf*BD/TDS\n" +
                "(Droper=1ml=6mg, Syrup=1TSF=15mg)\n"));
        parentList.add(new ParentRow(22, "Ambroxol", childList));
//===================================BROMHEXINE=========================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t<2yrs=1/4 TSF TDS" +
                "\n•\t2-5yrs=1/2 TSF TDS" +
                "\n•\t5-10yrs 1 TSF TDS" +
                "\n•\t>10yrs=2-4 TSF TDS\n(1TSF=4mg, Tab=8mg)\n"));
        parentList.add(new ParentRow(22, "Bromhexine", childList));
//===================================Dextromethorphan=========================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t2-6yrs=1 TSF TDS/QDS" +
                "\n•\t6-12yrs=1-1.5 TSF TDS/QDS" +
                "\n•\t>12yrs=1-2 TSF TDS/QDS(1TSF=10 mg)"));
        parentList.add(new ParentRow(22, "Dextromethorphan", childList));
        //===================================Pheniramine=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\tUpto 1yr=1/2 TSF BD/TDS" +
                "\n•\t1-5yrs=1/2-1 TSF BD/TDS" +
                "\n•\t6-12yrs=1-2 TSF BD/TDS" +
                "\n(1TSF=15mg, Tab=22.7mg, Inj=50mg/2ml)\n"));
        parentList.add(new ParentRow(22, "Pheniramine", childList));
        //===================================Promethazine=========================================
        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Dose:\n•\t6m-1yr=5-10mg" +
                "\n•\t1-5yrs=5-15mg" +
                "\n•\t>5yrs=10-25mg" +
                "\n(1TSF=5mg, Tab=10mg, Inj=25mg/ml)\n"));
        // The last add decides the final group; its position is the group count minus one, and the
        // expand listener and expandAll work with that position.
        parentList.add(new ParentRow(22, "Promethazine-HCL", childList));

    }

    /**
     * The public void signature with a single View parameter is the form Android needs for a
     * method named in a layout's android:onClick attribute.
     */
    public void arrow(View view) {
        // toggleSoftInput flips the keyboard's current state, so one tap shows it when hidden and
        // the next tap hides it; SHOW_FORCED asks for it to be shown even when the system would
        // not show it on its own.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
