// Stand-in for the NiceSpinner library (not served by Maven Central): a TextView showing the selected item that opens a list on click.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;
    private AlertDialog dialog;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /** Replaces the items and selects the first one. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        // An out-of-range position is silently ignored in this stub; the library throws
        // IllegalArgumentException once an adapter is attached.
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the items as a list; picking one selects it and tells the listener. */
    public void showDropDown() {
        if (items.isEmpty() || (dialog != null && dialog.isShowing())) return;
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        // The items open in a modal AlertDialog list in this stub, unlike the library, which shows
        // a ListPopupWindow anchored below the spinner.
        dialog = new AlertDialog.Builder(getContext())
                .setItems(labels, (d, which) -> {
                    setSelectedIndex(which);
                    if (listener != null) listener.onItemSelected(this, this, which, which);
                })
                .create();
        dialog.show();
    }

    public void dismissDropDown() {
        if (dialog != null) dialog.dismiss();
    }
}
