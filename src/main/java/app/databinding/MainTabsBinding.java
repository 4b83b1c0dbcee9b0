/*
 * Holds the main tab screen's three radio buttons, their group and the content pager as public
 * final fields assigned from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.purple.ui.views.NoScrollViewPager;

public abstract class MainTabsBinding extends TabBaseBinding {
    public final RadioButton rbHome;
    public final RadioButton rbMine;
    public final RadioButton rbSize;
    public final RadioGroup tabGroup;
    public final NoScrollViewPager vpContent;

    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbHome,
            RadioButton rbMine, RadioButton rbSize, RadioGroup tabGroup, NoScrollViewPager vpContent) {
        // The three RadioButtons stay only in this class; the superclass receives just tabGroup
        // and vpContent.
        super(bindingComponent, root, localFieldCount, tabGroup, vpContent);
        this.rbHome = rbHome;
        this.rbMine = rbMine;
        this.rbSize = rbSize;
        this.tabGroup = tabGroup;
        this.vpContent = vpContent;
    }
}
