/*
 * Builds a toolbar under Robolectric from four item codes and a style, then measures it without
 * constraints. It prints the height and whether each child is an icon or a spacer. Then it clicks
 * the first child and long-presses the fourth, so the listener prints their codes.
 */
package example;

import android.widget.ImageView;

import net.melvidor.main.hd.skin.SkinToolbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.ThemeStyle;
import theme.ToolbarConfig;

/** An app's part, not a test: mvn -q test -Dtest=ToolbarExample */
@RunWith(RobolectricTestRunner.class)
public class ToolbarExample {
    @Test
    public void run() {
        SkinToolbarView bar = new SkinToolbarView(RuntimeEnvironment.getApplication(), null);
        ToolbarConfig config = new ToolbarConfig();
        config.toolbarItems = new int[] {14, 15, 99, 12};
        ThemeStyle style = new ThemeStyle();
        style.backgroundColor = 0xFF263238;
        style.iconColor = 0xFFFFFFFF;
        style.iconSize = 24;
        bar.bindToolbar(config, style, false, new SkinToolbarView.ToolbarActionListener() {
            @Override
            public void onItemClick(int code) {
                System.out.println("clicked " + code);
            }

            @Override
            public boolean onItemLongClick(int code) {
                System.out.println("long-pressed " + code);
                return true;
            }
        });

        // Both specs of 0 mean UNSPECIFIED, so the bar reports its own height.
        bar.measure(0, 0);
        System.out.println("height " + bar.getMeasuredHeight() + "px");
        for (int i = 0; i < bar.getChildCount(); i++) {
            System.out.println(i + ": " + (bar.getChildAt(i) instanceof ImageView ? "icon" : "spacer"));
        }
        // Child 0 holds code 14 and child 3 holds code 12, so these calls print clicked 14 and
        // long-pressed 12.
        bar.getChildAt(0).performClick();
        bar.getChildAt(3).performLongClick();
    }
}
