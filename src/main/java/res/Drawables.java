/*
 * Re-exports fifteen drawable ids from the app's generated R class under the res package, one
 * field per icon. Fifteen is also the number of distinct icon drawables the toolbar test expects
 * from its fifteen distinct icon codes.
 */
package res;

import net.melvidor.main.hd.R;

public final class Drawables {
    public static final int ic_cloud = R.drawable.ic_cloud;
    public static final int ic_copy = R.drawable.ic_copy;
    public static final int ic_forward_delete = R.drawable.ic_forward_delete;
    public static final int ic_handwriting = R.drawable.ic_handwriting;
    public static final int ic_handwriting_hide = R.drawable.ic_handwriting_hide;
    public static final int ic_history = R.drawable.ic_history;
    public static final int ic_move_end = R.drawable.ic_move_end;
    public static final int ic_move_start = R.drawable.ic_move_start;
    public static final int ic_paste = R.drawable.ic_paste;
    public static final int ic_pin = R.drawable.ic_pin;
    public static final int ic_recomposing = R.drawable.ic_recomposing;
    public static final int ic_settings = R.drawable.ic_settings;
    public static final int ic_shift_down = R.drawable.ic_shift_down;
    public static final int ic_shift_up = R.drawable.ic_shift_up;
    public static final int ic_voice = R.drawable.ic_voice;
}
