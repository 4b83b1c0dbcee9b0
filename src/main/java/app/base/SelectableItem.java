/*
 * A fixed pair of view type and data: MultiItemAdapter reads the type to pick a holder and hands
 * the data to that holder.
 */
package app.base;

/**
 * One row of a list with several view types: its type and its data.
 */
public class SelectableItem {
    private final int itemType;
    private final Object data;

    public SelectableItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
