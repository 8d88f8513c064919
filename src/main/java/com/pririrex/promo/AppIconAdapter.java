/*
 * Shows cross-promoted app icons in a RecyclerView and loads them in a bounded batch. setApps
 * fills a pending queue, and startLoading sizes a batch and starts that many loads. Each load
 * takes the next queued app: an app that is already online and cached is reported at once, and any
 * other goes to an AppLoadTask with this adapter as its AppQueueListener. Online results are
 * appended to loadedApps and inserted into the list, while offline ones pull a replacement while
 * quota remains. inFlightCount tracks open slots, and the completion listener fires when it
 * reaches zero, so the setters must run before startLoading.
 */
package com.pririrex.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.crosspromote.model.App;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AppIconAdapter extends RecyclerView.Adapter implements View.OnClickListener, AppQueueListener {

    private AppListener appListener;
    private LoadCompletionListener completionListener;
    private Queue<App> pendingApps = new LinkedList<App>();
    private List<App> loadedApps = new LinkedList<App>();

    private Context context;

    /**
     * Open batch slots: incremented per slot in startLoading, decremented when a slot ends with an
     * added app, a refused replacement, or a removal.
     */
    private int inFlightCount =0;
    private int maxCount;
    /**
     * Zero means no extra limit is applied in computeBatchSize.
     */
    private int limit;
    /**
     * Batch size chosen by startLoading; canLoadMore also uses it as the cap on loadedApps.
     */
    private int loadCount;
    private boolean throttled;
    private int maxImages;
    private AppLoader loader;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((AppIconHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * One icon cell. The icon's tag points back to this holder so onClick can find the bound
     * position, and cells start hidden until bound with a bitmap.
     */
    class AppIconHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private View container;
        private int position;

        AppIconHolder(View itemView) {
            super(itemView);
            container = itemView;
            icon = itemView.findViewById(R.id.imageButton);
            icon.setTag(this);
            setVisible(false);
        }

        public void setImage(Bitmap bitmap) {
            icon.setImageBitmap(bitmap);
        }

        public void setBoundPosition(int position) {
            this.position = position;
        }

        public int getBoundPosition() {
            return position;
        }

        public void setVisible(boolean visible) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public AppIconAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public void onAppAdded(App app) {
        // An online app fills its slot and is inserted at the new last index. An offline app does
        // not use up the slot: a replacement is loaded and the counter is left as it is.
        if (app.isOnline()) {
            loadedApps.add(app);
            notifyItemInserted(loadedApps.size()-1);
            inFlightCount--;
        }
        else if (canLoadMore()) {
            loadNext();
            return;
        }
        else {
            inFlightCount--;
        }

        // Completion is checked only here, so it fires once the last open slot resolves through
        // this method.
        if (inFlightCount == 0 && completionListener != null) {
            completionListener.onLoadComplete();
        }
    }

    /**
     * A replacement is allowed only while apps remain queued and fewer than loadCount have been
     * shown.
     */
    private boolean canLoadMore() {
        boolean remaining = pendingApps.size() > 0;
        boolean remainingQuota = loadedApps.size() < this.loadCount;
        return remaining && remainingQuota;
    }

    @Override
    public void onAppRemoved(App app) {
        // The removed index is not tracked, so the whole list is refreshed. The in-flight count
        // drops, but completion is not checked on this path.
        loadedApps.remove(app);
        inFlightCount--;
        notifyDataSetChanged();
    }

    private void loadNext() {
        // poll returns null on an empty queue, and then nothing is started.
        App appToLoad = pendingApps.poll();
        if (appToLoad != null) {
            // maxImages is applied before either path, so cached and fetched apps get the same
            // setting.
            appToLoad.setMaxImages(maxImages);
            // Cached online apps skip the async task and reach onAppAdded directly on the calling
            // thread.
            if (appToLoad.isOnline() && appToLoad.isCached()) {
                onAppAdded(appToLoad);
            }
            else {
                new AppLoadTask(loader, this).execute(appToLoad);
            }
        }
    }

    public void startLoading() {
        // For example, 10 pending apps with a batch size of 4 start four loads. Each slot is
        // counted before its load begins, so every decrement in onAppAdded follows its increment.
        loadCount = computeBatchSize();
        for (int i = 0; i < loadCount; ++i) {
            inFlightCount++;
            loadNext();
        }
    }

    private int computeBatchSize() {
        // Starts from the full queue size. Throttling and a nonzero limit each pass it through
        // BatchSizes with maxCount.
        int requestedCount = pendingApps.size();
        if (throttled) {
            requestedCount = BatchSizes.limit(pendingApps.size(), maxCount);
        }
        if (limit != 0) {
            requestedCount = BatchSizes.limit(requestedCount, maxCount, limit);
        }
        return requestedCount;
    }

    public AppIconHolder createHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.app_icon_layout, parent, false);
        itemView.setOnClickListener(this);
        return new AppIconHolder(itemView);
    }

    public void bindHolder(final AppIconHolder holder, int position) {
        holder.setBoundPosition(position);
        // The icon also gets this listener, and its tag is the holder that onClick reads.
        holder.icon.setOnClickListener(this);
        App app = loadedApps.get(position);
        // An app with no bitmap keeps its cell hidden but still takes up a position.
        if (app != null && app.isOnline() && app.getBitmap() != null) {
            holder.setImage(app.getBitmap());
            holder.setVisible(true);
        }
        else {
            holder.setVisible(false);
        }
    }

    @Override
    public int getItemCount() {
        return loadedApps.size();
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a holder resolve to an app, and the position stored by bindHolder
        // selects it from loadedApps.
        AppIconHolder holder = (AppIconHolder) v.getTag();
        if (holder != null && appListener != null) {
            int position = holder.getBoundPosition();
            App app = loadedApps.get(position);
            if (app != null) {
                appListener.onAppReady(app);
            }
        }
    }

    public void setCompletionListener(LoadCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setThrottled(boolean throttled) {
        this.throttled = throttled;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setLoader(AppLoader loader) {
        this.loader = loader;
    }

    public void setApps(List<App> apps) {
        // Copies the list into a fresh queue and replaces loadedApps with an empty ArrayList sized
        // to the input; no notify method is called here.
        pendingApps = new LinkedList<App>(apps);
        loadedApps = new ArrayList<App>(apps.size());
    }

    public void setAppListener(AppListener listener) {
        this.appListener = listener;
    }
}
