// Stand-in for the BGAPhotoPicker library (not served by Maven Central): a grid of photo paths with a "+" cell and delete marks.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import java.io.File;
import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends GridLayout {
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private boolean editable = true, plusEnable = true, sortable;
    private int maxItemCount = 9;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        refresh();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        refresh();
    }

    /** Kept for the callers; cells are not reordered by dragging here. */
    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        refresh();
    }

    public int getItemCount() {
        return data.size();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos != null ? photos : new ArrayList<>();
        refresh();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) data.addAll(photos);
        refresh();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) data.remove(position);
        refresh();
    }

    /** Moves a photo and tells the delegate, as a drag would. */
    public void moveItem(int fromPosition, int toPosition) {
        if (!sortable || fromPosition == toPosition) return;
        data.add(toPosition, data.remove(fromPosition));
        refresh();
        if (delegate != null) delegate.onNinePhotoItemExchanged(this, fromPosition, toPosition, data);
    }

    private void refresh() {
        removeAllViews();
        Context c = getContext();
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(c);
            ImageView image = new ImageView(c);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String photo = data.get(i);
            // A server URL is loaded like any remote image, a local path from its file, both by Glide
            // off the main thread as the library's image loader does.
            boolean remote = photo.startsWith("http://") || photo.startsWith("https://");
            Glide.with(c).load(remote ? photo : new File(photo)).into(image);
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickNinePhotoItem(this, v, position, data.get(position), data);
            });
            if (editable) {
                TextView delete = new TextView(c);
                delete.setText("\u00D7");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(0x99000000);
                delete.setGravity(Gravity.CENTER);
                delete.setOnClickListener(v -> {
                    if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, position, data.get(position), data);
                });
                cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
            }
            addView(cell, cellParams(size));
        }
        if (editable && plusEnable && data.size() < maxItemCount) {
            TextView plus = new TextView(c);
            plus.setText("+");
            plus.setTextSize(32);
            plus.setGravity(Gravity.CENTER);
            plus.setBackgroundColor(0xFFEEEEEE);
            plus.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            });
            addView(plus, cellParams(size));
        }
    }

    private static LayoutParams cellParams(int size) {
        LayoutParams p = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED));
        p.width = 0;
        p.height = size;
        int m = size / 20;
        p.setMargins(m, m, m, m);
        return p;
    }
}
