/*
 * Shows either the list or a separate empty-state view, based on the adapter's item count. An
 * observer on the current adapter rechecks the count after data changes and after each adapter
 * swap.
 */
package com.zennora.connection.analyzer.speedtest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    private View mEmptyView;

    /**
     * Only full changes, inserts and removals trigger a recheck; range-changed and moved
     * notifications do not.
     */
    private AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Visibility is not updated here; it changes on the adapter's next change notification.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detach from the old adapter so its later notifications stop toggling this view.
        if (getAdapter() != null)
            getAdapter().unregisterAdapterDataObserver(mDataObserver);

        if (adapter != null)
            adapter.registerAdapterDataObserver(mDataObserver);

        super.setAdapter(adapter);
        // Runs after super.setAdapter so getAdapter() returns the new adapter.
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Does nothing until both an empty view and an adapter are set.
        if (mEmptyView != null && getAdapter() != null) {
            // Zero items shows the empty view and hides the list; three items do the reverse.
            boolean isEmpty = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }
}
