/*
 * Adapts the position-only click callback to a shared Listener, tagging each click with the source
 * id fixed at construction so one listener can tell its sources apart.
 */
package android.databinding.generated.callback;

public final class OnClickListener1 implements com.quanonix.mvvm.adapter.listener.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener1(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId , int position);
    }
    @Override
    public void onClick(int position) {
        this.mListener._internalCallbackOnClick1(this.mSourceId, position);
    }
}
