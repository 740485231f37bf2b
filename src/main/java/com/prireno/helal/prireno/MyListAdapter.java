/*
 * Supplies an expandable list of ParentRow groups with their ChildRow children and narrows it by a
 * text query. originalList holds the full data, while parentList holds what is shown, and all
 * counts, items and views read parentList. filterData rebuilds parentList from originalList and
 * notifies the list, so positions after a filter refer to the filtered rows; getPid and getCid
 * turn them back into the rows' own ids.
 */
package com.prireno.helal.prireno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyListAdapter extends BaseExpandableListAdapter {
    private ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();
    private Context context;
    private ArrayList<ParentRow> originalList;

    /**
     * Each list gets its own copy of the caller's list, so later adds or removes on the caller's
     * list don't reach the adapter, though the row objects are shared.
     */
    public MyListAdapter(Context context, ArrayList<ParentRow> parentList) {
        this.context = context;
        this.parentList.addAll(parentList);
        originalList = new ArrayList<ParentRow>();
        this.originalList.addAll(parentList);
    }


    // getter and setter for originalList

    public ArrayList<ParentRow> getOriginalList() {
        return originalList;
    }

    /**
     * Only changes the source for the next filterData call; the displayed rows stay as they are
     * until then.
     */
    public void setOriginalList(ArrayList<ParentRow> originalList) {
        this.originalList = originalList;
    }

    public int getGroupCount() {
        return parentList.size();

    }

    public int getChildrenCount(int groupPosition) {
        return parentList.get(groupPosition).getChildList().size();

    }

    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);

    }

    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Ids are the positions themselves; getPid gives the row's own id instead.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns the model id of the displayed group, which differs from its position once a filter
     * has removed earlier groups.
     */
    public int getPid(int groupPosition)
    {
        return parentList.get(groupPosition).getId();
    }
    public int getCid(int groupPosition,int childPosition)
    {
        return parentList.get(groupPosition).getChildList().get(childPosition).getId();
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parentView) {

        ParentRow group = (ParentRow) getGroup(groupPosition);

        // A recycled view is reused as it is, so only its text is reset below.
        if (convertView == null) {// if not recycled ,step into here
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //return the customize layout
            convertView = inflater.inflate(R.layout.group_layout, null);

        }
        TextView headerTextView = convertView
                .findViewById(R.id.hederTextViewId);
        headerTextView.setText(group.getName().trim());

        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parentView) {

        ChildRow child = (ChildRow) getChild(groupPosition, childPosition);

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_layout,null);
        }

        TextView childTextView = convertView
                .findViewById(R.id.childTextViewId);
        childTextView.setText(child.getName().trim());

        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Filter groups and children by the query
    public void filterData(String query) {

        // Matching lowercases both sides, so it ignores case; an empty query restores every
        // original group.
        query = query.toLowerCase();
        parentList.clear();
        if (query.isEmpty()) {
            parentList.addAll(originalList);
        } else {

            for (ParentRow parentRow : originalList) {
                if (parentRow.getName().toLowerCase()
                        .contains(query)) {
                   // A group-name match keeps all its children, even those that don't match.
                   parentList.add(parentRow); //original group matched so add entire original group
                } else {
                    List<ChildRow> childList = parentRow.getChildList();
                    ArrayList<ChildRow> newList = new ArrayList<ChildRow>();
                    for (ChildRow child : childList) {
                        if (child.getName().toLowerCase()
                                .contains(query)) {
                            newList.add(child);

                        }
                    }
                    // Groups with no matching child are dropped. A partial match gets a new
                    // ParentRow with the same id and name, so originalList keeps its full
                    // children. For the query "head", a group "Pain" with "Headache" and "Nausea"
                    // becomes "Pain" with only "Headache".
                    if (newList.size() > 0) {
                        ParentRow newParentRow = new ParentRow(parentRow.getId(),parentRow.getName(),
                                newList);              //create a new group
                        parentList.add(newParentRow);
                    }
                }

            }

        }
        // Makes the list read counts and views again from the rebuilt parentList.
        notifyDataSetChanged();
    }

}
