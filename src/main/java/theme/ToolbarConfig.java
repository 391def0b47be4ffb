/*
 * Mutable holder for the item codes that a toolbar builds its children from.
 */
package theme;

public class ToolbarConfig {
    /** Item codes, in the order they are shown. */
    public int[] toolbarItems;
}
