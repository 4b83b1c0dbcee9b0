// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served on Maven Central).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes: holds the root view, finds the layout's views for the
 * subclass (mapBindings) and runs its bindings. The layouts here have no expressions, so a rebind
 * runs at once instead of on the next frame.
 */
public abstract class ViewDataBinding {
    /** Root view to its binding; weak so a dropped view takes its binding with it. */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View root;
    private ViewDataBinding containingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Links the root view to this binding, so getBinding(root) and DataBindingUtil.bind find it. */
    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    /**
     * Evaluates the layout's expressions. A binding without any keeps these three as they are; the
     * generated ones track a dirty flag.
     */
    protected void executeBindings() {
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** An included binding rebinds through the binding that contains it. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    /**
     * Inflates a layout and binds it. Attached to a parent, the layout's root is the child it added.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout: slot 0 is the root, each view whose id is in viewsWithIds goes
     * to that id's slot (the first one met wins), and each included layout under a slotted view
     * is bound on its own and goes to its slot. Views that already carry a binding of their own
     * (a custom view's inflated content) are not searched.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        if (isRoot) {
            index = 0;
            bindings[0] = view;
        } else {
            if (getBinding(view) != null) {
                return;
            }
            if (view.getId() != View.NO_ID && viewsWithIds != null) {
                index = viewsWithIds.get(view.getId(), -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedSlot(includes, index, child);
            if (included >= 0) {
                if (bindings[included] == null) {
                    String tag = (String) child.getTag();
                    int layoutId = includes.layoutIds[index][indexOf(includes.layouts[index], tag)];
                    bindings[included] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The slot of child if it is the root of a layout included under the view in slot index, else -1. */
    private static int includedSlot(IncludedLayouts includes, int index, View child) {
        if (includes == null || index < 0 || index >= includes.layouts.length || includes.layouts[index] == null
                || !(child.getTag() instanceof String)) {
            return -1;
        }
        int k = indexOf(includes.layouts[index], (String) child.getTag());
        return k < 0 ? -1 : includes.indexes[index][k];
    }

    private static int indexOf(String[] layouts, String tag) {
        for (int k = 0; k < layouts.length; k++) {
            if (("layout/" + layouts[k] + "_0").equals(tag)) {
                return k;
            }
        }
        return -1;
    }

    /**
     * The layouts included under each slotted view: for slot i, the included layout names, the
     * slots their bindings go to and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
