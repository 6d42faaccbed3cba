// Stand-in for me.tatarka:bindingcollectionadapter's ItemViewArg (1.x API; the library is not
// served here): tells an adapter the variable and layout for each item. In this app every list
// uses one fixed ItemView.
package me.tatarka.bindingcollectionadapter;

public final class ItemViewArg<T> {
    private final ItemView itemView;

    private ItemViewArg(ItemView itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        this.itemView = itemView;
    }

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<T>(itemView);
    }

    /** The variable the item at {@code position} is bound to. */
    public int bindingVariable(int position, T item) {
        return itemView.bindingVariable();
    }

    /** The layout the item at {@code position} is shown in. */
    public int layoutRes(int position, T item) {
        return itemView.layoutRes();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ItemViewArg && itemView.equals(((ItemViewArg<?>) o).itemView));
    }

    @Override
    public int hashCode() {
        return itemView.hashCode();
    }
}
