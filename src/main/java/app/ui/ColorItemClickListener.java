/*
 * Callback for a tapped list item and its position.
 */
package app.ui;

/**
 * A tap on an item of a list.
 */
public interface ColorItemClickListener<T> {

    void onItemClick(T item, int position);
}
