// Stand-in for the data-binding runtime's ListChangeRegistry (com.android.databinding:library, not
// served here): a CallbackRegistry that delivers ObservableList changes.
package android.databinding;

public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback,
        ObservableList, ListChangeRegistry.Range> {

    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    /** The position arguments of one notification. */
    static final class Range {
        final int start;
        final int to;
        final int count;

        Range(int start, int to, int count) {
            this.start = start;
            this.to = to;
            this.count = count;
        }
    }

    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range> NOTIFIER =
            new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                                             int kind, Range r) {
                    switch (kind) {
                        case CHANGED:
                            callback.onItemRangeChanged(sender, r.start, r.count);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, r.start, r.count);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, r.start, r.to, r.count);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, r.start, r.count);
                            break;
                        default:
                            callback.onChanged(sender);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        // Each notification here allocates a new Range. The library's ListChangeRegistry instead
        // takes its position holder from a pool and releases it after the callbacks run. The
        // values each callback receives are the same either way.
        notifyCallbacks(list, CHANGED, new Range(start, 0, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new Range(start, 0, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new Range(from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new Range(start, 0, count));
    }
}
