package com.prireno.helal.prireno;

import java.util.ArrayList;

/**
 * A group of the expandable lists: an id, a name and its child rows.
 */
public class ParentRow {
    private int id;
    private String name;
    private ArrayList<ChildRow> childList;

    public ParentRow(int id, String name, ArrayList<ChildRow> childList) {
        this.id = id;
        this.name = name;
        // The list is kept by reference, not copied, so later changes by the caller show through
        // getChildList.
        this.childList = childList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChildRow> getChildList() {
        return childList;
    }
}
