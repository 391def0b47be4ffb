/*
 * Builds a horizontal keyboard toolbar with a fixed height, taken from two dimension resources
 * scaled by the key-height preference. bindToolbar rebuilds its children each time it is called;
 * the constructor adds none. Each item code in the config is mapped to an icon. Codes with an icon
 * become tinted, clickable image buttons that pass their code to the listener, and codes without
 * one become empty spacers. Every child has equal weight, so the row's width is split evenly.
 */
package net.melvidor.main.hd.skin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.KeyboardPrefs;

import res.Dimens;
import res.Drawables;

import theme.ThemeStyle;
import theme.ThemeUtils;
import theme.ToolbarConfig;

/**
 * Horizontal row of toolbar buttons drawn from the current skin.
 */
public class SkinToolbarView extends LinearLayout {
    /**
     * Receives clicks and long clicks on toolbar buttons.
     */
    public interface ToolbarActionListener {
        void onItemClick(int code);

        boolean onItemLongClick(int code);
    }

    private final int toolbarHeight;

    /**
     * Maps a toolbar item code to its icon, or 0 when the item has no icon.
     */
    private static int iconResource(int code) {
        // Codes are tested one at a time. Any code not listed, such as 0, 5 or 6, returns 0, which
        // bindToolbar turns into a spacer.
        if (code == 7) {
            return Drawables.ic_forward_delete;
        }
        if (code == 2) {
            return Drawables.ic_move_start;
        }
        if (code == 11) {
            return Drawables.ic_move_end;
        }
        if (code == 17) {
            return Drawables.ic_shift_up;
        }
        if (code == 10) {
            return Drawables.ic_shift_down;
        }
        if (code == 13) {
            return Drawables.ic_history;
        }
        if (code == 14) {
            return Drawables.ic_copy;
        }
        if (code == 15) {
            return Drawables.ic_paste;
        }
        if (code == 3) {
            return Drawables.ic_settings;
        }
        if (code == 1) {
            return Drawables.ic_pin;
        }
        if (code == 16) {
            return Drawables.ic_recomposing;
        }
        if (code == 9) {
            return Drawables.ic_cloud;
        }
        if (code == 8) {
            return Drawables.ic_handwriting;
        }
        if (code == 4) {
            return Drawables.ic_handwriting_hide;
        }
        if (code == 12) {
            return Drawables.ic_voice;
        }
        return 0;
    }

    public SkinToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Resources resources = context.getResources();
        KeyboardPrefs scaleHelper = new KeyboardPrefs(context.getApplicationContext());
        // Each part is scaled and truncated on its own before the two are added. For example, 41px
        // and 8px at scale 1.25 give 51 + 10 = 61.
        toolbarHeight = (int) (resources.getDimensionPixelSize(Dimens.toolbar_base_height) * scaleHelper.getKeyHeightScale())
                + (int) (resources.getDimensionPixelSize(Dimens.toolbar_extra_height) * scaleHelper.getKeyHeightScale());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height request is ignored and replaced with the computed height. The width
        // spec is passed through unchanged.
        int fixedHeightSpec = MeasureSpec.makeMeasureSpec(toolbarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, fixedHeightSpec);
    }

    /**
     * Rebuilds the toolbar buttons from the given configuration and style.
     */
    public void bindToolbar(
            ToolbarConfig config, ThemeStyle style, boolean needWarningColor, ToolbarActionListener listener) {
        // Old children are cleared first so repeated binds don't pile up. A null config or style
        // leaves an empty row with the previous background.
        removeAllViews();
        if (config == null || style == null) {
            return;
        }

        setBackgroundColor(ThemeUtils.resolveBackgroundColor(style.backgroundColor, needWarningColor));
        // style.iconSize is in dp and is converted to pixels for the current display.
        int iconSizePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.iconSize, getContext().getResources().getDisplayMetrics());
        // This single LayoutParams is shared by every child. A width of 0 with weight 1 gives each
        // item, spacers included, an equal share of the width.
        LayoutParams partParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        for (int item : config.toolbarItems) {
            int resource = iconResource(item);
            View part;
            if (resource != 0) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(resource);
                // SRC_IN paints iconColor over the icon's opaque pixels and keeps its alpha shape.
                imageView.setColorFilter(style.iconColor, PorterDuff.Mode.SRC_IN);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The vertical padding shrinks the icon area to about iconSizePx. For example, a
                // height of 60 and an icon of 24 give 18 on each side. A larger icon clamps the
                // padding to 0, and FIT_CENTER scales the icon down.
                int iconPadding = Math.max(0, (toolbarHeight - iconSizePx) / 2);
                imageView.setPadding(0, iconPadding, 0, iconPadding);
                part = imageView;
            } else {
                // Items without an icon become empty spacers
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                part = textView;
            }

            // Spacers get no background or listeners, so they don't respond to touches.
            if (resource != 0) {
                part.setBackgroundDrawable(ThemeUtils.createButtonBackground(getContext(), style));
                part.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener is allowed, and clicks are then ignored.
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
                part.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returns false when there is no listener, so the long press is not
                        // consumed.
                        return listener != null && listener.onItemLongClick(item);
                    }
                });
            }
            addView(part, partParams);
        }
    }
}
