package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Appends a loading row after the subclass's items while more pages remain. Binding that row asks
 * for the next page through requestPage.
 */
public abstract class PaginatedAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<PaginatedAdapter<T>.HolderWrapper> {

    /**
     * PublishSubject only delivers to current subscribers, so one that subscribes late misses
     * earlier page requests.
     */
    protected Subject<PaginatedAdapter, PaginatedAdapter> requestPage = PublishSubject.create();

    /**
     * Starts false, so a new adapter shows no loader until setCompleted(false). Example: 10 items
     * while uncompleted gives 11 rows, with the loader at position 10.
     */
    private boolean uncompleted;

    @Override
    public int getItemCount() {
        // Add one item if there are more pages, to display loading indicator
        return getCurrentItemCount() + (isUncompleted() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // If it is the loader position, display the loading indicator
        if (isLoader(position))
            return R.layout.item_loading;
        else return getCurrentItemViewType(position);
    }

    @Override
    public HolderWrapper onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // Create the loading indicator, or defer creation to the subclass
        if(viewType == R.layout.item_loading) {
            // The loader row has no inner holder, so getHolder returns null for it.
            return new HolderWrapper(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), null);
        } else {
            T holder = onCreateCurrentViewHolder(parent, viewType);
            return new HolderWrapper(holder.itemView, holder);
        }
    }

    @Override
    public void onBindViewHolder(HolderWrapper holder, int position) {
        // Load the next page when the loader is to be drawn
        if(isLoader(position)) {
            // Emits on every bind of the loader row, so a rebind before the page arrives sends a
            // repeat request.
            requestPage.onNext(this);
        } else {
            onBindCurrentViewHolder(holder.getHolder(), position);
        }
    }

    public boolean isUncompleted() {
        return uncompleted;
    }

    public void setCompleted(boolean completed) {
        uncompleted = !completed;
    }

    private boolean isLoader(int position) {
        return (isUncompleted() && position == getCurrentItemCount());
    }

    public abstract int getCurrentItemCount();

    public abstract int getCurrentItemViewType(int position);

    /**
     * Subclass view types must differ from R.layout.item_loading, or their rows would be built as
     * loaders.
     */
    protected abstract T onCreateCurrentViewHolder(ViewGroup parent, @LayoutRes int viewType);

    protected abstract void onBindCurrentViewHolder(T holder, int position);

    /**
     * Wraps the subclass ViewHolders, so the loading indicator can be added.
     */
    class HolderWrapper extends RecyclerView.ViewHolder {

        private final T holder;

        public HolderWrapper(View itemView, T holder) {
            super(itemView);
            this.holder = holder;
        }

        public T getHolder() {
            return holder;
        }
    }
}
