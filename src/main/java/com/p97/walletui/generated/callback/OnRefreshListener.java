package com.p97.walletui.generated.callback;

/**
 * A refresh listener that a binding hands out for one bound swipe-to-refresh layout: it passes the
 * refresh on to the binding's [Listener] together with the id of the layout's callback.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        // mSourceId is the only thing that tells a shared Listener which layout was pulled to
        // refresh.
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
