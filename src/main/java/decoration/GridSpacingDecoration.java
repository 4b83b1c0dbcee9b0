/*
 * Computes per-cell insets for a fixed-column grid so that every gap between neighbours equals the
 * spacing. Each cell's share of the gap depends only on its column, and every row but the first
 * gets the full spacing above it.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of the given pixels between the cells of a grid, none at its edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacingPx) {
        this.spanCount = spanCount;
        this.spacing = spacingPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed reports a negative adapter position; it keeps zero insets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each gap is therefore 20+10 = 30, and both outer edges
        // are 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions 0 to spanCount-1 make up the first row, so the grid has no top edge gap.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
