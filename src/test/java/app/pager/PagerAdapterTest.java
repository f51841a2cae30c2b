/*
 * Checks the order in which PagerAdapter.notifyDataSetChanged reaches observers: the one given
 * through setObserver comes first, then those registered on its observable field.
 * setObserver(null) removes only the first.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {

    @Test
    public void notifyTellsTheSetObserverThenTheRegisteredOnes() {
        PagerAdapter adapter = new PagerAdapter() {
            public int getCount() { return 0; }
            public Object instantiateItem(ViewGroup container, int position) { return null; }
            public void destroyItem(ViewGroup container, int position, Object object) { }
            public boolean isViewFromObject(View view, Object object) { return false; }
        };
        List<String> told = new ArrayList<>();
        adapter.observable.registerObserver(observer(told, "registered"));
        adapter.setObserver(observer(told, "set"));

        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("set", "registered"), told);

        // After setObserver(null), the second notify reaches only the registered observer, so just
        // one more "registered" is appended.
        adapter.setObserver(null);
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("set", "registered", "registered"), told);
    }

    private static DataSetObserver observer(List<String> told, String name) {
        // Each observer appends its name in onChanged, so the list records both which observers
        // were told and in what order.
        return new DataSetObserver() {
            @Override
            public void onChanged() {
                told.add(name);
            }
        };
    }
}
