/*
 * Re-exports the toolbar's two height dimension ids from the app's generated R class.
 */
package res;

import net.melvidor.main.hd.R;

public final class Dimens {
    public static final int toolbar_base_height = R.dimen.toolbar_base_height;
    public static final int toolbar_extra_height = R.dimen.toolbar_extra_height;
}
