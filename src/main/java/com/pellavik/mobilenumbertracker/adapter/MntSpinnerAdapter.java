/*
 * Adapts a list of country/code models for a Spinner. The closed view and each drop-down row both
 * come from getCustomView, which inflates a new customspiner row on each call and fills its name
 * and code labels from the model at that position.
 */
package com.pellavik.mobilenumbertracker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.model.MntSpinnerModel;

import java.util.ArrayList;

public class MntSpinnerAdapter extends ArrayAdapter<MntSpinnerModel> {
    Context context;
    LayoutInflater inflater;
    Resources res;
    /**
     * Overwritten by every getCustomView call, so it holds whichever position was drawn last, not
     * necessarily the selected one.
     */
    public MntSpinnerModel spinnerValue = null;
    ArrayList<MntSpinnerModel> data;

    /**
     * The resource id only reaches ArrayAdapter; rows are built from R.layout.customspiner
     * instead.
     */
    public MntSpinnerAdapter(Activity a, int TextViewResourceId, ArrayList<MntSpinnerModel> objects, Resources resLocal) {
        super(a, TextViewResourceId, objects);
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = objects;
        res = resLocal;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        final View row = inflater.inflate(R.layout.customspiner, parent, false);
        // data is the same list given to super, so getCount and valid positions agree with it.
        spinnerValue = data.get(position);

        TextView tvCountry = (TextView) row.findViewById(R.id.tv_country_name_spinner);
        TextView tvCode = (TextView) row.findViewById(R.id.tv_country_code_spinner);
        tvCode.setText(spinnerValue.getCode());
        tvCountry.setText(spinnerValue.getCountry());

        return row;
    }
}
