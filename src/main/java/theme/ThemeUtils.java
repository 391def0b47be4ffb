/*
 * Chooses the toolbar background colour, where the fixed warning colour wins when it is requested.
 * Also builds a button background that only draws when pressed.
 */
package theme;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class ThemeUtils {
    public static final int WARNING_COLOR = 0xFFC62828;

    public static int resolveBackgroundColor(int backgroundColor, boolean needWarningColor) {
        return needWarningColor ? WARNING_COLOR : backgroundColor;
    }

    /** Clear, and the icon colour at a quarter alpha when pressed. */
    public static Drawable createButtonBackground(Context context, ThemeStyle style) {
        StateListDrawable background = new StateListDrawable();
        // The mask keeps the icon's RGB and the OR sets alpha to 0x40, so white 0xFFFFFFFF gives
        // 0x40FFFFFF; no default state is added, so nothing is drawn when the button is not
        // pressed.
        background.addState(new int[] {android.R.attr.state_pressed},
                new ColorDrawable((style.iconColor & 0xFFFFFF) | 0x40000000));
        return background;
    }
}
