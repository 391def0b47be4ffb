/*
 * Runs SkinToolbarView under Robolectric and checks its height, the children bound from item
 * codes, click delivery, and the background after warning and null binds. The bar, style and
 * listener fields are shared by each test's steps, so a later bind replaces an earlier one.
 */
package net.melvidor.main.hd.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.ThemeStyle;
import theme.ThemeUtils;
import theme.ToolbarConfig;

@RunWith(RobolectricTestRunner.class)
public class SkinToolbarViewTest {
    private final SkinToolbarView bar = new SkinToolbarView(RuntimeEnvironment.getApplication(), null);
    private final ThemeStyle style = new ThemeStyle();
    /**
     * Log of callbacks, written as c or l plus the code, in call order.
     */
    private String calls = "";
    private final SkinToolbarView.ToolbarActionListener listener = new SkinToolbarView.ToolbarActionListener() {
        @Override
        public void onItemClick(int code) {
            calls += "c" + code;
        }

        @Override
        public boolean onItemLongClick(int code) {
            calls += "l" + code;
            // Only code 7 reports the long press as handled, so performLongClick is true for 7 and
            // false for 12.
            return code == 7;
        }
    };

    private void bind(boolean needWarningColor, SkinToolbarView.ToolbarActionListener listener, int... codes) {
        ToolbarConfig config = new ToolbarConfig();
        config.toolbarItems = codes;
        style.backgroundColor = 0xFF202020;
        style.iconSize = 24;
        bar.bindToolbar(config, style, needWarningColor, listener);
    }

    private static int height(View view, int mode) {
        // A width spec of 0 is UNSPECIFIED; only the height offer of 500, in the given mode,
        // varies.
        view.measure(0, MeasureSpec.makeMeasureSpec(500, mode));
        return view.getMeasuredHeight();
    }

    private int barColor() {
        return ((ColorDrawable) bar.getBackground()).getColor();
    }

    @Test
    public void heightIsScaledTermByTermWhateverTheParentOffers() {
        // The bar keeps its own height when offered EXACTLY 500, and also under UNSPECIFIED once
        // scaled.
        assertEquals(50, height(bar, MeasureSpec.EXACTLY));
        // This is the same default-preferences key that KeyboardPrefs reads; a fresh view is then
        // built for the scaled case.
        PreferenceManager.getDefaultSharedPreferences(bar.getContext()).edit().putFloat("key_height_scale", 1.25f).commit();
        View scaled = new SkinToolbarView(bar.getContext(), null);
        assertEquals(62, height(scaled, MeasureSpec.UNSPECIFIED)); // 50 + (int) 12.5
    }

    @Test
    public void bindMakesEqualIconButtonsAfterSpacersInOrder() {
        // Spacer 99, then sixteen icons with 7 repeated, gives seventeen children and fifteen
        // distinct drawables.
        bind(false, listener, 99, 7, 1, 2, 3, 4, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 7);
        // 340 px over seventeen children gives each child 20 px, the spacer included.
        bar.measure(MeasureSpec.makeMeasureSpec(340, MeasureSpec.EXACTLY), 0);
        assertEquals(20, bar.getChildAt(0).getMeasuredWidth());
        assertNull(bar.getChildAt(0).getBackground());
        HashSet<Integer> icons = new HashSet<>();
        for (int i = 1; i < 17; i++) {
            ImageView icon = (ImageView) bar.getChildAt(i);
            assertEquals(20, icon.getMeasuredWidth());
            icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(15, icons.size());
        assertEquals(0xFF202020, barColor());
        assertEquals(13, bar.getChildAt(1).getPaddingTop()); // (50 - 24dp) / 2 at density 1
        // A result of true means the icon background changes for the pressed state.
        assertTrue(bar.getChildAt(1).getBackground().setState(new int[] {android.R.attr.state_pressed}));
    }

    @Test
    public void clicksReachTheListenerWithTheirCode() {
        bind(false, listener, 7, 99, 12);
        assertTrue(bar.getChildAt(0).performClick());
        assertTrue(bar.getChildAt(0).performLongClick());
        // Code 12's long press is logged but returns false; the spacer at index 1 takes no click
        // and logs nothing.
        assertFalse(bar.getChildAt(2).performLongClick());
        assertFalse(bar.getChildAt(1).performClick());
        assertEquals("c7l7l12", calls);

        // After rebinding with a null listener, the icon reports no long press.
        bind(false, null, 7);
        assertFalse(bar.getChildAt(0).performLongClick());
    }

    @Test
    public void warningColourAndNullBindings() {
        bind(true, listener, 7);
        assertEquals(ThemeUtils.WARNING_COLOR, barColor());
        // A null config clears the children but keeps the earlier warning background.
        bar.bindToolbar(null, style, false, listener);
        assertEquals(0, bar.getChildCount());
        assertEquals(ThemeUtils.WARNING_COLOR, barColor());

        bind(false, listener, 7);
        // With a null style the warning flag is ignored and the previous colour stays.
        bar.bindToolbar(new ToolbarConfig(), null, true, listener);
        assertEquals(0, bar.getChildCount());
        assertEquals(0xFF202020, barColor());
    }
}
