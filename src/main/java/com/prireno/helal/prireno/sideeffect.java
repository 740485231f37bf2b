/*
 * Shows a searchable, expandable list of drug pairs, each with one line of interaction advice, and
 * lets the user narrow it with two search fields. onCreate finds the views first. It then calls
 * displayList, which calls loadData to fill parentList and hands that list to a MyListAdapter set
 * on the expandable list; the adapter's original list can only be read after that. Every text
 * change or submit in either field reads both fields and builds one filter string, either a single
 * term or two lowercased terms joined by " + ". It passes that string to the adapter, shows the
 * list and expands every remaining group. An expand listener keeps at most one group open during
 * normal taps, while expandAll suspends that rule by clearing lastExpandable before each group,
 * and clicking a field while both are empty hides the list again.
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
 * Holds the views, adapter and expand state that onCreate wires together; every listener below is
 * an anonymous class that reads these fields directly rather than relying on its own arguments.
 */
public class sideeffect extends AppCompatActivity {
    /**
     * Built once in displayList over parentList; every listener below calls filterData or
     * getGroupCount on it, so it must exist before any listener can fire.
     */
    public MyListAdapter listAdapter;
    /**
     * Shows one group per ParentRow; it stays invisible until a query callback makes it visible.
     */
    public ExpandableListView myList;

    /**
     * First search field; when both fields have text, its text becomes the part before " + " in
     * the combined filter.
     */
    public SearchView search;
    /**
     * Second search field; when only it has text, that text alone is the filter, and when both
     * have text it becomes the part after " + ".
     */
    public SearchView search2;
    /**
     * Input method service used by arrow to toggle the soft keyboard; it is assigned in onCreate,
     * so arrow must not run before onCreate.
     */
    InputMethodManager imm;
    // track the previously expanded group
    public int lastExpandable = -1;
    /**
     * Replaced in onCreate by whatever the adapter returns from getOriginalList; the empty list
     * created here only holds until then.
     */
    private ArrayList<ParentRow> originalList = new ArrayList<ParentRow>();
    /**
     * Filled by loadData and passed to the adapter; ArrayList keeps entries in the order of the
     * add calls.
     */
    private ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first so the AppCompat setup is done before the layout is
        // inflated and the action bar is read.
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids search, search2 and expandableList; otherwise
        // findViewById below returns null and the next call on that view throws.
        setContentView(R.layout.activity_sideeffect);
        // Shows the up arrow in the action bar; getSupportActionBar returns null when the theme
        // provides no action bar, and this line would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        search = findViewById(R.id.search);
        // Attaches the searchable configuration registered for this activity's component, so both
        // fields use the same search setup.
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the field open as a text box instead of collapsing it to an icon, so the user can
        // type at once.
        search.setIconifiedByDefault(false);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        search2 = findViewById(R.id.search2);
        search2.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        search2.setIconifiedByDefault(false);

        myList = findViewById(R.id.expandableList);
        // Hidden until the first query callback; the click listeners at the end hide it again when
        // both fields are empty.
        myList.setVisibility(View.INVISIBLE);
        // Must run after myList is found, because displayList sets the adapter on it, and before
        // the next line, which reads listAdapter.
        displayList();
        // Reads the adapter's original list only after displayList has created listAdapter;
        // calling it earlier would dereference null.
        originalList = listAdapter.getOriginalList();


