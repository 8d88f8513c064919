/*
 * Tests three RecyclerView adapters by laying them out in a real RecyclerView and clicking their
 * rows. ItemAdapter and ItemListAdapter show ListEntry rows, report clicks through an ItemCallback
 * and track one selected row; ItemListAdapter also opens an item dialog whose action sets a
 * ringtone. AppIconAdapter loads App icons through an AppLoader backed by AppStorage and a
 * JsonHandler from the feed, calls its completion listener once, and keeps only apps that load, up
 * to a maximum count.
 */
package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.RingtoneManager;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.crosspromote.model.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private Activity activity;
    private RecyclerView list;
    private final List<String> clicks = new ArrayList<>();
    /**
     * Records each click as "position label selected", so the order and the selected flag of every
     * callback can be checked as one string.
     */
    private final ItemCallback<ListEntry> callback = (position, item, selected) ->
            clicks.add(position + " " + item.getLabel() + " " + selected);
    /**
     * The third entry has a null label and a string resource, so its row shows that resource's
     * text. The last constructor value reappears at the end of the ringtone URI, for example
     * "/7001" for the first entry.
     */
    private final List<ListEntry> entries = Arrays.asList(
            new ListEntry(1, "one", 0, R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu,
                    R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu, 7001),
            new ListEntry(2, "two", 0, R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu,
                    R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu, 7002),
            new ListEntry(3, null, R.string.str_share, R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu,
                    R.drawable.ic_launcher, R.drawable.jwb_ic_menu_menu, 7003));

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AppPreferences(activity).setFeedUrl(TestSupport.FEED);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * The adapter is set only when it changes, because setting it again would drop its selection
     * and its views. The exact 480 by 800 measure and layout makes the layout manager create and
     * bind the rows. A row that was not laid out comes back as null.
     */
    private View row(RecyclerView.Adapter adapter, int position) {
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void menuRowsShowTheirEntriesAndAClickMovesTheSelection() {
        ItemAdapter adapter = new ItemAdapter(activity, entries, callback, 0, true);
        TextView label = row(adapter, 1).findViewById(R.id.iv_menu_list_item_label);
        assertEquals("two", label.getText().toString());
        label = row(adapter, 2).findViewById(R.id.iv_menu_list_item_label);
        assertEquals("Share", label.getText().toString());
        // The adapter was built with 0, and row 1 shows no selection mark before any click.
        assertEquals(View.INVISIBLE, row(adapter, 1).findViewById(R.id.iv_menu_item_selection).getVisibility());

        row(adapter, 1).performClick();
        // The flag in the callback is false because row 1 was not the selected row when it was
        // clicked; the re-layout that follows rebinds the rows, so the mark moves from row 0 to
        // row 1.
        assertEquals("[1 two false]", clicks.toString());
        assertEquals(View.VISIBLE, row(adapter, 1).findViewById(R.id.iv_menu_item_selection).getVisibility());
        assertEquals(View.INVISIBLE, row(adapter, 0).findViewById(R.id.iv_menu_item_selection).getVisibility());
    }

    @Test
    public void menuLabelsHideWhenTextIsOff() {
        ItemAdapter adapter = new ItemAdapter(activity, entries, callback, 0, false);
        assertEquals(View.INVISIBLE, row(adapter, 0).findViewById(R.id.iv_menu_list_item_label).getVisibility());
    }

    @Test
    public void galleryMenuSetsTheSoundAsRingtone() {
        ItemListAdapter adapter = new ItemListAdapter(activity, entries, callback, true, 0);
        assertEquals("one", ((TextView) row(adapter, 0).findViewById(R.id.item_label)).getText().toString());
        row(adapter, 0).findViewById(R.id.item_menu_button).performClick();
        // The third action button of the item dialog sets the entry's sound as the default
        // ringtone and shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.item_action_button3).performClick();

        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)
                .toString().endsWith("/7001"));
        assertEquals(activity.getString(R.string.str_set_as_ringtone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryMenuOfTheSelectedItemGoesToTheCallback() {
        ItemListAdapter adapter = new ItemListAdapter(activity, entries, callback, true, 0);
        row(adapter, 1).performClick();
        row(adapter, 1).findViewById(R.id.item_menu_button).performClick();
        // The first click selects row 1 and reports false. The menu button of the now selected row
        // then goes to the callback with true, as the second record.
        assertEquals("[1 two false, 1 two true]", clicks.toString());
    }

    private AppIconAdapter loadIcons(AppIconAdapter adapter, String... packageNames) throws Exception {
        List<App> apps = new ArrayList<>();
        for (String name : packageNames) {
            apps.add(new App(name));
        }
        return loadIcons(adapter, apps);
    }

    /**
     * Sets the apps, the loader and a listener that counts completions, then attaches the adapter
     * before loading starts. It waits until at least one completion has arrived and then requires
     * exactly one. The one-element array lets the lambda change the count.
     */
    private AppIconAdapter loadIcons(AppIconAdapter adapter, List<App> apps) throws Exception {
        final int[] completions = {0};
        adapter.setApps(apps);
        adapter.setLoader(new AppLoader(activity, new AppStorage(new AppDatabase(activity),
                new AppPreferences(activity)), new JsonHandler()));
        adapter.setCompletionListener(() -> completions[0]++);
        list.setAdapter(adapter);
        adapter.startLoading();
        TestSupport.await(() -> completions[0] > 0);
        assertEquals(1, completions[0]);
        return adapter;
    }

    @Test
    public void iconAdapterShowsTheLoadedAppsAndHandsOnAClick() throws Exception {
        AppIconAdapter adapter = new AppIconAdapter(activity);
        final List<String> ready = new ArrayList<>();
        adapter.setAppListener(app -> ready.add(app.getPackageName()));
        final int[] inserted = {0};
        // Counts the rows announced as insertions, which shows that loaded apps enter the list as
        // inserted items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        loadIcons(adapter, "com.example.alpha", "com.example.beta");

        assertEquals(2, adapter.getItemCount());
        assertEquals(2, inserted[0]);
        ImageView icon = row(adapter, 1).findViewById(R.id.imageButton);
        assertEquals(View.VISIBLE, row(adapter, 1).getVisibility());
        assertNotNull(icon.getDrawable());
        // Clicking a loaded icon hands its App to the app listener exactly once.
        icon.performClick();
        assertEquals(1, ready.size());
    }

    @Test
    public void iconAdapterReplacesAFailedAppWithTheNextPendingOneOrEndsItsSlot() throws Exception {
        AppIconAdapter adapter = new AppIconAdapter(activity);
        adapter.setThrottled(true);
        adapter.setMaxCount(2);
        // With a throttled adapter and a maximum of 2, the unknown app fails and a pending app
        // takes its place, so two rows remain.
        loadIcons(adapter, "com.example.unknown", "com.example.alpha", "com.example.beta", "com.example.gamma");
        assertEquals(2, adapter.getItemCount());
        // With no app left pending, the failed app's slot ends, and only alpha is counted.
        assertEquals(1, loadIcons(new AppIconAdapter(activity), "com.example.alpha", "com.example.unknown").getItemCount());

        // Loading alpha once beforehand gives an App that AppLoader has already filled, so the
        // last case mixes a failing app with a loaded one under a maximum of 1.
        App cached = new AppLoader(activity, new AppStorage(new AppDatabase(activity), new AppPreferences(activity)),
                new JsonHandler()).loadApp(new App("com.example.alpha"));
        adapter = new AppIconAdapter(activity);
        adapter.setThrottled(true);
        adapter.setMaxCount(1);
        assertEquals(1, loadIcons(adapter, Arrays.asList(new App("com.example.unknown"), cached)).getItemCount());
    }
}
