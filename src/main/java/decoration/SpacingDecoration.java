package decoration;

import app.recycler.SpaceItemDecoration;

/**
 * The name MemberInterestsActivity knows {@link SpaceItemDecoration} by.
 */
public class SpacingDecoration extends SpaceItemDecoration {

    public SpacingDecoration(int spacingPx) {
        super(spacingPx);
    }
}
