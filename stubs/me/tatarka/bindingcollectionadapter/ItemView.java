// Stand-in for me.tatarka:bindingcollectionadapter's ItemView (1.x API; the library is not served
// here), written from the app's calls: which variable an item is bound to and in which layout.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {
    private final int bindingVariable;
    private final int layoutRes;

    private ItemView(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    /** Items are bound to variable {@code bindingVariable} (a BR id) of layout {@code layoutRes}. */
    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemView)) {
            return false;
        }
        ItemView other = (ItemView) o;
        return bindingVariable == other.bindingVariable && layoutRes == other.layoutRes;
    }

    @Override
    public int hashCode() {
        return 31 * bindingVariable + layoutRes;
    }
}
