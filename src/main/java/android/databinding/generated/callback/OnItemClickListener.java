/*
 * Adapts AdapterView item clicks to a shared binding listener. Each instance holds the listener
 * and a source id fixed at construction, and onItemClick passes that id first, followed by the
 * adapter view, the clicked view, the position and the row id, all unchanged.
 */
package android.databinding.generated.callback;

public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
    @Override
    public void onItemClick(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Forwards the item click with the source id fixed at construction.
        this.mListener._internalCallbackOnItemClick(this.mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
}