        // Makes groups behave like an accordion, where opening a group closes the one opened
        // before it.
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Skips the collapse when nothing has been opened yet (-1) or when the same group
                // is expanded again. Example: with group 2 open, tapping group 5 collapses 2 and
                // then records 5.
                if (lastExpandable != -1 && lastExpandable != groupPosition) {
                    myList.collapseGroup(lastExpandable);
                }
                // Stored even when the collapse was skipped, so the next expansion knows which
                // group to close.
                lastExpandable = groupPosition;
            }
        });
                // Both callbacks read both fields through getQuery instead of using the s
                // argument, so text typed here is always combined with whatever is in search2.
                search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        // Exactly one of the four branches runs, since together they cover every
                        // empty or non-empty pair of the two fields. Example: search "Warfarin"
                        // with search2 empty gives the filter "Warfarin" with its case unchanged;
                        // only the two-field branch lowercases.
                        if(!search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()){
                            listAdapter.filterData(search.getQuery().toString());}
                        else if(search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                            // Only the second field has text, so it is used alone and keeps its
                            // case.
                            listAdapter.filterData(search2.getQuery().toString());
                        }
                        else if(search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty() ){
                            // Both fields are empty here, so the string built is " + " (a space, a
                            // plus and a space).
                            listAdapter.filterData(search.getQuery().toString()+" + "+ search.getQuery().toString());
                        }
                        else if(!search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                            // Both fields have text, so they are joined as the second field's
                            // listener joins them.
                            listAdapter.filterData(search.getQuery().toString().toLowerCase()+" + "+
                                    search2.getQuery().toString().toLowerCase());}
                        // Shown after every submit whatever the filter was, so results appear even
                        // if a click had hidden the list.
                        myList.setVisibility(View.VISIBLE);
                        // Expands every group left after filtering, so each match shows its advice
                        // without a tap.
                        expandAll();
                        // Returning false lets SearchView carry on with its default submit
                        // handling instead of treating the query as consumed here.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        // Runs on each edit of the text, with the same four branches as the submit
                        // callback, so the list filters live while the user types.
                        if(!search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()){
                            listAdapter.filterData(search.getQuery().toString());}
                        else if(search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                            listAdapter.filterData(search2.getQuery().toString());
                        }else if(search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty() ) {
                            listAdapter.filterData(search.getQuery().toString() + " + " + search.getQuery().toString());
                        }
                        else if(!search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                            // Example: search "Ramipril" and search2 "Losartan" give "ramipril +
                            // losartan".
                            listAdapter.filterData(search.getQuery().toString().toLowerCase()+" + "+
                                    search2.getQuery().toString().toLowerCase());}

                        myList.setVisibility(View.VISIBLE);
                        expandAll();
                        // Returning false leaves SearchView free to show suggestions, if its
                        // configuration provides any.
                        return false;
                    }
                });
        // This handles the second field. Like the first field's listener, it joins two non-empty
        // fields into the group title form. For example, "Iron" and "PPI" become "iron + ppi".
        search2.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Uses the same single-field and two-field rules as the first field's submit
                // callback, again reading both fields rather than s.
                if(!search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()){
                    listAdapter.filterData(search.getQuery().toString());}
                else if(search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                    listAdapter.filterData(search2.getQuery().toString());
                }
                else if(!search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                    // Both fields are filled, so each is lowercased and they are joined in the
                    // same order as in the first field's callbacks, search first and search2
                    // second.
                    listAdapter.filterData(search.getQuery().toString().toLowerCase()+" + "+
                            search2.getQuery().toString().toLowerCase());}
                myList.setVisibility(View.VISIBLE);
                expandAll();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Same branch rules as the first field's change callback, but with the both-empty
                // branch last; the conditions exclude each other, so the order of the branches
                // does not change the result.
                if(!search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()){
                    listAdapter.filterData(search.getQuery().toString());}
                else if(search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                    listAdapter.filterData(search2.getQuery().toString());
                }
                else if(!search.getQuery().toString().isEmpty() && !search2.getQuery().toString().isEmpty()){
                    listAdapter.filterData(search.getQuery().toString().toLowerCase()+" + "+
                            search2.getQuery().toString().toLowerCase());}
                else if(search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()){
                    // Both fields are empty, so the filter is " + ", as in the first field's listener.
                    listAdapter.filterData(search.getQuery().toString()+" + "+ search2.getQuery().toString());
                }
                // The list is shown even when both fields are empty.
                myList.setVisibility(View.VISIBLE);
                expandAll();
                return false;
            }
        });


        // A click on a field while both are empty hides the list, returning to the blank screen;
        // if either field holds text, the click leaves the list as it is.
        search.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Checks both fields, so a click on one field hides the list only when the other
                // field is empty too.
                if(search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()) {
                    myList.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same rule for the second field, since the user can click either field first.
        search2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(search.getQuery().toString().isEmpty() && search2.getQuery().toString().isEmpty()) {
                    myList.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * This expands every group the adapter currently reports. After filtering, that is only the
     * groups that remain. Each expandGroup call also goes through the expand listener set in
     * onCreate; lastExpandable is cleared first, so it collapses none of them.
     */
    public void expandAll() {
        // Counts the groups after filtering, so only the groups the adapter still reports are
        // expanded.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Example with 3 groups: i=0 expands group 0 and the listener sets lastExpandable to
            // 0; resetting it to -1 before i=1 keeps group 0 open, and so on. After the loop
            // lastExpandable holds the last index, so a later tap on another group collapses that
            // last one.
            lastExpandable = -1;
            myList.expandGroup(i);
        }
    }

    /**
     * Collapses every group the adapter currently reports; lastExpandable is left as it was.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.collapseGroup(i);
        }
    }

    /**
     * Fills parentList and binds a new adapter over it; onCreate calls it once, and a second call
     * would add every entry again because loadData only appends.
     */
    private void displayList() {
        // load data into the list, initially copying into parent list
        loadData();

        // Now create and set adapter with parent list. This list can be
        // filtered as required by the user by making use of it
        listAdapter = new MyListAdapter(this, parentList);
        // Until this call the list has no data source; after it, the expand listener and the
        // filter calls all act on this adapter.
        myList.setAdapter(listAdapter);
    }

    /**
     * Builds the whole data set in memory, with nothing read from storage. Each entry is a
     * ParentRow holding an id, a title of two names joined by " + ", and a list with one ChildRow
     * carrying the advice text.
     */
    private void loadData() {
        // Each group needs its own child list, so the variable gets a fresh ArrayList before every
        // group; reusing one list would give every group the same children.
        ArrayList<ChildRow> childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Reduce iron absorption. Avoid use concomitantly (if use concomitantly then " +
                "give one in morning and other at night)"));
        // The ChildRow id is 1 in every group, because each group holds a single row.
        parentList.add(new ParentRow(1, "Iron + PPI", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Azithromycin together with ondansetron can increase the risk of an irregular" +
                " heart rhythm"));
        parentList.add(new ParentRow(2, "Azithromycin + Ondansetron", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of clopidogrel. Avoid use of PPIs with clopidogrel, " +
                "add aspirin or use prasugrel or use ranitidine with clopidogrel."));
        parentList.add(new ParentRow(3, "Clopidogrel + PPI", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        // Many groups share the same advice text, yet each one still gets its own list and
        // ChildRow object.
        parentList.add(new ParentRow(4, "Propanolol + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(5, "Propanolol + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(6, "Atenolol + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(7, "Atenolol + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(8, "Bisoprolol + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(9, "Clopidogrel + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(10, "Bisoprolol + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(11, "Metoprolol + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Bradycardia, AV block. Avoid using together"));
        parentList.add(new ParentRow(12, "Metoprolol + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased digoxin levels, digoxin toxicity may occur "));
        parentList.add(new ParentRow(13, "Verapamil + Digoxin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased digoxin levels, digoxin toxicity may occur "));
        parentList.add(new ParentRow(15, "Diltiazem + Digoxin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased digoxin toxicity due to hypokalemia. Use potassium sparing " +
                "diuretic"));
        parentList.add(new ParentRow(16, "Frusemide + Digoxin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of glimepiride resulting hypoglycemia. Dose reduction of " +
                "glimepiride"));
        parentList.add(new ParentRow(17, "Glimepiride + Fluconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of glimepiride resulting hypoglycemia. Dose reduction of " +
                "glimepiride"));
        parentList.add(new ParentRow(18, "Glimepiride + Ranitidine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of gliclazide resulting hypoglycemia. Dose reduction of " +
                "gliclazide"));
        parentList.add(new ParentRow(19, "Gliclazide + Fluconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, " "));
        parentList.add(new ParentRow(20, "Clopidogrel + PPI", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, " "));
        parentList.add(new ParentRow(21, "Clopidogrel + PPI", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of gliclazide resulting hypoglycemia. Dose reduction of " +
                "gliclazide"));
        parentList.add(new ParentRow(22, "Gliclazide + Ranitidine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of glimepiride resulting hypoglycemia. Dose reduction of " +
                "glimepiride "));
        parentList.add(new ParentRow(23, "Glimepiride + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of glimepiride resulting hypoglycemia. Dose reduction of " +
                "glimepiride "));
        parentList.add(new ParentRow(24, "Glimepiride + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of gliclazide resulting hypoglycemia. Dose reduction of " +
                "gliclazide"));
        parentList.add(new ParentRow(25, "Gliclazide + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of gliclazide resulting hypoglycemia. Dose reduction of " +
                "gliclazide "));
        parentList.add(new ParentRow(26, "Gliclazide + Verapamil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of glimepiride resulting hyperglycemia. Need to increase " +
                "dose of glimepiride"));
        parentList.add(new ParentRow(27, "Glimepiride + Rifampicin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of glimepiride resulting hyperglycemia. Need to increase " +
                "dose of glimepiride "));
        parentList.add(new ParentRow(28, "Glimepiride + Phenytoin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of gliclazide resulting hyperglycemia. Need to increase " +
                "dose of gliclazide"));
        parentList.add(new ParentRow(29, "Gliclazide + Rifampicin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of gliclazide resulting hyperglycemia. Need to increase " +
                "dose of gliclazide"));
        parentList.add(new ParentRow(30, "Gliclazide + Phenytoin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of gliclazide resulting hyperglycemia. Need to increase " +
                "dose of gliclazide"));
        parentList.add(new ParentRow(31, "Gliclazide + Carbamazepine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of gliclazide resulting hyperglycemia. Need to increase " +
                "dose of gliclazide"));
        parentList.add(new ParentRow(32, "Gliclazide + Propanolol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of glimepiride resulting hyperglycemia. Need to increase " +
                "dose of glimepiride"));
        parentList.add(new ParentRow(33, "Glimepiride + Carbamazepine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of glimepiride resulting hyperglycemia. Need to increase " +
                "dose of glimepiride"));
        parentList.add(new ParentRow(34, "Glimepiride + Propanolol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "High risk of contrast induced nephropathy. Metformin should avoid 48 hours " +
                "prior and 48 hours after use of contrast media"));
        // Titles are not limited to single names; here the second part is several words.
        parentList.add(new ParentRow(35, "Metformin + Iodinated contrast media", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of vildagliptin resulting hypoglycemia, dose of " +
                "vildagliptin should be reduced"));
        parentList.add(new ParentRow(36, "Vildagliptin + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of vildagliptin resulting hypoglycemia, dose of " +
                "vildagliptin should be reduced"));
        parentList.add(new ParentRow(37, "Vildagliptin + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of linagliptin resulting hypoglycemia, dose of " +
                "linagliptin should be reduced"));
        parentList.add(new ParentRow(38, "Linagliptin + Diltiazem", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased efficacy of linagliptin resulting hypoglycemia, dose of " +
                "linagliptin should be reduced"));
        parentList.add(new ParentRow(39, "Linagliptin + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of vildagliptin resulting hyperglycemia. Dose of " +
                "vildagliptin should be increased"));
        parentList.add(new ParentRow(40, "Vildagliptin + Rifampicin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Decreased efficacy of linagliptin resulting hyperglycemia. Dose of " +
                "linagliptin should be increased"));
        parentList.add(new ParentRow(41, "Linagliptin + Rifampicin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increase potassium level, should avoid this combination"));
        // Group ids rise with the add order in this stretch; the list position still comes from
        // the order of add calls, not from the id.
        parentList.add(new ParentRow(42, "Ramipril + Losartan", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increase potassium level, should avoid this combination"));
        parentList.add(new ParentRow(43, "Ramipril + Olmesartan", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increase potassium level, should avoid this combination"));
        parentList.add(new ParentRow(44, "Ramipril + Telmisartan", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased carbamazepine level, monitor serum drug level"));
        parentList.add(new ParentRow(45, "Carbamazepine + Cimetidine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased carbamazepine level, monitor serum drug level"));
        parentList.add(new ParentRow(46, "Carbamazepine + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased carbamazepine level, monitor serum drug level"));
        parentList.add(new ParentRow(47, "Carbamazepine + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased carbamazepine level, monitor serum drug level"));
        parentList.add(new ParentRow(48, "Carbamazepine + Fluconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased phenytoin level, monitor serum level"));
        parentList.add(new ParentRow(49, "Phenytoin + Cimetidine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased phenytoin level, monitor serum level"));
        parentList.add(new ParentRow(50, "Phenytoin + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased phenytoin level, monitor serum level"));
        parentList.add(new ParentRow(51, "Phenytoin + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased phenytoin level, monitor serum level"));
        parentList.add(new ParentRow(52, "Phenytoin + Fluconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Concurrent administration may lead to toxic increases in theophylline."));
        parentList.add(new ParentRow(53, "Theophylline + Ciprofloxacin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased bleeding, increase INR. Limit aspirin dosage to 100 mg per day and" +
                " monitor INR."));
        parentList.add(new ParentRow(54, "Warfarin + Aspirin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increase the risk for gastrointestinal (GI) bleeding and the anticoagulant " +
                "response of Warfarin. Use paracetamol or other non-NSAD analgesic."));
        parentList.add(new ParentRow(55, "Warfarin + NSAID", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased effect of warfarin, generally within 1 week.  Use alternative " +
                "antibiotic"));
        parentList.add(new ParentRow(56, "Warfarin + Ciprofloxacin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased effect of warfarin, generally within 1 week.  Use alternative " +
                "antibiotic"));
        parentList.add(new ParentRow(57, "Warfarin + Clarithromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased effect of warfarin, generally within 1 week.  Use alternative " +
                "antibiotic"));
        parentList.add(new ParentRow(58, "Warfarin + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased effect of warfarin, generally within 1 week.  Use alternative " +
                "antibiotic"));
        parentList.add(new ParentRow(59, "Warfarin + Metronidazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased effect of warfarin, generally within 1 week.  Use alternative " +
                "antibiotic"));
        parentList.add(new ParentRow(60, "Warfarin + Trimethoprim-sulfamethoxazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Sildenafil may markedly increase the hypotensive effects of isosorbide " +
                "mononitrate. Avoid combine use."));
        parentList.add(new ParentRow(61, "Sildenafil + Isosorbide mononitrate", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased sildenafil level. Initiate sildenafil at a 25 mg dose"));
        parentList.add(new ParentRow(62, "Sildenafil + Cimetidine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased sildenafil level. Initiate sildenafil at a 25 mg dose"));
        parentList.add(new ParentRow(63, "Sildenafil + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased sildenafil level. Initiate sildenafil at a 25 mg dose"));
        parentList.add(new ParentRow(64, "Sildenafil + Itraconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased sildenafil level. Initiate sildenafil at a 25 mg dose"));
        parentList.add(new ParentRow(65, "Sildenafil + Ketoconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "The combination may result in hyperkalemia. The resulting hyperkalemia can " +
                "be serious and may lead to cardiac failure and death. Avoid combine use."));
        parentList.add(new ParentRow(66, "Potassium chloride + Spironolactone", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "The combination may produce a mysterious hypertension. Never use this combination"));
        parentList.add(new ParentRow(67, "Clonidine + Propranolol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "2 to 3 fold increase in methotrexate levels. Avoid combine use"));
        parentList.add(new ParentRow(68, "Methotrexate + Probenecid", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "The interaction can lead to severe peripheral vasoconstriction, ventricular " +
                "tachycardia, seizures and possibly death. Avoid combine use"));
        parentList.add(new ParentRow(69, "Bromocriptine + Pseudoephedrine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased lithium level. Decrease lithium dosage by 50% and monitor lithium level."));
        parentList.add(new ParentRow(70, "Lithium + NSAID", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased lithium level. Decrease lithium dosage by 50% and monitor lithium level."));
        parentList.add(new ParentRow(71, "Lithium + Diuretic", childList));

        childList = new ArrayList<ChildRow>();
        // The advice is built by joining literals with +, which gives one string stored in a
        // single ChildRow.
        childList.add(new ChildRow(1, "Decreased effectiveness of oral contraception. Avoid if possible. If " +
                "combination therapy is necessary, have the patient take an oral contraceptive pill with a higher " +
                "estrogen content (>35 μg of ethinyl estradiol) or recommend alternative method of contraception."));
        parentList.add(new ParentRow(72, "Oral contraceptive pill + Rifampicin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Avoid use together, use OCP with high dose oestrogen or use alternative method of contraception or use AEDs which do not interact with OCPs"));
        parentList.add(new ParentRow(73, "Oral contraceptive pill + Carbamazepine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combination therapy is " +
                "necessary, monitor the patient for toxicity"));
        parentList.add(new ParentRow(74, "Atrovastatin + Niacin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(75, "Atrovastatin + Gemfibrozil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(76, "Atrovastatin + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(78, "Atrovastatin + Itraconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(79, "Rosuvastatin + Niacin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(80, "Rosuvastatin + Gemfibrozil", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(81, "Rosuvastatin + Erythromycin", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Possible rhabdomyolysis. Avoid if possible. If combine therapy is necessary" +
                ", monitor the patient for toxicity"));
        parentList.add(new ParentRow(82, "Rosuvastatin + Itraconazole", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(83, "Citalopram + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(84, "Escitalopram + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(85, "Fluoxetine + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(86, "Fluvoxamine + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(87, "Paroxetine + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased amitriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(88, "Sertraline + Amitriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(89, "Citalopram + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(90, "Escitalopram + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(91, "Fluoxetine + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(92, "Fluvoxamine + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(93, "Paroxetine + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased nortriptyline level, consider lower dosage"));
        parentList.add(new ParentRow(94, "Sertraline + Nortriptyline", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(95, "Citalopram + Imipramine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(96, "Escitalopram + Imipramine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(97, "Fluoxetine + Imipramine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(100, "Fluvoxamine + Imipramine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(101, "Paroxetine + Imipramine", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased imipramine level, consider lower dosage"));
        parentList.add(new ParentRow(102, "Sertraline + Imipramine", childList));



        childList = new ArrayList<ChildRow>();
        // The same advice text is repeated as one literal for each of the six pairs that follow.
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        parentList.add(new ParentRow(103, "Citalopram + Tramadol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        parentList.add(new ParentRow(104, "Escitalopram + Tramadol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        parentList.add(new ParentRow(105, "Fluoxetine + Tramadol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        parentList.add(new ParentRow(106, "Fluvoxamine + Tramadol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        parentList.add(new ParentRow(107, "Paroxetine + Tramadol", childList));

        childList = new ArrayList<ChildRow>();
        childList.add(new ChildRow(1, "Increased potential for seizures and serotonin syndrome. Avoid combine use. If use then monitor the signs and symptoms of serotonin syndrome."));
        // Added last, so it is the final entry of parentList and of the list handed to the
        // adapter.
        parentList.add(new ParentRow(108, "Sertraline + Tramadol", childList));
    }

    /**
     * Toggles the soft keyboard, opening it with SHOW_FORCED if it is hidden and closing it if it
     * is shown. Its single View parameter is the form a click handler takes, and it uses imm, so
     * it works only after onCreate has run.
     */
    public void arrow(View view) {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
