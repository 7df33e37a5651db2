/*
 * Checks MainActivity's sliding menu. The activity starts on the requests screen, and each menu
 * entry puts its own fragment in the content frame and closes the menu. A recreated activity lets
 * the destroyed one be garbage collected, and its menu still works.
 */
package com.elmezo.sichu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elmezo.sichu.borrow.BorrowRequestFragment;
import com.elmezo.sichu.borrow.BorrowerRecordsFragment;
import com.elmezo.sichu.borrow.OwnerRecordsFragment;
import com.elmezo.sichu.borrow.UserSyncFragment;
import com.elmezo.sichu.borrow.WeiboSettingsFragment;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import standin.Phone;

public class MainActivityTest extends ScreenTest {
    private Class<?> shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass();
    }

    @Test
    public void startsOnRequestsAndMenuShowsEachScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals(BorrowRequestFragment.class, shown());
        List<String> screens = Arrays.asList("Weibo settings", "Find friends", "Loaned books", "Borrowed books",
                "Borrow requests");
        List<Class<?>> fragments = Arrays.asList(WeiboSettingsFragment.class, UserSyncFragment.class,
                OwnerRecordsFragment.class, BorrowerRecordsFragment.class, BorrowRequestFragment.class);
        // Entries are paired by index with the fragments expected; the last one returns to the
        // starting screen.
        for (int i = 0; i < screens.size(); i++) {
            show(screens.get(i));
            assertEquals(fragments.get(i), shown());
            assertFalse(activity.isMenuShowing());
        }
    }

    @Test
    public void recreatedActivityReleasesTheOldOne() {
        open("Loaned books");
        show("Borrowed books");
        // Only a weak reference is kept, so the test itself does not hold on to the old activity.
        WeakReference<MainActivity> old = new WeakReference<>(activity);
        controller.recreate();
        activity = controller.get();
        // Collection is repeated until the old activity is gone or the wait ends, and the
        // assertion below fails if it is still reachable.
        Phone.waitFor(() -> {
            System.gc();
            return old.get() == null;
        });
        assertNull("the destroyed activity is still held", old.get());
        show("Borrowed books");
        assertEquals(BorrowerRecordsFragment.class, shown());
    }
}
