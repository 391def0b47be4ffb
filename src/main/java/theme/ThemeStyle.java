/*
 * Mutable holder for the colours and icon size used when binding a toolbar.
 */
package theme;

public class ThemeStyle {
    public int backgroundColor;
    public int iconColor;
    /** Icon size in dp. */
    public float iconSize;
}
