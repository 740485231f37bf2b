package com.prireno.helal.prireno;

/**
 * A child row of the expandable lists: an id and a name.
 */
public class ChildRow {
    private int id;
    private String name;

    /**
     * Both values are stored as given and never checked, so a null name passes through.
     */
    public ChildRow(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
