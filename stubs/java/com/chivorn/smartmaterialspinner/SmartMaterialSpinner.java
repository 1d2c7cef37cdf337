// Stand-in for SmartMaterialSpinner (com.github.chivorn:smartmaterialspinner), which is not served.
// Only the members the buy screens call: setItem, setSelection, getSelectedItem,
// setOnItemSelectedListener and setErrorText. A real Spinner view: it holds the items, shows a
// drop-down to pick one, and reports the selection; until an item is selected (by the user or by
// setSelection) getSelectedItem() is null, and the closed spinner shows the error text (red) or
// else its android:prompt as a hint.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends Spinner {

    private boolean itemSelected;
    private String errorText;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ItemAdapter itemAdapter;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the items (a copy is kept, so the caller may reuse its list); nothing is selected
     * afterwards.
     */
    public void setItem(List<T> item) {
        itemSelected = false;
        itemAdapter = new ItemAdapter(new ArrayList<>(item));
        itemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(itemAdapter);
    }

    /**
     * The listener hears every selection, made in code or picked from the drop-down.
     */
    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        onSelected(position);
    }

    /**
     * Also the path of a pick from the drop-down.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        onSelected(position);
    }

    /**
     * The selected item, or null while nothing has been selected.
     */
    @Override
    public Object getSelectedItem() {
        return itemSelected ? super.getSelectedItem() : null;
    }

    /**
     * Shown in place of the hint until an item is selected.
     */
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        refresh();
    }

    private void onSelected(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getCount())
            return;
        itemSelected = true;
        errorText = null;
        refresh();
        if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
    }

    private void refresh() {
        if (itemAdapter != null)
            itemAdapter.notifyDataSetChanged();
    }

    private class ItemAdapter extends ArrayAdapter<T> {

        ItemAdapter(List<T> items) {
            super(SmartMaterialSpinner.this.getContext(), android.R.layout.simple_spinner_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, null, parent);
            if (!itemSelected) {
                if (errorText != null) {
                    view.setText(errorText);
                    view.setTextColor(Color.RED);
                } else {
                    view.setText(getPrompt() == null ? "" : getPrompt());
                    view.setTextColor(Color.GRAY);
                }
            }
            return view;
        }
    }
}
