/*
 * Tests MyListAdapter.filterData directly on hand-built groups, and ConnectionDetector against
 * shadowed network states. filterData keeps a group whole when its name matches; otherwise it
 * builds a new group holding only the matching children. An empty query restores the original
 * groups.
 */
package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules that the lists and the network checks rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Child ids are the 1-based positions of the given names, so the third child gets id 3.
     */
    private static ParentRow group(int id, String name, String... children) {
        ArrayList<ChildRow> rows = new ArrayList<ChildRow>();
        for (int i = 0; i < children.length; i++) {
            rows.add(new ChildRow(i + 1, children[i]));
        }
        return new ParentRow(id, name, rows);
    }

    @Test
    public void filterDataKeepsMatchingGroupsWholeAndOtherwiseOnlyMatchingChildren() {
        ParentRow antibiotics = group(1, "Antibiotics", "Amoxicillin", "Ciprofloxacin");
        ParentRow pain = group(2, "Pain", "Paracetamol", "Ibuprofen", "Aspirin para");
        ParentRow sleep = group(3, "Sleep", "Melatonin");
        MyListAdapter adapter = new MyListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<ParentRow>(Arrays.asList(antibiotics, pain, sleep)));

        // The upper-case query matches "Antibiotics" by name, so the same group object comes back
        // with both of its children.
        adapter.filterData("ANTIBIO");
        assertEquals(1, adapter.getGroupCount());
        assertSame(antibiotics, adapter.getGroup(0));
        assertEquals(2, adapter.getChildrenCount(0));

        // "Para" matches no group name but two of Pain's children, Paracetamol and "Aspirin para";
        // the group returned is a copy with the same id and name, and the original keeps all three
        // rows.
        adapter.filterData("Para");
        assertEquals(1, adapter.getGroupCount());
        ParentRow narrowed = (ParentRow) adapter.getGroup(0);
        assertNotSame(pain, narrowed);
        assertEquals(2, narrowed.getId());
        assertEquals("Pain", narrowed.getName());
        assertEquals(2, adapter.getChildrenCount(0));
        // getCid reads the id of the narrowed child: the second row left is "Aspirin para", which
        // has id 3.
        assertEquals(3, adapter.getCid(0, 1));
        assertEquals(3, pain.getChildList().size());

        adapter.filterData("zzz");
        assertEquals(0, adapter.getGroupCount());

        // The empty query brings back the original objects, in their original order.
        adapter.filterData("");
        assertEquals(3, adapter.getGroupCount());
        assertSame(pain, adapter.getGroup(1));
    }

    @Test
    public void connectionDetectorNeedsAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionDetector detector = new ConnectionDetector(context);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network.
        assertTrue(detector.isConnected());

        // A network that exists but is disconnected still counts as offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(detector.isConnected());

        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(detector.isConnected());
    }
}
