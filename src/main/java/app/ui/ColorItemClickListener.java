package app.ui;

/**
 * A tap on an item of a list. Callers call onItemClick; implementers override whichever of the
 * two names they use, and the defaults hand the call on to it.
 */
public interface ColorItemClickListener<T> {

    default void onItemClick(T item, int position) {
        onPhotoSelected(item, position);
    }

    default void onPhotoSelected(T item, int position) {
    }
}
