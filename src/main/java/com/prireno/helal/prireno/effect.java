/*
 * Shows a searchable, expandable list in which each group is a drug name and its children are text
 * rows about side effects and their management, or dose and administration notes for a few drugs.
 * onCreate wires the SearchView to this activity, then displayList builds the rows with loadData,
 * wraps them in MyListAdapter and attaches the adapter to the ExpandableListView; the adapter, the
 * list and the listeners can only be used after that. Typed or submitted queries go to the
 * adapter's filterData and then every group is expanded, while closing the search sends an empty
 * query and collapses every group. lastExpandable is shared by the expand listener and expandAll
 * so that a user tap keeps a single group open.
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
 * Implements both SearchView listener interfaces so that onCreate can register the activity
 * itself, and text changes, submits and close events arrive at the overrides at the end of the
 * class.
 */
public class effect extends AppCompatActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener{

    /**
     * Stays null until displayList runs, so every use of it in onCreate must come after that call.
     */
    public ExpandableListView myList;
    /**
     * Created in displayList over parentList; the query callbacks, the close callback and both
     * expand and collapse helpers all go through it, including for the group count.
     */
    public MyListAdapter listAdapter;
    public int lastExpandable = -1;           //keeps the track. What is the last group expanded, initially -1 means none is expanded

    private SearchView search;

    /**
     * Replaced in onCreate by the list that the adapter's getOriginalList returns, which is only
     * possible once displayList has created the adapter.
     */
    private ArrayList<ParentRow> originalList = new ArrayList<ParentRow>();

    /**
     * loadData fills it in insertion order before the adapter is built, so the order of the add
     * calls is the order in which the groups reach the adapter.
     */
    public ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();  //datasource of the listview

    /**
     * Looked up in onCreate and used only by arrow, to show or hide the on-screen keyboard.
     */
    InputMethodManager imm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);

        // findViewById returns null when the id is missing, so the calls below require a view with
        // this id in activity_effect.
        search = findViewById(R.id.search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Gives the search view the searchable configuration that the system holds for this
        // activity's own component, which the SearchView then uses for its default behaviour.
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the field open as a text box from the start instead of showing only a search icon.
        search.setIconifiedByDefault(false);
        // Both registrations pass this, so the query and close overrides below receive every
        // event.
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);

        // Must come first: it creates listAdapter and finds myList, and both the next line and the
        // listener setups below dereference them.
        displayList();                           //displays the elements in the list
        originalList=listAdapter.getOriginalList();   //initializes the original datasource
        // effect.INPUT_METHOD_SERVICE is the Context constant inherited through the activity, the
        // same value as Context.INPUT_METHOD_SERVICE.
        imm = (InputMethodManager) getSystemService(effect.INPUT_METHOD_SERVICE);

