package android.databinding.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One binding serves all its click expressions; the source id tells them apart.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
}