//initially all the groups of expandable list is closed, so what ever group is expanded by the user is the latest one
//so it collapses the last expanded group
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Example: with group 2 open the user opens group 5; lastExpandable is 2, which is
            // neither -1 nor 5, so group 2 collapses and 5 is recorded; expanding group 5 again
            // collapses nothing.
            public void onGroupExpand(int groupPosition) {
                if (lastExpandable != -1 && lastExpandable != groupPosition) {
                    myList.collapseGroup(lastExpandable);
                }
                // Recorded on every expansion, the first one included, so the next expansion knows
                // which group to close.
                lastExpandable = groupPosition;
            }
        });


        //item of the child of list is clicked
        myList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            // Returning false tells the ExpandableListView that the child click was not handled
            // here, so no action is taken by this activity for it.
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                return false;
            }
        });
    }

    //expands all the list i.e.group i.e. parent
    private void expandAll() {
        // Reads the adapter's group count on each call, so the loop covers whatever groups the
        // adapter reports right after the latest filterData call.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++){
            // Each expandGroup call also fires the expand listener set in onCreate. With nothing
            // recorded it collapses no group, so after this loop every group stays open and
            // lastExpandable points to the last one.
            lastExpandable = -1;
            myList.expandGroup(i);
        }
    }

    //collapses all the list i.e.group i.e. parent
    private void collapseAll() {
        // Collapses by index without touching lastExpandable, so after a close the next user
        // expansion still compares against the group recorded before.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++){
            myList.collapseGroup(i);
        }
    }

    //builds the data of the list and attaches our custom adapter to it
    private void displayList() {

        // Runs before the adapter is constructed so that MyListAdapter receives parentList already
        // holding every drug group.
        loadData();

        // Assigned here, right before the adapter is attached to it.
        myList=findViewById(R.id.expandableList);
        //define our custom Adapter
        listAdapter = new MyListAdapter(this, parentList);
        //add the custom adapter to the list
        myList.setAdapter(listAdapter);
    }

    //fills the list with the built-in side effect entries
    private void loadData() {

        // Each drug gets a fresh childList: the variable is reassigned to a new ArrayList before
        // every group, so every ParentRow is constructed with a list object that no other group
        // was given. In each ChildRow the number labels the row within its group and the string is
        // the text shown.
        ArrayList<ChildRow> childList = new ArrayList<ChildRow>();

          childList.add(new ChildRow(1,"Loose motion."));
        // The embedded \n and tab characters make this single row span several lines, a heading
        // followed by a numbered list.
        childList.add(new ChildRow(2,"Management\n1.	Stop the drug.\n2.	Use other group of antibiotic\n3.	Correction of dehydration (if any) \n"));

        // Each group is created right after its rows, so its list is complete by then, and no
        // later add reaches it because childList is replaced next.
        parentList.add(new ParentRow(1,"Amoxicillin",childList));


        // Without this new list the next drug's rows would be appended to the list object just
        // given to the Amoxicillin group.
        childList = new ArrayList<ChildRow>();

         childList.add(new ChildRow(1,"Nausea and vomiting (due to gastric irritation)."));
        childList.add(new ChildRow(2,"Management\nShould take after meal\n"));

        parentList.add(new ParentRow(2,"Doxycycline",childList));


        childList = new ArrayList<ChildRow>();//azithro

          childList.add(new ChildRow(1, "Diarrhea or loose stool"));
        childList.add(new ChildRow(2,"Management\n1.	Stop the drug.\n2.	Use other group of antibiotic\n3.	Correction of dehydration (if any)\n"));

        parentList.add(new ParentRow(3,"Azithromycin",childList));

        childList = new ArrayList<ChildRow>();//LEVOFLAXACIN

         childList.add(new ChildRow(1,"Insomnia"));
        childList.add(new ChildRow(2,"Management-Prescribe at morning"));

        parentList.add(new ParentRow(4,"Levofloxacin",childList));


        childList = new ArrayList<ChildRow>();//METRONIDAZ

          childList.add(new ChildRow(1,"Nausea, vomiting, bitter taste."));
        childList.add(new ChildRow(2,"Management-Counseling, give antiemetic, if severe then stop the drug and use other group of antibiotic."));

        parentList.add(new ParentRow(5,"Metronidazole",childList));

        childList = new ArrayList<ChildRow>();//NITROFURANTOIN

          childList.add(new ChildRow(1,"Nausea, vomiting."));
        childList.add(new ChildRow(2,"Management- Counseling, give antiemetic, if severe then stop the drug and use other group of antibiotic."));

        parentList.add(new ParentRow(6,"Nitrofurantoin",childList));


        childList = new ArrayList<ChildRow>();// Ferrous sulphate

          childList.add(new ChildRow(1, "Upper abdominal discomfort, nausea and vomiting (due to gastric irritation, constipation, black stool).  "));
        childList.add(new ChildRow(2,"Management- Reduce the dose from TDS to BD or once daily, if not improve then use ferrous gluconate, if still not improve then use capsule form (less absorb), if still not improve then use IV iron."));

        parentList.add(new ParentRow(7,"Ferrous sulphate",childList));


        childList = new ArrayList<ChildRow>();//tramadon
         childList.add(new ChildRow(1,"Vomiting and vertigo."));
        childList.add(new ChildRow(2,"Management- Stop the drug"));
        childList.add(new ChildRow(3,"Use other analgesic"));
        childList.add(new ChildRow(4,"Give cinnarizine 15 mg TDS for 3 to 5 days. "));
        // A group can hold more than two rows; here the symptom row is followed by four rows of
        // management and prevention text.
        childList.add(new ChildRow(5,"For prevention-tramadols should start at low dose e.g. 50 mg once daily for 3 days then two times daily, its better not to use it three times daily. Cinnarizine 15 mg TDS for the initial 3 to 5 days reduce/prevention vomiting and vertigo."));

        parentList.add(new ParentRow(7,"Tramadol",childList));


        childList = new ArrayList<ChildRow>();//pregabalin
        childList.add(new ChildRow(1,"Vomiting and vertigo. "));
        childList.add(new ChildRow(2,"Management- Stop the drug"));
        childList.add(new ChildRow(3,"Give cinnarizine 15 mg TDS for 3 to 5 days."));
        childList.add(new ChildRow(4,"For prevention-pregabaline should start at low dose e.g. 25 mg once daily. Cinnarizine 15 mg TDS for the initial 3 to 5 days reduce/prevention vomiting and vertigo."));

        parentList.add(new ParentRow(8,"Pregabaline",childList));


        childList = new ArrayList<ChildRow>();//enalapril

         childList.add(new ChildRow(1,"Dry cough."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive."));

        parentList.add(new ParentRow(9,"Enalapril",childList));

        childList = new ArrayList<ChildRow>();//ramipril

         childList.add(new ChildRow(1,"Dry cough."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive."));

        parentList.add(new ParentRow(10,"Ramipril",childList));


        childList = new ArrayList<ChildRow>();//losartan

        childList.add(new ChildRow(1,"Postural hypotension."));
        childList.add(new ChildRow(2,"Management- Prescribe at bed time, if still persists then stop and use other antihypertensive. "));

        parentList.add(new ParentRow(11,"Losartan",childList));

        childList = new ArrayList<ChildRow>();//olmesartan
         childList.add(new ChildRow(1,"Postural hypotension."));
        childList.add(new ChildRow(2,"Management- Prescribe at bed time, if still persists then stop and use other antihypertensive."));

        parentList.add(new ParentRow(12,"Olmesartan",childList));

        childList = new ArrayList<ChildRow>();//telmisartan
         childList.add(new ChildRow(1,"Postural hypotension."));
        childList.add(new ChildRow(2,"Management- Prescribe at bed time, if still persists then stop and use other antihypertensive."));

        parentList.add(new ParentRow(13,"Telmisartan",childList));

        childList = new ArrayList<ChildRow>();//propranolo
            childList.add(new ChildRow(1, "Erectile dysfunction, bradycardia."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive"));

        parentList.add(new ParentRow(14,"Propanolol",childList));


        childList = new ArrayList<ChildRow>();//atenolol
         childList.add(new ChildRow(1,"Erectile dysfunction, bradycardia."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive"));

        parentList.add(new ParentRow(14,"Atenolol",childList));

        childList = new ArrayList<ChildRow>();//metoprolol
        childList.add(new ChildRow(1,"Erectile dysfunction, bradycardia."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive"));

        parentList.add(new ParentRow(15,"Metoprolol",childList));

        childList = new ArrayList<ChildRow>();//bisoprolol
         childList.add(new ChildRow(1, "Erectile dysfunction, bradycardia."));
        childList.add(new ChildRow(2,"Management- Stop the drug. Use other antihypertensive"));

        parentList.add(new ParentRow(15,"Bisoprolol",childList));

        childList = new ArrayList<ChildRow>();//amlodipine
         childList.add(new ChildRow(1,"Palpitation, edema."));
        childList.add(new ChildRow(2,"Management- Stop the drug"));
        childList.add(new ChildRow(3,"Use other antihypertensive"));
        childList.add(new ChildRow(4,"(CCB plus olmesartan combination reduce development of edema)."));

        parentList.add(new ParentRow(16,"Amlodipine",childList));


        childList = new ArrayList<ChildRow>();//frusemide
         childList.add(new ChildRow(1, "Dryness of mouth, frequency of micturition, hyponatraemia (anorexia, nausea, vomiting, reduce level of consciousness), hypokalaemia (weakness, muscle cramps)."));
        childList.add(new ChildRow(2,"Management- Stop the drug."));
        childList.add(new ChildRow(3,"Use potassium sparring diuretic if hypokalaemia."));
        childList.add(new ChildRow(4,"Sodium and potassium replacement (if deficit)."));

        parentList.add(new ParentRow(17,"Frusemide",childList));


        childList = new ArrayList<ChildRow>();//glimeperide
           childList.add(new ChildRow(1,"Weight gain, hypoglycemia."));
        childList.add(new ChildRow(2,"Management- Educate the patient to identify hypoglycemia and treat promptly. Should intake food timely. "));

        parentList.add(new ParentRow(17,"Glimepiride ",childList));


        childList = new ArrayList<ChildRow>();//metformin
         childList.add(new ChildRow(1, "Abdominal bloating, bulky stool. "));
        childList.add(new ChildRow(2,"Management- Reassurance."));

        parentList.add(new ParentRow(18,"Metformin",childList));


        childList = new ArrayList<ChildRow>();//insulin
        childList.add(new ChildRow(1,"Weight gain, hypoglycemia."));
        childList.add(new ChildRow(2,"Management- Educate the patient to identify hypoglycemia and treat promptly"));
        childList.add(new ChildRow(3,"Timely food intake."));

        parentList.add(new ParentRow(19,"Insulin",childList));

        childList = new ArrayList<ChildRow>();//aspirin
        childList.add(new ChildRow(1, "Burning sensation of the upper abdomen and chest, nausea, bloating."));
        childList.add(new ChildRow(2,"Management- Prescribe it after meal (if patient is high risk of PUD then co-prescribe with PPI)."));
        childList.add(new ChildRow(3,"If side effects occur then stop aspirin and start clopidogrel."));


        parentList.add(new ParentRow(20,"Aspirin",childList));


        childList = new ArrayList<ChildRow>();//gtn
        childList.add(new ChildRow(1,"Headache (due to cerebral vasodilatation)."));
        childList.add(new ChildRow(2,"Management- Reduce the dose of nitrates. Keep a nitrates free time (prescribe at morning and evening, spare at night)."));

        parentList.add(new ParentRow(21,"Glyceryl trinitrate",childList));


        childList = new ArrayList<ChildRow>();//atrovastatin
        childList.add(new ChildRow(1, "Anorexia, nausea and vomiting, muscle pain (cramps) (due to hepatitis and myositis)."));
        childList.add(new ChildRow(2,"Management- Stop the drug, check SGPT. The drug may be started after SGPT become normal."));

        parentList.add(new ParentRow(21,"Atrovastatin",childList));

        childList = new ArrayList<ChildRow>();//rosuvastatin
        childList.add(new ChildRow(1, "Anorexia, nausea and vomiting, muscle pain (cramps) (due to hepatitis and myositis)."));
        childList.add(new ChildRow(2,"Management- Stop the drug, check SGPT. The drug may be started after SGPT become normal."));

        parentList.add(new ParentRow(22,"Rosuvastatin",childList));


        childList = new ArrayList<ChildRow>();//salbutamol
        childList.add(new ChildRow(1, "Tremor, palpitation."));
        childList.add(new ChildRow(2,"Management- Stop oral use, prescribe inhaler or nebulizer. "));

        parentList.add(new ParentRow(22,"Salbutamol",childList));


        childList = new ArrayList<ChildRow>();//theophyline
        childList.add(new ChildRow(1, "Tremor, palpitation."));
        childList.add(new ChildRow(2,"Management- Reduce the dose, if still side effects occur then stop the drug and use other drug."));

        parentList.add(new ParentRow(22,"Theophylline",childList));


        childList = new ArrayList<ChildRow>();//beclomin
        childList.add(new ChildRow(1,"Oral candidiasis."));
        childList.add(new ChildRow(2,"Management- Advice the patient to gargle after taking this inhaler. Local antifungal drug (nystatin oral drop)."));

        parentList.add(new ParentRow(22,"Beclomin",childList));


        childList = new ArrayList<ChildRow>();//prednisolon
         childList.add(new ChildRow(1, "Cushing syndrome (after prolong use)."));
        childList.add(new ChildRow(2,"Management- Stop the drug gradually (sudden stop may cause adrenal insufficiency). "));

        parentList.add(new ParentRow(22,"Prednisolone",childList));




        childList = new ArrayList<ChildRow>();//MANNITOL
        // The Mannitol and Dopamine groups use the same ParentRow and ChildRow shape for dose,
        // dilution and administration text instead of side effect and management rows.
        childList.add(new ChildRow(1, "Dose: 5-7.5ml/kg/dose"));
        childList.add(new ChildRow(2,"Dilution: None"));
        childList.add(new ChildRow(3,"Administration: 5xwt\u00d71CC within 30 mins\n [If 20ml fluid, give 40 drop (2times of fluid volume), then fluid will be finished in 30 mins]\n"));

        parentList.add(new ParentRow(22,"Mannitol",childList));

        childList = new ArrayList<ChildRow>();//alendronate
        childList.add(new ChildRow(1,"Burning sensation of the chest (due to GERD)."));
        childList.add(new ChildRow(2,"Management- Prescribe in empty stomach (for better absorption) and then the patient should not lie for up to 30 to 45 minutes."));

        parentList.add(new ParentRow(22,"Alendronate",childList));





        childList = new ArrayList<ChildRow>();//DOPAMINE
        childList.add(new ChildRow(1, "Dose: \nLow dose: 2-6\u03bcgm/kg/min\nIntermediate dose: 6-10 \u03bcgm/kg/min"));
        childList.add(new ChildRow(2,"Dilution: None"));
        childList.add(new ChildRow(3,"Administration: 0.1-0.2xwt\u00d71CC in 100ml drip"));


        parentList.add(new ParentRow(22,"Dopamine",childList));



        childList = new ArrayList<ChildRow>();//risedronate
        childList.add(new ChildRow(1, "Burning sensation of the chest (due to GERD)."));
        childList.add(new ChildRow(2,"Management- Prescribe in empty stomach (for better absorption) and then the patient should not lie for up to 30 to 45 minutes."));

        parentList.add(new ParentRow(22,"Risedronate",childList));

        childList = new ArrayList<ChildRow>();//metotrexate
        childList.add(new ChildRow(1, "Rash, hepatitis, bone marrow suppression, renal impairment."));
        childList.add(new ChildRow(2,"Management- Follow up the patient with CBC, SGPT and S. creatinine monthly for 3 months then 3 monthly lifelong. "));
        childList.add(new ChildRow(3,"If side effects occur then stop the drug. "));
        childList.add(new ChildRow(3,"The drug may be started after recovery but should not be resumed if developed bone marrow suppression."));


        parentList.add(new ParentRow(22,"Methotrexate ",childList));



        // The rows for this group are added in two runs, and all of them go into the same list
        // before the group is created below.
        childList = new ArrayList<ChildRow>();//sulphasalazine
        childList.add(new ChildRow(1, "Rash, hepatitis, bone marrow suppression, renal impairment."));
        childList.add(new ChildRow(2,"Management- Follow up the patient with CBC, SGPT and S. creatinine monthly for 3 months then 3 monthly lifelong."));


        childList.add(new ChildRow(3,"If side effects occur then stop the drug. "));
        childList.add(new ChildRow(4,"The drug may be started after recovery but should not be resumed if developed bone marrow suppression."));


        parentList.add(new ParentRow(22,"Sulfasalazine",childList));


        childList = new ArrayList<ChildRow>();//leflunomid
        childList.add(new ChildRow(1, "Rash, hepatitis, bone marrow suppression, renal impairment."));
        childList.add(new ChildRow(2,"Management- Follow up the patient with CBC, SGPT and S. creatinine monthly for 3 months then 3 monthly lifelong. "));
        childList.add(new ChildRow(3,"If side effects occur then stop the drug."));
        childList.add(new ChildRow(4,"The drug may be started after recovery but should not be resumed if developed bone marrow suppression."));


        parentList.add(new ParentRow(22,"Leflunomide",childList));

        childList = new ArrayList<ChildRow>();//baclofen
        childList.add(new ChildRow(1, "Increase sleep."));
        childList.add(new ChildRow(2,"Management- Reduce dose or stop it."));

        parentList.add(new ParentRow(22,"Baclofen",childList));




        childList = new ArrayList<ChildRow>();//FLUNARIZN
        childList.add(new ChildRow(1, "Increase sleep."));
        childList.add(new ChildRow(2,"Management- Reduce dose or stop it."));

        parentList.add(new ParentRow(22,"Flunarizine",childList));


        childList = new ArrayList<ChildRow>();//pithifin
        childList.add(new ChildRow(1, "Increase sleep."));
        childList.add(new ChildRow(2,"Management- Reduce dose or stop it."));

        parentList.add(new ParentRow(22,"Pizotifen",childList));



        childList = new ArrayList<ChildRow>();//rifampicin
        childList.add(new ChildRow(1,"Anorexia, nausea, abdominal pain."));
        childList.add(new ChildRow(2,"Management- Give drugs with or after meal. "));

        parentList.add(new ParentRow(22,"Rifampicin",childList));


        childList = new ArrayList<ChildRow>();//rifampicin
        childList.add(new ChildRow(1, "Orange/Red urine, saliva and tear."));
        childList.add(new ChildRow(2,"Management- Reassurance."));

        parentList.add(new ParentRow(22,"Rifampicin",childList));

        childList = new ArrayList<ChildRow>();//pyrazinamid
        childList.add(new ChildRow(1,"Anorexia, nausea, abdominal pain, joint pain."));
        childList.add(new ChildRow(2,"Management- Give drugs with or after meal"));
        childList.add(new ChildRow(2,"Give NSAID if joint pain."));


        parentList.add(new ParentRow(22,"Pyrazinamide ",childList));


        childList = new ArrayList<ChildRow>();//Isoniazide
        childList.add(new ChildRow(1,"Burning sensation."));
        childList.add(new ChildRow(2,"Management- Give pyridoxine 100 mg/day. "));

        parentList.add(new ParentRow(22,"Isoniazide ",childList));


        childList = new ArrayList<ChildRow>();//Ethambutol
        childList.add(new ChildRow(1, "Visual impairment."));
        childList.add(new ChildRow(2,"Management- Stop & never use it."));
        parentList.add(new ParentRow(22,"Ethambutal",childList));


    }

    //collapses the list, when the text is cleared from the searchview
    @Override
    public boolean onClose() {
        // The empty query is handed to the adapter's filterData before collapsing, so collapseAll
        // works over the group count that the adapter reports after that call.
        listAdapter.filterData("");  //sends the query to filter the list
        collapseAll();
        // Returning false keeps the SearchView's default close behaviour of clearing the text and
        // dismissing the field.
        return false;
    }

    //filters the list according to the query and expands all groups
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Pressing the search key runs the same filter-and-expand steps as a text change, and
        // returning false also lets the SearchView carry out its default submit action.
        listAdapter.filterData(s);  //sends the query to filter the list
        expandAll();
        return false;
    }

    //filters the list according to the query and expands all groups
    @Override
    public boolean onQueryTextChange(String s) {
        // Called on every edit of the field, including when it becomes empty, so the groups are
        // refiltered and reopened on each keystroke; returning false leaves the SearchView free to
        // show suggestions as it does by default.
        listAdapter.filterData(s);  //sends the query to filter the list
        expandAll();
        return false;
    }

    /**
     * Has the public void method(View) form that an android:onClick attribute in a layout
     * requires; it reads nothing from the view.
     */
    public void arrow(View view){
        // With SHOW_FORCED, toggleSoftInput opens the keyboard when it is hidden and closes it
        // when it is showing, so each call flips its state.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
